/*
 * Function2 that re-invokes one of two DebugMenuBase panels with the list, ProgramDayManager and
 * DayItemManager it captured, using the Composer it is given. $r8$classId 0 calls DebugPanel2, and
 * any other value calls DebugPanel. The changed argument passed to invoke is only type-checked;
 * the stored $changed mask is used instead.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.progress.DayItemManager;
import app.progress.ProgramDayManager;
import app.ui8.DebugMenuBase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int $r8$classId;
    public final List val$interviewHistory;
    public final ProgramDayManager val$onDismiss;
    public final DayItemManager val$onNavigateToNextDay;
    public final int $changed;

    public ListContent(List list, ProgramDayManager programDayManager, DayItemManager dayItemManager, int i, int i2) {
        this.$r8$classId = i2;
        this.val$interviewHistory = list;
        this.val$onDismiss = programDayManager;
        this.val$onNavigateToNextDay = dayItemManager;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.$r8$classId) {
            case 0:
                // Bit 0 of the stored mask is set before updateChangedFlags; for example, a stored
                // 6 is passed on as 7.
                DebugMenuBase.DebugPanel2(this.val$interviewHistory, this.val$onDismiss, this.val$onNavigateToNextDay, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                DebugMenuBase.DebugPanel(this.val$interviewHistory, this.val$onDismiss, this.val$onNavigateToNextDay, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
