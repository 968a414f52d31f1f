/*
 * Continuation for NutritionTargetCollector.emit; invokeSuspend saves the resumed value in result,
 * marks label and calls emit again with null and itself.
 */
package app.nutrition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The collector whose emit is re-entered on every resume.
     */
    public final NutritionTargetCollector this$0;

    public FlowEmitContinuation(NutritionTargetCollector nutritionTargetCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = nutritionTargetCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
