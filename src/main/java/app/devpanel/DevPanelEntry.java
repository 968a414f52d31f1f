/*
 * Exposes the kind-0 DevPanelComposables content, the build icon, as a composable lambda under a
 * fixed key.
 */
package app.devpanel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DevPanelEntry {
    public static final ComposableLambdaImpl devPanel = new ComposableLambdaImpl(-799621419, false, DevPanelComposables.devPanel);
}
