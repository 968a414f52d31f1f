/*
 * Builds three shared ComposableLambdaImpl wrappers once, when the class initializes, each from a
 * fixed key, false as the tracked flag and one preview entry.
 */
package app.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SliderLiterals {
    public static final ComposableLambdaImpl sliderLiteral01;
    public static final ComposableLambdaImpl sliderLiteral02;
    public static final ComposableLambdaImpl sliderLiteral03;

    static {
        // sliderLiteral01 wraps a PreviewContent entry, while the other two wrap PreviewContent2
        // entries.
        sliderLiteral01 = new ComposableLambdaImpl(526675290, false, app.preview.PreviewContent.AddTaskButtons);
        sliderLiteral02 = new ComposableLambdaImpl(2046155204, false, app.preview.PreviewContent2.SliderDefault);
        sliderLiteral03 = new ComposableLambdaImpl(220108674, false, app.preview.PreviewContent2.SliderStepped);
    }
}
