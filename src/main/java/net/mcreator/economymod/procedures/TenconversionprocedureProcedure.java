package net.mcreator.economymod.procedures;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class TenconversionprocedureProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // Exchange 1-notes in slot 0 for 10-notes, ten at a time; any remainder below ten stays in the slot
        if ((entity instanceof Player _plrCldItem11 && _plrCldItem11.containerMenu instanceof EconomyModModMenus.MenuAccessor _mna11
                ? _mna11.getSlots().get((Integer) 0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1.get() && getAmountInGUISlot(entity, 0) >= 10) {
            while (getAmountInGUISlot(entity, 0) >= 10) {
                if (entity instanceof Player _player) {
                    ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                    _stktoadd.setCount(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
                }
                if (entity instanceof Player _plrCldSlot22 && _plrCldSlot22.containerMenu instanceof EconomyModModMenus.MenuAccessor _mnaSlot22) {
                    _mnaSlot22.getSlots().get((Integer) 0).remove(10);
                    _plrCldSlot22.containerMenu.broadcastChanges();
                }
            }
        }
        // Larger notes are broken down into 10-notes and the slot is cleared
        if ((entity instanceof Player _plrCldItem33 && _plrCldItem33.containerMenu instanceof EconomyModModMenus.MenuAccessor _mna33
                ? _mna33.getSlots().get((Integer) 0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_10.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                _stktoadd.setCount((int) (getAmountInGUISlot(entity, 0)));
                ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
            }
            if (entity instanceof Player _plrCldSlot44 && _plrCldSlot44.containerMenu instanceof EconomyModModMenus.MenuAccessor _mnaSlot44) {
                _mnaSlot44.getSlots().get((Integer) 0).set(ItemStack.EMPTY);
                _plrCldSlot44.containerMenu.broadcastChanges();
            }
        }
        if ((entity instanceof Player _plrCldItem55 && _plrCldItem55.containerMenu instanceof EconomyModModMenus.MenuAccessor _mna55
                ? _mna55.getSlots().get((Integer) 0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_100.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                _stktoadd.setCount((int) (getAmountInGUISlot(entity, 0) * 10));
                while (!_stktoadd.isEmpty())
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd.split(_stktoadd.getMaxStackSize()));
            }
            if (entity instanceof Player _plrCldSlot66 && _plrCldSlot66.containerMenu instanceof EconomyModModMenus.MenuAccessor _mnaSlot66) {
                _mnaSlot66.getSlots().get((Integer) 0).set(ItemStack.EMPTY);
                _plrCldSlot66.containerMenu.broadcastChanges();
            }
        }
        if ((entity instanceof Player _plrCldItem77 && _plrCldItem77.containerMenu instanceof EconomyModModMenus.MenuAccessor _mna77
                ? _mna77.getSlots().get((Integer) 0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_500.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                _stktoadd.setCount((int) (getAmountInGUISlot(entity, 0) * 50));
                while (!_stktoadd.isEmpty())
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd.split(_stktoadd.getMaxStackSize()));
            }
            if (entity instanceof Player _plrCldSlot88 && _plrCldSlot88.containerMenu instanceof EconomyModModMenus.MenuAccessor _mnaSlot88) {
                _mnaSlot88.getSlots().get((Integer) 0).set(ItemStack.EMPTY);
                _plrCldSlot88.containerMenu.broadcastChanges();
            }
        }
        if ((entity instanceof Player _plrCldItem99 && _plrCldItem99.containerMenu instanceof EconomyModModMenus.MenuAccessor _mna99
                ? _mna99.getSlots().get((Integer) 0).getItem()
                : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1000.get()) {
            if (entity instanceof Player _player) {
                ItemStack _stktoadd = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
                _stktoadd.setCount((int) (getAmountInGUISlot(entity, 0) * 100));
                while (!_stktoadd.isEmpty())
                    ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd.split(_stktoadd.getMaxStackSize()));
            }
            if (entity instanceof Player _plrCldSlot110 && _plrCldSlot110.containerMenu instanceof EconomyModModMenus.MenuAccessor _mnaSlot110) {
                _mnaSlot110.getSlots().get((Integer) 0).set(ItemStack.EMPTY);
                _plrCldSlot110.containerMenu.broadcastChanges();
            }
        }
    }

    private static int getAmountInGUISlot(Entity entity, int sltid) {
        if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _mna) {
            ItemStack _itemStack = _mna.getSlots().get(sltid).getItem();
            return _itemStack != null ? _itemStack.getCount() : 0;
        }
        return 0;
    }
}
