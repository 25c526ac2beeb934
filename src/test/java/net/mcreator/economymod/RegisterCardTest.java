/*
 * Checks card registration on the main ATM screen. The PIN typed there is saved on the card, the
 * card returns to the inventory and the screen reopens. After that, only that PIN opens the
 * deposit and withdrawal screens.
 */
package net.mcreator.economymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.mcreator.economymod.client.gui.AtmguiScreen;
import net.mcreator.economymod.world.inventory.AtmguiMenu;

import org.junit.jupiter.api.Test;

class RegisterCardTest extends ConsoleTest {
	@Test
	void registerSetsThePinAndReopensTheAtmgui() {
		play("give economy_mod:debitcard", "open atmgui 0 64 0", "put 0 economy_mod:debitcard", "type cardpin 4321");
		assertTrue(play("click button_register").contains("[screen] Atmgui"));
		AtmguiMenu menu = (AtmguiMenu) Main.server.player.containerMenu;
		assertEquals(64, menu.y);
		// Registration empties slot 0 and puts the card back with cardpin 4321 and cardbalance 0,
		// both stored as doubles.
		assertTrue(menuSlot(0).isEmpty());
		assertEquals(4321, card().getDouble("cardpin"));
		assertEquals(0, card().getDouble("cardbalance"));
		assertTrue(play("inv").contains("1 economy_mod:debitcard {cardbalance:0.0d,cardpin:4321.0d}"));
		assertTrue(Minecraft.getInstance().screen instanceof AtmguiScreen);
	}

	@Test
	void aRegisteredCardOpensTheAtmScreensWithItsPinOnly() {
		play("give economy_mod:debitcard", "open atmgui 0 64 0", "put 0 economy_mod:debitcard", "type cardpin 4321", "click button_register", "esc");
		play("give economy_mod:cash_100 3", "open atmdepositgui 0 64 0", "put 0 economy_mod:debitcard", "put 1 economy_mod:cash_100", "type enteredpin 0", "click button_deposit");
		// PIN 0 no longer works after registration, so the three notes stay in slot 1.
		assertEquals(3, menuSlot(1).getCount());
		play("type enteredpin 4321", "click button_deposit", "esc");
		assertEquals(300, card().getDouble("cardbalance"));
		play("open atm_withdrawalgui 0 64 0", "put 0 economy_mod:debitcard", "type withdrawalamount 100", "type cardpin 0", "click button_withdraw");
		// With PIN 0 the withdrawal pays nothing. With 4321 it pays one 100 and leaves 300 - 100 =
		// 200.
		assertEquals(0, count("economy_mod:cash_100"));
		play("type cardpin 4321", "click button_withdraw", "esc");
		assertEquals(1, count("economy_mod:cash_100"));
		assertEquals(200, card().getDouble("cardbalance"));
	}

	@Test
	void registerWithANoteInSlot0ChangesNothing() {
		play("give economy_mod:cash_10", "open atmgui 0 64 0", "put 0 economy_mod:cash_10", "type cardpin 1");
		// A note in slot 0 is not a card, so the click opens no screen and the note stays until
		// esc returns it.
		assertTrue(!play("click button_register").contains("[screen]"));
		assertEquals("1 economy_mod:cash_10", menuSlot(0).toString());
		assertTrue(play("esc", "inv").contains("1 economy_mod:cash_10\n"));
	}
}
