package app.preview;

/**
 * Four shared instances around PreviewContent button entries. Each pairs one content with false
 * and its own fixed int.
 */
public abstract class ButtonLiterals {
    public static final e3.c_2 buttonLiteral01;
    public static final e3.c_2 buttonLiteral02;
    public static final e3.c_2 buttonLiteral03;
    public static final e3.c_2 buttonLiteral04;

    static {
        buttonLiteral01 = new e3.c_2(app.preview.PreviewContent.CodeVisibleButtons, false, -412214844);
        buttonLiteral02 = new e3.c_2(app.preview.PreviewContent.SemiButtons, false, -1452196558);
        buttonLiteral03 = new e3.c_2(app.preview.PreviewContent.UnlabeledButtons, false, -927827404);
        buttonLiteral04 = new e3.c_2(app.preview.PreviewContent.SemiButtonsAlt, false, 1192477830);
    }
}
