/*
 * Holds shared color and size constants as static fields, so callers read them without creating an
 * instance. Colors are long values copied from ThemeColors. Sizes are float values. A set lists
 * three status strings.
 */
package app.animation;

import app.theme.packed.ThemeColors;

import java.util.Set;

public abstract class AppDimens {
    public static final long colorPrimary = ThemeColors.primary;
    public static final long colorSecondary = ThemeColors.secondary;
    public static final long colorTertiary = ThemeColors.tertiary;
    public static final long colorSurface = ThemeColors.surface;
    public static final long colorBackground = ThemeColors.background;
    public static final long colorOutline = ThemeColors.outline;
    /**
     * colorOnSurface takes the same value as colorOutline. Changing the outline color in
     * ThemeColors changes both.
     */
    public static final long colorOnSurface = colorOutline;
    public static final long colorError = ThemeColors.error;
    public static final float padding = 20;
    public static final float gapSmall = 5;
    public static final float gapMedium = 12;
    /**
     * gapLarge equals padding (20), and iconGap equals gapMedium (12). Changing either base value
     * moves the alias with it.
     */
    public static final float gapLarge = padding;
    public static final float iconGap = gapMedium;
    public static final float heightSmall = 28;
    public static final float heightLarge = 96;
    /**
     * Built with Kotlin's setOf over a String array and held as a raw Set. Membership tests must
     * use exactly "completed", "skipped" or "partial".
     */
    public static final Set statusValues = kotlin.collections.SetsKt.setOf(new String[]{"completed", "skipped", "partial"});
}
