package app.mood2;

import app.composable.ComposableHolder;

/**
 * Built once when the class loads; emptyBox is shared by every user.
 */
public abstract class SettingsFlagHolder {
    public static final ComposableHolder emptyBox;

    static {
        ScreenContentLambda screenContentLambda = ScreenContentLambda.EmptyBox;
        emptyBox = new ComposableHolder(screenContentLambda, false, -648924593);
    }
}
