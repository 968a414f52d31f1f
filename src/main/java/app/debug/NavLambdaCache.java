/*
 * Single static composable-lambda holder wrapping the shared test-error trigger button content.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavLambdaCache {
    public static final ComposableLambdaImpl lambda$162800418 = new ComposableLambdaImpl(269863640, false, DevPanelButtonContent.TriggerTestErrorButton);
}
