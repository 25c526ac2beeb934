// Stand-in for Minecraft 1.21.4's ServerPlayer (not served by any registry): opening a menu builds it on the
// server, then on the client from the same extra data, with the screen registered for its type.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	/** NeoForge's extension: opens the menu with the block position as its extra data. */
	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		closeContainer();
		containerCounter = containerCounter % 100 + 1;
		containerMenu = provider.createMenu(containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer client = minecraft.player;
		client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), extraData);
		minecraft.setScreen(MenuScreens.create(containerMenu.getType(), client.containerMenu, client.getInventory(), provider.getDisplayName()));
		containerMenu.broadcastChanges();
		return OptionalInt.of(containerCounter);
	}
}
