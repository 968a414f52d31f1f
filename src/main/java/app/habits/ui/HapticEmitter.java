package app.habits.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class HapticEmitter implements FlowCollector {
    public final int currentValue;
    public final View view;
    public final Function1 onChange;

    public HapticEmitter(int i, View view, Function1 function1) {
        this.currentValue = i;
        this.view = view;
        this.onChange = function1;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = ((Number) obj).intValue();
        // currentValue is fixed at construction. Every emitted value other than it fires feedback
        // and onChange, repeats included.
        if (i != this.currentValue) {
            this.view.performHapticFeedback(4);
            this.onChange.invoke(i);
        }
        return Unit.INSTANCE;
    }
}
