/*
 * Holds one ComposableLambdaImpl, built at class load, that wraps HardmodeIconContent.stopIcon
 * under a fixed key.
 */
package app.hardmode.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultTextStyles {
    public static final ComposableLambdaImpl defaultStyle = new ComposableLambdaImpl(9826877, false, HardmodeIconContent.stopIcon);
}
