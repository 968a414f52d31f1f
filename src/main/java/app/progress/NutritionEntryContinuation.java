/*
 * Carries the inputs of CalorieTrackerManager.generateNutritionPlan across suspensions: body
 * measurements, session count, age, goal, activity level, unit, gender and an optional target
 * weight, plus the JSON instance and serializer in use.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonImpl;

public final class NutritionEntryContinuation extends ContinuationImpl {
    public float weight;
    public float height;
    public int sessions;
    public int age;
    public String goal;
    public String activityLevel;
    public String unit;
    public String gender;
    public Float targetWeight;
    public JsonImpl typeToken;
    public KSerializer serializer;
    public int resumeBits;
    public final CalorieTrackerManager manager;
    public CalorieTrackerManager self;
    public Object resumeResult;

    public NutritionEntryContinuation(CalorieTrackerManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.resumeResult = o;
        this.resumeBits |= Integer.MIN_VALUE;
        // All the arguments are zeros and nulls; on resume the inputs come from the fields above,
        // and resumeResult holds the delivered value.
        return this.manager.generateNutritionPlan(0.0f, 0.0f, 0, null, null, null, 0, null, null, this);
    }
}
