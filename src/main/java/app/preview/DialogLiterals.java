package app.preview;

/**
 * Three shared instances for the resume button previews, created once in the static block.
 */
public abstract class DialogLiterals {
    public static final e3.c_2 dialogLiteral01;
    public static final e3.c_2 dialogLiteral02;
    public static final e3.c_2 dialogLiteral03;

    static {
        dialogLiteral01 = new e3.c_2(app.preview.PreviewContent.ResumeStartButtons, false, -1514600380);
        dialogLiteral02 = new e3.c_2(app.preview.PreviewContent.ResumeReviewButtons, false, 541534706);
        dialogLiteral03 = new e3.c_2(app.preview.PreviewContent.ResumeStartButtonsAlt, false, -1118193804);
    }
}
