/*
 * Builds the balance text for the wallet by walking slots 0 to 17 of the player's open
 * MenuAccessor menu. It adds count times face value for each cash item and the stored cardbalance
 * for each debit card, then formats the total with thousands grouping. getAmountInGUISlot supplies
 * stack counts. When no such menu is open every slot test reads an empty stack, so the total stays
 * 0.
 */
package net.mcreator.economymod.procedures;

import java.text.DecimalFormat;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class WalletbalanceprocedureProcedure {
    public static String execute(Entity entity) {
        // A null entity yields an empty string rather than a formatted zero.
        if (entity == null)
            return "";
        // The running values are doubles so fractional card balances add in directly; the slot
        // index is cast to int wherever it indexes a slot.
        double totalbalance = 0;
        double currentslotindex = 0;
        double itemstackamount = 0;
        double currentstackamount = 0;
        currentslotindex = 0;
        totalbalance = 0;
        // Sum the value of the notes and debit card balances held in the 18 wallet slots
        for (int index0 = 0; index0 < 18; index0++) {
            // Each slot is tested against every denomination, but only one test can match since a
            // slot holds one item type. Example: 5 tens in slot 0 and 2 hundreds in slot 1 add 50
            // + 200 = 250.
            if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                    ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                    : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1.get()) {
                itemstackamount = getAmountInGUISlot(entity, (int) currentslotindex);
                currentstackamount = itemstackamount * 1;
                totalbalance = totalbalance + currentstackamount;
            }
            if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                    ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                    : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_10.get()) {
                itemstackamount = getAmountInGUISlot(entity, (int) currentslotindex);
                currentstackamount = itemstackamount * 10;
                totalbalance = totalbalance + currentstackamount;
            }
            if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                    ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                    : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_100.get()) {
                itemstackamount = getAmountInGUISlot(entity, (int) currentslotindex);
                currentstackamount = itemstackamount * 100;
                totalbalance = totalbalance + currentstackamount;
            }
            if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                    ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                    : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_500.get()) {
                itemstackamount = getAmountInGUISlot(entity, (int) currentslotindex);
                currentstackamount = itemstackamount * 500;
                totalbalance = totalbalance + currentstackamount;
            }
            if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                    ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                    : ItemStack.EMPTY).getItem() == EconomyModModItems.CASH_1000.get()) {
                itemstackamount = getAmountInGUISlot(entity, (int) currentslotindex);
                currentstackamount = itemstackamount * 1000;
                totalbalance = totalbalance + currentstackamount;
            }
            if ((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                    ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                    : ItemStack.EMPTY).getItem() == EconomyModModItems.DEBITCARD.get()) {
                // A debit card adds the double stored under cardbalance in its custom data; a card
                // with no custom data or no such key adds 0.
                totalbalance = totalbalance + (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
                        ? _menu.getSlots().get((int) (currentslotindex)).getItem()
                        : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance"));
            }
            // The index advances at the end of each pass in step with index0, so the walk covers
            // slots 0 to 17 and stops on reaching 18.
            currentslotindex = currentslotindex + 1;
            if (currentslotindex == 18)
                break;
        }
        // The pattern groups by thousands and shows no decimals, rounding half-even by default:
        // 1234567.5 prints as 1,234,568, with the grouping separator taken from the default
        // locale.
        return new DecimalFormat("###,###").format(totalbalance);
    }

    /**
     * Count of the stack in slot sltid, or 0 when the entity is not a player with a MenuAccessor
     * menu open; the callers above have already checked the item type, so the count is of that
     * denomination.
     */
    private static int getAmountInGUISlot(Entity entity, int sltid) {
        if (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu) {
            ItemStack _itemStack = _menu.getSlots().get(sltid).getItem();
            return _itemStack != null ? _itemStack.getCount() : 0;
        }
        return 0;
    }
}
