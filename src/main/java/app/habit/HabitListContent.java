/*
 * Serves as a restartable composable body that replays one BreathUi.ScheduleList call with
 * arguments captured at construction. Compose passes a Composer and a Number on each run, but
 * every other value, including both flag words and the trailing int, comes from the fields, so
 * each run repeats the same call.
 */
package app.habit;

import androidx.compose.runtime.Composer;
import app.breath.BreathUi;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures the ScheduleList arguments and replays them on invoke. It always passes Modifier.Companion where
 * HabitListWithFilterContent passes its own s_2 field.
 */
public final class HabitListContent implements Function2 {
    public final int titleRes;
    public final int subtitleRes;
    public final List habits;
    public final Function0 onAddClick;
    public final Function0 onBackClick;
    public final Function0 onMoreClick;
    public final boolean showHeader;
    public final boolean showFooter;
    public final long animationDelay;
    public final boolean isLoading;
    public final Function1 onItemChange;
    /**
     * Read only as the first flags word passed to ScheduleList.
     */
    public final int selectedIndex;
    public final int paddingDp;
    /**
     * Passed unchanged as the last ScheduleList argument.
     */
    public final int maxCount;

    /**
     * Parameters map to fields in declaration order; the three trailing ints share one type, so
     * swapping them still compiles but changes what ScheduleList receives.
     */
    public HabitListContent(int i, int i2, List list, Function0 function0, Function0 function02, Function0 function03, boolean z, boolean z2, long j, boolean z3, Function1 function1, int i3, int i4, int i5) {
        this.titleRes = i;
        this.subtitleRes = i2;
        this.habits = list;
        this.onAddClick = function0;
        this.onBackClick = function02;
        this.onMoreClick = function03;
        this.showHeader = z;
        this.showFooter = z2;
        this.animationDelay = j;
        this.isLoading = z3;
        this.onItemChange = function1;
        this.selectedIndex = i3;
        this.paddingDp = i4;
        this.maxCount = i5;
    }

    /**
     * The Number argument is unboxed and discarded, so the caller's flags never reach
     * ScheduleList.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // selectedIndex is OR-ed with 1 before RecomposeScopeImplKt.updateChangedFlags, so bit 0 always arrives set: 4 becomes 5 and
        // 5 stays 5. paddingDp goes through RecomposeScopeImplKt.updateChangedFlags unchanged.
        BreathUi.ScheduleList(this.titleRes, this.subtitleRes, this.habits, this.onAddClick, this.onBackClick, this.onMoreClick, this.showHeader, this.showFooter, this.animationDelay, this.isLoading, Modifier.Companion, this.onItemChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1), RecomposeScopeImplKt.updateChangedFlags(this.paddingDp), this.maxCount);
        return Unit.INSTANCE;
    }
}
