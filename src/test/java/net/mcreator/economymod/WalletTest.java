/*
 * Checks that the wallet screen totals the notes and card balances in its 18 slots, and that
 * closing it returns everything unchanged.
 */
package net.mcreator.economymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WalletTest extends ConsoleTest {
	@Test
	void theWalletShowsTheTotalOfItsNotesAndCards() {
		play("give economy_mod:debitcard", "hold economy_mod:debitcard", "/setbalance 50", "open walletgui 0 64 0");
		assertTrue(play("screen").contains("Wallet Balance:\n0\n"));
		String[] notes = {"cash_1000 1", "cash_500 2", "cash_100 3", "cash_10 2", "cash_1 7"};
		for (int slot = 0; slot < notes.length; slot++)
			play("give economy_mod:" + notes[slot], "put " + (slot * 3) + " economy_mod:" + notes[slot].split(" ")[0]);
		play("put 17 economy_mod:debitcard");
		// 1000 + 2 × 500 + 3 × 100 + 2 × 10 + 7 × 1 = 2327, and the card's 50 makes 2377.
		assertTrue(play("screen").contains("Wallet Balance:\n2,377\n"));
		play("esc");
		assertEquals(50, card().getDouble("cardbalance"));
		assertEquals(2, count("economy_mod:cash_500"));
		assertEquals(7, count("economy_mod:cash_1"));
	}
}
