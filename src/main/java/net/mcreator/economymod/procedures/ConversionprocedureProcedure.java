/*
 * Command handler for the lowest rate: it stores the "Item" argument as the exchange item with a
 * note value of 1, under which the machine pays CASH_1 one for one.
 */
package net.mcreator.economymod.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.economymod.network.EconomyModModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.world.level.LevelAccessor;

public class ConversionprocedureProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Stores the item's default instance, ignoring any count or data given in the command.
		EconomyModModVariables.MapVariables.get(world).conversionrate = ItemArgument.getItem(arguments, "Item").getItem().getDefaultInstance().copy();
		EconomyModModVariables.MapVariables.get(world).syncData(world);
		// The amount changes only after the item has already been synced once.
		EconomyModModVariables.MapVariables.get(world).conversionrateamount = 1;
		EconomyModModVariables.MapVariables.get(world).syncData(world);
	}
}
