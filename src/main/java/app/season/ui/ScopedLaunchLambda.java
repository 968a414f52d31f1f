/*
 * Stores the scope, the season choice, the view model and the completion callback for a reward
 * claim, and launches the claim each time it is called.
 */
package app.season.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.progress.PastSeasonData;
import app.rewards.SeasonPageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

public final class ScopedLaunchLambda implements Function0 {
    public final CoroutineScope scope;
    public final boolean isPastSeason;
    /**
     * isPastSeason and pastSeason are passed on together; invoke() does not check that pastSeason
     * is non-null when isPastSeason is true.
     */
    public final PastSeasonData pastSeason;
    public final int seasonIndex;
    public final SeasonPageViewModel viewModel;
    public final Function0 onClaimed;

    /**
     * Nothing is launched here; the values are only kept until invoke().
     */
    public ScopedLaunchLambda(CoroutineScope scope, boolean isPastSeason, PastSeasonData pastSeason, int seasonIndex, SeasonPageViewModel viewModel, Function0 onClaimed) {
        this.scope = scope;
        this.isPastSeason = isPastSeason;
        this.pastSeason = pastSeason;
        this.seasonIndex = seasonIndex;
        this.viewModel = viewModel;
        this.onClaimed = onClaimed;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a new claim block (claimRewardsCoroutine) from the captured fields
        // and launches it in scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ClaimRewardsCoroutineKt.claimRewardsCoroutine(this.isPastSeason, this.pastSeason, this.seasonIndex, this.viewModel, this.onClaimed));
        // Returns Unit at once. The claim runs on its own in scope and is cancelled along with it.
        return Unit.INSTANCE;
    }
}
