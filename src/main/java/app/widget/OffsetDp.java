/*
 * An immutable x and y offset pair with value equality.
 */
package app.widget;

public final class OffsetDp {
    public final float xOffset;
    public final float yOffset;

    public OffsetDp(float x, float y) {
        xOffset = x;
        yOffset = y;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetDp)) {
            return false;
        }
        OffsetDp offsetDp = (OffsetDp) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different. That matches
        // Float.hashCode, so the equals and hashCode contract holds.
        return Float.compare(this.xOffset, offsetDp.xOffset) == 0 && Float.compare(this.yOffset, offsetDp.yOffset) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.yOffset) + (Float.hashCode(this.xOffset) * 31);
    }

    public String toString() {
        float x = this.xOffset;
        float y = this.yOffset;
        return "OffsetDp(x=" + x + ", y=" + y + ")";
    }
}
