/*
 * Builds one ComposableLambdaImpl at class load, wrapping TitleContent.INSTANCE under a fixed key
 * with tracking turned off.
 */
package app.onboarding.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleDefaults {
    public static final ComposableLambdaImpl DEFAULTS;

    static {
        TitleContent titleContent = TitleContent.INSTANCE;
        DEFAULTS = new ComposableLambdaImpl(-1896274484, false, titleContent);
    }
}
