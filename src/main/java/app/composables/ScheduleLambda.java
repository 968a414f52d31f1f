/*
 * Holds every argument of one of two composable calls so that either can be replayed with a new
 * Composer. Kind 0 draws AffirmationScreens.drawSessionHeader; kind 1 draws
 * RitualComposables.weekItem. Both take an index, three booleans, a title, four more objects and a
 * modifier, followed by the Composer and two ints, so one set of fields covers both. Only the
 * position of title and of the first object differs between the two calls.
 */
package app.composables;

import app.ui7.RitualComposables;
import app.screens.AffirmationScreens;
import app.cyvaro.ui.ThemeStyle;
import build.designand.cyvaro.data.model.schedule.Schedule;
import build.designand.cyvaro.data.program.HabitTask;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 keeps a ThemeStyle and three callbacks in first, second, third and quaternary. Kind 1
 * keeps two Schedules, a HabitTask and a Color. A mismatched kind throws ClassCastException on
 * cast.
 */
public final class ScheduleLambda implements Function2 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Passed first to drawSessionHeader, but seventh to weekItem, after the second Schedule.
     */
    public final String title;

    public final Object quaternary;

    public final androidx.compose.ui.Modifier modifier;

    /**
     * Goes through updateChangedFlags with its low bit set, so 8 becomes 9.
     */
    public final int changed;

    /**
     * Passed unchanged as the last argument of either call.
     */
    public final int defaultFlags;

    public final int index;

    public final boolean isFirst;

    public final boolean isSecond;

    public final boolean isThird;

    /**
     * The kind 1 constructor takes its arguments in weekItem's order: a Schedule first, then title
     * after the second Schedule.
     */
    public ScheduleLambda(Schedule o, int i, boolean b, boolean b0, boolean b1, Schedule o0, String s, HabitTask o1, Color o2, androidx.compose.ui.Modifier m0, int i0, int i1) {
        this.kind = 1;
        first = o;
        index = i;
        isFirst = b;
        isSecond = b0;
        isThird = b1;
        second = o0;
        title = s;
        third = o1;
        quaternary = o2;
        modifier = m0;
        changed = i0;
        defaultFlags = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    ThemeStyle o = (ThemeStyle) this.first;
                    Function0 p0 = (Function0) this.second;
                    Function0 q0 = (Function0) this.third;
                    Function1 r0 = (Function1) this.quaternary;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();

                    // The caller's int is only checked to be an Integer; the flags come from the
                    // stored changed.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AffirmationScreens.drawSessionHeader(title, index, isFirst, isSecond, isThird, o, p0, q0, r0, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Schedule o0 = (Schedule) this.first;
                    Schedule o1 = (Schedule) this.second;
                    HabitTask q0 = (HabitTask) this.third;
                    Color r0 = (Color) this.quaternary;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();

                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    RitualComposables.weekItem(o0, index, isFirst, isSecond, isThird, o1, title, q0, r0, modifier, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The kind 0 constructor takes title first, matching drawSessionHeader's order.
     */
    public ScheduleLambda(String s, int i, boolean b, boolean b0, boolean b1, ThemeStyle o, Function0 p0, Function0 k0, Function1 k_, androidx.compose.ui.Modifier m0, int i0, int i1) {
        this.kind = 0;
        title = s;
        index = i;
        isFirst = b;
        isSecond = b0;
        isThird = b1;
        first = o;
        second = p0;
        third = k0;
        quaternary = k_;
        modifier = m0;
        changed = i0;
        defaultFlags = i1;
    }
}
