/*
 * Stores every argument of one IndicatorComponents.AnimatedText call, including the caller's
 * changed and defaults flags, so that the call can be replayed later as a Function2 taking a
 * Composer and an int.
 */
package app.indicator;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextComposableLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final AnimationState state;
    public final int flags;
    public final Function1 onChange;
    public final Function0 onFinish;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextComposableLambda(String text, long textColor, AnimationState state, int flags, Function1 onChange, Function0 onFinish, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.textColor = textColor;
        this.state = state;
        this.flags = flags;
        this.onChange = onChange;
        this.onFinish = onFinish;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The incoming int is unboxed and ignored. The stored changed value gets bit 0 set before
     * updateChangedFlags, and defaults is passed on unchanged, so each replay uses the same flags
     * as the captured call.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        IndicatorComponents.AnimatedText(this.text, this.textColor, this.state, this.flags, this.onChange, this.onFinish, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
