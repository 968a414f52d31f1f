/*
 * Stores the full argument set of one habit row call and, when invoked with a Composer, replays
 * DayComposables.HabitItemRow with those values. Three trailing ints carry change information, and
 * only the first two are run through updateChangedFlags.
 */
package app.goal;

import app.ui.habit.DayComposables;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the habit item row with the captured arguments.
 */
public final class CardContentLambda implements Function2 {
    public final Modifier toggleState;
    public final DayItemGridConstants perfFlags;
    public final DayItem publicPrefs;
    public final GoalScheduleData encryptedPrefs;
    public final boolean modifier;
    public final Function0 position;
    public final long userPreferences;
    public final Function2 hapticHost;
    public final Function2 snoozeDialog;
    public final boolean completeDialog;
    public final Color confetti;
    public final boolean badge;
    public final boolean shortTitle;
    public final Float nextPageIndex;
    public final boolean timelineEntries;
    public final float prevPageIndex;
    public final long timelinePreferences;
    public final float shortTiming;
    public final int changed;

    public final int widthDp;
    public final int heightDp;

    /**
     * Parameters map to fields strictly by position, so the field names do not describe the
     * values; widthDp and heightDp receive the first two trailing ints and changed the third.
     */
    public CardContentLambda(Modifier modifier2, DayItemGridConstants dayItemGridConstants, DayItem dayItem, GoalScheduleData goalScheduleData, boolean z, Function0 function0, long j, Function2 function2, Function2 function22, boolean z2, Color color2, boolean z3, boolean z4, Float f, boolean z5, float f2, long j2, float f3, int i, int i2, int i3) {
        this.toggleState = modifier2;
        this.perfFlags = dayItemGridConstants;
        this.publicPrefs = dayItem;
        this.encryptedPrefs = goalScheduleData;
        this.modifier = z;
        this.position = function0;
        this.userPreferences = j;
        this.hapticHost = function2;
        this.snoozeDialog = function22;
        this.completeDialog = z2;
        this.confetti = color2;
        this.badge = z3;
        this.shortTitle = z4;
        this.nextPageIndex = f;
        this.timelineEntries = z5;
        this.prevPageIndex = f2;
        this.timelinePreferences = j2;
        this.shortTiming = f3;
        this.widthDp = i;
        this.heightDp = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // widthDp gets its lowest bit set before normalising, heightDp is only normalised, and
        // changed reaches HabitItemRow untouched as the last argument; for example a widthDp of 4
        // becomes 4|1 = 5 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(widthDp | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(heightDp);
        // The argument order must match HabitItemRow's parameter list exactly, because values are
        // tied to parameters by position rather than by field name, and composer sits between the
        // value arguments and the three masks.
        DayComposables.HabitItemRow(this.toggleState, this.perfFlags, this.publicPrefs, this.encryptedPrefs, this.modifier, this.position, this.userPreferences, this.hapticHost, this.snoozeDialog, this.completeDialog, this.confetti, this.badge, this.shortTitle, this.nextPageIndex, this.timelineEntries, this.prevPageIndex, this.timelinePreferences, this.shortTiming, composer, flags, flags1, this.changed);
        return Unit.INSTANCE;
    }
}
