/*
 * Starts a coroutine in the captured scope and then calls the next callback at once, on the
 * calling thread. The coroutine body is a HabitAnalyticsLambda built from 2, null and an int that
 * caseIndex chooses: 5 for index 0 and 16 for any other value. launch returns without waiting for
 * the job, so next may run before, during or after the launched work.
 */
package app.habit2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.analytics.HabitAnalyticsLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Launches a background job on the IO dispatcher, then invokes the next callback.
public final class DispatchAndRunAction implements Function0 {

    public final CoroutineScope scope;
    public final Function0 next;
    public final int caseIndex;

    public DispatchAndRunAction(CoroutineScope scope, Function0 next, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Function0 next = this.next;
        CoroutineScope scope = this.scope;
        switch (caseIndex) {
            case 0: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Passing DefaultIoScheduler.INSTANCE as the context moves the job onto the IO
                // scheduler, while the scope stays its parent for cancellation.
                BuildersKt.launch(scope, DefaultIoScheduler.INSTANCE, CoroutineStart.DEFAULT, (Function2) new HabitAnalyticsLambda(2, null, 5));
                next.invoke();
                return unit;
            }
            default: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(scope, DefaultIoScheduler.INSTANCE, CoroutineStart.DEFAULT, (Function2) new HabitAnalyticsLambda(2, null, 16));
                next.invoke();
                return unit;
            }
        }
    }
}
