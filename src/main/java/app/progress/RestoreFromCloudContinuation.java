/*
 * Holds the suspension state of UserPreferenceManager.restoreFromCloud, keeping a
 * UserPreferenceManager in kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreFromCloudContinuation extends ContinuationImpl {
    public UserPreferenceManager kind;
    public Object third;
    public int fifth;
    public final UserPreferenceManager fourth;

    public RestoreFromCloudContinuation(UserPreferenceManager userPreferenceManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = userPreferenceManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Sets bit 31 of fifth and keeps its lower bits, then re-enters restoreFromCloud with this
        // continuation.
        fifth |= 0x80000000;
        return fourth.restoreFromCloud(this);
    }
}
