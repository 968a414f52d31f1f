/*
 * Replays one composable call with captured arguments. It stores the resolved content, task key,
 * type, level, item and tag lists, user state, flag, price, scope, eight callbacks and a footer
 * composable. When called with a Composer as the first argument, it forwards all of them to
 * PaywallContentKt.insightContent. The second argument is not consulted; the changed flags are
 * recomputed instead.
 */
package app.compose3;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeContentLambda implements Function2 {
    public final ResolvedInsightContent content;
    public final String taskKey;
    public final TaskType taskType;
    public final int level;
    public final List items;
    public final List tags;
    public final UserState userState;
    public final boolean enabled;
    public final double price;
    public final CoroutineScope scope;
    public final Function0 onSelect;
    public final Function1 onChange;
    public final Function1 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onAdapt;
    public final Function0 onFinish;
    public final Function0 onComplete;
    public final ComposableLambda footer;

    /**
     * Each argument is stored unchanged in the field of the same name. As a result, invoke passes
     * exactly the values captured at construction.
     */
    public ComposeContentLambda(ResolvedInsightContent content, String taskKey, TaskType taskType, int level, List items, List tags, UserState userState, boolean enabled, double price, CoroutineScope scope, Function0 onSelect, Function1 onChange, Function1 onCancel, Function0 onConfirm, Function0 onDismiss, Function1 onAdapt, Function0 onFinish, Function0 onComplete, ComposableLambda footer, int flags) {
        this.content = content;
        this.taskKey = taskKey;
        this.taskType = taskType;
        this.level = level;
        this.items = items;
        this.tags = tags;
        this.userState = userState;
        this.enabled = enabled;
        this.price = price;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onAdapt = onAdapt;
        this.onFinish = onFinish;
        this.onComplete = onComplete;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ResolvedInsightContent content1 = this.content;
        String s = this.taskKey;
        TaskType taskType1 = this.taskType;
        int level1 = this.level;
        List list = this.items;
        List tags1 = this.tags;
        UserState userState1 = this.userState;
        boolean flag = this.enabled;
        double d = this.price;
        CoroutineScope scope1 = this.scope;
        Function0 selectAction = this.onSelect;
        Function1 changeAction = this.onChange;
        Function1 cancelAction = this.onCancel;
        Function0 confirmAction = this.onConfirm;
        Function0 dismissAction = this.onDismiss;
        Function1 adaptAction = this.onAdapt;
        Function0 finishAction = this.onFinish;
        Function0 completeAction = this.onComplete;
        // updateChangedFlags turns the constant 1 into the flags value that insightContent
        // receives as its last argument. The incoming second argument plays no part in it.
        int j = RecomposeScopeImplKt.updateChangedFlags(1);
        ComposableLambda composableLambda = this.footer;
        // The argument order must track insightContent's parameter list exactly. Several
        // neighbours share a type, three Function1 and five Function0 callbacks, so a swap would
        // still compile. The Composer comes after the footer and before the flags.
        PaywallContentKt.insightContent(content1, s, taskType1, level1, list, tags1, userState1, flag, d, scope1, selectAction, changeAction, cancelAction, confirmAction, dismissAction, adaptAction, finishAction, completeAction, composableLambda, composer, j);
        return Unit.INSTANCE;
    }
}
