/*
 * Converts whatever cash sits in slot 0 of the player's open MenuAccessor menu into 10-notes
 * delivered to the player's inventory. execute tests the slot's item against each denomination in
 * turn. On a match it first hands out the matching number of 10-notes and then shrinks or empties
 * the slot, syncing the menu. getAmountInGUISlot supplies the slot count and yields 0 when no such
 * menu is open, so nothing is converted then.
 */
package net.mcreator.economymod.procedures;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class TenconversionprocedureProcedure {
    /**
     * Only acts while the player's containerMenu is a MenuAccessor; otherwise every slot test
     * reads ItemStack.EMPTY and the call does nothing.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Exchange 1-notes in slot 0 for 10-notes, ten at a time; any remainder below ten stays in the slot
        if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                ? _menu.getSlots().get(0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1.get() && getAmountInGUISlot(entity, 0) >= 10) {
            // Each pass gives one 10-note and takes ten 1-notes, so the count falls by ten per
            // pass: 23 ones become two 10-notes, leaving 3.
            while (getAmountInGUISlot(entity, 0) >= 10) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                    _stktoadd.setCount(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
                }
                if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
                    // The loop condition rereads the slot count each pass, so it ends only because
                    // this removal shrinks the slot.
                    _menu.getSlots().get(0).remove(10);
                    // broadcastChanges sends the altered slot contents to the client so the open
                    // screen shows the new count.
                    _plr.containerMenu.broadcastChanges();
                }
            }
        }
        // Larger notes are broken down into 10-notes and the slot is cleared
        if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                ? _menu.getSlots().get(0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_10.get()) {
            // A slot of 10-notes needs no conversion, so it is moved into the inventory at the
            // same count.
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                // The count is read here, before the slot is cleared below; clearing first would
                // hand out zero notes.
                _stktoadd.setCount(getAmountInGUISlot(entity, 0));
                ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
            }
            if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
                _menu.getSlots().get(0).set(ItemStack.EMPTY);
                _plr.containerMenu.broadcastChanges();
            }
        }
        // The branches run one after another on the same slot, but a slot holds one item type and
        // each of these branches empties it, so only one of the CASH_10, CASH_100, CASH_500 and
        // CASH_1000 branches can match per call.
        if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                ? _menu.getSlots().get(0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_100.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                // Each 100-note is worth ten 10-notes: 7 hundreds give a stack of 70.
                _stktoadd.setCount(getAmountInGUISlot(entity, 0) * 10);
                // split removes up to one max stack from _stktoadd and returns it, so the loop
                // ends once everything is handed out; with a max of 64, 70 goes out as 64 then 6.
                while (!_stktoadd.isEmpty())
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd.split(_stktoadd.getMaxStackSize()));
            }
            if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
                _menu.getSlots().get(0).set(ItemStack.EMPTY);
                _plr.containerMenu.broadcastChanges();
            }
        }
        if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                ? _menu.getSlots().get(0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_500.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                // Factor 50 for 500-notes: 3 of them yield 150 ten-notes, given in max-stack
                // chunks.
                _stktoadd.setCount(getAmountInGUISlot(entity, 0) * 50);
                while (!_stktoadd.isEmpty())
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd.split(_stktoadd.getMaxStackSize()));
            }
            if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
                _menu.getSlots().get(0).set(ItemStack.EMPTY);
                _plr.containerMenu.broadcastChanges();
            }
        }
        if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                ? _menu.getSlots().get(0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1000.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                // Factor 100 for 1000-notes: 2 of them yield 200 ten-notes.
                _stktoadd.setCount(getAmountInGUISlot(entity, 0) * 100);
                while (!_stktoadd.isEmpty())
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd.split(_stktoadd.getMaxStackSize()));
            }
            if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
                _menu.getSlots().get(0).set(ItemStack.EMPTY);
                _plr.containerMenu.broadcastChanges();
            }
        }
    }

    /**
     * Returns the count of the stack in slot sltid of the open MenuAccessor menu, or 0 when the
     * entity is not a player with such a menu open; an empty slot also gives 0.
     */
    private static int getAmountInGUISlot(Entity entity, int sltid) {
        if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
            ItemStack _itemStack = _menu.getSlots().get(sltid).getItem();
            return _itemStack != null ? _itemStack.getCount() : 0;
        }
        return 0;
    }
}
