/*
 * Builds four composable lambdas once in the static initializer, each wrapping one
 * SampleTextContent preview instance with its own fixed key and false as the second argument.
 */
package app.indicator;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeTokens {
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl secondary;
    public static final ComposableLambdaImpl surface;
    public static final ComposableLambdaImpl tertiary;

    static {
        // primary uses progressQuotePreview, secondary speakingQuotePreview, tertiary
        // setQuotePreview and surface spacePermissionPreview. The first read of any of these
        // fields runs this initializer.
        SampleTextContent sampleTextContent = SampleTextContent.progressQuotePreview;
        primary = new ComposableLambdaImpl(-2104842314, false, sampleTextContent);
        SampleTextContent sampleTextContent2 = SampleTextContent.speakingQuotePreview;
        secondary = new ComposableLambdaImpl(2042673082, false, sampleTextContent2);
        SampleTextContent sampleTextContent3 = SampleTextContent.setQuotePreview;
        tertiary = new ComposableLambdaImpl(-180166174, false, sampleTextContent3);
        SampleTextContent sampleTextContent4 = SampleTextContent.spacePermissionPreview;
        surface = new ComposableLambdaImpl(-1909224434, false, sampleTextContent4);
    }
}
