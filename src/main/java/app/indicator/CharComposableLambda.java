/*
 * Captures the arguments of one IndicatorComponents.AnimatedChar call so that Compose can invoke
 * it again as a two-argument function taking the Composer and a changed-flags int.
 */
package app.indicator;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CharComposableLambda implements Function2 {
    public final char character;
    public final long charColor;
    public final AnimationState charState;
    public final int flags;
    public final float size;

    public CharComposableLambda(char character, long charColor, AnimationState charState, int flags, float size, int defaults) {
        this.character = character;
        this.charColor = charColor;
        this.charState = charState;
        this.flags = flags;
        this.size = size;
    }

    /**
     * The incoming int is unboxed and ignored; each call passes the same fixed flag value through
     * updateChangedFlags.
     */
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        IndicatorComponents.AnimatedChar(this.character, this.charColor, this.charState, this.flags, this.size, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(196609));
        return Unit.INSTANCE;
    }
}
