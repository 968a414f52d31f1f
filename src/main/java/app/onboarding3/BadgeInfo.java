/*
 * Immutable value holder for a named badge's horizontal offset, height multiplier and z-index,
 * with value equality, a hash over the same four fields and a readable string form.
 */
package app.onboarding3;


public final class BadgeInfo {

    public final String name;
    public final float xOffset;
    public final float heightMultiplier;
    public final float zIndex;

    public BadgeInfo(String name, float xOffset, float heightMultiplier, float zIndex) {
        this.name = name;
        this.xOffset = xOffset;
        this.heightMultiplier = heightMultiplier;
        this.zIndex = zIndex;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object returns true at once; otherwise the type check also rejects null, then
        // fields are compared name first, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof BadgeInfo)) {
                return false;
            }
            BadgeInfo other = (BadgeInfo) obj;
            if (!this.name.equals(other.name)) {
                return false;
            }
            // xOffset is compared as Dp (plain float equality). The other floats use
            // Float.compare, which treats NaN as equal to NaN and 0.0f as different from -0.0f.
            if (!(this.xOffset == other.xOffset)) {
                return false;
            }
            if (Float.compare(this.heightMultiplier, other.heightMultiplier) != 0) {
                return false;
            }
            if (Float.compare(this.zIndex, other.zIndex) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((h(name)*31 + h(xOffset))*31 + h(heightMultiplier))*31 + h(zIndex); name must
        // be non-null here and in equals.
        int result = this.name.hashCode() * 31;
        result = (result + Float.hashCode(this.xOffset)) * 31;
        result = (result + Float.hashCode(this.heightMultiplier)) * 31;
        return Float.hashCode(this.zIndex) + result;
    }

    @Override
    public String toString() {
        // A NaN offset prints as Dp.Unspecified; otherwise ".dp" is appended to the float text, so
        // 4.0f gives "4.0.dp".
        String offsetStr = Float.isNaN(this.xOffset) ? "Dp.Unspecified" : this.xOffset + ".dp";
        StringBuilder sb = new StringBuilder("BadgeInfo(name=");
        sb.append(this.name);
        sb.append(", xOffset=");
        sb.append(offsetStr);
        sb.append(", heightMultiplier=");
        sb.append(this.heightMultiplier);
        sb.append(", zIndex=");
        sb.append(this.zIndex);
        sb.append(")");
        return sb.toString();
    }
}
