// Stand-in for the game's SoundEvents: the item pickup sound.
package net.minecraft.util;

public class SoundEvents {

	public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("minecraft", "entity.item.pickup"));
}
