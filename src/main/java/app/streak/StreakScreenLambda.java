/*
 * Function2 that replays CyvaRoUiKt.DashboardScreen with sixteen captured arguments and the
 * Composer it receives. The values pass in constructor order. The flags come from
 * updateChangedFlags(12610945) at every call, so no stored state changes them.
 */
package app.streak;

import build.designand.cyvaro.data.model.StreakLevel;

import app.progress.SeasonManager;

import app.home.HomeViewModel;

import app.ui8.CyvaRoUiKt;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StreakScreenLambda implements Function2 {
    public final float $calorieTrend;
    /**
     * Holds a StreakLevel and is passed thirteenth, ahead of $previousLevel and $streakLevel2.
     */
    public final StreakLevel $contentAlignment;
    /**
     * Holds the HomeViewModel, passed tenth.
     */
    public final HomeViewModel $contentPadding;
    /**
     * A raw List, passed as is with no check of its element type here.
     */
    public final List $cs;
    public final boolean $habitEntrySheetTarget;
    public final Function0 $isSelected;
    public final Function0 $onAddEntryClick;
    public final Function0 $onLogOtherClick;
    public final Function0 $onNavigateToFoodLog;
    public final Function0 $onSelected;
    public final StreakLevel $previousLevel;
    /**
     * An int, passed second right after $cs.
     */
    public final int $selectedDate;
    public final SeasonManager $seasonUnlockController;
    public final Function0 $stats;
    /**
     * A Function0, passed last before the Composer.
     */
    public final Function0 $streakLevel;
    public final StreakLevel $streakLevel2;

    // The trailing flags argument is accepted but not stored; recomposition uses a fixed value.
    public StreakScreenLambda(List cs, int selectedDate, Function0 onSelected, Function0 isSelected, Function0 onNavigateToFoodLog, Function0 onLogOtherClick, Function0 onAddEntryClick, Function0 stats, float calorieTrend, HomeViewModel contentPadding, SeasonManager seasonUnlockController, boolean habitEntrySheetTarget, StreakLevel contentAlignment, StreakLevel previousLevel, StreakLevel streakLevel2, Function0 streakLevel, int changed) {
        // Every constructor parameter except changed is stored in the field of the same name.
        this.$cs = cs; this.$selectedDate = selectedDate; this.$onSelected = onSelected; this.$isSelected = isSelected; this.$onNavigateToFoodLog = onNavigateToFoodLog; this.$onLogOtherClick = onLogOtherClick; this.$onAddEntryClick = onAddEntryClick; this.$stats = stats; this.$calorieTrend = calorieTrend; this.$contentPadding = contentPadding; this.$seasonUnlockController = seasonUnlockController; this.$habitEntrySheetTarget = habitEntrySheetTarget; this.$contentAlignment = contentAlignment; this.$previousLevel = previousLevel; this.$streakLevel2 = streakLevel2; this.$streakLevel = streakLevel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(12610945);
        // The argument order must match DashboardScreen's parameter list; seven of these values
        // are Function0, so swapping two of them would still compile but would pass the wrong
        // callbacks.
        CyvaRoUiKt.DashboardScreen(this.$cs, this.$selectedDate, this.$onSelected, this.$isSelected, this.$onNavigateToFoodLog, this.$onLogOtherClick, this.$onAddEntryClick, this.$stats, this.$calorieTrend, this.$contentPadding, this.$seasonUnlockController, this.$habitEntrySheetTarget, this.$contentAlignment, this.$previousLevel, this.$streakLevel2, this.$streakLevel, composer, flags);
        return Unit.INSTANCE;
    }
}
