/*
 * Flow collector that turns emitted numbers into selections. A value that is a valid index into
 * items and differs from currentIndex triggers a clock-tick haptic on the view and is then passed
 * to onIndexSelected.
 */
package app.onboarding3;

import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class HapticIndexCollector implements FlowCollector {
    public final int currentIndex;
    public final View view;
    public final Function1 onIndexSelected;
    public final List items;

    public HapticIndexCollector(int currentIndex, List items, View view, Function1 onIndexSelected) {
        this.currentIndex = currentIndex;
        this.items = items;
        this.view = view;
        this.onIndexSelected = onIndexSelected;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int index = ((Number) value).intValue();
        // Example: with five items and currentIndex 2, emitting 2, -1 or 5 does nothing, while
        // emitting 3 ticks and selects 3. currentIndex is fixed, so every later 3 fires again.
        if (index != this.currentIndex && index >= 0 && index < this.items.size()) {
            this.view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
            Function1 onIndexSelected = this.onIndexSelected;
            onIndexSelected.invoke(new Integer(index));
        }
        return Unit.INSTANCE;
    }
}
