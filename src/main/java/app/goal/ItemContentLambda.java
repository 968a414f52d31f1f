/*
 * Replays a DayComposables.DayItemCard call with its stored arguments whenever Compose invokes it
 * with a Composer.
 */
package app.goal;

import app.ui.habit.DayComposables;
import build.designand.cyvaro.data.model.dayItem.DayItem;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the day item card with the captured arguments.
 */
public final class ItemContentLambda implements Function2 {
    public final boolean enabled;
    public final String habit;
    public final boolean prefs;

    public final List entries;

    public final int listener;
    public final DayItem backupEntries;
    public final long extras;
    public final int changed;

    /**
     * Values are kept in constructor order; the int listener is the card's third argument, and the
     * last int, changed, serves only as the change mask.
     */
    public ItemContentLambda(String str, List list, int i, DayItem dayItem, long j, boolean z, boolean z2, int i2) {
        this.habit = str;
        this.entries = list;
        this.listener = i;
        this.backupEntries = dayItem;
        this.extras = j;
        this.prefs = z;
        this.enabled = z2;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored mask gets its lowest bit set, then updateChangedFlags adjusts it before
        // DayItemCard is called.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DayComposables.DayItemCard(habit, entries, listener, backupEntries, extras, prefs, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
