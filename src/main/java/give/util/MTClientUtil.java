/*
 * Client-only helper that checks whether an input event for a key binding matches a wanted action.
 */
package give.util;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;

@OnlyIn(Dist.CLIENT)
public final class MTClientUtil {

	/**
	 * keyInput compares the event's action number with ordinal(), so the order RELEASED 0, PRESSED
	 * 1, ISDOWN 2 must stay.
	 */
	public static enum EMTInputAction {
		RELEASED,
		PRESSED,
		ISDOWN,
	}

	@OnlyIn(Dist.CLIENT)
	public static boolean keyInput(InputEvent event, KeyBinding key, final EMTInputAction action) {
		if (!key.func_151468_f()) return false;
		if (event instanceof InputEvent.MouseScrollEvent) return false;
		// Any event other than mouse input, mouse scroll or key input fails the cast to
		// KeyInputEvent.
		final int eventAction = (event instanceof InputEvent.MouseInputEvent) ? ((InputEvent.MouseInputEvent) event).getAction() : ((InputEvent.KeyInputEvent) event).getAction();
		return eventAction == action.ordinal();
	}



}
