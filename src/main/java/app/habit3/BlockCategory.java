package app.habit3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class BlockCategory {
    /**
     * Built once at class load and shared by every use of the back icon.
     */
    public static final ComposableLambda backIcon = new ComposableLambda(NavIcon.BACK_ICON, false, 1944634047);
}
