/*
 * Breaks the notes in slot 0 of the player's open menu down into CASH_1 notes worth the same
 * total. Each block matches one denomination, multiplies the slot count by its value, pays that
 * many CASH_1 and then empties the slot. Because the emptied slot matches no CASH item, later
 * blocks do nothing once one has run. Counts come from getAmountInGUISlot, which reads 0 when no
 * MenuAccessor menu is open.
 */
package net.mcreator.economymod.procedures;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class OneconversionprocedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1.get()) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
					// CASH_1 maps to itself, so the same count comes back in a single stack
					// without splitting.
					_setstack.setCount(1 * getAmountInGUISlot(entity, 0));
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
		if ((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_10.get()) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
					// For example, 7 CASH_10 become a 70-note stack.
					_setstack.setCount(10 * getAmountInGUISlot(entity, 0));
					// split removes each piece, up to the max stack size, from _setstack, so the
					// stack shrinks on every pass and the loop stops once it is empty.
					while (!_setstack.isEmpty())
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack.split(_setstack.getMaxStackSize()));
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_100.get()) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
					// The same breakdown at 100 per note: 3 CASH_100 give 300 CASH_1, paid out in
					// several max-size pieces.
					_setstack.setCount(100 * getAmountInGUISlot(entity, 0));
					while (!_setstack.isEmpty())
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack.split(_setstack.getMaxStackSize()));
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_500.get()) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
					// At 500 per note, 2 CASH_500 give 1000 CASH_1.
					_setstack.setCount(500 * getAmountInGUISlot(entity, 0));
					while (!_setstack.isEmpty())
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack.split(_setstack.getMaxStackSize()));
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
		if ((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1000.get()) {
			{
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
					// At 1000 per note, the product uses the slot count read before the slot is
					// emptied below.
					_setstack.setCount(1000 * getAmountInGUISlot(entity, 0));
					while (!_setstack.isEmpty())
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack.split(_setstack.getMaxStackSize()));
				}
			}
			if (entity instanceof Player _plr) {
				if (_plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _slots) {
					// Emptying runs after the payout so the count read above still saw the notes,
					// and broadcastChanges sends the cleared slot to the client.
					_slots.getSlots().get(0).set(ItemStack.EMPTY);
					_plr.containerMenu.broadcastChanges();
				}
			}
		}
	}

	/**
	 * Works the same as the helper in the 500 exchange: it returns the count in slot sltid, or 0
	 * without a player and a MenuAccessor menu.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null) {
				return stack.getCount();
			}
		}
		return 0;
	}
}
