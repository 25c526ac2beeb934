/*
 *    MCreator note: This file will be REGENERATED on each build.
 */
package net.mcreator.economymod.init;

import net.mcreator.economymod.client.gui.AtmWithdrawalguiScreen;
import net.mcreator.economymod.client.gui.AtmdepositguiScreen;
import net.mcreator.economymod.client.gui.AtmguiScreen;
import net.mcreator.economymod.client.gui.ConversionmachineguiScreen;
import net.mcreator.economymod.client.gui.WalletguiScreen;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Listens on the mod event bus and pairs each menu type with the screen constructor the client
 * uses when that menu opens.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EconomyModModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(EconomyModModMenus.ATMGUI.get(), AtmguiScreen::new);
		event.register(EconomyModModMenus.ATM_WITHDRAWALGUI.get(), AtmWithdrawalguiScreen::new);
		event.register(EconomyModModMenus.ATMDEPOSITGUI.get(), AtmdepositguiScreen::new);
		event.register(EconomyModModMenus.CONVERSIONMACHINEGUI.get(), ConversionmachineguiScreen::new);
		event.register(EconomyModModMenus.WALLETGUI.get(), WalletguiScreen::new);
	}

	/**
	 * Implemented by screens that can show state pushed into their menu. sendMenuStateUpdate and
	 * MenuStateUpdateMessage call it with the same element type, name and value they stored.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
