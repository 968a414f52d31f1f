/*
 * Draws a NextButton, with false as its first argument, whose click action is a PillarLaunchAction
 * kept in composition memory. The classId given here is handed on to that action, so 0 launches
 * step variant 0 and any other value variant 1. Each branch opens a replace group, reads the
 * remembered slot, rebuilds the action only when needed, closes the group and then draws the
 * button.
 */
package app.pillars;

import app.ui8.AchievementUiKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;

public final class PillarLaunchEffect implements Function2 {
    public final int classId;
    public final CoroutineScope $scope;
    public final PagerState $pagerState;

    public PillarLaunchEffect(CoroutineScope scope, PagerState pagerState, int classId) {
        this.classId = classId;
        this.$scope = scope;
        this.$pagerState = pagerState;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerImpl;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        switch (this.classId) {
            case 0:
                int intValue = ((Number) changedArg).intValue();
                // Nothing is drawn only when the low two bits of the flags equal 2 and the
                // composer is skipping; flags 0 or 3 always draw.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    composerImpl = composer;
                    // Each branch uses its own group key so the two variants keep separate
                    // remembered slots; the slot must be read and written between
                    // startReplaceGroup and endReplaceGroup.
                    composerImpl.startReplaceGroup(728653606);
                    PagerState pagerState = this.$pagerState;
                    // The non-short-circuit | makes both changed checks run every time, because
                    // each one records its input in the composer's slots; with || a changed scope
                    // would skip the pager check and shift later slot reads.
                    boolean changed = composerImpl.changedInstance(this.$scope) | composerImpl.changed(pagerState);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new action is built when either input changed or nothing was remembered
                    // yet, as on first composition; otherwise the earlier instance is reused, so
                    // the button keeps the same callback object across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new PillarLaunchAction(this.$scope, pagerState, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0<Unit> function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceGroup();
                    AchievementUiKt.NextButton(false, function0, composerImpl, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 3) != 2 || !composer.getSkipping()) {
                    composerImpl = composer;
                    composerImpl.startReplaceGroup(728675430);
                    PagerState pagerState2 = this.$pagerState;
                    boolean changed2 = composerImpl.changedInstance(this.$scope) | composerImpl.changed(pagerState2);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new PillarLaunchAction(this.$scope, pagerState2, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0<Unit> function02 = (Function0) rememberedValue2;
                    composerImpl.endReplaceGroup();
                    AchievementUiKt.NextButton(false, function02, composerImpl, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
