/*
 * Holds the state of UserProgramDataManager.upsertUserProgramData while suspended, a kind number
 * and text among it. invokeSuspend stores the value, sets bit 31 of resumeBits and re-enters that
 * method with null, zero and false arguments and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramTextContinuation extends ContinuationImpl {
    public int resumeBits;
    public int kind;
    public String text;
    public Object result;
    public final UserProgramDataManager manager;

    public ProgramTextContinuation(UserProgramDataManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.upsertUserProgramData(null, 0, null, false, this);
    }
}
