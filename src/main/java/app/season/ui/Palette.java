package app.season.ui;

import app.graphics.ColorKt;

/**
 * Fixed colors converted once at class load, listed in ascending numeric order. The literals
 * exceed the int range, so they must keep the L suffix.
 */
public abstract class Palette {
    public static final long paletteColorA = ColorKt.fromArgb(4278203952L);
    public static final long paletteColorB = ColorKt.fromArgb(4280233984L);
    public static final long paletteColorC = ColorKt.fromArgb(4282717952L);
    public static final long paletteColorD = ColorKt.fromArgb(4282722560L);
    public static final long paletteColorE = ColorKt.fromArgb(4283379712L);
    public static final long paletteColorF = ColorKt.fromArgb(4286040593L);
    public static final long paletteColorG = ColorKt.fromArgb(4288244037L);
    public static final long paletteColorH = ColorKt.fromArgb(4288418065L);
    public static final long paletteColorI = ColorKt.fromArgb(4288696877L);
    public static final long paletteColorJ = ColorKt.fromArgb(4288903711L);
    public static final long paletteColorK = ColorKt.fromArgb(4289232929L);
    public static final long paletteColorL = ColorKt.fromArgb(4291990017L);
    public static final long paletteColorM = ColorKt.fromArgb(4294947584L);
}
