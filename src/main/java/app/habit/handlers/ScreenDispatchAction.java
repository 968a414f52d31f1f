/*
 * Adapts one of five screen composables to the (Composer, Int) -> Unit shape that Compose uses for
 * restartable content, and hands each one the same captured IntState. caseIndex is fixed at
 * construction, so a given instance always shows the same screen. The flags argument that invoke
 * receives is never read, and each branch computes its own flags from a constant.
 */
package app.habit.handlers;

import app.ui8.AppComposables;
import app.ui8.ComposeHelpers;
import app.ui8.ComposeScreens2;
import app.ui8.ComposeUtils;
import app.ui8.ScreenComposables;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Function2<Composer,Int,Unit> screen dispatcher: caseIndex selects which screen composable is shown.
public final class ScreenDispatchAction implements Function2 {

    public final int caseIndex;

    public final IntState state;

    public ScreenDispatchAction(IntState state, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int tmp1;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // updateChangedFlags(7) turns the constant 7 into the flags the screen receives,
                // so each screen gets the same flags on every call, whatever the caller passed.
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeUtils.lastMessageCard((IntState) this.state, (Composer) composer, (int) tmp1);
                break;
            case 1:
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpers.ProgressCompletionScreen((IntState) this.state, (Composer) composer, (int) tmp1);
                break;
            case 2:
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(7);
                ScreenComposables.GoalsScreen((IntState) this.state, (Composer) composer, (int) tmp1);
                break;
            case 3:
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeScreens2.EmotionPicker((IntState) this.state, (Composer) composer, (int) tmp1);
                break;
            // Any caseIndex outside 0..3, negative values included, shows the recap screen.
            default:
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(7);
                AppComposables.recapScreen((IntState) this.state, (Composer) composer, (int) tmp1);
                break;
        }
        return Unit.INSTANCE;
    }
}
