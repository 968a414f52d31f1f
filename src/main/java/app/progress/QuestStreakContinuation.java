/*
 * Coroutine frame for SeasonManager.refreshUserSeasonStatus. streakResult takes the resume value,
 * streakStateMask the label, and fourth is the manager to call back.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QuestStreakContinuation extends ContinuationImpl {
    public SeasonManager streakOwner;
    public final SeasonManager fourth;
    public Object streakResult;
    public int streakStateMask;

    public QuestStreakContinuation(SeasonManager seasonManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = seasonManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.streakResult = obj;
        // Sets the resumed mark in the sign bit, then re-enters refreshUserSeasonStatus with only
        // this frame.
        this.streakStateMask |= Integer.MIN_VALUE;
        return this.fourth.refreshUserSeasonStatus(this);
    }
}
