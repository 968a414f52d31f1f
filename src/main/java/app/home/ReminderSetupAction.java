/*
 * Wraps a single call to PopupSheetKt.launchDismissTimer as a no-argument callback, forwarding the
 * captured scope, NavigationViewModel, both callbacks and the state holder unchanged.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import app.journal.NavigationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ReminderSetupAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final NavigationViewModel repository;
    public final Function0 onDone;
    public final Function0 onFail;
    public final MutableState state;

    public ReminderSetupAction(CoroutineScope coroutineScope, NavigationViewModel navigationViewModel, Function0 function0, Function0 function02, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.repository = navigationViewModel;
        this.onDone = function0;
        this.onFail = function02;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        // Kinds 0 and 1 behave the same and pass false as the last argument; every other kind,
        // such as 2, takes the default branch and passes true.
        switch (i) {
            case 0:
                PopupSheetKt.launchDismissTimer(this.scope, this.repository, this.onDone, this.onFail, mutableState, false);
                // Unit is returned as soon as launchDismissTimer returns; nothing here waits on
                // work it may start in the scope.
                return Unit.INSTANCE;
            case 1:
                PopupSheetKt.launchDismissTimer(this.scope, this.repository, this.onDone, this.onFail, mutableState, false);
                return Unit.INSTANCE;
            default:
                PopupSheetKt.launchDismissTimer(this.scope, this.repository, this.onDone, this.onFail, mutableState, true);
                return Unit.INSTANCE;
        }
    }
}
