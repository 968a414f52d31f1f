/*
 * Creates two composable lambdas once, at class initialization, each wrapping a SampleTextContent
 * instance with its own fixed key and false as the second argument. background uses
 * markdownTasksPreview and onBackground uses styledTextPreview.
 */
package app.indicator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeAliasTokens {
    public static final ComposableLambdaImpl background;
    public static final ComposableLambdaImpl onBackground;

    static {
        SampleTextContent sampleTextContent = SampleTextContent.markdownTasksPreview;
        background = new ComposableLambdaImpl(-2142551874, false, sampleTextContent);
        SampleTextContent sampleTextContent2 = SampleTextContent.styledTextPreview;
        onBackground = new ComposableLambdaImpl(2114406120, false, sampleTextContent2);
    }
}
