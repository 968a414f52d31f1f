/*
 * Stores the state of a suspended NutritionTargetCollector.emit call. On resumption it saves the
 * value into result, sets the top bit of label, and calls emit again with null and itself.
 */
package app.nutrition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for the suspending emit call of the collector.
public final class MealPlanContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final NutritionTargetCollector this$0;
    public MealPlanContinuation(NutritionTargetCollector collector, Continuation completion) {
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
