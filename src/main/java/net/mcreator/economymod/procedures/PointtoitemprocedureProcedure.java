/*
 * Exchanges the cash notes in slot 0 of an open economy menu for the item stored as the world's
 * conversion rate, then empties the slot. A note type is accepted only when the world's
 * conversionrateamount equals that note's value: with the amount set to 100, only CASH_100
 * converts, and other notes stay in the slot. Each accepted note gives one conversion item,
 * whatever its value. The five checks re-read the slot, and at most one can match.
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

public class PointtoitemprocedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The conversion settings come from EconomyModModVariables.MapVariables for this world and
		// are read again for every check.
		if (EconomyModModItems.CASH_1.get() == (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 1) {
			if (entity instanceof Player _player2) {
				// copy() means that setting the count changes only the stack given away, not the
				// stored conversionrate stack.
				ItemStack _setstack = EconomyModModVariables.MapVariables.get(world).conversionrate.copy();
				// One conversion item per note: 12 CASH_1 at a rate amount of 1 give 12 items, all
				// in a single stack. The count is read before the slot is cleared.
				_setstack.setCount(getAmountInGUISlot(entity, 0));
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
				_mi.getSlots().get(0).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		if (EconomyModModItems.CASH_10.get() == (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 10) {
			if (entity instanceof Player _player2) {
				// With conversionrateamount at 10, 4 CASH_10 give 4 conversion items, not 40.
				ItemStack _setstack = EconomyModModVariables.MapVariables.get(world).conversionrate.copy();
				_setstack.setCount(getAmountInGUISlot(entity, 0));
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
				_mi.getSlots().get(0).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		if (EconomyModModItems.CASH_100.get() == (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 100) {
			if (entity instanceof Player _player2) {
				ItemStack _setstack = EconomyModModVariables.MapVariables.get(world).conversionrate.copy();
				_setstack.setCount(getAmountInGUISlot(entity, 0));
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
				_mi.getSlots().get(0).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		if (EconomyModModItems.CASH_500.get() == (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 500) {
			if (entity instanceof Player _player2) {
				ItemStack _setstack = EconomyModModVariables.MapVariables.get(world).conversionrate.copy();
				_setstack.setCount(getAmountInGUISlot(entity, 0));
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
				_mi.getSlots().get(0).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
		// Same exchange for CASH_1000 when the rate amount is 1000; a mismatched amount leaves the
		// slot untouched.
		if (EconomyModModItems.CASH_1000.get() == (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem()
				&& EconomyModModVariables.MapVariables.get(world).conversionrateamount == 1000) {
			if (entity instanceof Player _player2) {
				ItemStack _setstack = EconomyModModVariables.MapVariables.get(world).conversionrate.copy();
				_setstack.setCount(getAmountInGUISlot(entity, 0));
				ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
				_mi.getSlots().get(0).set(ItemStack.EMPTY);
				_player.containerMenu.broadcastChanges();
			}
		}
	}

	/**
	 * Returns the count in the given slot of the player's open MenuAccessor menu, or 0 when no
	 * such menu is open or the stack is null.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor) { // called in the GUI's context
			ItemStack guiSlotItemStack = _stkAccessor.getSlots().get(sltid).getItem();
			if (guiSlotItemStack != null)
				return guiSlotItemStack.getCount();
		}
		return 0;
	}
}
