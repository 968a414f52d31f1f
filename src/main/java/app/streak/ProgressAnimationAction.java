package app.streak;

import app.home.AnimationSequenceLambda;

import alarm.fade.AlarmFadeIn;

/**
 * Release handler. The threshold test is strict, so a value exactly equal to $first springs back.
 */
public final class ProgressAnimationAction implements nr.a_2 {
    public final l1.c_2 $animatedProgress$inlined;
    public final float $first;
    public final ku.a0_2 $onDismiss$inlined;
    public final w2.x0_2 $second;
    public final float $third;
    public final nr.a_2 $xpEarned$inlined;

    public ProgressAnimationAction(l1.c_2 animatable, float first, ku.a0_2 coroutineScope, w2.x0_2 second, float third, nr.a_2 xpEarned) { 
         this.$animatedProgress$inlined = animatable; 
         this.$first = first; 
         this.$onDismiss$inlined = coroutineScope; 
         this.$second = second; 
         this.$third = third; 
         this.$xpEarned$inlined = xpEarned; 
    }

    @Override
    public final Object invoke() {
        l1.c_2 animatable = this.$animatedProgress$inlined;
        // Past the threshold the item is dismissed in the drag direction, otherwise it springs back.
        if (Math.abs(((Number) animatable.d()).floatValue()) > this.$first) {
            // The value is read again here; exactly 0 can pass only a negative threshold, and then
            // counts as -1.
            float direction = ((Number) animatable.d()).floatValue() > 0.0F ? 1.0F : -1.0F;
            // The flag is set before the dismiss animation is launched, so it is already true
            // while that animation runs.
            this.$second.setValue(Boolean.TRUE);
            ku.d0_2.z(this.$onDismiss$inlined, null, new AlarmFadeIn(animatable, direction, this.$third, this.$xpEarned$inlined, null), 3);
        } else {
            ku.d0_2.z(this.$onDismiss$inlined, null, new AnimationSequenceLambda(animatable, null, 5), 3);
        }
        return yq.c0_2.a;
    }
}
