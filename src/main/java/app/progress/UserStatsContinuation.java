/*
 * Suspension state for UserProfileDataManager.deleteAllUsers. On resume it keeps the value, sets
 * bit 31 of resumeBits and calls deleteAllUsers again with itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserStatsContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final UserProfileDataManager manager;
    public UserProfileDataManager self;

    public UserStatsContinuation(UserProfileDataManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.deleteAllUsers(this);
    }
}
