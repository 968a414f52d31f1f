/*
 * Carries the suspended state of UserProfileManager.loadCurrentUserProfile between resumes, saving
 * the latest result and a text value.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public UserProfileManager target;
    public String text;
    public Object result;
    public int label;
    public final UserProfileManager manager;

    public ObserveContinuation(UserProfileManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, and the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadCurrentUserProfile(this);
    }
}
