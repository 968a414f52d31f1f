package app.habit3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class NavIconSet {
    /**
     * Built once at class load and shared by every use.
     */
    public static final ComposableLambda closeIcon = new ComposableLambda(NavIcon.CLOSE_ICON, false, -464388574);
    public static final ComposableLambda itemContent = new ComposableLambda(DialogButtonLambda.ITEM_LAMBDA, false, 1634295533);
}
