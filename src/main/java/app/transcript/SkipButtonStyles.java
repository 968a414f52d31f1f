package app.transcript;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SkipButtonStyles {
    /**
     * Each style wraps a shared SkipIconContent instance, so both icons are built once.
     */
    public static final ComposableLambdaImpl rewindStyle = new ComposableLambdaImpl(-1791719425, false, SkipIconContent.rewindInstance);
    public static final ComposableLambdaImpl fastForwardStyle = new ComposableLambdaImpl(42204215, false, SkipIconContent.fastForwardInstance);
}
