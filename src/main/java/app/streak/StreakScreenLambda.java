package app.streak;

import build.designand.cyvaro.data.model.StreakLevel;

import app.progress.SeasonManager;

import app.home.HomeViewModel;

import app.ui8.CyvaRoUiKt;

import java.util.List;

/**
 * Deferred call to DashboardScreen holding sixteen captured values, passed in the same order the
 * constructor takes them. Several field names do not describe their types, so match by position.
 */
public final class StreakScreenLambda implements nr.n_2 {
    public final float $calorieTrend;
    public final StreakLevel $contentAlignment;
    public final HomeViewModel $contentPadding;
    public final List $cs;
    public final boolean $habitEntrySheetTarget;
    public final nr.a_2 $isSelected;
    public final nr.a_2 $onAddEntryClick;
    public final nr.a_2 $onLogOtherClick;
    public final nr.a_2 $onNavigateToFoodLog;
    public final nr.a_2 $onSelected;
    public final StreakLevel $previousLevel;
    public final int $selectedDate;
    public final SeasonManager $seasonUnlockController;
    public final nr.a_2 $stats;
    public final nr.a_2 $streakLevel;
    public final StreakLevel $streakLevel2;

    // The trailing flags argument is accepted but not stored; recomposition uses a fixed value.
    public StreakScreenLambda(List cs, int selectedDate, nr.a_2 onSelected, nr.a_2 isSelected, nr.a_2 onNavigateToFoodLog, nr.a_2 onLogOtherClick, nr.a_2 onAddEntryClick, nr.a_2 stats, float calorieTrend, HomeViewModel contentPadding, SeasonManager seasonUnlockController, boolean habitEntrySheetTarget, StreakLevel contentAlignment, StreakLevel previousLevel, StreakLevel streakLevel2, nr.a_2 streakLevel, int changed) {
        this.$cs = cs; this.$selectedDate = selectedDate; this.$onSelected = onSelected; this.$isSelected = isSelected; this.$onNavigateToFoodLog = onNavigateToFoodLog; this.$onLogOtherClick = onLogOtherClick; this.$onAddEntryClick = onAddEntryClick; this.$stats = stats; this.$calorieTrend = calorieTrend; this.$contentPadding = contentPadding; this.$seasonUnlockController = seasonUnlockController; this.$habitEntrySheetTarget = habitEntrySheetTarget; this.$contentAlignment = contentAlignment; this.$previousLevel = previousLevel; this.$streakLevel2 = streakLevel2; this.$streakLevel = streakLevel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        w2.n_2 composer = (w2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The fixed constant replaces any caller flags; changedArg is only checked to be a
        // non-null Integer.
        int flags = w2.b_2.H(12610945);
        CyvaRoUiKt.DashboardScreen(this.$cs, this.$selectedDate, this.$onSelected, this.$isSelected, this.$onNavigateToFoodLog, this.$onLogOtherClick, this.$onAddEntryClick, this.$stats, this.$calorieTrend, this.$contentPadding, this.$seasonUnlockController, this.$habitEntrySheetTarget, this.$contentAlignment, this.$previousLevel, this.$streakLevel2, this.$streakLevel, composer, flags);
        return yq.c0_2.a;
    }
}
