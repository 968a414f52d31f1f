/*
 * Opens the options dialog through DialogHelpers.show only when $limitReached was true at
 * construction; otherwise invoking it does nothing. Variant 0 passes false as the third argument
 * and any other variant passes true. Both pass the same option list and selection callback.
 */
package app.pillars;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ConditionalInvoker implements Function0 {
    public final Function1 $onActionChoiceSelected;
    public final List $options;
    public final int variant;
    public final boolean $limitReached;

    public ConditionalInvoker(boolean z, TimeoutRunnable timeoutRunnable, List list, int i, Function1 function1, int i2) {
        this.variant = i2;
        this.$limitReached = z;
        this.$options = list;
        this.$onActionChoiceSelected = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // $limitReached is final, so a given instance either shows the dialog on every
                // call or never does.
                if (this.$limitReached) {
                    DialogHelpers.show(null, null, false, this.$options, this.$onActionChoiceSelected);
                }
                return Unit.INSTANCE;
            default:
                if (this.$limitReached) {
                    DialogHelpers.show(null, null, true, this.$options, this.$onActionChoiceSelected);
                }
                return Unit.INSTANCE;
        }
    }
}
