package app.habit3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonIcons {
    /**
     * Built once at class load and shared by every use.
     */
    public static final ComposableLambda saveButton = new ComposableLambda(DialogButtonLambda.SAVE_BUTTON, false, 1850540187);
    public static final ComposableLambda cancelButton = new ComposableLambda(DialogButtonLambda.CANCEL_BUTTON, false, 132958120);
}
