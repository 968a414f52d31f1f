/*
 * Immutable value of five fields, two color values stored as longs and three floats, with
 * field-wise equality, a matching hash and a readable toString.
 */
package app.indicator;

import libbridge.ColorBridge;

public final class KaraokeKeyframe {
    public final long color;
    public final float scale;
    public final float offset;
    public final long glow;
    public final float glowRadius;

    /**
     * The argument order differs from the field order: the three floats come first, then color and
     * glow.
     */
    public KaraokeKeyframe(float scale, float offset, float glowRadius, long color, long glow) {
        this.color = color;
        this.scale = scale;
        this.offset = offset;
        this.glow = glow;
        this.glowRadius = glowRadius;
    }

    /**
     * Every field must match, and the two longs are compared exactly, so colors count as equal
     * only when their long values are identical.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KaraokeKeyframe)) {
            return false;
        }
        KaraokeKeyframe karaokeKeyframe = (KaraokeKeyframe) other;
        // Colors are compared with Color.Gray and floats with Float.compare. With Float.compare, NaN
        // equals NaN and 0.0f differs from -0.0f.
        if (!(this.color == karaokeKeyframe.color)) {
            return false;
        }
        if (Float.compare(this.scale, karaokeKeyframe.scale) != 0) {
            return false;
        }
        if (Float.compare(this.offset, karaokeKeyframe.offset) != 0) {
            return false;
        }
        if (!(this.glow == karaokeKeyframe.glow)) {
            return false;
        }
        if (Float.compare(this.glowRadius, karaokeKeyframe.glowRadius) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A 31-multiplier chain in the field order color, scale, offset, glow, glowRadius; it
        // agrees with equals because Float.hashCode separates exactly the values that
        // Float.compare separates.
        int hash = (Long.hashCode(this.color) * 31 + Float.hashCode(this.scale)) * 31;
        hash = (hash + Float.hashCode(this.offset)) * 31;
        hash = (hash + Long.hashCode(this.glow)) * 31;
        return Float.hashCode(this.glowRadius) + hash;
    }

    public final String toString() {
        // Colors are printed through ColorBridge.toString rather than as raw longs.
        String colorText = ColorBridge.toString(this.color);
        float scale = this.scale;
        float offset = this.offset;
        String glowText = ColorBridge.toString(this.glow);
        float glowRadius = this.glowRadius;
        return "KaraokeKeyframe(color=" + colorText + ", scale=" + scale + ", offset=" + offset + ", glow=" + glowText + ", glowRadius=" + glowRadius + ")";
    }
}
