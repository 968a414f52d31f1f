/*
 * Wraps the ReturnButtonContent singleton once in a static composable lambda for reuse.
 */
package app.ui.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReturnButtonHolder {
    public static final ComposableLambdaImpl options = new ComposableLambdaImpl(1407451468, false, ReturnButtonContent.INSTANCE);
}
