// Stand-in for Minecraft 1.21.4's MinecraftServer (not served by any registry): one level, one player, the commands.
package net.minecraft.server;

import java.nio.file.Path;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	private final ServerLevel overworld;
	public final ServerPlayer player;
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer(Path worldFolder) {
		overworld = new ServerLevel(this, worldFolder.resolve("data"));
		player = new ServerPlayer(overworld);
	}

	public ServerLevel overworld() {
		return overworld;
	}
}
