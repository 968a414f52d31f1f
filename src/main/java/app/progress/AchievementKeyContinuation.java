/*
 * Saved state of AchievementManager.resetAllAchievements across a suspension: the manager, a self
 * slot and a string key. On resume it records the value, sets the sign bit of resumeBits and calls
 * resetAllAchievements again with itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AchievementKeyContinuation extends ContinuationImpl {
    public int resumeBits;
    public Object result;
    public final AchievementManager manager;
    public AchievementManager self;
    public String key;

    public AchievementKeyContinuation(AchievementManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.resetAllAchievements(this);
    }
}
