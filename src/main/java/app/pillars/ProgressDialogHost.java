/*
 * Composable body that shows a NextButton. Its click action is a PillarSyncAction built from the
 * captured scope, start time, pager state, UI state and dismiss callback. The action is cached in
 * the composer's slot inside a replace group, so recompositions reuse the same instance until an
 * input changes.
 */
package app.pillars;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import app.ui8.AchievementUiKt;

public final class ProgressDialogHost implements Function2 {
    public final CoroutineScope $scope;
    public final long $startTimeMs;
    public final PagerState $pagerState;
    public final ProgressState $uiState;
    public final Function0 $onDismiss;

    public ProgressDialogHost(CoroutineScope scope, PagerState pagerState, ProgressState uiState, Function0 onDismiss, long startTimeMs) {
        this.$scope = scope;
        this.$pagerState = pagerState;
        this.$uiState = uiState;
        this.$onDismiss = onDismiss;
        this.$startTimeMs = startTimeMs;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer skippingComposer;
        // Skips the whole body when the low two bits of the changed flags are 2 and the composer
        // allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Composer composerImpl = composer;
            // Opens a replace group with a fixed key. It must be matched by endReplaceGroup before
            // NextButton is emitted.
            composerImpl.startReplaceGroup(728706587);
            // $startTimeMs is checked as well, so a new start time on its own rebuilds the action
            // with that new start time.
            boolean changedInstance = composerImpl.changedInstance(this.$scope) | composerImpl.changed(this.$startTimeMs) | composerImpl.changed(this.$pagerState) | composerImpl.changedInstance(this.$uiState) | composerImpl.changed(this.$onDismiss);
            // Returns Composer.Empty on the first composition, before any value has been stored in
            // this slot.
            Object remembered = composerImpl.rememberedValue();
            // The action is rebuilt only when one of its inputs changed
            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                CoroutineScope coroutineScope = this.$scope;
                long startTimeMs = this.$startTimeMs;
                PagerState pagerState = this.$pagerState;
                ProgressState uiState = this.$uiState;
                Function0 onDismiss = this.$onDismiss;
                remembered = new PillarSyncAction(coroutineScope, startTimeMs, pagerState, uiState, onDismiss, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composerImpl.endReplaceGroup();
            // NextButton gets the same action instance across recompositions, so its click lambda
            // stays the same unless an input changed.
            AchievementUiKt.NextButton(true, action, composerImpl, 6);
        }
        return Unit.INSTANCE;
    }
}
