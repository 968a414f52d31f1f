/*
 * Function2 that takes a Composer and an Integer and calls ComposeUtils.showLogSheet with the five
 * values captured at construction: a DayItem, its GoalScheduleData, two callbacks and a
 * DarkModeViewModel. The flags come from updateChangedFlags(385), and invoke always returns Unit.
 */
package app.streak;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.goal.GoalScheduleData;

import app.featureflags.DarkModeViewModel;

import app.screens.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DayItemLambda implements Function2 {
    /**
     * Holds a DarkModeViewModel and is passed last, just before the Composer.
     */
    public final DarkModeViewModel $activeMonth;
    public final int $variant;
    public final DayItem $this_run;
    public final GoalScheduleData $this_withContext;
    public final Function0 $today;

    public final Function1 $viewModel;

    /**
     * The changed parameter is not stored, so nothing the caller passes there reaches
     * showLogSheet.
     */
    public DayItemLambda(DayItem dayItem, GoalScheduleData goalScheduleData, Function0 today, Function1 viewModel, DarkModeViewModel activeMonth, int changed, int variant) { 
         this.$variant = variant; 
         this.$this_run = dayItem; 
         this.$this_withContext = goalScheduleData; 
         this.$today = today; 
         this.$viewModel = viewModel; 
         this.$activeMonth = activeMonth; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call with the same arguments, so the variant value does not
        // change what is drawn.
        switch (this.$variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Built from the constant 385 alone, so every call sends the same flags whatever
                // Integer arrives as changedArg.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeUtils.showLogSheet(this.$this_run, this.$this_withContext, this.$today, this.$viewModel, this.$activeMonth, composer, flags);
                break;
            default:
                ((Integer) changedArg).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeUtils.showLogSheet(this.$this_run, this.$this_withContext, this.$today, this.$viewModel, this.$activeMonth, (Composer) composerArg, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
