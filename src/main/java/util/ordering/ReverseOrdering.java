/*
 * Ordering that inverts a wrapped forward ordering by swapping the arguments it passes to compare.
 * Reversing it again returns the wrapped ordering rather than nesting another wrapper. Equality,
 * hash and string form all come from the forward ordering.
 */
package util.ordering;

import java.io.Serializable;

public final class ReverseOrdering extends Ordering<Object> implements Serializable {
    public final Ordering<Object> forward;

    public ReverseOrdering(Ordering<Object> ordering) {
        super(0);
        this.forward = ordering;
    }

    @Override
    public <S> Ordering<S> reverse() {
        return (Ordering<S>) this.forward;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Swapping the arguments instead of negating the result stays correct even when forward
        // returns Integer.MIN_VALUE.
        return this.forward.compare(obj2, obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forward.equals(((ReverseOrdering) obj).forward);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -this.forward.hashCode();
    }

    @Override
    public String toString() {
        return this.forward.toString().concat(".reverse()");
    }
}
