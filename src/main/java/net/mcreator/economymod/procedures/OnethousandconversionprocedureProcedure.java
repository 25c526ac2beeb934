/*
 * Trades the notes in slot 0 of an open economy menu up to CASH_1000 notes given to the player.
 * CASH_100 is traded ten for one and CASH_500 two for one, and any leftover below the batch size
 * stays in the slot. CASH_1000 is handed back whole. The checks run in order and re-read the slot,
 * so leftover CASH_100 notes fail the CASH_500 check.
 */
package net.mcreator.economymod.procedures;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class OnethousandconversionprocedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The pattern match reads slot 0 only when a MenuAccessor menu is open; otherwise it sees
		// an empty stack, so the check fails.
		if ((entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_100.get()
				&& getAmountInGUISlot(entity, 0) >= 10) {
			while (getAmountInGUISlot(entity, 0) >= 10) {
				if (entity instanceof Player _player2) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1000.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
					_mi.getSlots().get(0).remove(10);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
		if ((entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_500.get()
				&& getAmountInGUISlot(entity, 0) >= 2) {
			// Each pass gives one CASH_1000 and removes two notes, so 5 CASH_500 give two
			// CASH_1000 and leave 1 in the slot.
			while (getAmountInGUISlot(entity, 0) >= 2) {
				if (entity instanceof Player _player2) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1000.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
				}
				if (entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi) {
					_mi.getSlots().get(0).remove(2);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
		if ((entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1000.get()) {
			if (entity instanceof Player _player2) {
				ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1000.get()).copy();
				// The count is read before the slot is cleared below.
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
	 * Returns the count in the given slot of the player's open MenuAccessor menu, or 0 when there
	 * is no such menu or the stack is null.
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
