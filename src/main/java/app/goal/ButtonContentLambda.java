/*
 * Captures every argument of one swipe action button call so the button can be drawn again.
 * Compose invokes the object with a Composer, and it calls TaskActionButtons.swipeActionButton
 * with the stored values and adjusted change masks.
 */
package app.goal;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that re-invokes the swipe action button with the captured arguments.
 */
public final class ButtonContentLambda implements Function2 {
    public final long endColor;
    public final Integer iconRes;
    public final String cornerRadius;
    public final float spec;
    public final Modifier action;
    public final int changed;
    public final int changed1;

    public final Function0 handler;
    public final long startColor;

    /**
     * Arguments are stored one for one in order; startColor takes the first long and endColor the
     * second.
     */
    public ButtonContentLambda(long j, long j2, Integer num, String str, float f, Modifier modifier2, Function0 function0, int i, int i2) {
        this.startColor = j;
        this.endColor = j2;
        this.iconRes = num;
        this.cornerRadius = str;
        this.spec = f;
        this.action = modifier2;
        this.handler = function0;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit of the first change mask before updateChangedFlags
        // normalises it; changed1 is passed on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TaskActionButtons.swipeActionButton(startColor, endColor, iconRes, cornerRadius, spec, action, handler, composer, flags, changed1);
        return Unit.INSTANCE;
    }
}
