package app.cyvaro.ui;

import androidx.compose.ui.unit.TextUnit;

/**
 * Text style values. Equality covers six fields, while hashCode and toString also include a
 * constant italic false.
 */
public final class TypeStyleSpec {
    public final String family;
    public final float lineHeight;
    public final long size;
    public final float tracking;
    public final boolean uppercase;
    public final int weight;

    public TypeStyleSpec(String family, int weight, long size, float lineHeight, float tracking, boolean uppercase) {
        this.family = family;
        this.weight = weight;
        this.size = size;
        this.lineHeight = lineHeight;
        this.tracking = tracking;
        this.uppercase = uppercase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TypeStyleSpec) {
            TypeStyleSpec typeStyleSpec = (TypeStyleSpec) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (this.family.equals(typeStyleSpec.family) && this.weight == typeStyleSpec.weight && TextUnit.a(this.size, typeStyleSpec.size) && Float.compare(this.lineHeight, typeStyleSpec.lineHeight) == 0 && Float.compare(this.tracking, typeStyleSpec.tracking) == 0 && this.uppercase == typeStyleSpec.uppercase) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        e5.p_2[] sizeTypes = TextUnit.b;
        int result = ((((((((((this.family.hashCode() * 31) + Integer.hashCode(this.weight)) * 31) + Long.hashCode(this.size)) * 31) + Float.hashCode(this.lineHeight)) * 31) + Float.hashCode(this.tracking)) * 31) + Boolean.hashCode(this.uppercase)) * 31;
        // This constant term adds the same amount to every hash, so equal specs still hash
        // equally.
        Boolean italic = Boolean.valueOf(false);
        return result + italic.hashCode();
    }

    @Override
    public final String toString() {
        // lineHeight is labeled lineHeightMultiple and tracking is labeled trackingEm.
        return "RiseTypeStyleSpecV6(family=" + this.family + ", weight=" + this.weight + ", size=" + TextUnit.d(this.size) + ", lineHeightMultiple=" + this.lineHeight + ", trackingEm=" + this.tracking + ", uppercase=" + this.uppercase + ", italic=false)";
    }
}
