/*
 * Registers a debit card put in slot 0 of an open economy menu, then reopens the ATM screen.
 * cardbalance is set to 0 in the card's custom data. cardpin is set to the number parsed from the
 * menu's cardpin text state. Only server-side players get the ATM menu, placed at the block that
 * holds x, y, z. Any item other than a debit card leaves everything unchanged.
 */
package net.mcreator.economymod.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.mcreator.economymod.world.inventory.AtmguiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class RegistercardprocedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY).getItem() == EconomyModModItems.DEBITCARD.get()) {
			// Registering replaces any balance the card already holds with 0.
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY), tag -> tag.putDouble("cardbalance", 0));
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof Player _plrSlotItem ? (_plrSlotItem.containerMenu instanceof EconomyModModMenus.MenuAccessor _stkAccessor ? _stkAccessor.getSlots().get(0).getItem() : ItemStack.EMPTY) : ItemStack.EMPTY), tag -> tag.putDouble("cardpin",
					new Object() {
						// Parses the trimmed text as a double, and any failure gives 0, so "0042"
						// stores 42.0 and "abc" stores 0.
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _mi ? _mi.getMenuState(0, "cardpin", "") : ""))));
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, so (10.7, 64.0, -3.2) becomes (10,
				// 64, -4).
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("Atmgui");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						// The position goes into a new buffer as the menu's extra data for the
						// AtmguiMenu constructor.
						return new AtmguiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
