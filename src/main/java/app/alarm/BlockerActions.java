/*
 * Runs one of four screen-blocker button actions against a ScreenBlockerViewModel: start blocking,
 * take a break, stop, or a stop that one experiment variant replaces by only setting the passed
 * state to true. The constructor's branch value picks the action. Each action updates the view
 * model's state flows, cancels the focus timer, stops ToolScreenBlockerService and calls
 * saveState, in an order that differs per branch. blockedAppsState is cast to List in branch 0 but
 * set to a Boolean in the others, so the state passed in must match the branch.
 */
package app.alarm;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import analytics.ToolAnalytics;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.ViewModelKt;
import app.analytics5.StatsigManager;
import app.coroutines.tasks.HolderWrapper;
import build.designand.cyvaro.service.ToolScreenBlockerService;
import java.util.List;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BlockerActions implements Function0 {
    /**
     * 0 starts, 1 takes a break and 2 stops. Any other value takes the default branch.
     */
    public final int branch;
    public final ScreenBlockerViewModel viewModel;
    public final MutableState blockedAppsState;

    public BlockerActions(ScreenBlockerViewModel viewModel, MutableState blockedAppsState, int type) {
        this.branch = type;
        this.viewModel = viewModel;
        this.blockedAppsState = blockedAppsState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.blockedAppsState;
        ScreenBlockerViewModel model = this.viewModel;
        switch (this.branch) {
            case 0:
                // The session event carries the current list size as a string, so three blocked
                // apps give blocked_apps_count "3". It is sent before startBlocking().
                ToolAnalytics.INSTANCE.trackToolSession("screen_blocker", "started", MapsKt.mapOf(new Pair("blocked_apps_count", String.valueOf(((List) state.getValue()).size()))));
                model.startBlocking();
                break;
            case 1: {
                state.setValue(Boolean.FALSE);
                MutableStateFlow flow = model.isOnBreakState;
                // The break is marked on and given its end time first. The timer and service are
                // stopped after that, and saveState runs last, so the saved state already holds
                // the break.
                Boolean trueVal = true;
                flow.getClass();
                flow.setValue(trueVal);
                MutableStateFlow timerFlow = model.breakEndTimeState;
                // The break lasts 900,000 ms. With now at 1,000,000 the end time becomes
                // 1,900,000.
                Long breakDuration = 15 * 60 * 1000L; // 15 minutes
                timerFlow.getClass();
                timerFlow.setValue(System.currentTimeMillis() + breakDuration);
                model.cancelFocusTimer();
                Context ctx = model.context;
                ctx.stopService(new Intent(ctx, ToolScreenBlockerService.class));
                model.saveState();
                // Any earlier break job gets cancel(null) before the field is replaced by the new one.
                Job older = model.breakJob;
                if (older != null) {
                    older.cancel((java.util.concurrent.CancellationException) null);
                }
                // The Job is kept in breakJob so that a later break can cancel it. It runs in
                // viewModelScope, so it also ends when the view model is cleared.
                model.breakJob = BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HolderWrapper(model, null, 5));
                break;
            }
            case 2: {
                // To stop, the passed state and isBlockingState go false and the timer is
                // cancelled. The state is then saved, and only after that is the service stopped.
                Boolean falseVal = false;
                state.setValue(falseVal);
                MutableStateFlow activeFlow = model.isBlockingState;
                activeFlow.getClass();
                activeFlow.setValue(falseVal);
                model.cancelFocusTimer();
                model.saveState();
                Context ctxStop = model.context;
                ctxStop.stopService(new Intent(ctxStop, ToolScreenBlockerService.class));
                break;
            }
            default: {
                // For the verify_task_and_high_friction variant this branch only sets the passed
                // state to true and leaves blocking running. Any other variant stops blocking like
                // branch 2, but without resetting the passed state.
                if (StatsigManager.getScreenTimeTaskUsageLoopV2Variant().equals("verify_task_and_high_friction")) {
                    state.setValue(Boolean.TRUE);
                } else {
                    MutableStateFlow flagFlow = model.isBlockingState;
                    Boolean falseVal = false;
                    flagFlow.getClass();
                    flagFlow.setValue(falseVal);
                    model.cancelFocusTimer();
                    model.saveState();
                    Context ctx = model.context;
                    ctx.stopService(new Intent(ctx, ToolScreenBlockerService.class));
                }
                break;
            }
        }
        return unit;
    }
}
