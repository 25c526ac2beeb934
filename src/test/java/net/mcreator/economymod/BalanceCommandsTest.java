/*
 * Checks that setbalance, addbalance and subtractbalance change the cardbalance of the debit card
 * held in the main hand. It also checks that a missing card or a bad argument leaves the balance
 * as it was.
 */
package net.mcreator.economymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BalanceCommandsTest extends ConsoleTest {
	@BeforeEach
	void holdACard() {
		// The cash_10 is given so a later hold can take the card out of the main hand.
		play("give economy_mod:cash_10", "give economy_mod:debitcard", "hold economy_mod:debitcard");
	}

	@Test
	void setbalanceSetsTheBalanceOfTheCardInHand() {
		play("/setbalance 500");
		assertEquals(500, card().getDouble("cardbalance"));
	}

	@Test
	void addbalanceAddsToTheBalance() {
		play("/setbalance 500", "/addbalance 250.25");
		assertEquals(750.25, card().getDouble("cardbalance"));
	}

	@Test
	void subtractbalanceSubtractsAndTheAtmShowsTheRoundedBalance() {
		play("/setbalance 750.25", "/subtractbalance 100");
		assertEquals(650.25, card().getDouble("cardbalance"));
		play("open atmdepositgui 0 64 0", "put 0 economy_mod:debitcard");
		// A balance of 650.25 shows as 650 on the ATM screen.
		assertTrue(play("screen").contains("Balance:\n650\n"));
	}

	@Test
	void withoutACardInTheMainHandTheCommandsOnlyComplain() {
		play("/setbalance 500", "hold economy_mod:cash_10");
		assertEquals("[action bar] Card Must Be In Hand\n", play("/addbalance 10"));
		assertEquals("[action bar] Card Must Be In Hand\n", play("/subtractbalance 10"));
		// setbalance complains with a different message from the other two commands.
		assertEquals("[action bar] Card Must Be In Mainhand\n", play("/setbalance 10"));
		assertEquals(500, card().getDouble("cardbalance"));
	}

	@Test
	void aBadOrMissingAmountIsTheDispatchersError() {
		play("/setbalance 500");
		// Parse errors come from the command dispatcher before any procedure runs, so the 500 set
		// first stays.
		assertEquals("error: Invalid double 'abc'\n", play("/setbalance abc"));
		assertTrue(play("/addbalance").startsWith("error: Unknown or incomplete command"));
		assertTrue(play("/balance 5").startsWith("error: Unknown command"));
		assertEquals(500, card().getDouble("cardbalance"));
	}
}
