package app.habits.ui;

/**
 * Holds state between calls to updateUserName; invokeSuspend re-enters it with a null first
 * argument and this object.
 */
public final class SuspendContinuation extends er.c_2 {
    public OnboardingViewModel savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final OnboardingViewModel viewModel;

    public SuspendContinuation(OnboardingViewModel viewModel, er.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updateUserName(null, this);
    }
}
