/*
 * Immutable pair of a HolderWrapper direction and an int count, compared and hashed on both
 * fields.
 */
package app.books;

public final class TrendDelta {
    public final HolderWrapper direction;
    public final int count;

    public TrendDelta(HolderWrapper direction, int count) {
        this.direction = direction;
        this.count = count;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TrendDelta o
                    && this.direction == o.direction
                    && this.count == o.count;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Equals direction.hashCode()*31 + count. For example, a direction hashing to 2 with count
        // 5 gives 67. A null direction throws NullPointerException here.
        return Integer.hashCode(this.count)
                + this.direction.hashCode() * 31;
    }

    public final String toString() {
        return "TrendDeltaV6(direction=" + this.direction + ", count=" + this.count + ")";
    }
}
