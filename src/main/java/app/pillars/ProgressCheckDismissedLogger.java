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

/**
 * Logs progress_check_dismissed with three counters, each sent as a decimal string.
 */
public final class ProgressCheckDismissedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $adjustmentsMade;
    public final int $pagesViewed;
    public final long $timeInDialogMs;

    /**
     * The order is pages, then adjustments, then time. Swapping the two ints still compiles but
     * mislabels the event.
     */
    public ProgressCheckDismissedLogger(int i, int i2, long j, Continuation continuation) {
        super(2, continuation);
        this.$pagesViewed = i;
        this.$adjustmentsMade = i2;
        this.$timeInDialogMs = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope in obj is not kept. Each run copies the three captured values.
        return new ProgressCheckDismissedLogger(this.$pagesViewed, this.$adjustmentsMade, this.$timeInDialogMs, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressCheckDismissedLogger progressCheckDismissedLogger = (ProgressCheckDismissedLogger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        progressCheckDismissedLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsManager analytics = AnalyticsEvents.analytics;
        // Example: 3 pages, 1 adjustment and 4500 ms log "3", "1" and "4500".
        AnalyticsEvents.sendEvent("progress_check_dismissed", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("pages_viewed", String.valueOf(this.$pagesViewed)), new AdditionalParam("adjustments_made", String.valueOf(this.$adjustmentsMade)), new AdditionalParam("time_in_dialog_ms", String.valueOf(this.$timeInDialogMs))})));
        return Unit.INSTANCE;
    }
}
