/*
 * Defers an adjust request until it is invoked. The constructor captures the task's key and type,
 * the item and tag lists, user state, level, two flags, a coroutine scope and five callbacks.
 * Invoke wraps the key in an AdjustTarget and builds an InsightAction from the kind and the
 * literal "adjust". It then passes that action and the captured values to
 * PaywallContentKt.handleAdjust.
 */
package app.compose3;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AdjustSchedulingAction implements Function0 {
    public final String kind;
    public final String taskKey;
    public final TaskType taskType;
    public final List items;
    public final UserState userState;
    public final List tags;
    public final int level;
    public final boolean enabled;
    public final boolean silent;
    public final CoroutineScope scope;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onDismiss;

    /**
     * The callback parameters are stored under other field names: onDone goes to onSelect,
     * onFinish to onChange, onRetry to onCancel, onDismiss to onConfirm, and onCancel to
     * onDismiss. Keep this mapping in mind when reading or changing invoke.
     */
    public AdjustSchedulingAction(String kind, String taskKey, TaskType taskType, List items, UserState userState,
                           List tags, int i, boolean enabled, boolean silent, CoroutineScope scope, Function0 onClick,
                           Function1 onDone, Function1 onFinish, Function0 onRetry, Function0 onDismiss,
                           Function1 onCancel) {
        this.kind = kind;
        this.taskKey = taskKey;
        this.taskType = taskType;
        this.items = items;
        this.userState = userState;
        this.tags = tags;
        this.level = i;
        this.enabled = enabled;
        this.silent = silent;
        this.scope = scope;
        this.onSelect = onDone;
        this.onChange = onFinish;
        this.onCancel = onRetry;
        this.onConfirm = onDismiss;
        this.onDismiss = onCancel;
    }

    @Override
    public final Object invoke() {
        String key = this.taskKey;
        AdjustTarget target = new AdjustTarget(key);
        String kind = this.kind;
        TaskType type = this.taskType;
        List tips = this.items;
        UserState userState = this.userState;
        List tags = this.tags;
        int level = this.level;
        boolean flag = this.enabled;
        boolean flag1 = this.silent;
        CoroutineScope scope = this.scope;
        Function1 onClick = this.onSelect;
        Function1 onDone = this.onChange;
        Function0 onFinish = this.onCancel;
        Function0 onRetry = this.onConfirm;
        Function1 onDismiss = this.onDismiss;
        // A new AdjustTarget is built on each invoke. The callbacks are read in field order
        // onSelect, onChange, onCancel, onConfirm, onDismiss, so handleAdjust receives the
        // constructor's onDone, onFinish, onRetry, onDismiss and onCancel in that declared order.
        PaywallContentKt.handleAdjust(new InsightAction(kind, "adjust", target), key, type, tips, userState, tags, level, flag, flag1, scope, onClick, onDone, onFinish, onRetry, onDismiss);
        return Unit.INSTANCE;
    }
}
