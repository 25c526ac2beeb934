/*
 * Returns the conversion rate stored in the world's map variables, turned into a String for
 * display.
 */
package net.mcreator.economymod.procedures;

import net.mcreator.economymod.network.EconomyModModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ConversionitemprocedureProcedure {
	public static String execute(LevelAccessor world) {
		return "" + EconomyModModVariables.MapVariables.get(world).conversionrate;
	}
}
