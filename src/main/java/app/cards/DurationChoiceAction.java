/*
 * Click handler for the duration recommendation that logs the choice in the background and reports
 * a value back at once. The constructor used fixes kind: the one taking duration first gives 0,
 * which logs an accepted event, and the one taking scope first gives 1, which logs an opted-out
 * event.
 */
package app.cards;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class DurationChoiceAction implements Function0 {
    public final int kind;
    public final int duration;
    public final CoroutineScope scope;
    public final Function1 onResult;
    public final DurationRecommendation plan;

    public DurationChoiceAction(int duration, CoroutineScope scope, Function1 onResult, DurationRecommendation plan) {
        this.kind = 0;
        this.duration = duration;
        this.scope = scope;
        this.onResult = onResult;
        this.plan = plan;
    }

    public DurationChoiceAction(CoroutineScope scope, Function1 onResult, int duration, DurationRecommendation plan) {
        this.kind = 1;
        this.scope = scope;
        this.onResult = onResult;
        this.duration = duration;
        this.plan = plan;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DurationRecommendation plan = this.plan;
        int duration = this.duration;
        Function1 onResult = this.onResult;
        CoroutineScope scope = this.scope;
        switch (this.kind) {
            case 0:
                // The event job is launched on Dispatchers.IO and not awaited, so onResult can run
                // before the event is sent.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DurationAnalyticsJob(duration, plan, null, 0));
                onResult.invoke(Integer.valueOf(duration));
                return unit;
            default:
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DurationAnalyticsJob(duration, plan, null, 1));
                // The opt-out branch reports the fixed value 66, boxed to an Integer, instead of
                // the recommended duration, though that duration is still logged.
                onResult.invoke(66);
                return unit;
        }
    }
}
