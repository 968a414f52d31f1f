/*
 * Holds one untracked composable lambda, built once at class load from NavIconContent's theme
 * content under a fixed key.
 */
package app.season.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl theme = new ComposableLambdaImpl(318537152, false, NavIconContent.themeContent);
}
