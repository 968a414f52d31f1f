/*
 * Holds three ComposableLambdaImpl singletons. Each wraps an icon lambda from HardmodeIconContent
 * under its own fixed integer key, and all pass false as the second argument.
 */
package app.hardmode.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ColorTextStyles {
    public static final ComposableLambdaImpl primaryStyle = new ComposableLambdaImpl(1574216180, false, HardmodeIconContent.warningIcon);
    public static final ComposableLambdaImpl secondaryStyle = new ComposableLambdaImpl(-1722129431, false, HardmodeIconContent.inconsistencyIcon);
    public static final ComposableLambdaImpl tertiaryStyle = new ComposableLambdaImpl(-1632254032, false, HardmodeIconContent.inconsistencyIcon2);
}
