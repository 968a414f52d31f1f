/*
 * Action that launches a coroutine in the given scope to update the two captured states. Kind 0
 * runs AlarmPermissionCoroutine in mode 0, and any other kind runs WidgetStateLoader. Each call
 * starts a new job and returns at once without waiting.
 */
package app.journey2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;


import app.ui5.WidgetStateLoader;
import kotlinx.coroutines.BuildersKt;

public final class ReminderStartAction implements Function0 {
    public final int kind;

    public final CoroutineScope scope;
    public final Context context;
    public final MutableState enabledState;
    public final MutableState timesState;

    public ReminderStartAction(int i, Context context, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2) {
        this.kind = i;
        this.scope = coroutineScope;
        this.context = context;
        this.enabledState = mutableState;
        this.timesState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The continuation is null because launch gets its runnable copy through create, which
            // supplies its own continuation. EmptyCoroutineContext adds nothing to the scope's
            // context.
            case 0:
                // starts the coroutine block in the scope
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlarmPermissionCoroutine(this.context, this.enabledState, this.timesState, null, 0));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetStateLoader(this.context, this.enabledState, this.timesState, null));
                return Unit.INSTANCE;
        }
    }
}
