/*
 * Builds the text shown for the balance of a DEBITCARD in slot 0 of the player's open menu, read
 * as a double from the card's custom data under "cardbalance".
 */
package net.mcreator.economymod.procedures;

import java.text.DecimalFormat;

import net.mcreator.economymod.init.EconomyModModItems;
import net.mcreator.economymod.init.EconomyModModMenus;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class GetcardbalanceprocedureProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double cardbalance = 0;
		if ((entity instanceof Player _player && _player.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY).getItem() == EconomyModModItems.DEBITCARD.get()) {
			// A card without custom data or without the key reads as 0.
			cardbalance = (entity instanceof Player _plr && _plr.containerMenu instanceof EconomyModModMenus.MenuAccessor _menu ? _menu.getSlots().get(0).getItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("cardbalance");
		}
		// The pattern groups thousands and shows no decimals, so 1234567.6 becomes "1,234,568".
		// Any slot item other than the card shows "0", while a null entity gives "".
		return new DecimalFormat("###,###").format(cardbalance);
	}
}
