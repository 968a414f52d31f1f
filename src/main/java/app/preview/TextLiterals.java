package app.preview;

/**
 * Nine instances around PreviewContent2 text entries, created in order by the static block and
 * never reassigned. Each int stays paired with its content; moving a content to another field
 * without its int breaks the pair.
 */
public abstract class TextLiterals {
    public static final e3.c_2 textLiteral01;
    public static final e3.c_2 textLiteral02;
    public static final e3.c_2 textLiteral03;
    public static final e3.c_2 textLiteral04;
    public static final e3.c_2 textLiteral05;
    public static final e3.c_2 textLiteral06;
    public static final e3.c_2 textLiteral07;
    public static final e3.c_2 textLiteral08;
    public static final e3.c_2 textLiteral09;

    static {
        textLiteral01 = new e3.c_2(app.preview.PreviewContent2.TitleText, false, 280146919);
        textLiteral02 = new e3.c_2(app.preview.PreviewContent2.BodyText, false, -1168405360);
        textLiteral03 = new e3.c_2(app.preview.PreviewContent2.CaptionText, false, 2089551535);
        textLiteral04 = new e3.c_2(app.preview.PreviewContent2.LabelText, false, -897913496);
        textLiteral05 = new e3.c_2(app.preview.PreviewContent2.HeadlineText, false, 1989098579);
        textLiteral06 = new e3.c_2(app.preview.PreviewContent2.SubtitleText, false, -1582703094);
        textLiteral07 = new e3.c_2(app.preview.PreviewContent2.MonoText, false, -1284024782);
        textLiteral08 = new e3.c_2(app.preview.PreviewContent2.EmphasisText, false, -274062187);
        textLiteral09 = new e3.c_2(app.preview.PreviewContent2.MutedText, false, 1860770612);
    }
}
