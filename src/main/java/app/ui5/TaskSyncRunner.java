/*
 * Function2 adapter that renders one of three screens chosen by caseIndex. Each screen receives
 * the stored MainViewModel, the onDone callback, the Composer and fixed changed flags. Cases 0 and
 * 1 both render BreathUi.ShareInviteScreen, case 2 renders UiHelpersKt.AccountDeletionScreen, and
 * any other index renders AuthHelpers.SetupScreen.
 */
package app.ui5;

import app.analytics7.UiHelpersKt;
import app.auth2.AuthHelpers;
import app.breath.BreathUi;
import app.home3.MainViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TaskSyncRunner implements Function2 {
    public final int caseIndex;
    public final MainViewModel repository;
    public final Function0 onDone;

    /**
     * Of the two ints, only the second is stored, and it becomes caseIndex.
     */
    public TaskSyncRunner(MainViewModel mainViewModel, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.repository = mainViewModel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = caseIndex;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Here the composer comes before the flags, the reverse of the callees in
                // RequestActionDispatcher.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                BreathUi.ShareInviteScreen(repository, onDone, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(49);
                BreathUi.ShareInviteScreen(repository, onDone, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                UiHelpersKt.AccountDeletionScreen(repository, onDone, composer, changedFlags3);
                return Unit.INSTANCE;
            default:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(49);
                AuthHelpers.SetupScreen(repository, onDone, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
