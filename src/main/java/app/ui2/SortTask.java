/*
 * Holds a List and a flag word. On invoke it passes the list to one of two composables chosen by
 * mode: SeasonScreensKt.HabitItemList for 0 and DayComposables.frequencyLabel for any other value.
 */
package app.ui2;

import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class SortTask implements Function2 {
    public final int mode;
    public final List items;
    public final int flags;

    /**
     * The last argument is mode and the middle one is flags, the reverse of the field order.
     */
    public SortTask(List list, int i10, int i11) {
        this.mode = i11;
        this.items = list;
        this.flags = i10;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches OR 1 into flags before updateChangedFlags; for example, flags 0
                // becomes 1.
                int iH2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SeasonScreensKt.HabitItemList(this.items, composer, iH2);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                app.ui.habit.DayComposables.frequencyLabel(this.items, composer2, iH3);
                break;
        }
        return Unit.INSTANCE;
    }
}
