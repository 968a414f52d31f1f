/*
 * GoalAction carrying a float offset, with equals and hashCode based only on that value.
 */
package app.goal;


public final class OffsetChanged extends GoalAction {
    public final float offset;

    public OffsetChanged(float offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            return (obj instanceof OffsetChanged) && Float.compare(this.offset, ((OffsetChanged) obj).offset) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "OffsetChanged(offset=" + this.offset + ")";
    }
}
