package app.habits.ui;

import app.dispatch.CommonUtils;

/**
 * Value type. Two ranges are equal exactly when both start and end match.
 */
public final class DayRange {
    public final int start;
    public final int end;

    public DayRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DayRange) && this.start == ((DayRange) obj).start && this.end == ((DayRange) obj).end;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.start) * 31;
        return Integer.hashCode(this.end) + hash;
    }

    @Override
    public final String toString() {
        return CommonUtils.joinWithSeparators(this.start, this.end, "DayRange(start=", ", end=", ")");
    }
}
