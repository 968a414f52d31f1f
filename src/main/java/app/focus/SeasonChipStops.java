/*
 * Immutable value holding four packed color longs, with equals, hashCode and toString each built
 * from all four fields.
 */
package app.focus;

import app.habit2.ComposeUtils;
import androidx.compose.ui.graphics.Color;
import text.StringConcat;

public final class SeasonChipStops {
    public final long inkColor;
    public final long darkBgColor;
    public final long darkStrokeColor;
    public final long lightColor;

    /**
     * Arguments arrive as light, darkBg, darkStroke, ink, which differs from the field declaration
     * order. Positional calls must follow this signature.
     */
    public SeasonChipStops(long j, long j2, long j3, long j4) {
        this.lightColor = j;
        this.darkBgColor = j2;
        this.darkStrokeColor = j3;
        this.inkColor = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonChipStops)) {
            return false;
        }
        SeasonChipStops seasonChipStops = (SeasonChipStops) obj;
        // Instances are equal only when Color.colorEquals holds for each of the four pairs. Null
        // or any other type returns false at the instanceof check.
        if (Color.colorEquals(this.lightColor, seasonChipStops.lightColor) && Color.colorEquals(this.darkBgColor, seasonChipStops.darkBgColor) && Color.colorEquals(this.darkStrokeColor, seasonChipStops.darkStrokeColor) && Color.colorEquals(this.inkColor, seasonChipStops.inkColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = Color.hashSeed;
        // Combines the four Long hashes with multiplier 31 in constructor order. For light 1,
        // darkBg 2, darkStroke 3 and ink 4, this gives ((1*31+2)*31+3)*31+4 = 31810.
        int m = ((Long.hashCode(this.lightColor) * 31 + Long.hashCode(this.darkBgColor)) * 31 + Long.hashCode(this.darkStrokeColor)) * 31;
        return Long.hashCode(this.inkColor) + m;
    }

    @Override
    public final String toString() {
        String formatColor = Color.formatColor(this.lightColor);
        // Each field is formatted with Color.formatColor and placed after its label. The pieces
        // are passed in field order light, darkBg, darkStroke, ink, ending with the closing
        // parenthesis.
        String m = ComposeUtils.concatStrings(StringConcat.builderOf("SeasonChipStops(light=", formatColor, ", darkBg=", Color.formatColor(this.darkBgColor), ", darkStroke="), Color.formatColor(this.darkStrokeColor), ", ink=", Color.formatColor(this.inkColor), ")");
        return m;
    }
}
