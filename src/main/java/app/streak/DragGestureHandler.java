/*
 * Suspending pointer-input block that passes the PointerInputScope and the continuation to
 * q1.l2_2.d. Along with them it passes a q1.a0_2 built from four handlers. The captured Animatable
 * and CoroutineScope go to both GestureChangeHandler and ProgressAnimationAction, so both work on
 * the same animated value. The two floats, the MutableState and the xpEarned callback go only to
 * ProgressAnimationAction.
 */
package app.streak;

import kotlin.jvm.functions.Function2;

import app.analytics5.DefaultProvider;

import app.gestures.GestureCallbacks;

import app.tabs.GestureChangeHandler;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class DragGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {

    public final Animatable $animatedProgress;

    public final CoroutineScope $onDismiss;

    public final float $second;

    public final float $third;

    public final Function0 $xpEarned;

    public final MutableState $first;

    /**
     * Fields take the names of this constructor's parameters, which differ from the names
     * ProgressAnimationAction gives the same values.
     */
    public DragGestureHandler(Animatable animatable, float second, CoroutineScope coroutineScope, MutableState first, float third, Function0 xpEarned) { 
         this.$animatedProgress = animatable; 
         this.$second = second; 
         this.$onDismiss = coroutineScope; 
         this.$first = first; 
         this.$third = third; 
         this.$xpEarned = xpEarned; 
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        Animatable animatable = this.$animatedProgress;
        CoroutineScope coroutineScope = this.$onDismiss;
        float gestureDefault = q1.e0_2.a;
        // $second becomes ProgressAnimationAction's first threshold and $first becomes its
        // MutableState, so the two sides name the same values differently.
        Object result = q1.l2_2.d(pointerScope, new q1.a0_2(new GestureCallbacks(7), new GestureChangeHandler(coroutineScope, animatable, 1), new ProgressAnimationAction(animatable, this.$second, coroutineScope, this.$first, this.$third, this.$xpEarned), new DefaultProvider(5), null, 0), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        // Any result other than COROUTINE_SUSPENDED means the call has finished, so Unit replaces
        // it.
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            return unit;
        }
        // Only the suspended marker reaches this point, which tells the caller to wait for the
        // continuation to resume.
        return result;
    }
}
