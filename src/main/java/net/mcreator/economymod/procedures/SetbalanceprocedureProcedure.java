/*
 * Command handler that sets the balance of a debit card in the entity's main hand to the command's
 * Amount argument. If the main-hand item is something else, a server-side player gets an
 * action-bar notice and nothing changes; other entities get no message.
 */
package net.mcreator.economymod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.economymod.init.EconomyModModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class SetbalanceprocedureProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.DEBITCARD.get()) {
			// Only the cardbalance entry is written, so other entries such as cardpin are kept.
			CustomData.update(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), tag -> tag.putDouble("cardbalance", DoubleArgumentType.getDouble(arguments, "Amount")));
		} else if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Card Must Be In Mainhand"), true);
	}
}
