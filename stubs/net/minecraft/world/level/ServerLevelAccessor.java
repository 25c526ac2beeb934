// Stand-in for Minecraft 1.21.4's ServerLevelAccessor (not served by any registry).
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel getLevel();
}
