/*
 * Holds the arguments for one of two composable calls and replays that call when invoked. Variant
 * 0 calls HabitProgressScreens.habitHeaderImage and variant 1 calls GoalComponents.seekButton.
 * Both calls receive the stored long, boolean and flags. Both branches set bit 0 of the stored
 * $hasCompletedAnyQuest and pass the result through updateChangedFlags before the call.
 */
package app.streak;

import app.home.TrialGuidanceState;

import app.ui8.GoalComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The constructor chosen fixes $variant and, with it, the type stored in $LaunchedEffect1:
 * TrialGuidanceState for 0, Function0 for 1.
 */
public final class DispatchLambda implements Function2 {
    /**
     * Kept as Object and cast back in each branch of invoke, so each variant must stay paired with
     * the type its constructor stores.
     */
    public final Object $LaunchedEffect1;
    /**
     * Used in invoke as the caller's changed flags, not as a count.
     */
    public final int $hasCompletedAnyQuest;
    public final long $modifier;
    public final boolean $animationPlayed;
    public final int $variant;

    public DispatchLambda(TrialGuidanceState trialGuidanceState, long modifier, boolean animationPlayed, int hasCompletedAnyQuest) { 
         this.$variant = 0; 
         this.$LaunchedEffect1 = trialGuidanceState; 
         this.$modifier = modifier; 
         this.$animationPlayed = animationPlayed; 
         this.$hasCompletedAnyQuest = hasCompletedAnyQuest; 
    }

    /**
     * Takes its parameters in a different order from the first constructor but fills the same four
     * fields.
     */
    public DispatchLambda(int hasCompletedAnyQuest, long modifier, Function0 callback, boolean animationPlayed) { 
         this.$variant = 1; 
         this.$animationPlayed = animationPlayed; 
         this.$modifier = modifier; 
         this.$LaunchedEffect1 = callback; 
         this.$hasCompletedAnyQuest = hasCompletedAnyQuest; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                TrialGuidanceState trialGuidanceState = (TrialGuidanceState) this.$LaunchedEffect1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Example: a stored value of 4 becomes 4 | 1 = 5 before re-encoding, while 5 stays
                // 5 because bit 0 is already set.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$hasCompletedAnyQuest | 1);
                HabitProgressScreens.habitHeaderImage(trialGuidanceState, this.$modifier, this.$animationPlayed, composer, flags);
                break;
            default:
                Function0 callback = (Function0) this.$LaunchedEffect1;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$hasCompletedAnyQuest | 1);
                // seekButton takes the flags first and the boolean last, unlike habitHeaderImage,
                // so the argument order here must follow its own signature.
                GoalComponents.seekButton(flags2, this.$modifier, callback, composer2, this.$animationPlayed);
                break;
        }
        return Unit.INSTANCE;
    }
}
