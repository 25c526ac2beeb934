// Stand-in for Minecraft 1.21.4's LevelAccessor (not served by any registry).
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean isClientSide();
}
