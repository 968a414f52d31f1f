package app.goal;

import app.ui.habit.DayComposables;
import nr.Function2;
import p3.t_2;
import w2.Composer;
import yq.Unit;

/**
 * Recomposition lambda that re-invokes the day status content with the captured arguments.
 */
public final class TextContentLambda implements Function2 {
    public final boolean date;
    public final float amPm;
    public final t_2 sideEffect;
    public final String hour;
    public final boolean limit;
    public final boolean useAutoBuffering;
    public final int changed;

    /**
     * Parameter order follows the drawDayStatus call below, not the field declaration order.
     */
    public TextContentLambda(String str, boolean z, float f, t_2 color2, boolean z2, boolean z3, int i) {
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
        // Sets the lowest bit of changed: 0 becomes 1, 2 becomes 3.
        int flags = w2.b_2.H(changed | 1);
        DayComposables.drawDayStatus(hour, date, amPm, sideEffect, limit, useAutoBuffering, composer, flags);
        return Unit.INSTANCE;
    }
}
