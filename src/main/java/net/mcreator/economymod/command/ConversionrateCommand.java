/*
 * Registers the /conversionrate command, which takes an item followed by one of the literals 1,
 * 10, 100, 500 or 1000. Each literal leads to its own procedure, which receives the level and the
 * command context so it can read the item argument itself. For example, "/conversionrate
 * minecraft:diamond 100" runs Conversionprocedure100Procedure.
 */
package net.mcreator.economymod.command;

import net.mcreator.economymod.procedures.Conversionprocedure1000Procedure;
import net.mcreator.economymod.procedures.Conversionprocedure100Procedure;
import net.mcreator.economymod.procedures.Conversionprocedure10Procedure;
import net.mcreator.economymod.procedures.Conversionprocedure500Procedure;
import net.mcreator.economymod.procedures.ConversionprocedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ConversionrateCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 limits the command to the highest operator level. The item argument
		// needs the build context to look up registered items. Every branch returns 0 whatever the
		// procedure did.
		event.getDispatcher().register(Commands.literal("conversionrate").requires(s -> s.hasPermission(4)).then(Commands.argument("Item", ItemArgument.item(event.getBuildContext())).then(Commands.literal("1").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			ConversionprocedureProcedure.execute(world, arguments);
			return 0;
		})).then(Commands.literal("10").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Conversionprocedure10Procedure.execute(world, arguments);
			return 0;
		})).then(Commands.literal("100").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Conversionprocedure100Procedure.execute(world, arguments);
			return 0;
		})).then(Commands.literal("500").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Conversionprocedure500Procedure.execute(world, arguments);
			return 0;
		})).then(Commands.literal("1000").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			Conversionprocedure1000Procedure.execute(world, arguments);
			return 0;
		}))));
	}
}
