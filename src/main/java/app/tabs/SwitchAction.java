/*
 * Forwards one call to $onContinue. The variant picks a switch case, but every case calls the same
 * callback and returns Unit. Only case 11 checks for null first. An instance built with a null
 * callback does nothing under variant 11 and throws NullPointerException under any other variant.
 */
package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    /**
     * Any int is accepted. Values 0 to 28 hit their own cases, and every other value, including
     * negatives, falls to default, which makes the same call.
     */
    public final int variant;
    /**
     * May be null only when variant is 11; with any other variant, a null here throws when invoke
     * runs.
     */
    public final Function0 $onContinue;

    public SwitchAction(int variant, Function0 onContinue) {
        this.variant = variant;
        this.$onContinue = onContinue;
    }

    @Override
    public final Object invoke() {
        // Each case returns straight away, so no case falls through into the next. The result is
        // always Unit, never the value the callback returned.
        switch (this.variant) {
            case 0:
                // The callback runs on the caller's thread, and any exception it throws passes out
                // of invoke.
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 1:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 9:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 10:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 11:
                // Read into a local once, so the null check and the call use the same reference.
                Function0 onContinue = this.$onContinue;
                if (onContinue != null) {
                    onContinue.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 14:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 15:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 17:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 18:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 19:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 22:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 23:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 25:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 27:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            case 28:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
            // Covers every variant outside 0 to 28, such as 29 or -1, and invokes the callback
            // without a null check, like the numbered cases.
            default:
                this.$onContinue.invoke();
                return Unit.INSTANCE;
        }
    }
}
