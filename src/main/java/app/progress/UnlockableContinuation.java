/*
 * Carries the suspended state of UserProfileManager.updateSelectedUnlockable, saving the
 * unlockable type, the id and the latest result between resumes.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import build.designand.cyvaro.data.userProfile.UnlockableType;

public final class UnlockableContinuation extends ContinuationImpl {
    public UserProfileManager target;
    public UnlockableType unlockableType;
    public String unlockableId;
    public Object result;
    public int label;
    public final UserProfileManager manager;

    public UnlockableContinuation(UserProfileManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on resume, so the type and id fields above hold the values
        // carried across the suspension.
        return this.manager.updateSelectedUnlockable(null, null, this);
    }
}
