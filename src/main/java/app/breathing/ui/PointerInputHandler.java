/*
 * A suspending pointer-input block that installs tap detection. Each tap goes to a
 * LaunchOnceAction built from the same click handler, flag, coroutine scope and state. Two
 * constructors take the same types in a different order to choose the mode: enabled first gives
 * mode 0, onClick first gives mode 1. The result follows the coroutine convention of returning
 * either the suspension marker or Unit.
 */
package app.breathing.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.coroutines.ClickableDefaults;
import app.coroutines.TapGestures;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;

public final class PointerInputHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final boolean enabled;
    public final Function0 onClick;
    public final CoroutineScope scope;
    public final MutableState state;
    public final int mode;

    /**
     * The onClick-first order selects mode 1, which skips gesture detection entirely when onClick
     * is null.
     */
    public PointerInputHandler(Function0 onClick, boolean enabled, CoroutineScope scope, MutableState state) {
        this.mode = 1;
        this.onClick = onClick;
        this.enabled = enabled;
        this.scope = scope;
        this.state = state;
    }

    public PointerInputHandler(boolean enabled, Function0 onClick, CoroutineScope scope, MutableState state) {
        this.mode = 0;
        this.enabled = enabled;
        this.onClick = onClick;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(PointerInputScope iconComposables, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Mode 0 passes null for the two leading handlers and always installs detection,
                // leaving a null onClick to LaunchOnceAction's own check.
                Object result = TapGestures.detectTapGestures(iconComposables, null, null, new LaunchOnceAction(this.enabled, this.onClick, this.scope, this.state, 0), continuation, 7);
                // detectTapGestures returns COROUTINE_SUSPENDED when it suspends. That marker must
                // be passed back so the caller is resumed later; any other result is replaced by
                // Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            default:
                Function0 function0 = this.onClick;
                // With no handler, the block returns Unit at once and installs no tap detection.
                if (function0 != null) {
                    Object result2 = TapGestures.detectTapGestures(iconComposables, null, new ClickableDefaults(3, null, 3), new LaunchOnceAction(this.enabled, function0, this.scope, this.state, 1), continuation, 3);
                    if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result2;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
