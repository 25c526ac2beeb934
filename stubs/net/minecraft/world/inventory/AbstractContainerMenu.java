// Stand-in for Minecraft 1.21.4's AbstractContainerMenu (not served by any registry).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	public final int containerId;
	private final MenuType<?> menuType;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	public void removed(Player player) {
	}

	/** Hands what is left in the container back to the server's player. */
	protected void clearContainer(Player player, Container container) {
		if (player instanceof ServerPlayer)
			for (int slot = 0; slot < container.getContainerSize(); slot++)
				player.getInventory().placeItemBackInInventory(container.removeItemNoUpdate(slot));
	}

	/** Sends every slot of the server's menu to the client's menu of the same id. */
	public void broadcastChanges() {
		Player client = Minecraft.getInstance().player;
		AbstractContainerMenu clientMenu = client == null ? null : client.containerMenu;
		if (clientMenu != null && clientMenu != this && clientMenu.containerId == containerId)
			for (int i = 0; i < slots.size(); i++)
				clientMenu.slots.get(i).set(slots.get(i).getItem().copy());
	}
}
