/*
 * Holds the close-button and clear-cooldown content from DevPanelComposables as composable
 * lambdas, each under its own fixed key.
 */
package app.devpanel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DevPanelButtons {
    public static final ComposableLambdaImpl closeButton = new ComposableLambdaImpl(-1577171856, false, DevPanelComposables.closeButton);
    public static final ComposableLambdaImpl clearCooldown = new ComposableLambdaImpl(-336210548, false, DevPanelComposables.clearCooldown);
}
