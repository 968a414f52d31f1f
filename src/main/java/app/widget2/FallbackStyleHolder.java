/*
 * Creates one untracked composable lambda at class load that wraps RemovePhotoButton.INSTANCE
 * under a fixed key.
 */
package app.widget2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FallbackStyleHolder {
    public static final ComposableLambdaImpl fallbackStyle = new ComposableLambdaImpl(-549522513, false, RemovePhotoButton.INSTANCE);
}
