/*
 * Function2 that calls ComposeScreens.CalendarDaySheet with a captured boolean, int, Function0 and
 * HomeViewModel plus the Composer it receives. Both variant branches make the same call, with
 * flags built from the constant 385.
 */
package app.streak;

import app.home.HomeViewModel;

import app.ui8.ComposeScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakRowLambda implements Function2 {
    public final int $variant;

    /**
     * Holds a boolean and is passed first to CalendarDaySheet.
     */
    public final boolean $tier;

    public final HomeViewModel $viewModel;

    public final int $xpAmount;

    public final Function0 $xpEarned;

    /**
     * changed is not stored; invoke uses the constant 385 in its place.
     */
    public StreakRowLambda(boolean tier, int xpAmount, Function0 xpEarned, HomeViewModel viewModel, int changed, int variant) { 
         this.$variant = variant; 
         this.$tier = tier; 
         this.$xpAmount = xpAmount; 
         this.$xpEarned = xpEarned; 
         this.$viewModel = viewModel; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches are identical, so any variant value gives the same result.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeScreens.CalendarDaySheet(this.$tier, this.$xpAmount, this.$xpEarned, this.$viewModel, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeScreens.CalendarDaySheet(this.$tier, this.$xpAmount, this.$xpEarned, this.$viewModel, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
