// Stand-in for Minecraft 1.21.4's LocalPlayer (not served by any registry): closing its menu closes the
// screen and the server's menu too.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level) {
		super(level);
	}

	@Override
	public void closeContainer() {
		Main.server.player.closeContainer();
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
