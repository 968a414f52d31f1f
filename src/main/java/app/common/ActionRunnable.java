package app.common;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback it carries when posted. SettingsCallbackTask posts it with kinds 6 and 7 after
 * switching the dim and tag toggles off; unlike CallbackRunnable it has no null check.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Function0 callback;

    public ActionRunnable(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
