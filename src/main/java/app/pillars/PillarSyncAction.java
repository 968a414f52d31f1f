package app.pillars;

import app.ui8.AchievementUiKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;

/**
 * Both classId branches read the pager's current page and pass it, with the scope, time, state and
 * callback, to runTimedStep.
 */
public final class PillarSyncAction implements Function0 {
    /**
     * Both values lead to the same call, so the choice does not change behaviour.
     */
    public final int classId;
    public final PagerState $pagerState;
    public final CoroutineScope $scope;
    public final Function0<Unit> $onDone;
    /**
     * Forwarded unchanged to runTimedStep as its second argument, after the scope.
     */
    public final long $timeMillis;
    public final ProgressState $progressState;

    /**
     * The argument order (scope, time, pager, state, callback, kind) differs from the field order,
     * so callers must follow this signature, not the field list.
     */
    public PillarSyncAction(CoroutineScope scope, long timeMillis, PagerState pagerState, ProgressState progressState, Function0 onDone, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$timeMillis = timeMillis;
        this.$pagerState = pagerState;
        this.$progressState = progressState;
        this.$onDone = onDone;
    }

    @Override // Function0
    public final Object invoke() {
        long timeMillis = this.$timeMillis;
        CoroutineScope coroutineScope = this.$scope;
        Function0<Unit> onDone = this.$onDone;
        ProgressState progressState = this.$progressState;
        switch (this.classId) {
            case 0:
                // The page is read when the action runs, not when it is built, so a swipe made
                // after building and before tapping is reflected in the page passed on.
                int currentPage = this.$pagerState.getCurrentPage();
                AchievementUiKt.runTimedStep(coroutineScope, timeMillis, currentPage, progressState, onDone);
                break;
            default:
                int currentPage2 = this.$pagerState.getCurrentPage();
                AchievementUiKt.runTimedStep(coroutineScope, timeMillis, currentPage2, progressState, onDone);
                break;
        }
        return Unit.INSTANCE;
    }
}
