package app.content;

import yq.c0_2;

public final class ConditionalInvoke implements nr.k_2 {
    public final int mode;
    public final boolean isBusy;
    public final boolean isLocked;
    public final nr.a_2 action;

    public ConditionalInvoke(int mode, nr.a_2 action, boolean isBusy, boolean isLocked) {
        this.mode = mode;
        this.isBusy = isBusy;
        this.isLocked = isLocked;
        this.action = action;
    }

    /**
     * The action runs only when both isBusy and isLocked are false; the state argument is ignored
     * and both modes behave the same
     */
    @Override
    public Object invoke(Object state) {
        switch (this.mode) {
            case 0:
                if (!this.isBusy && !this.isLocked) {
                    this.action.invoke();
                    break;
                }
                break;
            default:
                if (!this.isBusy && !this.isLocked) {
                    this.action.invoke();
                    break;
                }
        }
        return c0_2.a;
    }

}
