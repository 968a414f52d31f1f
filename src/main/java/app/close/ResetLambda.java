package app.close;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ResetLambda {
    /**
     * A single shared lambda around BottomSpacer.INSTANCE, reused by every caller.
     */
    public static final ComposableLambda INSTANCE = new ComposableLambda(BottomSpacer.INSTANCE, false, -1081987203);
}
