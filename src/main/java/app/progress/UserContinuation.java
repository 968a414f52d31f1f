/*
 * Holds the state of ProgramDayManager.initializeCurrentDay between suspensions, including a User,
 * a flag and a state number. invokeSuspend keeps the delivered value in resumeValue, sets bit 31
 * of resumeBits and calls initializeCurrentDay(false, null, null, this).
 */
package app.progress;

import build.designand.cyvaro.data.model.user.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation extends ContinuationImpl {
    public int state;
    public boolean flag;
    public Object result;
    public User user;
    public final ProgramDayManager manager;
    public ProgramDayManager self;
    public Object resumeValue;
    public int resumeBits;

    public UserContinuation(ProgramDayManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        resumeValue = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.initializeCurrentDay(false, null, null, this);
    }
}
