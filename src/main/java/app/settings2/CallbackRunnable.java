/*
 * Runs a stored callback on demand. Variant 0 first sets the view model's source to null; every
 * other variant only invokes the callback.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run. Only 0 is special, so ids 1, 6 and 7 all behave the same.
     */
    public final int classId;
    public final Function0 callback;
    public final HabitProofViewModel viewModel;

    public CallbackRunnable(HabitProofViewModel viewModel, Function0 callback, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                Function0 callback = this.callback;
                // Cleared before the null check, so source is reset even when no callback was
                // given.
                this.viewModel.source = null;
                if (callback != null) {
                    callback.invoke();
                    break;
                }
                break;
            default:
                Function0 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke();
                    break;
                }
                break;
        }
    }
}
