// Stand-in for the game's TranslationTextComponent: a text by its translation key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {

	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}
}
