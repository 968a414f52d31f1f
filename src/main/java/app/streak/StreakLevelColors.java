/*
 * Holds eight colour values, each as a long, for a streak tier, with three shared instances
 * REGULAR, GOLDEN and DIAMOND built once at class load. toBackgroundBrush turns the two background
 * colours into a diagonal gradient, and toGlowBrush turns the two line colours into a vertical
 * one. equals, hashCode and toString cover all eight fields, so instances behave as values.
 */
package app.streak;

import java.util.List;

import app.theme.packed.AppColors;

import app.theme.packed.AccentColors;

import app.theme.packed.ThemeColors;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import kotlin.collections.CollectionsKt;
import libbridge.ColorBridge;

public final class StreakLevelColors {

    public static final StreakLevelColors REGULAR;

    public static final StreakLevelColors GOLDEN;

    public static final StreakLevelColors DIAMOND;

    /**
     * The start colour of the gradient built by toBackgroundBrush.
     */
    public final long backgroundStart;

    public final long backgroundEnd;

    public final long borderColor;

    public final long textColor;

    public final long iconColor;

    public final long lineColorTop;

    public final long lineColorBottom;

    /**
     * Not read by toGlowBrush; in this class it appears only in equals, hashCode and toString.
     */
    public final long glowColor;

    static {
        // REGULAR uses neutral for all six solid slots and ColorBridge.copy(neutral, 0.2F) for
        // both background ends, so its background gradient has a single tone.
        long neutral;
        REGULAR = new StreakLevelColors(ColorBridge.copy(neutral = ThemeColors.neutral, 0.2F), ColorBridge.copy(neutral, 0.2F), neutral, neutral, neutral, neutral, neutral, neutral);
        long goldEnd;
        long contentColor;
        // GOLDEN reuses goldEnd as its glow and white for text and icon; contentColor is first
        // assigned here.
        GOLDEN = new StreakLevelColors(AppColors.goldStart, goldEnd = AccentColors.goldEnd, AppColors.goldBorder, contentColor = ColorBridge.getWhite(), contentColor, AccentColors.goldLineTop, AppColors.goldLineBottom, goldEnd);
        long highlight;
        long diamondBorder;
        // Reads contentColor assigned on the GOLDEN line, so moving this line above that one would
        // not compile. highlight fills backgroundEnd, lineColorTop and glowColor, and
        // diamondBorder fills both borderColor and lineColorBottom.
        DIAMOND = new StreakLevelColors(AppColors.diamondStart, highlight = ThemeColors.highlight, diamondBorder = AppColors.diamondBorder, contentColor, contentColor, highlight, diamondBorder, highlight);
    }

    public StreakLevelColors(long backgroundStart, long backgroundEnd, long borderColor, long textColor, long iconColor, long lineColorTop, long lineColorBottom, long glowColor) {
        this.backgroundStart = backgroundStart;
        this.backgroundEnd = backgroundEnd;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.lineColorTop = lineColorTop;
        this.lineColorBottom = lineColorBottom;
        this.glowColor = glowColor;
    }

    public final LinearGradient toBackgroundBrush() {
        List list = CollectionsKt.listOf(new Color[]{ColorBridge.box(this.backgroundStart), ColorBridge.box(this.backgroundEnd)});
        // Offsets pack x into the high 32 bits and y into the low 32 bits.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        // end swaps start's coordinates: start is x 0, y +Infinity and end is x +Infinity, y 0, so
        // the gradient runs along a diagonal between them.
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return libbridge.BrushBridge.linearGradient(list, null, start, end, 0);
    }

    public final LinearGradient toGlowBrush() {
        // A vertical gradient from lineColorTop to lineColorBottom; the list order sets which
        // colour is at the top.
        return (LinearGradient) libbridge.BrushBridge.verticalGradient(CollectionsKt.listOf(new Color[]{ColorBridge.box(this.lineColorTop), ColorBridge.box(this.lineColorBottom)}));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakLevelColors)) {
            return false;
        }
        StreakLevelColors streakLevelColors = (StreakLevelColors) obj;
        // Each field is compared with == on the raw long in declaration order, and the first
        // mismatch returns false.
        if (!(this.backgroundStart == streakLevelColors.backgroundStart)) {
            return false;
        }
        if (!(this.backgroundEnd == streakLevelColors.backgroundEnd)) {
            return false;
        }
        if (!(this.borderColor == streakLevelColors.borderColor)) {
            return false;
        }
        if (!(this.textColor == streakLevelColors.textColor)) {
            return false;
        }
        if (!(this.iconColor == streakLevelColors.iconColor)) {
            return false;
        }
        if (!(this.lineColorTop == streakLevelColors.lineColorTop)) {
            return false;
        }
        if (!(this.lineColorBottom == streakLevelColors.lineColorBottom)) {
            return false;
        }
        if (!(this.glowColor == streakLevelColors.glowColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals folding h = h * 31 + Long.hashCode(field) over the eight fields in declaration
        // order, so objects that are equal under equals hash alike.
        return Long.hashCode(this.glowColor) + ((((((Long.hashCode(this.backgroundStart) * 31 + Long.hashCode(this.backgroundEnd)) * 31 + Long.hashCode(this.borderColor)) * 31 + Long.hashCode(this.textColor)) * 31 + Long.hashCode(this.iconColor)) * 31 + Long.hashCode(this.lineColorTop)) * 31 + Long.hashCode(this.lineColorBottom)) * 31;
    }

    @Override
    public final String toString() {
        // Each colour goes through ColorBridge.toString, giving
        // StreakLevelColors(backgroundStart=..., ..., glowColor=...) with all eight fields in
        // declaration order.
        String backgroundStartText = ColorBridge.toString(this.backgroundStart);
        String backgroundEndText = ColorBridge.toString(this.backgroundEnd);
        String borderText = ColorBridge.toString(this.borderColor);
        String textText = ColorBridge.toString(this.textColor);
        String iconText = ColorBridge.toString(this.iconColor);
        String lineTopText = ColorBridge.toString(this.lineColorTop);
        String lineBottomText = ColorBridge.toString(this.lineColorBottom);
        String glowText = ColorBridge.toString(this.glowColor);
        StringBuilder builder = new StringBuilder("StreakLevelColors(backgroundStart=").append(backgroundStartText).append(", backgroundEnd=").append(backgroundEndText).append(", borderColor=");
        builder.append(borderText).append(", textColor=").append(textText).append(", iconColor=");
        builder.append(iconText).append(", lineColorTop=").append(lineTopText).append(", lineColorBottom=");
        return builder.append(lineBottomText).append(", glowColor=").append(glowText).append(")").toString();
    }
}
