/*
 * Keeps the state of UserProfileDataManager.insertUser across a suspension, a User among it. On
 * resume it stores the value, sets the sign bit of resumeBits and calls insertUser again with null
 * and itself.
 */
package app.progress;

import build.designand.cyvaro.data.model.user.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserContinuation2 extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final UserProfileDataManager manager;
    public User user;
    public UserProfileDataManager self;

    public UserContinuation2(UserProfileDataManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.insertUser(null, this);
    }
}
