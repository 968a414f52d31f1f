/*
 * Turns two composables that each take a User and an IntState into the (Composer, Int) -> Unit
 * form Compose calls for restartable content. Index 0 gives the first composable and any other
 * value, negative included, gives the dialog. The flags argument that invoke receives is never
 * read. The flags field captured at construction drives the flags passed down instead.
 */
package app.habit.handlers;

import build.designand.cyvaro.data.model.user.User;

import app.ui8.StreakScreens;
import app.ui8.UserDialogsExtra;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.Updater;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Function2<Composer,Int,Unit>: caseIndex selects FutureWordContent or showUserDialog.
public final class UserDialogAction implements Function2 {

    public final int caseIndex;
    public final User user;
    public final IntState state;
    public final int flags;

    /**
     * flags is saved here once and reused on every invoke, so each render passes down the flags
     * from construction time.
     */
    public UserDialogAction(User user, IntState state, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.user = user;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int tmp2;
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // OR-ing with 1 sets the lowest bit of the stored flags before updateChangedFlags
                // runs. For example, stored flags of 6 become 7, and an odd value stays unchanged.
                tmp2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StreakScreens.FutureWordContent((User) this.user,
                        (IntState) this.state,
                        (Composer) composer,
                        (int) tmp2);
                break;
            default:
                tmp2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UserDialogsExtra.showUserDialog((User) this.user,
                        (IntState) this.state,
                        (Composer) composer,
                        (int) tmp2);
                break;
        }
        return Unit.INSTANCE;
    }
}
