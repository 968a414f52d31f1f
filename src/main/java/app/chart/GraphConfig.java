/*
 * Holds a function, a WaveFunction and two label lists as an immutable value with field-by-field
 * equality, hashing and text form.
 */
package app.chart;

import app.habits.ui.WaveFunction;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Graph configuration data class
 */
public final class GraphConfig {
	public final Function1 function;
	public final WaveFunction functionBefore;
	public final List yLabels;
	public final List xLabels;

	public GraphConfig(Function1 function, WaveFunction functionBefore, List yLabels, List xLabels) {
		this.function = function;
		this.functionBefore = functionBefore;
		this.yLabels = yLabels;
		this.xLabels = xLabels;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof GraphConfig)) return false;
		GraphConfig other = (GraphConfig) o;
		// Compares all four fields with equals in declaration order. Every field of this object
		// must be non-null, or a NullPointerException is thrown.
		return this.function.equals(other.function) && this.functionBefore.equals(other.functionBefore) && this.yLabels.equals(other.yLabels) && this.xLabels.equals(other.xLabels);
	}

	@Override
	public final int hashCode() {
		// Combines the four hashes as ((f*31 + b)*31 + y)*31 + x. For example, hashes 1, 2, 3, 4
		// give 31, then (2+31)*31 = 1023, then (3+1023)*31 = 31806, plus 4 is 31810. This keeps
		// equal configs hashing equally.
		int result = function.hashCode() * 31;
		result = (this.functionBefore.hashCode() + result) * 31;
		result = (this.yLabels.hashCode() + result) * 31;
		return this.xLabels.hashCode() + result;
	}

	@Override
	public final String toString() {
		return "GraphConfig(function=" + this.function + ", functionBefore=" + this.functionBefore + ", yLabels=" + this.yLabels + ", xLabels=" + this.xLabels + ")";
	}
}
