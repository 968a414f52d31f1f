/*
 * Holds the suspension state of AchievementManager.updateTaskAndAchievementRecords, keeping a
 * manager, a list, an int and the awaited result in fifth.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class UpdateTaskAndAchievementRecordsContinuation extends ContinuationImpl {
    public AchievementManager kind;
    public List third;
    public int fourth;
    public Object fifth;
    public int sixth;
    public final AchievementManager second;

    public UpdateTaskAndAchievementRecordsContinuation(AchievementManager achievementManager, ContinuationImpl continuation) {
        super(continuation);
        this.second = achievementManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        fifth = o;
        // Sets bit 31 of sixth and keeps its lower bits; the call then passes null, 0.0F and 0
        // with this continuation.
        sixth |= 0x80000000;
        return second.updateTaskAndAchievementRecords(null, null, null, 0.0F, 0, this);
    }
}
