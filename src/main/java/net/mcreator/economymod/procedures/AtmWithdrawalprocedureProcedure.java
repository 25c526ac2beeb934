/*
 * Pays cash out of the debit card in slot 0 of the player's open menu. It proceeds only when the
 * PIN typed into the menu state matches the card's stored "cardpin" and the requested
 * "withdrawalamount" is no greater than the card's "cardbalance". The amount is then paid out
 * greedily in notes of 1000, 500, 100, 10 and 1. For each note, its value is first subtracted from
 * the card's custom data and then one cash item is given to the player, so the balance and the
 * cash handed out stay in step.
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
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class AtmWithdrawalprocedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Holds what is still to be paid; each denomination loop lowers it until it is below that
		// note's value.
		double withdrawalamount = 0;
		// The menu's first slot must hold a debit card. A non-player entity, or a player whose
		// open menu is not a MenuAccessor, gets ItemStack.EMPTY and nothing happens.
		if ((((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)).is(EconomyModModItems.DEBITCARD.get()))
				&& (new Object() {
					// Turns menu text into a number; text that does not parse becomes 0 instead of
					// throwing.
					double convert(String s) {
						try {
							return Double.parseDouble(s.trim());
						} catch (Exception e) {
						}
						return 0;
					}
				}.convert(entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "cardpin", "") : "") == (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
						? _menu.getSlots().get(0).getItem()
						: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardpin")
						&& new Object() {
							// The requested amount is checked against the balance only once,
							// before any note is paid. A negative amount passes this check but
							// matches none of the loops, so nothing is paid or deducted.
							double convert(String s) {
								try {
									return Double.parseDouble(s.trim());
								} catch (Exception e) {
								}
								return 0;
							}
						}.convert(entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "withdrawalamount", "") : "") <= (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
								? _menu.getSlots().get(0).getItem()
								: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance"))) {
			// The amount is parsed again here because the value parsed in the condition was not
			// kept.
			withdrawalamount = (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getMenuState(0, "withdrawalamount", "") : ""));
			// Pay out the amount note by note, largest denomination first
			{
				// The loop ends only through the else branch, once less than 1000 remains; for
				// 2300, two 1000 notes are paid and 300 carries on to the next loop.
				boolean _breakCond = false;
				while (true) {
					if (withdrawalamount >= 1000) {
						withdrawalamount = withdrawalamount - 1000;
						{
							// The balance is re-read from the card on every note, so each pass
							// subtracts from the result of the previous pass.
							CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
							_nbtTag.putDouble("cardbalance", (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") - 1000);
							CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY),
									_nbtTag);
						}
						// giveItemToPlayer inserts the note into the inventory and drops it in the
						// world when there is no room, so a full inventory does not lose the note.
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1000.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						_breakCond = true;
						break;
					}
					if (_breakCond)
						break;
				}
			}
			{
				boolean _breakCond = false;
				while (true) {
					// Runs on what is left after the 1000 notes, so at most one 500 note is paid
					// here.
					if (withdrawalamount >= 500) {
						withdrawalamount = withdrawalamount - 500;
						{
							CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
							_nbtTag.putDouble("cardbalance", (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") - 500);
							CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY),
									_nbtTag);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_500.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						_breakCond = true;
						break;
					}
					if (_breakCond)
						break;
				}
			}
			{
				boolean _breakCond = false;
				while (true) {
					// For a request of 1623, the loops pay one 1000, one 500, one 100, two 10 and
					// three 1 notes, deducting 1623 in total.
					if (withdrawalamount >= 100) {
						withdrawalamount = withdrawalamount - 100;
						{
							CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
							_nbtTag.putDouble("cardbalance", (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") - 100);
							CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY),
									_nbtTag);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_100.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						_breakCond = true;
						break;
					}
					if (_breakCond)
						break;
				}
			}
			{
				boolean _breakCond = false;
				while (true) {
					// Each loop uses the same pattern: deduct from the card, give one note, and
					// repeat while the remainder is at least the note's value.
					if (withdrawalamount >= 10) {
						withdrawalamount = withdrawalamount - 10;
						{
							CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
							_nbtTag.putDouble("cardbalance", (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") - 10);
							CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY),
									_nbtTag);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_10.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						_breakCond = true;
						break;
					}
					if (_breakCond)
						break;
				}
			}
			{
				boolean _breakCond = false;
				while (true) {
					// A remainder below 1, such as the 0.5 left from 12.5, is neither deducted nor
					// paid out.
					if (withdrawalamount >= 1) {
						withdrawalamount = withdrawalamount - 1;
						{
							CompoundTag _nbtTag = (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
							_nbtTag.putDouble("cardbalance", (((entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu
									? _menu.getSlots().get(0).getItem()
									: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") - 1);
							CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY),
									_nbtTag);
						}
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(EconomyModModItems.CASH_1.get()).copy();
							_setstack.setCount(1);
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					} else {
						_breakCond = true;
						break;
					}
					if (_breakCond)
						break;
				}
			}
		}
	}
}
