/*
 * Coroutine body that reports one analytics event, task_insight_shown, about a task insight. The
 * event carries the task key, whether the insight came from a skip or the info button, whether
 * custom content exists, and the seven-day completion rate. Each run goes straight through without
 * suspending and returns Unit.
 */
package app.compose3;

import app.analytics5.AnalyticsEvents;
import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class TaskInsightEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $taskKey;
    public final TaskType $taskType;
    public final boolean $hasCustomContent;
    public final double $completionRate7d;

    public TaskInsightEventSender(String taskKey, TaskType taskType, boolean hasCustomContent, double completionRate7d, Continuation continuation) {
        super(2, continuation);
        this.$taskKey = taskKey;
        this.$taskType = taskType;
        this.$hasCustomContent = hasCustomContent;
        this.$completionRate7d = completionRate7d;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TaskInsightEventSender(this.$taskKey, this.$taskType, this.$hasCustomContent, this.$completionRate7d, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a new instance and runs its body at once, with Unit as the resumed result.
        return ((TaskInsightEventSender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        AdditionalParam additionalParam = new AdditionalParam("task_key", this.$taskKey);
        // Any task type other than TASK_SKIP, null included, is reported as info_button.
        String trigger = this.$taskType == TaskType.TASK_SKIP ? "skip" : "info_button";
        AdditionalParam[] additionalParamArr = new AdditionalParam[4];
        additionalParamArr[0] = additionalParam;
        additionalParamArr[1] = new AdditionalParam("trigger", trigger);
        additionalParamArr[2] = new AdditionalParam("has_custom_content", String.valueOf(this.$hasCustomContent));
        Object[] objArr = new Object[1];
        objArr[0] = new Double(this.$completionRate7d);
        // Formats to two decimals in the default locale, so 0.857 becomes 0.86 and the decimal
        // separator follows the device locale.
        additionalParamArr[3] = new AdditionalParam("completion_rate_7d", String.format("%.2f", Arrays.copyOf(objArr, 1)));
        // Only the last EventParams slot is filled, with the four parameters in this order.
        AnalyticsEvents.sendEvent("task_insight_shown", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(additionalParamArr)));
        return Unit.INSTANCE;
    }
}
