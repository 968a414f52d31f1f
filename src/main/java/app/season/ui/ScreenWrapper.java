/*
 * Holds the arguments for one row composable and replays them when Compose calls invoke with a
 * Composer and an Integer. Mode 0 draws a leaderboard entry row with a season view model. Mode 1
 * draws a task row for milestone data with a Modifier. Both modes derive the changed mask the same
 * way from code.
 */
package app.season.ui;

import app.config.MilestoneData;
import app.strings.LocalizedStrings;
import app.rewards.SeasonPageViewModel;
import app.ui8.ComposeScreenHelpers;

import build.designand.cyvaro.data.season.LeaderboardEntry;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenWrapper implements Function2 {
    public final int level, md;
    /**
     * These are shared Object slots. In mode 0, entry is a LeaderboardEntry and viewModel is a
     * SeasonPageViewModel. The casts in invoke depend on md matching the constructor used.
     */
    public final Object entry, viewModel;
    public final boolean flagA, flagB;
    public final Function0 callback;
    /**
     * This is the base changed mask. invoke ORs in 1 first, so 6 becomes 7 and 7 stays 7.
     */
    public final int code;


    public ScreenWrapper(int level, LeaderboardEntry entry, boolean flagA, boolean flagB,
                         SeasonPageViewModel mileId, Function0 callback, int code) {
        this.md = 0;
        this.level = level;
        this.entry = entry;
        this.flagA = flagA;
        this.flagB = flagB;
        this.viewModel = mileId;
        this.callback = callback;
        this.code = code;
    }

    /**
     * For mode 1, mileId is an Modifier and entry is a MilestoneData.
     */
    public ScreenWrapper(int level, MilestoneData entry, boolean flagA, boolean flagB,
                         Function0 callback, Modifier mileId, int code) {
        this.md = 1;
        this.level = level;
        this.entry = entry;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.viewModel = mileId;
        this.code = code;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (md) {
            case 0:
                LeaderboardEntry entry = (LeaderboardEntry) this.entry;
                SeasonPageViewModel viewModel = (SeasonPageViewModel) this.viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                BaseDecoder.LeaderboardEntryRow(level, entry, flagA, flagB, viewModel, callback, composer, updateChangedFlags);
                break;
            default:
                MilestoneData entry2 = (MilestoneData) this.entry;
                Modifier viewModel2 = (Modifier) this.viewModel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.code | 1);
                // The argument order differs from mode 0: here the callback comes before the
                // Modifier, while there it comes after the view model.
                ComposeScreenHelpers.TaskRow(level, entry2, flagA, flagB, callback, viewModel2, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
