/*
 * Runs one of three click actions, chosen by variant. Each one starts a coroutine in the captured
 * scope on the IO dispatcher, and variants 0 and 1 also navigate by calling $navigate with a fixed
 * route string. launch returns at once, so navigation happens right after the coroutine is
 * started, not after it finishes.
 */
package app.close;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.analytics.HabitAnalyticsLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import app.calendar.WidgetRefreshCoroutine;
import kotlinx.coroutines.BuildersKt;

public final class NavigateAction implements Function0 {
    public final int variant;
    public final Function1 $navigate;
    public final CoroutineScope $scope;

    public NavigateAction(CoroutineScope coroutineScope, Function1 function1, int i) {
        this.variant = i;
        this.$scope = coroutineScope;
        this.$navigate = function1;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.$scope;
        int i = this.variant;
        Function1 function1 = this.$navigate;
        Unit unit = Unit.INSTANCE;
        // Variant 0 starts HabitAnalyticsLambda built with 8 and goes to "tool_page". Variant 1
        // uses 9 and goes to "home_nudge". Any other value hands $navigate to
        // WidgetRefreshCoroutine instead of calling it here.
        switch (i) {
            case 0:
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HabitAnalyticsLambda(2, null, 8));
                function1.invoke("tool_page");
                break;
            case 1:
                CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new HabitAnalyticsLambda(2, null, 9));
                function1.invoke("home_nudge");
                break;
            default:
                CoroutineDispatcher coroutineDispatcher3 = Dispatchers.getDefault();
                BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WidgetRefreshCoroutine(function1, null, 1));
                break;
        }
        return unit;
    }
}
