package app.indicator;

import androidx.compose.runtime.Composer;
import i3.s_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one AnimatedText call so the call can be repeated later with identical
 * values.
 */
public final class TextComposableLambda implements Function2 {
    public final String text;
    public final long textColor;
    public final AnimationState state;
    public final int flags;
    public final nr.k_2 onChange;
    public final nr.a_2 onFinish;
    public final s_2 modifier;
    public final int changed;
    public final int defaults;

    public TextComposableLambda(String text, long textColor, AnimationState state, int flags, nr.k_2 onChange, nr.a_2 onFinish, s_2 modifier, int changed, int defaults) {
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
     * The second argument must be an Integer or the cast throws ClassCastException, but its value
     * is unused. The changed flags always reach AnimatedText with bit 1 set.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        IndicatorComponents.AnimatedText(this.text, this.textColor, this.state, this.flags, this.onChange, this.onFinish, this.modifier, (Composer) obj, w2.b_2.H(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
