/*
 * Runs one of eight fire-and-forget analytics reports as a Kotlin suspend lambda, and label picks
 * which one. The coroutine machinery calls invoke, which builds a fresh copy through create and
 * runs invokeSuspend on that copy. invokeSuspend never suspends: it sends the event for its label
 * and returns Unit at once. Every label uses the single string userId, but each puts it under its
 * own key, such as user_id, source, tone, course_id or task_key.
 */
package app.analytics4;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import analytics.IdentityExcavationAnalytics;
import analytics.InterviewTracker;

import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;


public final class AnalyticsTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which analytics event this coroutine sends.
    public final int label;
    /**
     * The one string payload. Label 0 passes it to sendEvent as given and adds it to the Statsig
     * map only when it is non-null; the other labels put it into their maps or calls as given.
     */
    public final String userId;

    /**
     * Arity 2 is passed to SuspendLambda because invoke takes two arguments, a scope and a
     * continuation.
     */
    public AnalyticsTrackingCoroutine(int label, String userId, Continuation continuation) {
        super(2, continuation);
        this.label = label;
        this.userId = userId;
    }

    /**
     * Builds a new instance with the same label and userId but bound to the given continuation,
     * and ignores the incoming value. Any label outside 0 to 6 becomes 7, so a label of 9 yields a
     * label-7 copy that sends task_insight_remind_later.
     */
    @Override
    public Continuation create(Object value, Continuation continuation) {
        Continuation coroutine;
        switch (this.label) {
            case 0:
                coroutine = new AnalyticsTrackingCoroutine(0, this.userId, continuation);
                return coroutine;
            case 1:
                coroutine = new AnalyticsTrackingCoroutine(1, this.userId, continuation);
                return coroutine;
            case 2:
                coroutine = new AnalyticsTrackingCoroutine(2, this.userId, continuation);
                return coroutine;
            case 3:
                coroutine = new AnalyticsTrackingCoroutine(3, this.userId, continuation);
                return coroutine;
            case 4:
                coroutine = new AnalyticsTrackingCoroutine(4, this.userId, continuation);
                return coroutine;
            case 5:
                coroutine = new AnalyticsTrackingCoroutine(5, this.userId, continuation);
                return coroutine;
            case 6:
                coroutine = new AnalyticsTrackingCoroutine(6, this.userId, continuation);
                return coroutine;
            default:
                coroutine = new AnalyticsTrackingCoroutine(7, this.userId, continuation);
                return coroutine;
        }
    }

    /**
     * Every branch does the same work: cast the arguments, make a fresh copy via create, and run
     * that copy with Unit as the resumed value. It returns whatever invokeSuspend returns, which
     * is Unit in every branch.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        Object result;
        switch (this.label) {
            case 0:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            case 1:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            case 2:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            case 3:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            case 4:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
            default:
                result = ((AnalyticsTrackingCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
                break;
        }

        return result;
    }

    /**
     * ResultKt.throwOnFailure rethrows the exception when the incoming outcome is a failed Result,
     * so no event is sent then. Otherwise the branch for label sends its event synchronously and
     * returns Unit, with no suspension point.
     */
    @Override
    public Object invokeSuspend(Object outcome) {
        Unit result;
        Map params;
        switch (this.label) {
            case 0:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                // Label 0 reports the tab visit twice: first through IdentityExcavationAnalytics
                // with a value of 1 and a platform extra, then to Statsig below.
                IdentityExcavationAnalytics.sendEvent("identity_excavation_tab_visit", new EventParams("identity_excavation", Integer.valueOf(1), null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam("platform", "android"))), this.userId, "Error sending identity excavation tab visit event");
                params = MapsKt.mutableMapOf(new Pair("platform", "android"));
                // user_id is added only when present, so a null userId leaves Statsig with just
                // platform=android.
                if(this.userId != null) {
                    params.put("user_id", this.userId);
                }

                StatsigManager.logEvent("identity_excavation_tab_visit", null, params);
                break;
            case 1:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                // Labels 1 and 2 log the same event name; label 2 differs only by the extra
                // entry=manual_email_restore pair.
                StatsigManager.logEvent("web2app_recovery", null, MapsKt.mapOf(new Pair("source", this.userId)));
                break;
            case 2:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                params = MapsKt.mapOf(new Pair("source", this.userId), new Pair("entry", "manual_email_restore"));
                StatsigManager.logEvent("web2app_recovery", null, params);
                break;
            case 3:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                // A mutable map with three pairs: the payload string goes under tone, and the
                // platform and paywall variant are fixed constants.
                Map paywallParams = MapsKt.mutableMapOf(new Pair("platform", "android"), new Pair("tone", this.userId), new Pair("paywall_variant_id", "v6_remove_first_page_with_monthly_plan"));
                AnalyticsEvents.logEvent("churned_overlay_paywall_opened", paywallParams);
                break;
            case 4:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                // Label 4 builds no map; the payload goes to the interview tracker next to the
                // fixed weekly_recap value.
                InterviewTracker.INSTANCE.trackInterviewScheduled("weekly_recap", this.userId);
                break;
            case 5:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                StatsigManager.logEvent("habit_academy_opened", null, MapsKt.mapOf(new Pair("source", this.userId)));
                break;
            case 6:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                // Here the payload string is reported as the course_id value.
                StatsigManager.logEvent("habit_academy_course_completed", null, MapsKt.mapOf(new Pair("course_id", this.userId)));
                break;
            // Handles label 7 and any label that create turned into 7. EventParams gets null
            // everywhere except its final extras list, which holds task_key.
            default:
                result = Unit.INSTANCE;
                ResultKt.throwOnFailure(outcome);
                AnalyticsEvents.sendEvent("task_insight_remind_later", new EventParams(null, null, null, null, null, null, null, null, null, CollectionsKt.listOf(new AdditionalParam("task_key", this.userId))));
                break;
        }

        return result;
    }
}
