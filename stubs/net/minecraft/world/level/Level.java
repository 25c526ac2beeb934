// Stand-in for Minecraft 1.21.4's Level (not served by any registry): the client's level, or the base of the server's.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	private final boolean isClientSide;

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}
}
