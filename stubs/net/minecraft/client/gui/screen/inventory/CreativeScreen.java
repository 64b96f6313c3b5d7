// Stand-in for the game's CreativeScreen: a screen over the player's container.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;

public class CreativeScreen extends ContainerScreen<Container> {

	public CreativeScreen(PlayerEntity player) {
		super(player.field_71069_bz);
	}
}
