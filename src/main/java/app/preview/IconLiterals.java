package app.preview;

/**
 * Four instances around PreviewContent2 icon entries, each built once with false and its own fixed
 * int.
 */
public abstract class IconLiterals {
    public static final e3.c_2 iconLiteral01;
    public static final e3.c_2 iconLiteral02;
    public static final e3.c_2 iconLiteral03;
    public static final e3.c_2 iconLiteral04;

    static {
        iconLiteral01 = new e3.c_2(app.preview.PreviewContent2.SmallIcon, false, -1306515430);
        iconLiteral02 = new e3.c_2(app.preview.PreviewContent2.MediumIcon, false, 1653302904);
        iconLiteral03 = new e3.c_2(app.preview.PreviewContent2.LargeIcon, false, -1633613130);
        iconLiteral04 = new e3.c_2(app.preview.PreviewContent2.TintedIcon, false, -73557992);
    }
}
