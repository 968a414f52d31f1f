package app.preview;

/**
 * Three instances around PreviewContent entries, built once when the class initializes.
 */
public abstract class CardLiterals {
    public static final e3.c_2 cardLiteral01;
    public static final e3.c_2 cardLiteral02;
    public static final e3.c_2 cardLiteral03;

    static {
        cardLiteral01 = new e3.c_2(app.preview.PreviewContent.BrutalistInkPill, false, -1935981990);
        cardLiteral02 = new e3.c_2(app.preview.PreviewContent.DapButtons, false, 1129074120);
        cardLiteral03 = new e3.c_2(app.preview.PreviewContent.NestedDapButtons, false, 1645532038);
    }
}
