/*
 * Clears one view-model field when run. Variant 1 nulls selectedDay, and 0 or any other id nulls
 * currentStep.
 */
package app.settings2;

public final class ClearFieldRunnable implements Runnable {
    public final int classId;
    public final HabitProofViewModel viewModel;

    public ClearFieldRunnable(HabitProofViewModel habitProofViewModel, int classId) {
        this.classId = classId;
        this.viewModel = habitProofViewModel;
    }

    @Override
    public final void run() {
        int classId = this.classId;
        HabitProofViewModel viewModel = this.viewModel;
        switch (classId) {
            case 0:
                viewModel.currentStep = null;
                break;
            case 1:
                viewModel.selectedDay = null;
                break;
            // Every id other than 0 and 1 lands here, including the 2 posted after vibrationOn is
            // switched off, so 2 acts exactly like 0.
            default:
                viewModel.currentStep = null;
                break;
        }
    }
}
