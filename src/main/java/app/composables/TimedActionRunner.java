/*
 * Replays one of three composables that take (flags, long, long, Function0, Composer): a_2.b,
 * PauseScreens.ResumeWorkoutButton or EntrySuggestionComposables.renderSkipButton. classId either
 * comes from the last constructor argument or is fixed at 0 by the Function0-first constructor.
 * invoke() casts its first argument to Composer and forwards the two longs and the callback with
 * the stored changed mask, bit 1 set.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pledge.PauseScreens;
import app.mood.EntrySuggestionComposables;
import io.sentry.config.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedActionRunner implements Function2 {
    // Selects which composable invoke() restarts.
    public final int classId;
    public final long primary;
    public final long secondary;
    public final Function0 action;
    public final int changed;

    /**
     * Here i is the changed mask and i2 is the selector; swapping them would route the call to a
     * different composable.
     */
    public TimedActionRunner(long j, long j2, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.primary = j;
        this.secondary = j2;
        this.action = function0;
        this.changed = i;
    }

    /**
     * Fixes selector 0, the a_2.b branch, and takes the changed mask from its last argument.
     */
    public TimedActionRunner(Function0 function0, long j, long j2, int i) {
        this.classId = 0;
        this.action = function0;
        this.primary = j;
        this.secondary = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0:
                ((Number) obj2).intValue();
                Function0 function0 = this.action;
                long j = this.primary;
                long j2 = this.secondary;
                a_2.b(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), j, j2, function0, composer);
                break;
            case 1:
                ((Number) obj2).intValue();
                PauseScreens.ResumeWorkoutButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.primary, this.secondary, this.action, composer);
                break;
            // Every selector other than 0 and 1 renders the skip button.
            default:
                ((Number) obj2).intValue();
                EntrySuggestionComposables.renderSkipButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.primary, this.secondary, this.action, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
