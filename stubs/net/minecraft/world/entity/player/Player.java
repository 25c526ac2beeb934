// Stand-in for Minecraft 1.21.4's Player (not served by any registry).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/** The open menu, or null when none is open. */
	public AbstractContainerMenu containerMenu;
	/** What the player dropped on the ground. */
	public final List<ItemStack> dropped = new ArrayList<>();

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	public void closeContainer() {
		if (containerMenu != null)
			containerMenu.removed(this);
		containerMenu = null;
	}

	public void drop(ItemStack stack, boolean includeThrowerName) {
		if (!level().isClientSide())
			dropped.add(stack);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		Main.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}
}
