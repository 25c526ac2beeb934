/*
 * Deposits the cash stack in slot 1 of the player's open menu onto the debit card in slot 0. The
 * "enteredpin" typed into the menu must match the card's stored "cardpin". Slot 1 is tested
 * against each cash item from 1 to 1000. When it matches, the stack's count times the note value
 * is added to "cardbalance", then slot 1 is cleared and the menu change is broadcast. Once the
 * slot has been emptied, the later tests see an empty stack, so only one denomination is credited
 * per call.
 */
package net.mcreator.economymod.procedures;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CarddepositprocedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stores the count of the cash stack so that it can be multiplied by the note value.
		double itemstackamount = 0;
		// Both slot 0 and slot 1 are read from the open menu. A player without a MenuAccessor menu
		// gets empty stacks, so the card test fails and nothing changes.
		if ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)).is(EconomyModModItems.DEBITCARD.get()))
				&& (new Object() {
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						// Text that does not parse, for example letters typed as the PIN, counts
						// as 0 in the comparison.
						return 0;
					}
				}.convert(entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "enteredpin", "") : "") == (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardpin"))) {
			// If slot 1 holds anything that is not one of the five cash items, none of the
			// branches match and the stack stays where it is.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.is(EconomyModModItems.CASH_1.get()))) {
				// The count must be read before the slot is cleared below; after clearing, it
				// would read as 0.
				itemstackamount = (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount();
				{
					CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
					// Seven CASH_1 notes add 7 to the balance; the multiplier for each branch
					// matches that branch's note value.
					_nbtTag.putDouble("cardbalance", ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") + itemstackamount * 1));
					CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY), _nbtTag);
				}
				if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
					// The slot is cleared only after the balance has been written, so a stack is
					// not removed without being credited.
					_menu.getSlots().get(1).set(ItemStack.EMPTY);
					// broadcastChanges sends the emptied slot to the client so that the screen
					// updates.
					_plr.containerMenu.broadcastChanges();
				}
			}
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.is(EconomyModModItems.CASH_10.get()))) {
				// For example, a stack of 7 CASH_10 notes adds 70 to the balance.
				itemstackamount = (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount();
				{
					CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
					_nbtTag.putDouble("cardbalance", ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") + itemstackamount * 10));
					CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY), _nbtTag);
				}
				if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(1).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
			// Because each test reads slot 1 again, the branches before this one have already
			// emptied it if they matched.
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.is(EconomyModModItems.CASH_100.get()))) {
				itemstackamount = (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount();
				{
					CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
					_nbtTag.putDouble("cardbalance", ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") + itemstackamount * 100));
					CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY), _nbtTag);
				}
				if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(1).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.is(EconomyModModItems.CASH_500.get()))) {
				// For example, a stack of 3 CASH_500 notes adds 1500.
				itemstackamount = (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount();
				{
					CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
					_nbtTag.putDouble("cardbalance", ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") + itemstackamount * 500));
					CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY), _nbtTag);
				}
				if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(1).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
			if (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
					.is(EconomyModModItems.CASH_1000.get()))) {
				// For example, a stack of 2 CASH_1000 notes adds 2000. This is the last test; any
				// other item leaves the card and the slot unchanged.
				itemstackamount = (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY).getCount();
				{
					CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
					_nbtTag.putDouble("cardbalance", ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY))
							.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") + itemstackamount * 1000));
					CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY), _nbtTag);
				}
				if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
					_menu.getSlots().get(1).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
