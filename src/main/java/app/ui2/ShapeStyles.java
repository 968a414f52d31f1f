package app.ui2;

public abstract class ShapeStyles {
    /**
     * Five shared holders, one each for PreviewContent2 variants 11 to 15, created once when the
     * class loads.
     */
    public static final e3.c_2 shapeSmall    = new e3.c_2(PreviewContent2.variant11, false, -755675948);
    public static final e3.c_2 shapeMedium   = new e3.c_2(PreviewContent2.variant12, false, -209146926);
    public static final e3.c_2 shapeLarge    = new e3.c_2(PreviewContent2.variant13, false, 232827280);
    public static final e3.c_2 shapeXLarge   = new e3.c_2(PreviewContent2.variant14, false, 1205562002);
    public static final e3.c_2 shapeFull     = new e3.c_2(PreviewContent2.variant15, false, 2021860500);
}
