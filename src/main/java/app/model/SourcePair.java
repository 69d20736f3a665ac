/*
 * Holds two b_2 values, typed with j9.a_2 and i9.a_2, which are set once in the constructor.
 */
package app.model;

import ha.b_2;

import java.util.HashMap;

public final class SourcePair {
	public final b_2<j9.a_2> first;
	public final b_2<i9.a_2> second;

	public SourcePair(b_2 first, b_2 second) {
		new HashMap<>();
		this.first = first;
		this.second = second;
	}

}
