package app.compose3;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Coroutine body that sends one "task_insight_shown" event with four parameters. It returns Unit
 * and never suspends.
 */
public final class TaskInsightEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $taskKey2;
    public final TaskType $taskType3;
    public final boolean $hasCustomContent4;
    public final double $completionRate7d;

    public TaskInsightEventSender(String str, TaskType taskType, boolean z, double d, Continuation continuation) {
        super(2, continuation);
        this.$taskKey2 = str;
        this.$taskType3 = taskType;
        this.$hasCustomContent4 = z;
        this.$completionRate7d = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$taskKey2;
        TaskType taskType = this.$taskType3;
        boolean z = this.$hasCustomContent4;
        double d = this.$completionRate7d;
        return new TaskInsightEventSender(str, taskType, z, d, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so every run gets its own
        // continuation and the captured values.
        return ((TaskInsightEventSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsManager analyticsManager = AnalyticsEvents.analytics;
        AdditionalParam additionalParam = new AdditionalParam("task_key", this.$taskKey2);
        // Every task type other than TASK_SKIP, null included, is reported as "info_button".
        String str = this.$taskType3 == TaskType.TASK_SKIP ? "skip" : "info_button";
        AdditionalParam[] additionalParamArr = new AdditionalParam[4];
        additionalParamArr[0] = additionalParam;
        additionalParamArr[1] = new AdditionalParam("trigger", str);
        additionalParamArr[2] = new AdditionalParam("has_custom_content", String.valueOf(this.$hasCustomContent4));
        Object[] objArr = new Object[1];
        objArr[0] = new Double(this.$completionRate7d);
        // Formats with the default locale to two decimals, so 0.666 becomes "0.67", or "0,67" in
        // locales that use a decimal comma.
        additionalParamArr[3] = new AdditionalParam("completion_rate_7d", String.format("%.2f", Arrays.copyOf(objArr, 1)));
        AnalyticsEvents.sendEvent("task_insight_shown", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(additionalParamArr)));
        return Unit.INSTANCE;
    }
}
