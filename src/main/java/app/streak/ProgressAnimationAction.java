/*
 * Reads the Animatable's current value and launches one of two coroutines in the captured scope.
 * When the threshold is passed, it first sets the MutableState to true and then launches
 * AlarmFadeIn with a direction sign. Otherwise it launches AnimationSequenceLambda with variant 5.
 * The launch does not block, so invoke returns Unit right away.
 */
package app.streak;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.home.AnimationSequenceLambda;

import alarm.fade.AlarmFadeIn;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressAnimationAction implements Function0 {
    public final Animatable $animatedProgress$inlined;
    /**
     * Compared against the absolute value, so the same threshold holds in both directions, and a
     * value exactly equal to it takes the else branch.
     */
    public final float $first;
    public final CoroutineScope $onDismiss$inlined;
    public final MutableState $second;
    /**
     * $third and the xpEarned callback are handed only to AlarmFadeIn and are unused on the else
     * branch.
     */
    public final float $third;
    public final Function0 $xpEarned$inlined;

    public ProgressAnimationAction(Animatable animatable, float first, CoroutineScope coroutineScope, MutableState second, float third, Function0 xpEarned) { 
         this.$animatedProgress$inlined = animatable; 
         this.$first = first; 
         this.$onDismiss$inlined = coroutineScope; 
         this.$second = second; 
         this.$third = third; 
         this.$xpEarned$inlined = xpEarned; 
    }

    @Override
    public final Object invoke() {
        Animatable animatable = this.$animatedProgress$inlined;
        // Past the threshold the item is dismissed in the drag direction, otherwise it springs back.
        if (Math.abs(((Number) animatable.d()).floatValue()) > this.$first) {
            // Example: a value of -40 with a threshold of 30 passes the check and gives a
            // direction of -1.0, while 40 gives 1.0.
            float direction = ((Number) animatable.d()).floatValue() > 0.0F ? 1.0F : -1.0F;
            // Set before the launch, so the state already reads true by the time the coroutine
            // starts.
            this.$second.setValue(Boolean.TRUE);
            BuildersKt.launch(this.$onDismiss$inlined, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlarmFadeIn(animatable, direction, this.$third, this.$xpEarned$inlined, null));
        } else {
            BuildersKt.launch(this.$onDismiss$inlined, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationSequenceLambda(animatable, null, 5));
        }
        return Unit.INSTANCE;
    }
}
