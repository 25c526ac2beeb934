/*
 * Adds the command's "Amount" argument to the "cardbalance" value stored in the custom data of the
 * debit card in the entity's main hand. If no card is held, a player on the server side is told to
 * hold one instead.
 */
package net.mcreator.economymod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.economymod.init.EconomyModModItems;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class AddbalanceprocedureProcedure {
	/**
	 * The command context must define a double argument named "Amount"; the command is silently
	 * ignored when there is no executing entity.
	 */
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Entities that are not LivingEntity have no main hand, so they get ItemStack.EMPTY, fail
		// the card test and reach the message branch.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(EconomyModModItems.DEBITCARD.get()))) {
			{
				CompoundTag _nbtTag = ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag();
				// getDouble returns 0 when the key is absent, so a new card starts from 0; a
				// balance of 50 with Amount 25 stores 75.
				_nbtTag.putDouble("cardbalance",
						(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("cardbalance") + DoubleArgumentType.getDouble(arguments, "Amount")));
				// The tag is a copy, so nothing changes on the card until this call writes it
				// back.
				CustomData.set(DataComponents.CUSTOM_DATA, (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), _nbtTag);
			}
		} else {
			// The true flag shows the text on the action bar rather than in chat.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Card Must Be In Hand"), (true));
		}
	}
}
