package app.settings2;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int classId;
    public final Function0 callback;
    public final HabitProofViewModel viewModel;

    public CallbackRunnable(HabitProofViewModel habitProofViewModel, Function0 function0, int i) {
        this.classId = i;
        this.viewModel = habitProofViewModel;
        this.callback = function0;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                Function0 function0 = this.callback;
                // source is cleared before the callback runs, so the callback already sees it
                // null. A null callback just skips the call.
                this.viewModel.source = null;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            default:
                // This path leaves source untouched and only runs the callback, if there is one.
                Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
        }
    }
}
