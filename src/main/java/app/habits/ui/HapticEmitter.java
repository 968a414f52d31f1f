package app.habits.ui;

import android.view.View;

public final class HapticEmitter implements nu.i_2 {
    public final int currentValue;
    public final View view;
    public final nr.k_2 onChange;

    public HapticEmitter(int i, View view, nr.k_2 function1) {
        this.currentValue = i;
        this.view = view;
        this.onChange = function1;
    }

    @Override
    public final Object emit(Object obj, cr.e_2 continuation) {
        int i = ((Number) obj).intValue();
        // currentValue is fixed at construction. Every emitted value other than it fires feedback
        // and onChange, repeats included.
        if (i != this.currentValue) {
            this.view.performHapticFeedback(4);
            this.onChange.invoke(i);
        }
        return yq.c0_2.a;
    }
}
