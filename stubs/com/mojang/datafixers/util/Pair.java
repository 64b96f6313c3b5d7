// Stand-in for Mojang's Pair: two values, equal by contents.
package com.mojang.datafixers.util;

import java.util.Objects;

/**
 * This Pair has no accessors, unlike Mojang's Pair, which has getFirst and getSecond.
 */
public class Pair<F, S> {

	private final F first;
	private final S second;

	public Pair(F first, S second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Pair && Objects.equals(first, ((Pair<?, ?>) o).first) && Objects.equals(second, ((Pair<?, ?>) o).second);
	}

	@Override
	public int hashCode() {
		return Objects.hash(first, second);
	}
}
