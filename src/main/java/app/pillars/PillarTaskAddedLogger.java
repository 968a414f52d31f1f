/*
 * Coroutine body with two jobs, picked by variant. Variant 0 sends the
 * "progress_check_pillar_task_added" analytics event. Variant 1 stores an enabled flag into a
 * FeatureSetBuilder passed in as the first argument. Each run goes through create and then
 * invokeSuspend, and since neither branch suspends, the work finishes inside the first
 * invokeSuspend call.
 */
package app.pillars;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import features.FeatureSetBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import keys.FeatureKeys;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class PillarTaskAddedLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 logs the added task, 1 sets the enabled flag on a feature builder
    public final int variant;
    // The task key for variant 0, the feature builder for variant 1
    public Object payload;
    public final boolean $applyToAll;

    public PillarTaskAddedLogger(String taskKey, boolean z, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.payload = taskKey;
        this.$applyToAll = z;
    }

    public PillarTaskAddedLogger(boolean z, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.$applyToAll = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 ignores obj and copies the task key. Variant 1 keeps obj as payload, which is
        // how the builder reaches invokeSuspend.
        switch (this.variant) {
            case 0:
                return new PillarTaskAddedLogger((String) this.payload, this.$applyToAll, continuation);
            default: {
                PillarTaskAddedLogger pillarTaskAddedLogger = new PillarTaskAddedLogger(this.$applyToAll, continuation);
                pillarTaskAddedLogger.payload = obj;
                return pillarTaskAddedLogger;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value. It returns Unit rather than a suspend marker.
        switch (this.variant) {
            case 0: {
                PillarTaskAddedLogger pillarTaskAddedLogger = (PillarTaskAddedLogger) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                pillarTaskAddedLogger.invokeSuspend(unit);
                return unit;
            }
            default: {
                PillarTaskAddedLogger pillarTaskAddedLogger = (PillarTaskAddedLogger) create((FeatureSetBuilder) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                pillarTaskAddedLogger.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The flag is read into a local before the switch, so the lambda stored by variant 1
        // captures that value rather than reading the field later.
        boolean z = this.$applyToAll;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the value passed in is a failed Result; the Unit passed by invoke
                // goes through.
                ResultKt.throwOnFailure(obj);
                AnalyticsManager analytics = AnalyticsEvents.analytics;
                // Both values are sent as strings, so $applyToAll becomes "true" or "false". The
                // nine nulls are passed for the other EventParams arguments.
                AnalyticsEvents.sendEvent("progress_check_pillar_task_added", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("task_key", (String) this.payload), new AdditionalParam("apply_to_all", String.valueOf(z))})));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((FeatureSetBuilder) this.payload).properties.put(FeatureKeys.ENABLED, () -> Boolean.valueOf(z));
                return unit;
            }
        }
    }
}
