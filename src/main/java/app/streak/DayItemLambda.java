package app.streak;

import build.designand.cyvaro.data.model.dayItem.DayItem;

import app.goal.GoalScheduleData;

import app.featureflags.DarkModeViewModel;

import app.screens.ComposeUtils;

/**
 * Both variants make the same showLogSheet call with fixed flags 385, so $variant does not change
 * the result. The changed argument is accepted but not stored.
 */
public final class DayItemLambda implements nr.n_2 {
    public final DarkModeViewModel $activeMonth;
    public final int $variant;
    public final DayItem $this_run;
    public final GoalScheduleData $this_withContext;
    public final nr.a_2 $today;

    public final nr.k_2 $viewModel;

    public DayItemLambda(DayItem dayItem, GoalScheduleData goalScheduleData, nr.a_2 today, nr.k_2 viewModel, DarkModeViewModel activeMonth, int changed, int variant) { 
         this.$variant = variant; 
         this.$this_run = dayItem; 
         this.$this_withContext = goalScheduleData; 
         this.$today = today; 
         this.$viewModel = viewModel; 
         this.$activeMonth = activeMonth; 
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg must be a non-null Integer or the cast above throws.
                int flags = w2.b_2.H(385);
                ComposeUtils.showLogSheet(this.$this_run, this.$this_withContext, this.$today, this.$viewModel, this.$activeMonth, composer, flags);
                break;
            default:
                ((Integer) changedArg).getClass();
                int flags2 = w2.b_2.H(385);
                ComposeUtils.showLogSheet(this.$this_run, this.$this_withContext, this.$today, this.$viewModel, this.$activeMonth, (w2.n_2) composerArg, flags2);
                break;
        }
        return yq.c0_2.a;
    }
}
