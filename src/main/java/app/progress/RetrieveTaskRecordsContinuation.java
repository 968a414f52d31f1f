/*
 * Holds the suspension state of AchievementManager.retrieveTaskRecords, keeping an
 * AchievementManager in kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrieveTaskRecordsContinuation extends ContinuationImpl {
    public AchievementManager kind;
    public Object third;
    public int fifth;
    public final AchievementManager fourth;

    public RetrieveTaskRecordsContinuation(AchievementManager achievementManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = achievementManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Sets bit 31 of fifth, then calls the static retrieveTaskRecords with the stored manager
        // as its first argument.
        fifth |= 0x80000000;
        return AchievementManager.retrieveTaskRecords(fourth, null, this);
    }
}
