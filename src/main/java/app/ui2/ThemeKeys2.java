/*
 * Builds three ComposableLambda singletons at class initialization, each wrapping a
 * PreviewContent2 entry: variant5 for the primary key, variant6 for the secondary and variant7 for
 * the accent.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeKeys2 {
    public static final ComposableLambda themeAccentKey;
    public static final ComposableLambda themePrimaryKey;
    public static final ComposableLambda themeSecondaryKey;

    static {
        // Reading PreviewContent2 here makes Java initialize that class first if it has not been
        // already, so its entries are read before any key is built.
        PreviewContent2 primaryContent = PreviewContent2.variant5;
        themePrimaryKey = new ComposableLambdaImpl(1107470450, false, primaryContent);
        PreviewContent2 secondaryContent = PreviewContent2.variant6;
        themeSecondaryKey = new ComposableLambdaImpl(30319056, false, secondaryContent);
        PreviewContent2 accentContent = PreviewContent2.variant7;
        themeAccentKey = new ComposableLambdaImpl(119287634, false, accentContent);
    }
}
