/*
 * Click callback that computes a new int from the captured value and passes it, boxed, to
 * onChange. classId picks the rule: pass-through, a clamped step, an unbounded increment or a
 * guarded decrement. The value is captured at construction, so each instance works from that
 * snapshot, not from later state.
 */
package app.season.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepperAction implements Function0 {
    public final Function1 $onChange;
    public final int classId;
    public final int $state$delegate;

    public StepperAction(int value, Function1 onChange, int classId) {
        this.classId = classId;
        this.$state$delegate = value;
        this.$onChange = onChange;
    }

    /**
     * Differs from the other constructor only in argument order and fills the same fields.
     */
    public StepperAction(Function1 onChange, int value, int classId) {
        this.classId = classId;
        this.$onChange = onChange;
        this.$state$delegate = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate));
                return Unit.INSTANCE;
            case 1:
                // Steps down but never below 35: 40 gives 39, 35 gives 35, and 20 gives 35,
                // because max lifts the result to the floor.
                this.$onChange.invoke(Integer.valueOf(Math.max(35, this.$state$delegate - 1)));
                return Unit.INSTANCE;
            case 2:
                // Steps up but never above 200: 199 gives 200, 200 gives 200, and 250 gives 200.
                this.$onChange.invoke(Integer.valueOf(Math.min(200, this.$state$delegate + 1)));
                return Unit.INSTANCE;
            case 3:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate));
                return Unit.INSTANCE;
            case 4:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate));
                return Unit.INSTANCE;
            case 5:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate));
                return Unit.INSTANCE;
            case 6:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate + 1));
                return Unit.INSTANCE;
            case 7:
                // Decrements only from 2 or more, so the reported value never drops below 1. At 1
                // or less, onChange is not called at all.
                if (this.$state$delegate > 1) {
                    this.$onChange.invoke(Integer.valueOf(this.$state$delegate - 1));
                }
                return Unit.INSTANCE;
            case 8:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate));
                return Unit.INSTANCE;
            case 9:
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate));
                return Unit.INSTANCE;
            case 10:
                // Same guard with a floor of 0: 1 gives 0, and 0 or a negative value calls
                // nothing.
                if (this.$state$delegate > 0) {
                    this.$onChange.invoke(Integer.valueOf(this.$state$delegate - 1));
                }
                return Unit.INSTANCE;
            default:
                // Default covers 11 and any other unlisted classId and increments like case 6.
                // Integer.MAX_VALUE would wrap to Integer.MIN_VALUE.
                this.$onChange.invoke(Integer.valueOf(this.$state$delegate + 1));
                return Unit.INSTANCE;
        }
    }
}
