/*
 * Holds an immutable pair of int day bounds with value equality, an order-sensitive hash and a
 * labelled toString.
 */
package app.habits.ui;

import app.dispatch.CommonUtils;

public final class DayRange {
    public final int start;
    public final int end;

    public DayRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise only another DayRange with equal start and end
        // matches, and null fails the instanceof test.
        if (this != other) {
            return (other instanceof DayRange) && this.start == ((DayRange) other).start && this.end == ((DayRange) other).end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31·start + end, so (1, 2) gives 33 and (2, 1) gives 63, and field order
        // matters.
        int hash = Integer.hashCode(this.start) * 31;
        return Integer.hashCode(this.end) + hash;
    }

    @Override
    public final String toString() {
        return CommonUtils.joinWithSeparators(this.start, this.end, "DayRange(start=", ", end=", ")");
    }
}
