/*
 * Wraps one of three identity screen composables as a Function2 over a Composer and a changed
 * value, so Compose can run it again on recomposition with the values captured at construction.
 * mode picks the target. The changed argument from Compose is unboxed and then discarded, and the
 * flags passed on come from updateChangedFlags instead.
 */
package app.analytics4;

import app.identity.IdentityExcavation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScheduleActionLambda implements Function2 {
    // 0 renders the question header, 1 the progress header, anything else the question card.
    public final int mode;
    /**
     * The first argument to QuestionHeader and QuestionCard; in mode 1 it supplies the changed
     * flags instead.
     */
    public final int index;
    public final IdentityExcavation prefs;
    public final boolean enabled;
    public final long timeMillis;

    /**
     * Always builds the progress-header variant (mode 1), so index here carries the caller's flag
     * value rather than a position.
     */
    public ScheduleActionLambda(IdentityExcavation prefs, boolean enabled, long timeMillis, int index) {
        this.mode = 1;
        this.prefs = prefs;
        this.enabled = enabled;
        this.timeMillis = timeMillis;
        this.index = index;
    }

    /**
     * mode is whatever the caller passes, so any value other than 0 or 1 renders the question
     * card.
     */
    public ScheduleActionLambda(int index, IdentityExcavation prefs, boolean enabled, long timeMillis, int changed, int mode) {
        this.mode = mode;
        this.index = index;
        this.prefs = prefs;
        this.enabled = enabled;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer questionComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IdentityScreens.QuestionHeader(this.index, this.prefs, this.enabled, this.timeMillis, questionComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                Composer progressComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Only this branch derives flags from index: index 6 gives 6|1 = 7 and index 0
                // gives 1. The other two branches pass a constant 1.
                IdentityScreens.ProgressHeader(this.prefs, this.enabled, this.timeMillis, progressComposer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1));
                break;
            default:
                Composer cardComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IdentityScreens.QuestionCard(this.index, this.prefs, this.enabled, this.timeMillis, cardComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
