/*
 * Builds and registers the client-side config spec, and exposes its values through CLIENT once
 * init has run.
 */
package give.core;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

public final class MTConfig {

	private MTConfig() {
	}

	public static MTConfigClient CLIENT = null;

	public static void init() {

		ModLoadingContext ctx = ModLoadingContext.get();

		// configure calls the MTConfigClient constructor with the builder and returns both the
		// holder of defined values and the finished spec.
		Pair<MTConfigClient, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(MTConfigClient::new);
		CLIENT = pair.getLeft();
		ctx.registerConfig(ModConfig.Type.CLIENT, pair.getRight());
	}

	public static final class MTConfigClient {

		public final ForgeConfigSpec.BooleanValue withLove;

		public MTConfigClient(ForgeConfigSpec.Builder builder) {

			builder.push("general");
			// Stored as general.withLove, default false.
			this.withLove = builder.comment("Enable spawning a heart particle on giving an item.").define("withLove", false);
		}

	}

}
