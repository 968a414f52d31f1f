package app.streak;

import app.home.TrialGuidanceState;

import app.ui8.GoalComponents;

/**
 * The constructor chosen fixes $variant and, with it, the type stored in $LaunchedEffect1:
 * TrialGuidanceState for 0, nr.a_2 for 1.
 */
public final class DispatchLambda implements nr.n_2 {
    public final Object $LaunchedEffect1;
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

    public DispatchLambda(int hasCompletedAnyQuest, long modifier, nr.a_2 callback, boolean animationPlayed) { 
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
                // This cast relies on the variant-0 constructor; any other stored type throws
                // ClassCastException.
                TrialGuidanceState trialGuidanceState = (TrialGuidanceState) this.$LaunchedEffect1;
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).intValue();
                // $hasCompletedAnyQuest holds the caller's flag bits here; the low bit is set
                // before they are passed on.
                int flags = w2.b_2.H(this.$hasCompletedAnyQuest | 1);
                HabitProgressScreens.habitHeaderImage(trialGuidanceState, this.$modifier, this.$animationPlayed, composer, flags);
                break;
            default:
                nr.a_2 callback = (nr.a_2) this.$LaunchedEffect1;
                w2.n_2 composer2 = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = w2.b_2.H(this.$hasCompletedAnyQuest | 1);
                GoalComponents.seekButton(flags2, this.$modifier, callback, composer2, this.$animationPlayed);
                break;
        }
        return yq.c0_2.a;
    }
}
