/*
 * Holds the suspension state of AchievementManager.upsertAchievementRecords, keeping the awaited
 * result in kind.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertAchievementRecordsContinuation extends ContinuationImpl {
    public Object kind;
    public int fourth;
    public final AchievementManager third;

    public UpsertAchievementRecordsContinuation(AchievementManager achievementManager, ContinuationImpl continuation) {
        super(continuation);
        this.third = achievementManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kind = o;
        // Only bit 31 of fourth changes, and then upsertAchievementRecords is re-entered with this
        // continuation.
        fourth |= 0x80000000;
        return third.upsertAchievementRecords(null, this);
    }
}
