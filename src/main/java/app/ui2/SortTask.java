package app.ui2;

import java.util.List;
import yq.Unit;

public final class SortTask implements nr.Function2 {
    public final int mode;
    public final List items;
    public final int flags;

    /**
     * The last int is mode and the middle one is flags. Mode 0 draws HabitItemList, and any other
     * value draws frequencyLabel from the same list.
     */
    public SortTask(List list, int i10, int i11) {
        this.mode = i11;
        this.items = list;
        this.flags = i10;
    }

    @Override // nr.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                w2.Composer composer = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set the low bit the same way, so flags 0 becomes 1.
                int iH2 = w2.Updater.updateChangedFlags(this.flags | 1);
                SeasonScreensKt.HabitItemList(this.items, composer, iH2);
                break;
            default:
                w2.Composer composer2 = (w2.Composer) obj;
                ((Integer) obj2).intValue();
                int iH3 = w2.Updater.updateChangedFlags(this.flags | 1);
                app.ui.habit.DayComposables.frequencyLabel(this.items, composer2, iH3);
                break;
        }
        return Unit.INSTANCE;
    }
}
