/*
 * Invokes HabitUi.HabitPicker again with the captured keys, selected index, selection callback,
 * info map, style, size and colour, as a Function2 of Composer and Integer.
 */
package app.habits.ui;

import java.util.List;
import java.util.Map;
import app.onboarding.ProgramStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MappedListLambda implements Function2 {
    public final List keys;
    public final int selectedIndex;
    public final Function1 onSelected;
    public final Map infoByKey;
    public final ProgramStyle style;
    public final float size;
    public final long color;
    /**
     * Holds the caller's changed flags. invoke sets bit 1 before passing them to
     * updateChangedFlags, so flags of 4 reach it as 5.
     */
    public final int changed;

    public MappedListLambda(List list, int i, Function1 function1, Map map, ProgramStyle style, float f, long j, int flags) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HabitUi.HabitPicker(keys, selectedIndex, onSelected, infoByKey, style, size, color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
