/*
 * Eleven named colour constants, each built once at class load from a packed long value through
 * ColorKt.Color.
 */
package app.ritual;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long ColorDeepPlum;
    public static final long ColorDarkPlum;
    public static final long ColorIndigo;
    public static final long ColorMint;
    public static final long ColorSky;
    public static final long ColorRose;
    public static final long ColorViolet;
    public static final long ColorOrchid;
    public static final long ColorPeach;
    public static final long ColorGold;
    public static final long ColorLime;

    static {
        // Each field is final and fixed when the class loads, so reading any constant triggers the
        // whole initializer.
        ColorDeepPlum = ColorKt.Color(4281076556L);
        ColorDarkPlum = ColorKt.Color(4281077055L);
        ColorIndigo = ColorKt.Color(4282065002L);
        ColorKt.Color(4282324314L);
        ColorMint = ColorKt.Color(4282393197L);
        ColorSky = ColorKt.Color(4284228096L);
        ColorRose = ColorKt.Color(4284358811L);
        ColorViolet = ColorKt.Color(4284824740L);
        ColorKt.Color(4286262686L);
        ColorOrchid = ColorKt.Color(4287835071L);
        ColorPeach = ColorKt.Color(4294939539L);
        ColorGold = ColorKt.Color(4294939904L);
        ColorLime = ColorKt.Color(4294940672L);
    }
}
