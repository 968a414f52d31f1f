/*
 * Flow that collects upstream through a NutritionTargetCollector built from the downstream
 * collector, owner and a mode number derived from intentId. Each collect call makes its own
 * collector, so nothing here is shared between collections beyond owner. The four branches differ
 * only in that number: 0, 1 and 2 pass through unchanged, and every other value becomes 3.
 */
package app.nutrition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowMapper implements Flow {
    /**
     * Chosen at construction and never changed; for example, intentId 5 makes every collection use
     * mode 3.
     */
    public final int intentId;
    public final NutritionViewModel owner;
    /**
     * The constructor only accepts a MutableStateFlow, though this field is typed as a plain Flow.
     */
    public final Flow upstream;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (intentId) {
            default: {
                Object object;
                NutritionTargetCollector nutritionTargetCollector = new NutritionTargetCollector(flowCollector, this.owner, 3);
                // A COROUTINE_SUSPENDED result is passed straight back; any other upstream result
                // is replaced by Unit.INSTANCE.
                if ((object = this.upstream.collect(nutritionTargetCollector, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Object object;
                NutritionTargetCollector nutritionTargetCollector = new NutritionTargetCollector(flowCollector, this.owner, 0);
                if ((object = this.upstream.collect(nutritionTargetCollector, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object object;
                NutritionTargetCollector nutritionTargetCollector = new NutritionTargetCollector(flowCollector, this.owner, 1);
                if ((object = this.upstream.collect(nutritionTargetCollector, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object;
                }
                return Unit.INSTANCE;
            }
            // Case 2 drops out of the switch into the code below, which builds the collector with
            // mode 2.
            case 2: 
        }
        Object object;
        NutritionTargetCollector nutritionTargetCollector = new NutritionTargetCollector(flowCollector, this.owner, 2);
        if ((object = this.upstream.collect(nutritionTargetCollector, continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public FlowMapper(MutableStateFlow upstream, NutritionViewModel owner, int intentId) {
        this.intentId = intentId;
        this.upstream = upstream;
        this.owner = owner;
    }
}
