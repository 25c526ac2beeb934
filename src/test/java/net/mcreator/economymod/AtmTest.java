/*
 * Drives the deposit and withdrawal ATM screens through console actions. It checks the card's
 * cardbalance custom data, the menu slots and the notes in the player's inventory. A deposit moves
 * the notes in menu slot 1 onto the card in slot 0 when the typed PIN matches. A withdrawal pays
 * the typed amount out in notes, largest first.
 */
package net.mcreator.economymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

class AtmTest extends ConsoleTest {
	/** A new card (no PIN yet, so PIN 0) with the given notes deposited onto it. */
	static void depositOnNewCard(String... notes) {
		play("give economy_mod:debitcard", "open atmdepositgui 0 64 0", "put 0 economy_mod:debitcard", "type enteredpin 0");
		// Each note string is an id and a count, and split(" ")[0] keeps only the id for the put
		// action. Each stack is deposited with its own click before esc returns the card.
		for (String note : notes)
			play("give " + note, "put 1 " + note.split(" ")[0], "click button_deposit");
		play("esc");
	}

	@Test
	void depositAddsTheNotesToTheCardAndEmptiesTheSlot() {
		play("give economy_mod:debitcard", "give economy_mod:cash_100 3", "open atmdepositgui 0 64 0", "put 0 economy_mod:debitcard", "put 1 economy_mod:cash_100", "type enteredpin 0", "click button_deposit");
		assertTrue(menuSlot(1).isEmpty());
		// While the menu is open the card is still in slot 0, so its data is read there. After esc
		// it is back in the inventory, where card() finds it: 300 plus 2 × 1000 gives 2300.
		assertEquals(300, menuSlot(0).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cardbalance"));
		play("give economy_mod:cash_1000 2", "put 1 economy_mod:cash_1000", "click button_deposit", "esc");
		assertEquals(2300, card().getDouble("cardbalance"));
	}

	@Test
	void depositWithAWrongPinChangesNothing() {
		play("give economy_mod:debitcard", "give economy_mod:cash_100 3", "open atmdepositgui 0 64 0", "put 0 economy_mod:debitcard", "put 1 economy_mod:cash_100", "type enteredpin 7", "click button_deposit");
		// A wrong PIN leaves the notes in the slot, and esc returns all three to the inventory.
		assertEquals("3 economy_mod:cash_100", menuSlot(1).toString());
		play("esc");
		assertEquals(0, card().getDouble("cardbalance"));
		assertEquals(3, count("economy_mod:cash_100"));
	}

	@Test
	void eachNoteValueIsDepositedAndPaidOut() {
		depositOnNewCard("economy_mod:cash_1 2", "economy_mod:cash_10 2", "economy_mod:cash_100 2", "economy_mod:cash_500 2", "economy_mod:cash_1000 2");
		// 2 × (1 + 10 + 100 + 500 + 1000) = 3222. Withdrawing 1666 leaves 1556 and pays one 1000,
		// one 500, one 100, six 10s and six 1s. The counts match exactly because the deposit left
		// no notes in the inventory.
		assertEquals(3222, card().getDouble("cardbalance"));
		play("open atm_withdrawalgui 0 64 0", "put 0 economy_mod:debitcard", "type cardpin 0", "type withdrawalamount 1666", "click button_withdraw", "esc");
		assertEquals(1556, card().getDouble("cardbalance"));
		for (String note : new String[]{"cash_1000", "cash_500", "cash_100"})
			assertEquals(1, count("economy_mod:" + note), note);
		assertEquals(6, count("economy_mod:cash_10"));
		assertEquals(6, count("economy_mod:cash_1"));
	}

	@Test
	void withdrawalPaysTheAmountInNotesLargestFirst() {
		depositOnNewCard("economy_mod:cash_1000 2", "economy_mod:cash_100 3");
		// 1234 is paid as 1000 + 2 × 100 + 3 × 10 + 4 × 1, with no 500 since 234 is below it,
		// leaving 2300 - 1234 = 1066.
		play("open atm_withdrawalgui 0 64 0", "put 0 economy_mod:debitcard", "type cardpin 0", "type withdrawalamount 1234", "click button_withdraw", "esc");
		assertEquals(1066, card().getDouble("cardbalance"));
		assertEquals(1, count("economy_mod:cash_1000"));
		assertEquals(0, count("economy_mod:cash_500"));
		assertEquals(2, count("economy_mod:cash_100"));
		assertEquals(3, count("economy_mod:cash_10"));
		assertEquals(4, count("economy_mod:cash_1"));
	}

	@Test
	void withdrawalOverTheBalanceOrWithAWrongPinGivesNothing() {
		depositOnNewCard("economy_mod:cash_1000 2");
		// 2001 exceeds the 2000 balance and PIN 9 does not match, so neither click pays anything.
		play("open atm_withdrawalgui 0 64 0", "put 0 economy_mod:debitcard", "type cardpin 0", "type withdrawalamount 2001", "click button_withdraw", "type cardpin 9", "type withdrawalamount 5", "click button_withdraw", "esc");
		assertEquals(2000, card().getDouble("cardbalance"));
		assertEquals(0, count("economy_mod:cash_1000") + count("economy_mod:cash_1"));
	}

	@Test
	void bothScreensShowTheBalanceOfTheCardInSlot0() {
		depositOnNewCard("economy_mod:cash_1000 2", "economy_mod:cash_100 3");
		for (String menu : new String[]{"atmdepositgui", "atm_withdrawalgui"}) {
			play("open " + menu + " 0 64 0");
			// With slot 0 empty the screen shows 0. With the card in place it shows the 2300
			// balance with a grouping comma.
			assertTrue(play("screen").contains("Balance:\n0\n"), menu);
			play("put 0 economy_mod:debitcard");
			assertTrue(play("screen").contains("Balance:\n2,300\n"), menu);
			play("esc");
		}
	}

	@Test
	void escGivesBackTheCardAndTheNotesLeftInTheSlots() {
		// Putting the notes into slot 1 takes all five from the inventory, and esc hands them back
		// with the card.
		play("give economy_mod:debitcard", "give economy_mod:cash_10 5", "open atmdepositgui 0 64 0", "put 0 economy_mod:debitcard", "put 1 economy_mod:cash_10");
		assertEquals(0, count("economy_mod:cash_10"));
		assertTrue(play("esc").contains("[screen closed]"));
		assertEquals(5, count("economy_mod:cash_10"));
		assertEquals(1, count("economy_mod:debitcard"));
	}
}
