/*
 * Holds one ComposableLambdaImpl, built at class load, that wraps HardmodeIconContent.defaultIcon
 * under a fixed key.
 */
package app.hardmode.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderTextStyles {
    public static final ComposableLambdaImpl headerStyle = new ComposableLambdaImpl(582687130, false, HardmodeIconContent.defaultIcon);
}
