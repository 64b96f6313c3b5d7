// Stand-in for the game's InventoryScreen: a screen over the player's container.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;

public class InventoryScreen extends ContainerScreen<Container> {

	public InventoryScreen(PlayerEntity player) {
		super(player.field_71069_bz);
	}
}
