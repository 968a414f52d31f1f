package app.streak;

import app.home.HomeViewModel;

import app.ui8.ComposeScreens;

/**
 * Both variants make the same CalendarDaySheet call with fixed flags 385, so $variant does not
 * change the result. The changed argument is not stored.
 */
public final class StreakRowLambda implements nr.n_2 {
    public final int $variant;

    public final boolean $tier;

    public final HomeViewModel $viewModel;

    public final int $xpAmount;

    public final nr.a_2 $xpEarned;

    public StreakRowLambda(boolean tier, int xpAmount, nr.a_2 xpEarned, HomeViewModel viewModel, int changed, int variant) { 
         this.$variant = variant; 
         this.$tier = tier; 
         this.$xpAmount = xpAmount; 
         this.$xpEarned = xpEarned; 
         this.$viewModel = viewModel; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags = w2.b_2.H(385);
                ComposeScreens.CalendarDaySheet(this.$tier, this.$xpAmount, this.$xpEarned, this.$viewModel, composer, flags);
                return yq.c0_2.a;
            default:
                w2.n_2 composer2 = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = w2.b_2.H(385);
                ComposeScreens.CalendarDaySheet(this.$tier, this.$xpAmount, this.$xpEarned, this.$viewModel, composer2, flags2);
                return yq.c0_2.a;
        }
    }
}
