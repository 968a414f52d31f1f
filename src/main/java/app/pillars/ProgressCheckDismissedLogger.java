/*
 * Coroutine body that sends one "progress_check_dismissed" analytics event. The event carries how
 * many pages were viewed, how many adjustments were made and how long the dialog was open. The
 * three values are fixed at construction and copied into each new instance by create. invoke then
 * runs the body at once, and since it never suspends, the event is sent before invoke returns.
 */
package app.pillars;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class ProgressCheckDismissedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $adjustmentsMade;
    public final int $pagesViewed;
    public final long $timeInDialogMs;

    public ProgressCheckDismissedLogger(int pagesViewed, int adjustmentsMade, long timeInDialogMs, Continuation continuation) {
        super(2, continuation);
        this.$pagesViewed = pagesViewed;
        this.$adjustmentsMade = adjustmentsMade;
        this.$timeInDialogMs = timeInDialogMs;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope is not kept. Each run copies the three captured values.
        return new ProgressCheckDismissedLogger(this.$pagesViewed, this.$adjustmentsMade, this.$timeInDialogMs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProgressCheckDismissedLogger progressCheckDismissedLogger = (ProgressCheckDismissedLogger) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        progressCheckDismissedLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value is a failed Result; invoke passes Unit, so this step
        // continues.
        ResultKt.throwOnFailure(result);
        AnalyticsManager analytics = AnalyticsEvents.analytics;
        // Each number is sent as its decimal string. With 3 pages, 1 adjustment and 4500 ms, the
        // params are "3", "1" and "4500". The time is a long, so values past the int range are
        // sent whole.
        AnalyticsEvents.sendEvent("progress_check_dismissed", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("pages_viewed", String.valueOf(this.$pagesViewed)), new AdditionalParam("adjustments_made", String.valueOf(this.$adjustmentsMade)), new AdditionalParam("time_in_dialog_ms", String.valueOf(this.$timeInDialogMs))})));
        return Unit.INSTANCE;
    }
}
