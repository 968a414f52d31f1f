/*
 * Keeps the paused state of AuthenticationManager.updateProgramStartDate between resumptions: the
 * resumed value, a UserViewModel, the owner, an Instant and the label. invokeSuspend calls the
 * method again with two nulls and this object.
 */
package app.billing;

import app.progress.UserViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.datetime.Instant;

public final class StateContinuation extends ContinuationImpl {
    public Object result;

    public UserViewModel userViewModel;

    public AuthenticationManager owner;

    public Instant timestamp;

    public int label;

    public final AuthenticationManager manager;

    public StateContinuation(AuthenticationManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits, so a label of 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.manager.updateProgramStartDate(null, null, this);
    }
}
