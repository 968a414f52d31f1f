/*
 * Immutable holder of an int index and an arbitrary object value.
 */
package app.coroutines;

public final class Pair {
    public final int index;
    public final Object value;

    public Pair(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
