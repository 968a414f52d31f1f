/*
 * Holds the state of CalorieTrackerManager.analyzeFoodPhoto across a suspension, including a JSON
 * instance and a serializer. On resume it stores the value, sets bit 31 of resumeBits and calls
 * analyzeFoodPhoto again with two nulls and itself.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonImpl;

public final class NutritionSyncContinuation extends ContinuationImpl {
    public Object result;
    public int resumeBits;
    public final CalorieTrackerManager manager;
    public CalorieTrackerManager self;
    public KSerializer serializer;
    public JsonImpl typeToken;

    public NutritionSyncContinuation(CalorieTrackerManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        resumeBits |= Integer.MIN_VALUE;
        return manager.analyzeFoodPhoto(null, null, this);
    }
}
