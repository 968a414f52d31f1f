/*
 * Holds the state of UserProfileManager.upsertProfile across a suspension, including a
 * PendingUserProfileUpdate. On resume it saves the value, sets bit 31 of resumeBits and calls
 * upsertProfile again with seven nulls and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeasonContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final UserProfileManager manager;
    public UserProfileManager self;
    public PendingUserProfileUpdate update;

    public SeasonContinuation(UserProfileManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.upsertProfile(null, null, null, null, null, null, null, this);
    }
}
