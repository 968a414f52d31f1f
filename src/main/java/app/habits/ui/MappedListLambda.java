package app.habits.ui;

import java.util.List;
import java.util.Map;
import app.onboarding.ProgramStyle;

/**
 * Calls HabitPicker again with the captured arguments. changed is reused with bit 1 set on every
 * call.
 */
public final class MappedListLambda implements nr.n_2 {
    public final List keys;
    public final int selectedIndex;
    public final nr.k_2 onSelected;
    public final Map infoByKey;
    public final ProgramStyle style;
    public final float size;
    public final long color;
    public final int changed;

    public MappedListLambda(List list, int i, nr.k_2 function1, Map map, ProgramStyle style, float f, long j, int flags) {
        this.keys = list;
        this.selectedIndex = i;
        this.onSelected = function1;
        this.infoByKey = map;
        this.style = style;
        this.size = f;
        this.color = j;
        this.changed = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 composer = (w2.n_2) obj;
        ((Integer) obj2).intValue();
        int changedFlags = w2.b_2.H(this.changed | 1);
        HabitUi.HabitPicker(keys, selectedIndex, onSelected, infoByKey, style, size, color, composer, changedFlags);
        return yq.c0_2.a;
    }
}
