/*
 * Holds the suspension state of UserPreferenceManager.uploadToCloud, keeping a
 * UserPreferenceManager in kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadToCloudContinuation extends ContinuationImpl {
    public UserPreferenceManager kind;
    public Object third;
    public int fifth;
    public final UserPreferenceManager fourth;

    public UploadToCloudContinuation(UserPreferenceManager userPreferenceManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = userPreferenceManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Sets bit 31 of fifth, then calls the static uploadToCloud with the stored manager first
        // and this continuation last.
        fifth |= 0x80000000;
        return UserPreferenceManager.uploadToCloud(fourth, null, null, null, this);
    }
}
