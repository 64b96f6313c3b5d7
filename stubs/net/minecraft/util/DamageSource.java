// Stand-in for the game's DamageSource, only a parameter type here.
package net.minecraft.util;

public class DamageSource {
}
