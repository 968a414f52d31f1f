/*
 * Holds nine shared ComposableLambdaImpl wrappers around PreviewContent2 text entries. The static
 * block builds them together the first time any field is read, and the final modifier stops them
 * from being assigned again, so every caller gets the same instance.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextLiterals {
    public static final ComposableLambdaImpl textLiteral01;
    public static final ComposableLambdaImpl textLiteral02;
    public static final ComposableLambdaImpl textLiteral03;
    public static final ComposableLambdaImpl textLiteral04;
    public static final ComposableLambdaImpl textLiteral05;
    public static final ComposableLambdaImpl textLiteral06;
    public static final ComposableLambdaImpl textLiteral07;
    public static final ComposableLambdaImpl textLiteral08;
    public static final ComposableLambdaImpl textLiteral09;

    static {
        // The false second argument is the tracked flag of ComposableLambdaImpl and each int is
        // its key. Keep each key with its own entry when reordering lines.
        textLiteral01 = new ComposableLambdaImpl(280146919, false, app.preview.PreviewContent2.TitleText);
        textLiteral02 = new ComposableLambdaImpl(-1168405360, false, app.preview.PreviewContent2.BodyText);
        textLiteral03 = new ComposableLambdaImpl(2089551535, false, app.preview.PreviewContent2.CaptionText);
        textLiteral04 = new ComposableLambdaImpl(-897913496, false, app.preview.PreviewContent2.LabelText);
        textLiteral05 = new ComposableLambdaImpl(1989098579, false, app.preview.PreviewContent2.HeadlineText);
        textLiteral06 = new ComposableLambdaImpl(-1582703094, false, app.preview.PreviewContent2.SubtitleText);
        textLiteral07 = new ComposableLambdaImpl(-1284024782, false, app.preview.PreviewContent2.MonoText);
        textLiteral08 = new ComposableLambdaImpl(-274062187, false, app.preview.PreviewContent2.EmphasisText);
        textLiteral09 = new ComposableLambdaImpl(1860770612, false, app.preview.PreviewContent2.MutedText);
    }
}
