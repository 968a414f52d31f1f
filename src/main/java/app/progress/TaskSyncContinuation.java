/*
 * Keeps the two int values of SeasonManager.checkForUnclaimedPastSeasonRewards across a
 * suspension. On resume it stores the value, sets bit 31 of resumeBits and calls that method again
 * with zeros and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskSyncContinuation extends ContinuationImpl {
    public int firstValue;
    public int secondValue;
    public int resumeBits;
    public Object result;
    public final SeasonManager manager;
    public SeasonManager self;

    public TaskSyncContinuation(SeasonManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.checkForUnclaimedPastSeasonRewards(0, 0, this);
    }
}
