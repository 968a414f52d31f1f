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
 * Same call as HabitListContent, except that it carries its own Modifier value into the slot where that
 * class uses p_2.a.
 */
public final class HabitListWithFilterContent implements Function2 {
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
    public final Modifier filterState;
    public final Function1 onItemChange;
    public final int selectedIndex;
    public final int paddingDp;
    public final int maxCount;

    /**
     * The Modifier argument is named modifier here but stored as filterState. It comes after isLoading
     * and before the Function1, so argument order matters.
     */
    public HabitListWithFilterContent(int i, int i2, List list, Function0 function0, Function0 function02, Function0 function03, boolean z, boolean z2, long j, boolean z3, Modifier modifier, Function1 function1, int i3, int i4, int i5) {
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
        this.filterState = modifier;
        this.onItemChange = function1;
        this.selectedIndex = i3;
        this.paddingDp = i4;
        this.maxCount = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // selectedIndex | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags: 6 becomes 7 and 7 stays 7. paddingDp passes
        // through RecomposeScopeImplKt.updateChangedFlags, and maxCount is passed raw.
        BreathUi.ScheduleList(this.titleRes, this.subtitleRes, this.habits, this.onAddClick, this.onBackClick, this.onMoreClick, this.showHeader, this.showFooter, this.animationDelay, this.isLoading, this.filterState, this.onItemChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.selectedIndex | 1), RecomposeScopeImplKt.updateChangedFlags(this.paddingDp), this.maxCount);
        return Unit.INSTANCE;
    }
}
