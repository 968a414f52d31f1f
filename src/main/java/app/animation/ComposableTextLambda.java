package app.animation;

import common.CommonComposables;
import app.ui.habit.DayComposables;

public final class ComposableTextLambda implements nr.n_2 {
    // selects which composable invoke() calls
    public final int classId;

    public final int value;

    public final String text;

    public final nr.k_2 callback;

    public final nr.a_2 content;

    /**
     * classId 0. The second int is not stored.
     */
    public ComposableTextLambda(int i, int i2, String str, nr.a_2 function0, nr.k_2 function1) {
        this.classId = 0;
        this.value = i;
        this.text = str;
        this.callback = function1;
        this.content = function0;
    }

    /**
     * classId 1. value is the trailing int here, while in the other constructor it is the leading
     * int.
     */
    public ComposableTextLambda(String str, nr.k_2 function1, nr.a_2 function0, int i) {
        this.classId = 1;
        this.text = str;
        this.callback = function1;
        this.content = function0;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        nr.k_2 callback = this.callback;
        int i = this.value;
        nr.a_2 content = this.content;
        String text = this.text;
        yq.c0_2 unit = yq.c0_2.a;
        switch (this.classId) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                ((Number) obj2).intValue();
                // value is data for TextInputField, so the flag argument is the fixed 3457.
                CommonComposables.TextInputField(i, text, callback, content, composer, w2.b_2.H(3457));
                return unit;
            default:
                w2.n_2 composer2 = (w2.n_2) obj;
                ((Number) obj2).intValue();
                // TextEntryRow takes the or'ed value first and the composer last, which is a
                // different order from TextInputField.
                DayComposables.TextEntryRow(w2.b_2.H(i | 1), text, content, callback, composer2);
                return unit;
        }
    }
}
