/*
 * Collects int values from a flow and, whenever one differs from the value captured at
 * construction, plays a clock-tick haptic on the view and passes the new value to onChange.
 */
package app.habits.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class HapticEmitter implements FlowCollector {
    public final int currentValue;
    public final View view;
    public final Function1 onChange;

    public HapticEmitter(int currentValue, View view, Function1 onChange) {
        this.currentValue = currentValue;
        this.view = view;
        this.onChange = onChange;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int newValue = ((Number) value).intValue();
        // The comparison is against the fixed currentValue field, not the previous emission.
        // Repeated emissions of the same differing value each trigger feedback and a callback.
        if (newValue != this.currentValue) {
            this.view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            this.onChange.invoke(newValue);
        }
        return Unit.INSTANCE;
    }
}
