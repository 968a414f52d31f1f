package app.hardmode.ui;

import p3.l0_2;

/**
 * Each color is computed once at class load by l0_2.d. Changing a literal changes every screen
 * using that constant.
 */
public abstract class PaletteColors {
    public static final long paletteColor01 = l0_2.d(4282912013L);
    public static final long paletteColor02 = l0_2.d(4287310121L);
    public static final long paletteColor03 = l0_2.d(4290719514L);
    public static final long paletteColor04 = l0_2.d(4291167750L);
    public static final long paletteColor05 = l0_2.d(4291233543L);
    public static final long paletteColor06 = l0_2.d(4291244058L);
    public static final long paletteColor07 = l0_2.d(4291444029L);
    public static final long paletteColor08 = l0_2.d(4291975496L);
    public static final long paletteColor09 = l0_2.d(4293269014L);
    public static final long paletteColor10 = l0_2.d(4293624434L);
    public static final long paletteColor11 = l0_2.d(4294916409L);
}
