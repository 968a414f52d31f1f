/*
 * Coroutine body that logs one survey answer through AnalyticsEvents.INSTANCE.logSurveyAnswer,
 * with an event name, a screen and a tracked flag. Both classId variants make the same call.
 * invoke builds a new instance through create and runs the body once; the body never suspends, so
 * the log call has finished when invoke returns Unit.
 */
package app.empathy.ui;

import app.analytics5.AnalyticsEvents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SurveyEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Either 0 or 1; create turns any other value into 1, which runs the same body.
     */
    public final int classId;
    public final String $eventName;
    public final String $screen;
    public final boolean $tracked;

    public SurveyEventLogger(String eventName, String screen, boolean tracked, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.$eventName = eventName;
        this.$screen = screen;
        this.$tracked = tracked;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new SurveyEventLogger(this.$eventName, this.$screen, this.$tracked, continuation, 0);
            default:
                return new SurveyEventLogger(this.$eventName, this.$screen, this.$tracked, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.classId) {
            case 1:
                SurveyEventLogger surveyEventLoggerCreate = (SurveyEventLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                surveyEventLoggerCreate.invokeSuspend(unit);
                // The body's return value is discarded.
                return unit;
            default:
                SurveyEventLogger surveyEventLoggerCreate2 = (SurveyEventLogger) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                surveyEventLoggerCreate2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        String eventName = this.$eventName;
        boolean tracked = this.$tracked;
        String screen = this.$screen;
        switch (this.classId) {
            case 1:
                // Rethrows a failed resumed result before anything is logged.
                ResultKt.throwOnFailure(result);
                AnalyticsEvents.INSTANCE.logSurveyAnswer(eventName, screen, tracked);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                AnalyticsEvents.INSTANCE.logSurveyAnswer(eventName, screen, tracked);
                return unit;
        }
    }
}
