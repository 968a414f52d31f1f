/*
 * Wraps an action so that it runs only when neither isBusy nor isLocked is set, and returns Unit
 * in every case. Both flags are fixed at construction, so a new instance is needed to reflect a
 * changed flag.
 */
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoke implements Function1 {
    public final int mode;
    public final boolean isBusy;
    public final boolean isLocked;
    public final Function0 action;

    public ConditionalInvoke(int mode, Function0 action, boolean isBusy, boolean isLocked) {
        this.mode = mode;
        this.isBusy = isBusy;
        this.isLocked = isLocked;
        this.action = action;
    }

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
        return Unit.INSTANCE;
    }

}
