// Stand-in for Forge's OnlyIn: marks what only one physical side has.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
