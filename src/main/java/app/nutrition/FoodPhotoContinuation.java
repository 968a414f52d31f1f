/*
 * Holds the progress of a suspended NutritionTargetCollector.emit call. invokeSuspend records the
 * resumed value in result, sets the sign bit of label, and re-enters emit with null as the value
 * and itself as the continuation.
 */
package app.nutrition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for the suspending emit call of the collector.
public final class FoodPhotoContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final NutritionTargetCollector this$0;
    public FoodPhotoContinuation(NutritionTargetCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
