/*
 * Captures the arguments of BreathUi.SeasonEndReviewDialog and calls the dialog with them when
 * invoked with a Composer and an Integer. Both branches of the switch make the identical call, so
 * kind has no effect on what is drawn and any kind value works.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import app.breath.BreathUi;
import app.rewards.SeasonPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KlDispatchLambda implements Function2 {
    public final int kind;
    public final SeasonPageViewModel viewModel;
    public final Function0 onDismiss;
    public final boolean isPastSeasonMode;
    /**
     * An int passed through unchanged to the dialog as its fourth argument.
     */
    public final int pastSeason;
    public final int changed;

    public KlDispatchLambda(SeasonPageViewModel viewModel, Function0 onDismiss, boolean isPastSeasonMode, int pastSeason, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.isPastSeasonMode = isPastSeasonMode;
        this.pastSeason = pastSeason;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument in both branches is only null-checked through getClass(); its value
        // is not used.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changed, with its low bit set, goes to updateChangedFlags. pastSeason is passed to the dialog
                // unchanged and is not merged into the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BreathUi.SeasonEndReviewDialog(this.viewModel, this.onDismiss, this.isPastSeasonMode, this.pastSeason, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Identical to kind 0, including setting the low bit on changed.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BreathUi.SeasonEndReviewDialog(this.viewModel, this.onDismiss, this.isPastSeasonMode, this.pastSeason, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
