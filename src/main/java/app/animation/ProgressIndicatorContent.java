/*
 * Replays a call to AppUtils.showLoadingIndicator with saved arguments whenever the composer
 * invokes it. The second argument is unboxed and dropped.
 */
package app.animation;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.util.AppUtils;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProgressIndicatorContent implements Function2 {
    public final Modifier modifier;
    public final float strokeWidth;
    public final int sizeDp;
    public final long durationMillis;
    /**
     * Used only as the flags source: invoke ORs in 1 and passes the updateChangedFlags result as
     * the flags argument.
     */
    public final int color;
    public final int backgroundColor;

    /**
     * Parameter order here differs from the call order in invoke, where modifier comes first and
     * backgroundColor last. Swapping color and backgroundColor would still compile, since both are
     * int.
     */
    public ProgressIndicatorContent(float strokeWidth, int sizeDp, int color, int backgroundColor, long durationMillis, Modifier modifier) {
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.sizeDp = sizeDp;
        this.durationMillis = durationMillis;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        int j = RecomposeScopeImplKt.updateChangedFlags(this.color | 1);
        AppUtils.showLoadingIndicator(this.modifier, this.strokeWidth, this.sizeDp, this.durationMillis, composer, j, this.backgroundColor);
        return Unit.INSTANCE;
    }
}
