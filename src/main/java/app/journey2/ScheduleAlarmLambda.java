/*
 * Composable lambda that captures nine values and forwards them unchanged, together with the
 * current Composer, to DayComposables.renderJourney each time it is invoked.
 */
package app.journey2;

import androidx.compose.runtime.Composer;

import app.ui.habit.DayComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.HabitLevel;
import androidx.compose.runtime.RecomposeScopeImplKt;


public final class ScheduleAlarmLambda implements Function2 {
    public final boolean repeating;

    public final long intervalMillis;

    public final HabitLevel schedule;

    public final int requestCode;

    public final double scale;

    public final boolean vibrate;

    public final boolean playSound;

    /**
     * Boxed Long, so it may be null, and it is passed to renderJourney as is.
     */
    public final Long triggerTime;

    public final Function1 action;

    public ScheduleAlarmLambda(boolean repeating, long intervalMillis, HabitLevel schedule, int requestCode, double scale, boolean vibrate, boolean playSound, Long triggerTime, Function1 action, int mask) {
        this.repeating = repeating;
        this.intervalMillis = intervalMillis;
        this.schedule = schedule;
        this.requestCode = requestCode;
        this.scale = scale;
        this.vibrate = vibrate;
        this.playSound = playSound;
        this.triggerTime = triggerTime;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags passed to renderJourney come from updateChangedFlags(1), not from the incoming
        // second argument. Every call therefore gives renderJourney the same flags, whatever the
        // caller reports as changed.
        DayComposables.renderJourney(this.repeating, this.intervalMillis, this.schedule, this.requestCode, this.scale, this.vibrate, this.playSound, this.triggerTime, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
