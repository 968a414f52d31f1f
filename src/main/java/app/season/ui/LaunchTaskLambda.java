/*
 * Launches a coroutine in the captured scope that runs an UnlockableAction built from the view
 * model, callback and state. kind selects the action index through a fixed remapping: 0 uses 3, 1
 * uses 0, 2 uses 2, and any other kind uses 1. invoke() returns Unit as soon as the launch is made
 * and does not wait for the action.
 */
package app.season.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.rewards.SeasonPageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

public final class LaunchTaskLambda implements Function0 {
    // Selects the action variant that the launched coroutine runs.
    public final int kind;
    public final SeasonPageViewModel viewModel;
    public final Function0 callback;
    public final MutableState state;
    public final CoroutineScope scope;

    public LaunchTaskLambda(CoroutineScope scope, SeasonPageViewModel viewModel, Function0 callback, MutableState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.viewModel = viewModel;
        this.callback = callback;
        this.state = state;
    }

    /** The coroutine body: UnlockableAction [index]'s save, then the callback. */
    private Function2 action(int index) {
        // Every run of this block builds a new UnlockableAction and casts the block's continuation
        // parameter back to Continuation before handing it over.
        return (scope, continuation) -> new UnlockableAction(this.viewModel, this.callback, this.state, index).invoke((Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 maps to index 3, not 0.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action(3));
                break;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action(0));
                break;
            case 2:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action(2));
                break;
            default:
                // Any kind other than 0, 1 or 2, negative values included, uses index 1.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
