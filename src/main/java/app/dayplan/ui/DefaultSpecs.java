package app.dayplan.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSpecs {
    /**
     * This is built once when the class loads and shared by every user. The boolean and the
     * integer go straight to ComposableLambdaImpl.
     */
    public static final ComposableLambdaImpl defaultSpec = new ComposableLambdaImpl(922259424, false, FadeInContent.instance);
}
