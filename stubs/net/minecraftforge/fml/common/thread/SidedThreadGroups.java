// Stand-in for Forge's SidedThreadGroups: the thread group of the server's threads.
package net.minecraftforge.fml.common.thread;

public class SidedThreadGroups {

	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
