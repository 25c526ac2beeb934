package net.mcreator.economymod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Plays the mod as a player does, through the stand-in game console, on a new world for each test. */
abstract class ConsoleTest {
	@TempDir
	Path world;

	@BeforeEach
	void startServer() throws Exception {
		Main.startServer(world);
	}

	/** Runs the console actions and gives back what they printed. */
	static String play(String... actions) {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures console output per call. finally restores System.out even when an action
		// throws.
		Main.out = new PrintStream(printed, true, StandardCharsets.UTF_8);
		try {
			for (String action : actions)
				Main.run(action);
		} finally {
			Main.out = System.out;
		}
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** How many of the item the server's player has in the inventory. */
	static int count(String id) {
		Inventory inventory = Main.server.player.getInventory();
		int count = 0;
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			if (inventory.getItem(slot).toString().endsWith(" " + id))
				count += inventory.getItem(slot).getCount();
		return count;
	}

	/** The custom data of the first debit card in the inventory. */
	static CompoundTag card() {
		Inventory inventory = Main.server.player.getInventory();
		// Only the first debit card in inventory order is read.
		for (int slot = 0; slot < inventory.getContainerSize(); slot++)
			if (inventory.getItem(slot).toString().endsWith(" economy_mod:debitcard"))
				return inventory.getItem(slot).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// Fails the test with a message instead of returning empty data.
		throw new AssertionError("no debit card in the inventory");
	}

	/** What is in slot N of the server's open menu. */
	static ItemStack menuSlot(int slot) {
		// Indexes in menu slot order, where 0 is the menu's first own slot.
		return Main.server.player.containerMenu.slots.get(slot).getItem();
	}
}
