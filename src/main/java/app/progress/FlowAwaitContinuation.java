/*
 * Coroutine frame for NutritionFileSaver.save. On resume it stores the incoming value in kind,
 * flags the frame as resumed and calls save again on the saver held in third.
 */
package app.progress;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import nutrition.NutritionFileSaver;

public final class FlowAwaitContinuation extends ContinuationImpl {
    public Object kind;
    public final NutritionFileSaver third;
    public int fourth;

    public FlowAwaitContinuation(NutritionFileSaver nutritionFileSaver, ContinuationImpl continuation) {
        super(continuation);
        this.third = nutritionFileSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.kind = obj;
        // ORing in the sign bit sets the resumed mark and leaves the state bits below it
        // unchanged.
        this.fourth |= Integer.MIN_VALUE;
        // This method returns whatever save returns.
        return this.third.save(this);
    }
}
