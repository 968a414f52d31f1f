/*
 * Defines eleven shared color constants, each a Compose color packed into a long from a fixed
 * literal.
 */
package app.hardmode.ui;

import androidx.compose.ui.graphics.ColorKt;


/**
 * Each color is computed once at class load by ColorKt.Color. Changing a literal changes every screen
 * using that constant.
 */
public abstract class PaletteColors {
    /**
     * Stored as a raw long rather than a Color object. Pass these values where a packed color long
     * is expected.
     */
    public static final long paletteColor01 = ColorKt.Color(4282912013L);
    public static final long paletteColor02 = ColorKt.Color(4287310121L);
    public static final long paletteColor03 = ColorKt.Color(4290719514L);
    public static final long paletteColor04 = ColorKt.Color(4291167750L);
    public static final long paletteColor05 = ColorKt.Color(4291233543L);
    public static final long paletteColor06 = ColorKt.Color(4291244058L);
    public static final long paletteColor07 = ColorKt.Color(4291444029L);
    public static final long paletteColor08 = ColorKt.Color(4291975496L);
    public static final long paletteColor09 = ColorKt.Color(4293269014L);
    public static final long paletteColor10 = ColorKt.Color(4293624434L);
    public static final long paletteColor11 = ColorKt.Color(4294916409L);
}
