/*
 * Packs the arguments of FeedbackScreens.allDayItemsSection into one (Composer, Int) -> Unit
 * object, so the section can be given to Compose as restartable content. The two switch branches
 * make the identical call, so every caseIndex value gives the same output.
 */
package app.habit2;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.Date;
import java.util.List;

import app.ui8.FeedbackScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Function2<Composer,Int,Unit>: both cases render allDayItemsSection with the captured user/day state and items.
public final class UserStateUpdateAction implements Function2 {

    public final int caseIndex;
    public final List items;
    public final UserState userState;
    public final int weekIndex;
    public final Date date;
    public final int flags;

    /**
     * flags is captured here and reused on every invoke. The flags argument that invoke receives
     * is never read.
     */
    public UserStateUpdateAction(List items, UserState userState, int weekIndex, Date date, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.userState = userState;
        this.weekIndex = weekIndex;
        this.date = date;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int tmp1;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // OR-ing with 1 sets the lowest bit before updateChangedFlags runs. For example,
                // stored flags of 8 become 9, and an odd value stays unchanged.
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FeedbackScreens.allDayItemsSection(this.items, this.userState, this.weekIndex, this.date, (Composer) composer, tmp1);
                break;
            default:
                tmp1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FeedbackScreens.allDayItemsSection(this.items, this.userState, this.weekIndex, this.date, (Composer) composer, tmp1);
                break;
        }
        return Unit.INSTANCE;
    }
}
