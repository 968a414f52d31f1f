/*
 * Replays DayComposables.drawDayStatus with its stored String, flags, float and Color whenever
 * Compose invokes it with a Composer.
 */
package app.goal;

import app.ui.habit.DayComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the day status content with the captured arguments.
 */
public final class TextContentLambda implements Function2 {
    public final boolean date;
    public final float amPm;
    public final Color sideEffect;
    public final String hour;
    public final boolean limit;
    public final boolean useAutoBuffering;
    public final int changed;

    /**
     * Fields take the parameters by position; hour holds the String passed first and amPm the
     * float.
     */
    public TextContentLambda(String str, boolean z, float f, Color color2, boolean z2, boolean z3, int i) {
        this.hour = str;
        this.date = z;
        this.amPm = f;
        this.sideEffect = color2;
        this.limit = z2;
        this.useAutoBuffering = z3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed, the last constructor argument, is the only change mask; its lowest bit is set
        // before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DayComposables.drawDayStatus(hour, date, amPm, sideEffect, limit, useAutoBuffering, composer, flags);
        return Unit.INSTANCE;
    }
}
