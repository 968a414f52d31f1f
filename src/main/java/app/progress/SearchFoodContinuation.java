/*
 * Holds the suspension state of CalorieTrackerManager.searchFood, keeping a CalorieTrackerManager
 * in kind and the awaited result in third.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchFoodContinuation extends ContinuationImpl {
    public CalorieTrackerManager kind;
    public Object third;
    public int fifth;
    public final CalorieTrackerManager fourth;

    public SearchFoodContinuation(CalorieTrackerManager calorieTrackerManager, ContinuationImpl continuation) {
        super(continuation);
        this.fourth = calorieTrackerManager;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        third = o;
        // Sets bit 31 of fifth and keeps its lower bits, then re-enters searchFood with this
        // continuation.
        fifth |= 0x80000000;
        return fourth.searchFood(null, this);
    }
}
