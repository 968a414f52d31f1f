/*
 * Holds every argument that ScheduleAdjustContent needs and replays them on each invoke, so
 * Compose can call the screen as (Composer, Int) -> Unit content. There is no branching. Each call
 * renders the same schedule, week index, selection, value and callbacks that were stored at
 * construction.
 */
package app.habit2;

import build.designand.cyvaro.data.model.schedule.Schedule;
import build.designand.cyvaro.data.model.userState.UserState;

import java.util.Map;

import app.ui8.FeedbackScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Function2<Composer,Int,Unit> that renders ScheduleAdjustContent.
public final class ScheduleUpdateAction implements Function2 {

    public final int weekIndex;
    public final Schedule schedule;
    public final boolean selected;
    public final UserState selectedKey;
    public final Map onDismiss;
    /**
     * value is a float copied at construction, so if onValueChange changes it later, this instance
     * keeps rendering the old number until a new instance is built.
     */
    public final float value;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;

    public ScheduleUpdateAction(int weekIndex, Schedule schedule, boolean selected, UserState selectedKey, Map onDismiss, float value, Function1 onValueChange, Function0 onValueChangeFinished, int flags) {
        this.weekIndex = weekIndex;
        this.schedule = schedule;
        this.selected = selected;
        this.selectedKey = selectedKey;
        this.onDismiss = onDismiss;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The caller's flags argument is ignored, and the constant 1 is passed through
        // updateChangedFlags instead.
        int tmp0 = RecomposeScopeImplKt.updateChangedFlags(1);
        FeedbackScreens.ScheduleAdjustContent(weekIndex, schedule, selected, selectedKey, onDismiss, value, onValueChange, onValueChangeFinished, (Composer) composer, (int) tmp0);
        return Unit.INSTANCE;
    }
}
