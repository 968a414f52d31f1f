/*
 * Replays an AffirmationScreens.ToggleButton call with a given Composer. It stores a flag, three
 * long values, a size, a Shape, a click action and the changed bits.
 */
package app.composables;

import app.screens.AffirmationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class TimerLambda implements Function2 {

    public final long firstValue;

    public final Function0 action;

    public final long secondValue;

    public final int changed;

    public final long thirdValue;

    public final Shape decoration;

    public final boolean flag;

    public final float size;

    /**
     * Parameters arrive in ToggleButton's order, with the flag first, so invoke forwards the
     * fields in that same order.
     */
    public TimerLambda(boolean b, long l, long l0, long l1, float f, Shape decoration, Function0 action, int changed) {
        flag = b;
        firstValue = l;
        secondValue = l0;
        thirdValue = l1;
        size = f;
        this.decoration = decoration;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only type-checked; for example, changed 6 becomes 7 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AffirmationScreens.ToggleButton(flag, firstValue, secondValue, thirdValue, size, decoration, action, composer, flags);
        return Unit.INSTANCE;
    }
}
