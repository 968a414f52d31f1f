/*
 * Defers launching a streak-change message coroutine until the callback is invoked. invoke reads
 * kind, builds the coroutine from the captured StreaksManager, AuthenticationManager and result
 * state, starts it in the captured scope, and returns Unit without waiting for it.
 */
package app.debug;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.billing.AuthenticationManager;
import app.progress.StreaksManager;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

/**
 * Hands a StreakChangeMessageCoroutine to BuildersKt.launch$default. Kind only selects the coroutine's last
 * argument.
 */
public final class DayGenerationAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final StreaksManager streaksManager;
    public final AuthenticationManager authManager;
    /**
     * Handed to the coroutine as is; this class never reads or writes it.
     */
    public final MutableState resultState;

    public DayGenerationAction(CoroutineScope scope, StreaksManager streaksManager, AuthenticationManager authManager, MutableState resultState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.streaksManager = streaksManager;
        this.authManager = authManager;
        this.resultState = resultState;
    }

    @Override // Function0
    public final Object invoke() {
        // Only kind 0 maps to 0. Every other value, including negatives, takes the default branch
        // and passes 1.
        switch (this.kind) {
            case 0:
                StreakChangeMessageCoroutine messageJob = new StreakChangeMessageCoroutine(this.streaksManager, this.authManager, this.resultState, 0);
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the job immediately, so invoke returns before
                // the coroutine body runs.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, messageJob);
                return Unit.INSTANCE;
            default:
                StreakChangeMessageCoroutine otherMessageJob = new StreakChangeMessageCoroutine(this.streaksManager, this.authManager, this.resultState, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, otherMessageJob);
                return Unit.INSTANCE;
        }
    }
}
