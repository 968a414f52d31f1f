/*
 * Defers a call to one of two DayItems renderers, the habit row or the water row, until Compose
 * invokes it with a Composer. Both branches pass the same six stored values in the same order;
 * only kind decides which renderer runs.
 */
package app.schedule;

import build.designand.cyvaro.data.model.dayItem.DayItem;
import build.designand.cyvaro.data.program.HabitTask;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class HabitActionLambda implements Function2 {

    public final DayItem item;
    public final HabitTask task;
    public final boolean flag;
    public final Function0 callback;
    public final Modifier scope;
    /**
     * Holds the caller's changed-flag bits; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int flags;
    /**
     * A value of 0 selects renderHabit; every other value, including a negative one, selects
     * renderWater.
     */
    public final int kind;

    /**
     * The single constructor serves both kinds; the short parameter names map in order onto item,
     * task, flag, callback, scope and flags.
     */
    public HabitActionLambda(DayItem i, HabitTask t, boolean f, Function0 c, Modifier s, int n, int kind) {
        this.kind = kind;
        this.item = i;
        this.task = t;
        this.flag = f;
        this.callback = c;
        this.scope = s;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                // The int Compose passes in param2 is only cast, never used; the change bits come
                // from flags.
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                DayItem item = this.item;
                HabitTask task = this.task;
                boolean flag = this.flag;
                Function0 callback = this.callback;
                Modifier modifier = this.scope;
                DayItemsKt.renderHabit(item, task, flag, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Any non-zero kind lands here, negative values included.
            default: {
                Composer composer = (Composer) param1;
                ((Number) param2).intValue();
                DayItem item = this.item;
                HabitTask task = this.task;
                boolean flag = this.flag;
                Function0 callback = this.callback;
                Modifier modifier = this.scope;
                DayItemsKt.renderWater(item, task, flag, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
