/*
 * Captures the arguments of one DayComposables.showDayItem call and replays it with a supplied
 * Composer, passing prevDestination, with its lowest bit set and normalised, as the change mask.
 */
package app.goal;

import app.ui.habit.DayComposables;
import build.designand.cyvaro.data.model.dayItem.DayItem;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the day item content with the captured arguments.
 */
public final class DayItemContentLambda implements Function2 {
    public final DayItem ignoreShiftPlan;
    public final GoalScheduleData prefs;
    public final DayItemGridConstants overflowCount;
    public final boolean action;
    public final boolean enabled;
    public final boolean widgetItems;
    public final Float showMoreThresholdLines;
    public final long selected;
    public final int prevDestination;

    /**
     * The constructor takes the boolean z before the grid constants, and invoke passes action
     * before overflowCount in that same order, so reordering parameters or arguments would swap
     * what showDayItem receives.
     */
    public DayItemContentLambda(DayItem dayItem, GoalScheduleData goalScheduleData, boolean z, DayItemGridConstants dayItemGridConstants, long j, boolean z2, Float f, boolean z3, int i) {
        this.ignoreShiftPlan = dayItem;
        this.prefs = goalScheduleData;
        this.action = z;
        this.overflowCount = dayItemGridConstants;
        this.selected = j;
        this.enabled = z2;
        this.showMoreThresholdLines = f;
        this.widgetItems = z3;
        this.prevDestination = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // prevDestination is the only mask; a value of 0 becomes 1 before normalising.
        int flags = RecomposeScopeImplKt.updateChangedFlags(prevDestination | 1);
        DayComposables.showDayItem(ignoreShiftPlan, prefs, action, overflowCount, selected, enabled, showMoreThresholdLines, widgetItems, composer, flags);
        return Unit.INSTANCE;
    }
}
