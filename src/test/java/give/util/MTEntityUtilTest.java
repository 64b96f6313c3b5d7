/*
 * One test checks three groups of helpers. Entity IDs are written to a packet buffer and read back
 * in order. Container members are looked up by readable name through reflection, and food stat
 * changes are applied to a player.
 */
package give.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import give.GameTest;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

import org.junit.Test;

public class MTEntityUtilTest extends GameTest {

	@Test
	public void helpersWorkAsAModCallsThem() throws Exception {

		start(null);
		World world = receiver.field_70170_p;
		Entity entity = new Entity(world);
		PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
		MTEntityUtil.writeEntityIDtoBuf(buf, MTEntityUtil.getIDFromEntity(receiver));
		MTEntityUtil.writeEntityIDtoBuf(buf, MTEntityUtil.getIDFromEntity(entity));
		// A null entity must also round-trip: reading its ID back finds no entity.
		MTEntityUtil.writeEntityIDtoBuf(buf, MTEntityUtil.getIDFromEntity(null));
		// Reads come back in write order, so each read matches the write in the same position.
		assertSame(receiver, MTEntityUtil.getEntityFromID(world, MTEntityUtil.readEntityIDfromBuf(buf)));
		assertSame(entity, MTEntityUtil.getEntityFromID(world, MTEntityUtil.readEntityIDfromBuf(buf)));
		assertNull(MTEntityUtil.getEntityFromID(world, MTEntityUtil.readEntityIDfromBuf(buf)));

		Container container = receiver.field_71069_bz;
		List<?> slots = MTUtil.getValue(Container.class, container, "inventorySlots");
		assertSame(container.field_75151_b, slots);
		// The readable name mergeItemStack must resolve to the method named func_75135_a.
		assertEquals("func_75135_a", MTUtil.getMethod(Container.class, "mergeItemStack", ItemStack.class, int.class, int.class, boolean.class).getName());

		FoodStats food = receiver.func_71024_bL();
		food.func_75114_a(10);
		MTEntityUtil.addFoodStats(receiver, 4, 2.0F, 0.5F);
		// Starting from food 10, the call raises food to 14, saturation from 5 to 7 and exhaustion
		// from 0 to 0.5.
		assertEquals(14, food.func_75116_a());
		assertEquals(7.0F, food.func_75115_e(), 0);
		assertEquals(0.5F, food.exhaustion, 0);
		MTEntityUtil.addFoodStats(receiver, -10, 0, 0);
		// A negative amount lowers food to 4, and saturation, capped at the food level, falls to 4
		// as well.
		assertEquals(4, food.func_75116_a());
		assertEquals(4.0F, food.func_75115_e(), 0);
	}

}
