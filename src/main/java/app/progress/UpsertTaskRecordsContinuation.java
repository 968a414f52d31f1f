/*
 * Holds the suspension state of AchievementManager.upsertTaskRecords, keeping the awaited result
 * in kind.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertTaskRecordsContinuation extends ContinuationImpl {
    public Object kind;
    public int fourth;
    public final AchievementManager third;

    public UpsertTaskRecordsContinuation(AchievementManager achievementManager, ContinuationImpl continuation) {
        super(continuation);
        this.third = achievementManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kind = o;
        // Only bit 31 of fourth changes, and then upsertTaskRecords is re-entered with this
        // continuation.
        fourth |= 0x80000000;
        return third.upsertTaskRecords(null, this);
    }
}
