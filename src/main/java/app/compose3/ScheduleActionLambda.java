/*
 * Defers a ready-made InsightAction until it is invoked. It then passes the action, with the task
 * key, type, tip and tag lists, user state, level, scope and five callbacks, to
 * PaywallContentKt.handleAction. Unlike the adjust variant, it does not build the action itself.
 */
package app.compose3;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScheduleActionLambda implements Function0 {
    public final InsightAction action;
    public final String taskKey;
    public final TaskType taskType;
    public final List items;
    public final UserState userState;
    public final List tags;
    public final int level;
    public final CoroutineScope scope;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function1 onDismiss;

    /**
     * The callback parameters are stored under other field names: onDone in onSelect, onFinish in
     * onChange, onRetry in onConfirm, onDismiss in onCancel, and onCancel in onDismiss.
     */
    public ScheduleActionLambda(InsightAction action, String taskKey, TaskType taskType, List items, UserState userState,
                         List tags, int i, CoroutineScope scope, Function0 onClick, Function1 onDone,
                         Function1 onFinish, Function0 onRetry, Function0 onDismiss, Function1 onCancel) {
        this.action = action;
        this.taskKey = taskKey;
        this.taskType = taskType;
        this.items = items;
        this.userState = userState;
        this.tags = tags;
        this.level = i;
        this.scope = scope;
        this.onSelect = onDone;
        this.onChange = onFinish;
        this.onConfirm = onRetry;
        this.onCancel = onDismiss;
        this.onDismiss = onCancel;
    }

    @Override
    public final Object invoke() {
        String key = this.taskKey;
        TaskType type = this.taskType;
        InsightAction action = this.action;
        List tips = this.items;
        UserState userState = this.userState;
        List tags = this.tags;
        int level = this.level;
        CoroutineScope scope = this.scope;
        Function1 onClick = this.onSelect;
        Function1 onDone = this.onChange;
        Function0 onConfirm = this.onConfirm;
        Function0 onCancel = this.onCancel;
        Function1 onDismiss = this.onDismiss;
        // Read in this order, the callbacks reach handleAction as the constructor's onDone,
        // onFinish, onRetry, onDismiss and onCancel, which is their declared order.
        PaywallContentKt.handleAction(action, key, type, tips, userState, tags, level, scope, onClick, onDone, onConfirm, onCancel, onDismiss);
        return Unit.INSTANCE;
    }
}
