/*
 * Lets a caller hand either feedback screen to Compose as restartable content built over one
 * ArrayList. The same list reference is passed on every call, so the screen sees the list as it is
 * at call time and not a copy.
 */
package app.habit2;

import java.util.ArrayList;

import app.ui8.FeedbackScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Function2<Composer,Int,Unit>: caseIndex selects showResultScreen or FailedTasks for the captured items.
public final class ItemUpdateAction implements Function2 {

    public final int caseIndex;
    public final ArrayList items;

    public ItemUpdateAction(ArrayList items, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int tmp1;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // Both branches ignore the incoming flags and use updateChangedFlags(1), so the
                // screen gets the same flags on every call.
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackScreens.showResultScreen(this.items, (Composer) composer, tmp1);
                break;
            // Any caseIndex other than 0, negative values included, renders FailedTasks.
            default:
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(1);
                FeedbackScreens.FailedTasks(this.items, (Composer) composer, tmp1);
                break;
        }
        return Unit.INSTANCE;
    }
}
