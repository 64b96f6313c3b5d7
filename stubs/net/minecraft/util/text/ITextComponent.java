// Stand-in for the game's ITextComponent: a text shown to a player.
package net.minecraft.util.text;

public interface ITextComponent {
}
