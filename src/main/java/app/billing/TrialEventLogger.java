/*
 * Bundles four analytics coroutine bodies chosen by kind, each carrying one string and one int
 * captured when it is built. invoke casts its arguments to a CoroutineScope and a Continuation,
 * create copies the captured values into a fresh instance of the same kind, and invokeSuspend
 * builds the event properties and sends them. Every kind returns Unit. Kind 0 reports an overlay
 * dismissed by force quit, 1 a removed trial guidance border, 2 a home page view with a completed
 * day, and the default branch a task insight page view.
 */
package app.billing;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import java.util.Map;

import analytics.PageOpenAnalytics;
import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ResultKt;

public final class TrialEventLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which analytics event this lambda sends.
    public final int kind;
    /**
     * By kind this is the seconds visible (0), the day (1), the program day (2) or the page index
     * (default).
     */
    public final int number;
    /**
     * By kind this is the tone (0), the task key (1 and default) or the user id (2, which may be
     * null).
     */
    public final String text;

    /**
     * Kind 2 constructor; it takes number before text, so the order of the arguments decides which
     * constructor is used.
     */
    public TrialEventLogger(int number, String text, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.number = number;
        this.text = text;
    }

    /**
     * Used for kinds 0, 1 and 3; kind is stored as given, so any value outside 0 to 2 runs the
     * default branch.
     */
    public TrialEventLogger(String text, int number, int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies text and number into the new instance so each launch has its own values; kind 2
        // goes through its own number-first constructor.
        switch (this.kind) {
            case 0:
                return new TrialEventLogger(this.text, this.number, 0, continuation);
            case 1:
                return new TrialEventLogger(this.text, this.number, 1, continuation);
            case 2:
                return new TrialEventLogger(this.number, this.text, continuation);
            default:
                return new TrialEventLogger(this.text, this.number, 3, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: it makes a copy, runs it once at once, discards its
        // result and returns Unit.
        switch (kind) {
            case 0: {
                TrialEventLogger logger = (TrialEventLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TrialEventLogger logger = (TrialEventLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TrialEventLogger logger = (TrialEventLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend(unit);
                return unit;
            }
            default: {
                TrialEventLogger logger = (TrialEventLogger) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                logger.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        String text = this.text;
        Unit unit = Unit.INSTANCE;
        int number = this.number;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("platform", "android");
                pairs[1] = new Pair("tone", text);
                // number is boxed so the map value stays numeric; for example 12 seconds is stored
                // as the integer 12.
                Integer secondsVisible = number;
                pairs[2] = new Pair("seconds_visible", secondsVisible);
                AnalyticsEvents.logEvent("churned_overlay_dismissed_via_force_quit", MapsKt.mutableMapOf(pairs));
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only the additional-params slot of EventParams is filled, and day goes out as a
                // string, so day 3 is sent as "3".
                AnalyticsEvents.sendEvent("trial_guidance_border_removed",
                        new EventParams(null, null, null, null, null, null, null, null, null,
                        CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("platform", "android"),
                        new AdditionalParam("task_key", text), new AdditionalParam("day", String.valueOf(number))})));
                boolean statsigInitialized = StatsigManager.initialized;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("task_key", text);
                String day = String.valueOf(number);
                pairs[1] = new Pair("day", day);
                // Statsig receives the same task_key and day but no platform entry, in a read-only
                // map built by mapOf.
                StatsigManager.logEvent("trial_guidance_border_removed", null, MapsKt.mapOf(pairs));
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PageOpenAnalytics pageOpenAnalytics = PageOpenAnalytics.INSTANCE;
                // The program day fills the ninth EventParams slot as an Integer, and the
                // completion flag travels as the string TRUE.
                EventParams params = new EventParams(null, null, null, null, null, null, null, null,
                        Integer.valueOf(number), CollectionsKt.listOf(new AdditionalParam("is_day_completed", "TRUE")));
                Long delay = 1000L;
                String userId = this.text;
                // The event is sent once through sendDeduplicated with the user id and a delay of
                // 1000, then again below through AnalyticsEvents.logEvent with a flat map.
                PageOpenAnalytics.sendDeduplicated(pageOpenAnalytics, "home_page_view_with_completion", params, userId,
                        "Error sending home page open event with completion", delay, 8);
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("platform", "android");
                Integer programDay = number;
                pairs[1] = new Pair("program_day", programDay);
                Boolean dayCompleted = Boolean.TRUE;
                pairs[2] = new Pair("is_day_completed", dayCompleted);
                // A mutable map is needed so user_id can be added; when text is null the key is
                // left out rather than stored as null.
                Map map = MapsKt.mutableMapOf(pairs);
                if (userId != null) {
                    map.put("user_id", userId);
                }
                AnalyticsEvents.logEvent("home_page_view_with_completion", map);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // page_index is sent as its decimal string, so page 2 becomes "2", and no Statsig
                // event is logged for this kind.
                AnalyticsEvents.sendEvent("task_insight_page_viewed",
                        new EventParams(null, null, null, null, null, null, null, null, null,
                        CollectionsKt.listOf(new AdditionalParam[]{new AdditionalParam("task_key", text),
                        new AdditionalParam("page_index", String.valueOf(number))})));
                return unit;
            }
        }
    }
}
