// Stand-in for Minecraft 1.21.4's CommandSourceStack (not served by any registry): who runs a command, where, with what rights.
package net.minecraft.commands;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class CommandSourceStack {
	private final Entity entity;
	private final Level level;
	private final int permissionLevel;

	public CommandSourceStack(Entity entity, Level level, int permissionLevel) {
		this.entity = entity;
		this.level = level;
		this.permissionLevel = permissionLevel;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	public Entity getEntity() {
		return entity;
	}

	/** NeoForge's extension: the level on either side. */
	public Level getUnsidedLevel() {
		return level;
	}
}
