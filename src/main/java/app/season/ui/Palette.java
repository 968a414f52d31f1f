/*
 * Shared colour constants, each a Compose Color built once at class load from a packed ARGB value
 * given as a long. Each constant holds the long that Compose uses to represent a Color.
 */
package app.season.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract with only static fields, so it is not meant to be created; callers read the constants
 * directly.
 */
public abstract class Palette {
    /**
     * Constants are listed in ascending order of their packed value, A lowest and M highest.
     */
    public static final long paletteColorA = ColorKt.Color(4278203952L);
    public static final long paletteColorB = ColorKt.Color(4280233984L);
    public static final long paletteColorC = ColorKt.Color(4282717952L);
    public static final long paletteColorD = ColorKt.Color(4282722560L);
    public static final long paletteColorE = ColorKt.Color(4283379712L);
    public static final long paletteColorF = ColorKt.Color(4286040593L);
    public static final long paletteColorG = ColorKt.Color(4288244037L);
    public static final long paletteColorH = ColorKt.Color(4288418065L);
    public static final long paletteColorI = ColorKt.Color(4288696877L);
    public static final long paletteColorJ = ColorKt.Color(4288903711L);
    public static final long paletteColorK = ColorKt.Color(4289232929L);
    public static final long paletteColorL = ColorKt.Color(4291990017L);
    public static final long paletteColorM = ColorKt.Color(4294947584L);
}
