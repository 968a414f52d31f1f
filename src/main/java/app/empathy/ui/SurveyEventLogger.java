package app.empathy.ui;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that logs one survey answer from the captured event name, screen and tracked
 * flag. Both variants run the same call.
 */
public final class SurveyEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final String $eventName;
    public final String $screen;
    public final boolean $tracked;

    /**
     * The variant index comes last, after the continuation.
     */
    public SurveyEventLogger(String str, String str2, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$eventName = str;
        this.$screen = str2;
        this.$tracked = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps classId and the three captured values, so a rerun logs the same answer.
        switch (this.classId) {
            case 0:
                String str = this.$screen;
                boolean z = this.$tracked;
                return new SurveyEventLogger(this.$eventName, str, z, continuation, 0);
            default:
                String str2 = this.$screen;
                boolean z2 = this.$tracked;
                return new SurveyEventLogger(this.$eventName, str2, z2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 1:
                // The body is run at once, and Unit is returned regardless of its result.
                SurveyEventLogger surveyEventLoggerCreate = (SurveyEventLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                surveyEventLoggerCreate.invokeSuspend(unit);
                return unit;
            default:
                SurveyEventLogger surveyEventLoggerCreate2 = (SurveyEventLogger) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                surveyEventLoggerCreate2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The fields are read once before the switch, so both branches pass identical arguments.
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        String str = this.$eventName;
        boolean z = this.$tracked;
        String str2 = this.$screen;
        switch (i) {
            case 1:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AnalyticsManager analyticsManager = AnalyticsEvents.analytics;
                // Argument order matters: event name, then screen, then tracked flag.
                AnalyticsEvents.INSTANCE.logSurveyAnswer(str, str2, z);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AnalyticsManager analyticsManager2 = AnalyticsEvents.analytics;
                AnalyticsEvents.INSTANCE.logSurveyAnswer(str, str2, z);
                return unit;
        }
    }
}
