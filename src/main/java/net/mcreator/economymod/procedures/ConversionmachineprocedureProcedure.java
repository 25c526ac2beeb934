/*
 * Pays out cash for the stack in slot 0 of the player's open menu when it matches the world-wide
 * exchange item. The item and the note value come from MapVariables conversionrate and
 * conversionrateamount, which the Conversionprocedure command handlers set. Each of the five
 * blocks handles one value (1, 10, 100, 500 or 1000) and picks the CASH item for it. A matching
 * block gives one CASH stack whose count equals the slot's count, then empties the slot. Because
 * conversionrateamount holds a single value, at most one block can fire per call.
 */
package net.mcreator.economymod.procedures;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.mcreator.economymod.network.EconomyModModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class ConversionmachineprocedureProcedure {
	/**
	 * Returns at once for a null entity. A non-player, or a player whose open menu is not a
	 * MenuAccessor, reads as an empty stack, and the give and clear steps are skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the item type is compared, not components, so any stack of the configured item
		// qualifies. For example, with conversionrate set to a diamond and the amount at 1, a slot
		// of 7 diamonds pays out 7 CASH_1.
		if (((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModVariables.MapVariables.get(world).conversionrate.getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 1)) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
					// The slot count is read here, before the slot is cleared below. Reversing the
					// two steps would set a count of 0 and give an empty stack.
					_setstack.setCount((entity instanceof Player _plrSlotCount && _plrSlotCount.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getCount());
					// The whole count goes out as one stack, and giveItemToPlayer drops in the
					// world whatever does not fit in the inventory.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					// Clearing the slot consumes the input, and broadcastChanges pushes the new
					// slot contents to the client so the GUI updates.
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if (((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModVariables.MapVariables.get(world).conversionrate.getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 10)) {
			{
				if (entity instanceof Player _player) {
					// The blocks for 10, 100, 500 and 1000 repeat the 1 case with a different CASH
					// item. The payout is still one note per input item, not scaled by the amount.
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
					_setstack.setCount((entity instanceof Player _plrSlotCount && _plrSlotCount.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getCount());
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if (((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModVariables.MapVariables.get(world).conversionrate.getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 100)) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_100.get()).copy();
					_setstack.setCount((entity instanceof Player _plrSlotCount && _plrSlotCount.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getCount());
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if (((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModVariables.MapVariables.get(world).conversionrate.getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 500)) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_500.get()).copy();
					_setstack.setCount((entity instanceof Player _plrSlotCount && _plrSlotCount.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getCount());
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if (((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModVariables.MapVariables.get(world).conversionrate.getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 1000)) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1000.get()).copy();
					_setstack.setCount((entity instanceof Player _plrSlotCount && _plrSlotCount.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getCount());
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
