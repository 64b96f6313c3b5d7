// Stand-in for the game's PlayerEntity: a player's profile, inventory, container, food and status messages.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.apache.commons.lang3.tuple.Pair;

public class PlayerEntity extends LivingEntity {

	public final PlayerInventory field_71071_by;
	public final Container field_71069_bz;
	public final List<Pair<ITextComponent, Boolean>> messages = new ArrayList<>();
	private final GameProfile profile;
	private final FoodStats foodStats = new FoodStats();

	public PlayerEntity(World world, GameProfile profile) {
		super(world, ++lastId);
		this.profile = profile;
		this.field_71071_by = new PlayerInventory();
		this.field_71069_bz = new Container(field_71071_by);
	}

	public PlayerEntity(World world, PlayerEntity twin) {
		super(world, twin.func_145782_y());
		this.profile = twin.profile;
		this.field_71071_by = twin.field_71071_by;
		this.field_71069_bz = twin.field_71069_bz;
	}

	public GameProfile func_146103_bH() {
		return profile;
	}

	/**
	 * Messages are only stored in this stub, unlike the game, which shows them in chat or on the
	 * action bar.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(Pair.of(message, actionBar));
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}
}
