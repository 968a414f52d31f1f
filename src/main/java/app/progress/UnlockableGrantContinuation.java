/*
 * Coroutine frame for ProfileUnlockableManager.addNewUnlockable, with fields for an int, an
 * UnlockableType and a UserProfileUnlockable. On resume it stores the value in fifth and re-enters
 * addNewUnlockable with itself.
 */
package app.progress;

import build.designand.cyvaro.data.userProfile.UnlockableType;
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockableGrantContinuation extends ContinuationImpl {
    public int kind;
    public final ProfileUnlockableManager second;
    public UnlockableType third;
    public UserProfileUnlockable fourth;
    public Object fifth;
    public int sixth;

    public UnlockableGrantContinuation(ProfileUnlockableManager profileUnlockableManager, ContinuationImpl continuation) {
        super(continuation);
        this.second = profileUnlockableManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.fifth = obj;
        // The sign bit marks the frame as resumed. The call passes 0, null and null for the other
        // arguments.
        this.sixth |= Integer.MIN_VALUE;
        return this.second.addNewUnlockable(0, null, null, this);
    }
}
