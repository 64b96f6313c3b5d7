// Stand-in for the game's RayTraceResult: what the crosshair is on.
package net.minecraft.util.math;

public class RayTraceResult {
}
