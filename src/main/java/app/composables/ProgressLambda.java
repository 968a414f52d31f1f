/*
 * Replays an AffirmationScreens.MoreButton call with a given Composer. It stores three long
 * values, a size, a Shape, a click action and the changed bits, and forwards them in the same
 * order.
 */
package app.composables;

import app.screens.AffirmationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class ProgressLambda implements Function2 {

    public final long firstValue;

    public final long secondValue;

    public final long thirdValue;

    public final float size;

    public final Shape decoration;

    public final Function0 action;

    public final int changed;

    /**
     * Parameters arrive in the order MoreButton takes them, so invoke passes the fields straight
     * through.
     */
    public ProgressLambda(long l, long l0, long l1, float f, Shape decoration, Function0 action, int changed) {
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
        ((Integer) obj2).intValue();
        // The incoming int is only cast; for example, changed 2 becomes 3 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AffirmationScreens.MoreButton(firstValue, secondValue, thirdValue, size, decoration, action, composer, flags);
        return Unit.INSTANCE;
    }
}
