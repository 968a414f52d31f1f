package app.streak;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.analytics5.DefaultProvider;

import app.gestures.GestureCallbacks;

import app.tabs.GestureChangeHandler;

/**
 * Field names cross over with ProgressAnimationAction: $second here becomes its threshold $first,
 * and $first here becomes its state $second.
 */
public final class DragGestureHandler implements PointerInputEventHandler {

    public final l1.c_2 $animatedProgress;

    public final ku.a0_2 $onDismiss;

    public final float $second;

    public final float $third;

    public final nr.a_2 $xpEarned;

    public final w2.x0_2 $first;

    public DragGestureHandler(l1.c_2 animatable, float second, ku.a0_2 coroutineScope, w2.x0_2 first, float third, nr.a_2 xpEarned) { 
         this.$animatedProgress = animatable; 
         this.$second = second; 
         this.$onDismiss = coroutineScope; 
         this.$first = first; 
         this.$third = third; 
         this.$xpEarned = xpEarned; 
    }

    @Override
    public final Object invoke(b4.z_2 pointerScope, cr.e_2 continuation) {
        l1.c_2 animatable = this.$animatedProgress;
        ku.a0_2 coroutineScope = this.$onDismiss;
        float gestureDefault = q1.e0_2.a;
        Object result = q1.l2_2.d(pointerScope, new q1.a0_2(new GestureCallbacks(7), new GestureChangeHandler(coroutineScope, animatable, 1), new ProgressAnimationAction(animatable, this.$second, coroutineScope, this.$first, this.$third, this.$xpEarned), new DefaultProvider(5), null, 0), continuation);
        dr.a_2 suspended = dr.a_2.COROUTINE_SUSPENDED;
        Object unit = yq.c0_2.a;
        // Returns the suspension marker while suspended; any completed result is replaced by unit.
        if (result != suspended) {
            result = unit;
        }
        if (result != suspended) {
            return unit;
        }
        return result;
    }
}
