/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.economymod.init;

import java.util.Map;

import net.mcreator.economymod.EconomyModMod;
import net.mcreator.economymod.network.MenuStateUpdateMessage;
import net.mcreator.economymod.world.inventory.AtmWithdrawalguiMenu;
import net.mcreator.economymod.world.inventory.AtmdepositguiMenu;
import net.mcreator.economymod.world.inventory.AtmguiMenu;
import net.mcreator.economymod.world.inventory.ConversionmachineguiMenu;
import net.mcreator.economymod.world.inventory.WalletguiMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's five menu types and defines the shared-state interface used by their menus.
 */
public class EconomyModModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, EconomyModMod.MODID);
	/**
	 * IMenuTypeExtension.create builds a menu type whose client-side constructor also receives the
	 * extra data buffer that the server sends when opening the menu.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<AtmguiMenu>> ATMGUI = REGISTRY.register("atmgui", () -> IMenuTypeExtension.create(AtmguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AtmWithdrawalguiMenu>> ATM_WITHDRAWALGUI = REGISTRY.register("atm_withdrawalgui", () -> IMenuTypeExtension.create(AtmWithdrawalguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AtmdepositguiMenu>> ATMDEPOSITGUI = REGISTRY.register("atmdepositgui", () -> IMenuTypeExtension.create(AtmdepositguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ConversionmachineguiMenu>> CONVERSIONMACHINEGUI = REGISTRY.register("conversionmachinegui", () -> IMenuTypeExtension.create(ConversionmachineguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WalletguiMenu>> WALLETGUI = REGISTRY.register("walletgui", () -> IMenuTypeExtension.create(WalletguiMenu::new));

	/**
	 * Menus keep widget state in a string-keyed map. Each key joins the element type and the name
	 * with a colon, so type 0 with name "cardpin" is stored as "0:cardpin".
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * Stores the value locally first, then forwards it to the other side: a server player
		 * sends it to that client, and the client sends it to the server. On the client, the open
		 * screen is refreshed only when needClientUpdate is true and the screen implements
		 * ScreenAccessor. A player that is neither a ServerPlayer nor on a client-side level only
		 * gets the local store.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			getMenuState().put(elementType + ":" + name, elementState);
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else if (player.level().isClientSide()) {
				if (Minecraft.getInstance().screen instanceof EconomyModModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			}
		}

		/**
		 * Returns the value stored under the same "type:name" key, or defaultValue when that key
		 * is absent.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
