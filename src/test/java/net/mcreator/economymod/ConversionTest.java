/*
 * Exercises the conversion machine. /conversionrate sets an item and a point value that are saved
 * with the world. button_convert turns items in slot 0 into notes of that value, button_to_item
 * turns those notes back into the item, and the per-note buttons exchange notes for other values.
 * Each test starts with diamonds worth 100 points and the machine screen open.
 */
package net.mcreator.economymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

import net.mcreator.economymod.network.EconomyModModVariables;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConversionTest extends ConsoleTest {
	@BeforeEach
	void setTheRate() {
		play("/conversionrate minecraft:diamond 100", "open conversionmachinegui 0 64 0");
	}

	/** Puts the notes or items into slot 0, presses the button and gives back what is left in the slot. */
	static String convert(String stack, String button) {
		// The put moves the given stack from the inventory into the machine's slot 0, so later
		// counts see only what the button paid out.
		play("give " + stack, "put 0 " + stack, "click " + button);
		return menuSlot(0).toString();
	}

	@Test
	void theScreenShowsTheRateAndAnUnknownItemLeavesIt() {
		assertTrue(play("/conversionrate minecraft:nothing 10").startsWith("error: Unknown item 'minecraft:nothing'"));
		// A value of 7 is refused, while 1, 10, 100, 500 and 1000 are accepted in the next test.
		assertTrue(play("/conversionrate minecraft:emerald 7").startsWith("error: Incorrect argument"));
		assertTrue(play("screen").contains("\n1 minecraft:diamond\n1 minecraft:diamond = 100.0 Points\n100.0 Points = 1 minecraft:diamond\n"));
	}

	@Test
	void eachRateValueConvertsItemsToItsNoteAndBack() {
		String[] amounts = {"1", "10", "100", "500", "1000"};
		for (int i = 0; i < amounts.length; i++) {
			play("/conversionrate minecraft:emerald " + amounts[i]);
			assertTrue(play("screen").contains("1 minecraft:emerald = " + amounts[i] + ".0 Points"), amounts[i]);
			convert("minecraft:emerald 2", "button_convert");
			assertEquals(2, count("economy_mod:cash_" + amounts[i]), amounts[i]);
			play("put 0 economy_mod:cash_" + amounts[i], "click button_to_item");
			// Each round gives two new emeralds and converts them there and back, so after round i
			// the inventory holds 2 × (i + 1).
			assertEquals(2 * (i + 1), count("minecraft:emerald"), amounts[i]);
		}
	}

	@Test
	void itemsAreConvertedToNotesAtTheRate() {
		// Five diamonds at 100 points each give five cash_100 and empty the slot. Emeralds have no
		// rate here, so one stays in the slot and no notes appear.
		assertEquals("0 minecraft:air", convert("minecraft:diamond 5", "button_convert"));
		assertEquals(5, count("economy_mod:cash_100"));
		assertEquals("1 minecraft:emerald", convert("minecraft:emerald", "button_convert"));
		assertEquals(5, count("economy_mod:cash_100"));
	}

	@Test
	void notesAreConvertedBackToTheItem() {
		assertEquals("0 minecraft:air", convert("economy_mod:cash_100 3", "button_to_item"));
		assertEquals(3, count("minecraft:diamond"));
		// Only notes matching the rate's value convert back, so a cash_10 stays in the slot.
		assertEquals("1 economy_mod:cash_10", convert("economy_mod:cash_10", "button_to_item"));
		assertEquals(3, count("minecraft:diamond"));
	}

	@Test
	void notesAreExchangedForOtherNotes() {
		// 25 ones make two 10s with 5 ones left over. Esc returns those 5, so the final exchange
		// of two 10s into 20 ones brings the count to 25.
		assertEquals("5 economy_mod:cash_1", convert("economy_mod:cash_1 25", "button_10"));
		assertEquals(2, count("economy_mod:cash_10"));
		play("esc", "open conversionmachinegui 0 64 0");
		assertEquals("0 minecraft:air", convert("economy_mod:cash_1000 3", "button_100"));
		assertEquals(30, count("economy_mod:cash_100"));
		play("esc", "open conversionmachinegui 0 64 0");
		// Seven 100s give one 500 and leave 2, and four 500s give two 1000s. Reopening after each
		// esc starts from an empty slot.
		assertEquals("2 economy_mod:cash_100", convert("economy_mod:cash_100 7", "button_500"));
		assertEquals(1, count("economy_mod:cash_500"));
		play("esc", "open conversionmachinegui 0 64 0");
		assertEquals("0 minecraft:air", convert("economy_mod:cash_500 4", "button_1000"));
		assertEquals(2, count("economy_mod:cash_1000"));
		assertEquals("0 minecraft:air", convert("economy_mod:cash_10 2", "button_1"));
		assertEquals(25, count("economy_mod:cash_1"));
	}

	@Test
	void aFullSlotOfLargeNotesIsExchangedInWholeStacksWhenTheInventoryIsFull() throws Exception {
		String[] buttons = {"button_1", "button_10", "button_100", "button_500"};
		// A full slot of 64 cash_1000 is 64000 points, which gives 64000 ones, 6400 tens, 640
		// hundreds or 128 five-hundreds.
		int[] notes = {64000, 6400, 640, 128};
		for (int i = 0; i < buttons.length; i++) {
			Main.startServer(world);
			// 2304 emeralds, 36 stacks of 64, fill the inventory, so every note paid out is
			// dropped. The checks total the dropped stacks and confirm that none exceeds its
			// maximum size.
			play("give economy_mod:cash_1000 64", "open conversionmachinegui 0 64 0", "put 0 economy_mod:cash_1000", "give minecraft:emerald 2304", "click " + buttons[i]);
			assertEquals(notes[i], Main.server.player.dropped.stream().mapToInt(ItemStack::getCount).sum(), buttons[i]);
			assertTrue(Main.server.player.dropped.stream().allMatch(stack -> stack.getCount() <= stack.getMaxStackSize()), buttons[i]);
		}
	}

	@Test
	void escGivesBackWhatIsLeftInTheSlot() {
		convert("minecraft:emerald 4", "button_convert");
		play("esc");
		assertEquals(4, count("minecraft:emerald"));
	}

	@Test
	void theRateIsSavedWithTheWorldAndReadBackAndSentAtLogin(@TempDir Path newWorld) throws Exception {
		Main.stopServer();
		Main.startServer(newWorld);
		// A world with no saved rate shows air worth 0 points.
		assertTrue(play("open conversionmachinegui 0 64 0", "screen").contains("0 minecraft:air = 0.0 Points"));
		Main.startServer(world);
		ServerLevel level = Main.server.overworld();
		// Reopening the first world reads the saved rate back into the map variables and the
		// screen.
		assertEquals("1 minecraft:diamond", EconomyModModVariables.MapVariables.get(level).conversionrate.toString());
		assertEquals(100, EconomyModModVariables.MapVariables.get(level).conversionrateamount);
		assertTrue(play("open conversionmachinegui 0 64 0", "screen").contains("1 minecraft:diamond = 100.0 Points"));
	}
}
