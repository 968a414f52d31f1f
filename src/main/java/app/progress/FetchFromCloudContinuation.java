/*
 * Holds the suspension state of UserPreferenceManager.fetchFromCloud, keeping a
 * UserPreferenceManager in kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFromCloudContinuation extends ContinuationImpl {
    public UserPreferenceManager kind;
    public Object third;
    public int fifth;
    public final UserPreferenceManager fourth;

    public FetchFromCloudContinuation(UserPreferenceManager userPreferenceManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = userPreferenceManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Sets bit 31 of fifth and keeps its lower bits, before fetchFromCloud is re-entered with
        // null arguments.
        fifth |= 0x80000000;
        return fourth.fetchFromCloud(null, null, this);
    }
}
