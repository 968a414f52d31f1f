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
    public final boolean flag;
    public final PastSeasonData pastSeason;
    public final int value;
    public final SeasonPageViewModel viewModel;
    public final Function0 callback;

    public ScopedLaunchLambda(CoroutineScope coroutineScope, boolean flag, PastSeasonData pastSeasonData, int value, SeasonPageViewModel seasonPageViewModel, Function0 function0) {
        this.scope = coroutineScope;
        this.flag = flag;
        this.pastSeason = pastSeasonData;
        this.value = value;
        this.viewModel = seasonPageViewModel;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a new claim block (claimRewardsCoroutine) from the captured fields
        // and launches it in scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ClaimRewardsCoroutineKt.claimRewardsCoroutine(this.flag, this.pastSeason, this.value, this.viewModel, this.callback));
        return Unit.INSTANCE;
    }
}
