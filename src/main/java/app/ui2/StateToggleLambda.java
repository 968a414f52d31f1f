package app.ui2;

/**
 * Records one choice: mode 0 sets Skip, any other mode sets Add.
 */
public final class StateToggleLambda implements nr.a_2 {
    public final int mode;
    public final nr.n_2 callback;
    public final w2.x0_2 action;
    public final w2.x0_2 done;
    public final TaskSuggestionCardData slot;
    public final w2.x0_2 state;

    public StateToggleLambda(nr.n_2 callback, TaskSuggestionCardData slot, w2.x0_2 action, w2.x0_2 state, w2.x0_2 done, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.slot = slot;
        this.action = action;
        this.state = state;
        this.done = done;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // A non-null action means a choice was already made, so later taps do nothing. The
                // callback runs before the action is set, so if it throws, action stays null and a
                // later tap runs it again.
                if (this.action.getValue() == null) {
                    // state must hold a Number, and only its int value is passed on.
                    this.callback.invoke(this.slot, Integer.valueOf(((Number) this.state.getValue()).intValue()));
                    this.action.setValue(ActionKind.Skip);
                    this.done.setValue(true);
                }
                return yq.c0_2.a;
            default:
                if (this.action.getValue() == null) {
                    this.callback.invoke(this.slot, Integer.valueOf(((Number) this.state.getValue()).intValue()));
                    this.action.setValue(ActionKind.Add);
                    this.done.setValue(true);
                }
                return yq.c0_2.a;
        }
    }
}
