/*
 * Registers the level-4 operator command /subtractbalance with one decimal Amount argument. It
 * passes the command context and the entity that ran the command to
 * SubtractbalanceprocedureProcedure.
 */
package net.mcreator.economymod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.economymod.procedures.SubtractbalanceprocedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SubtractbalanceCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("subtractbalance").requires(s -> s.hasPermission(4)).then(Commands.argument("Amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
			// getEntity() is null when the command comes from the server console rather than from
			// an entity.
			Entity entity = arguments.getSource().getEntity();
			SubtractbalanceprocedureProcedure.execute(arguments, entity);
			return 0;
		})));
	}
}
