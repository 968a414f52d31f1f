package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeKeys2 {
    public static final ComposableLambda themeAccentKey;
    public static final ComposableLambda themePrimaryKey;
    public static final ComposableLambda themeSecondaryKey;

    static {
        PreviewContent2 primaryContent = PreviewContent2.variant5;
        themePrimaryKey = new ComposableLambda(primaryContent, false, 1107470450);
        PreviewContent2 secondaryContent = PreviewContent2.variant6;
        themeSecondaryKey = new ComposableLambda(secondaryContent, false, 30319056);
        PreviewContent2 accentContent = PreviewContent2.variant7;
        themeAccentKey = new ComposableLambda(accentContent, false, 119287634);
    }
}
