/*
 * Handles a tap by setting a shared boolean state to true, running a click callback, and launching
 * a ToggleLoop coroutine on the given scope with that state. The tap acts only while the state is
 * false and enabled is false, so a repeat tap does nothing until something sets the state back to
 * false. The mode field picks one of two variants, which differ in null handling and in
 * ToggleLoop's third argument (2 or 4).
 */
package app.breathing.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.onboarding3.ToggleLoop;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geometry.TapPosition;

import androidx.compose.runtime.MutableState;

public final class LaunchOnceAction implements Function1 {

    public final Function0 onClick;

    public final boolean enabled;
    public final CoroutineScope scope;

    public final MutableState visibleState;
    public final int mode;

    public LaunchOnceAction(boolean enabled, Function0 onClick, CoroutineScope scope, MutableState visibleState, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onClick = onClick;
        this.scope = scope;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The TapPosition argument is cast but never read.
        switch (this.mode) {
            case 0:
                TapPosition tapPosition = (TapPosition) obj;
                MutableState mutableState = this.visibleState;
                // The state is set to true before onClick runs and before the launch, so a second
                // tap arriving while it is still true falls straight through to Unit.
                if (!((Boolean) mutableState.getValue()).booleanValue() && !this.enabled) {
                    mutableState.setValue(Boolean.TRUE);
                    Function0 function0 = this.onClick;
                    // Mode 0 tolerates a null onClick. Mode 1 calls it directly, and
                    // PointerInputHandler builds mode 1 only after checking that onClick is not
                    // null.
                    if (function0 != null) {
                        function0.invoke();
                    }
                    ToggleLoop toggleLoop = new ToggleLoop(mutableState, null, 2);
                    // Launched with an empty context and default start, so the tap handler returns
                    // without waiting for the coroutine.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleLoop);
                }
                return Unit.INSTANCE;
            default:
                TapPosition tapPosition2 = (TapPosition) obj;
                MutableState mutableState2 = this.visibleState;
                if (!((Boolean) mutableState2.getValue()).booleanValue() && !this.enabled) {
                    mutableState2.setValue(Boolean.TRUE);
                    this.onClick.invoke();
                    ToggleLoop toggleLoop2 = new ToggleLoop(mutableState2, null, 4);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleLoop2);
                }
                return Unit.INSTANCE;
        }
    }
}
