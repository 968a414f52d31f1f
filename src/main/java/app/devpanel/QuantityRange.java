/*
 * An immutable value made of a float min, max and step, with value equality. Fields are compared
 * with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ. This matches the
 * Float.hashCode values used in hashCode. No rule ties the three values together, so any floats
 * are accepted.
 */
package app.devpanel;

public final class QuantityRange {
    public final float min;
    public final float max;
    public final float step;

    public QuantityRange(float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuantityRange)) return false;
        QuantityRange range = (QuantityRange) other;
        if (Float.compare(this.min, range.min) != 0) {
            return false;
        }
        if (Float.compare(this.max, range.max) != 0) {
            return false;
        }
        return Float.compare(this.step, range.step) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.min);
        int result2 = Float.hashCode(this.max);
        // Computes (hash(min) * 31 + hash(max)) * 31 + hash(step), with int overflow wrapping
        // silently.
        return Float.hashCode(this.step) + ((result2 + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "QuantityRange(min=" + this.min + ", max=" + this.max + ", step=" + this.step + ")";
    }
}
