/*
 * Runs one of six short jobs as a two-argument suspend lambda, picked by type and fed the two
 * strings held in userId and subscriptionType. Types 0 and 1 log and send the cancellation survey
 * shown and skipped events. Type 2 sends main_quest_selected, and type 3 passes both strings to
 * InterviewTracker. Type 4 posts a subscription claim over HTTP and returns the parsed onboarding
 * answers, and any other type sends task_insight_habit_stack_configured. invoke builds a fresh
 * copy bound to the caller's continuation through create and runs its invokeSuspend at once; no
 * branch suspends, so each job finishes within that one call.
 */
package app.progress;

import android.util.Log;

import analytics.InterviewTracker;
import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.sync3.Web2AppProgramInit;

import java.util.Map;
import io.sentry.android.core.SentryLogcatAdapter;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class AnalyticsEventCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Picks the branch in create, invoke and invokeSuspend; 0 to 4 each have their own branch, and
     * every other value is treated as 5.
     */
    public final int type;
    /**
     * First string argument: the user id for types 0, 1 and 4, the key for type 2, the first
     * tracker argument for type 3 and the trigger_key for type 5.
     */
    public final String userId;
    /**
     * Second string argument: the subscription_type for types 0 and 1, the variant for type 2, the
     * preTransactionId for type 4 and the anchor_key for type 5.
     */
    public final String subscriptionType;

    public AnalyticsEventCoroutine(String userId, String string2,
            Continuation continuationOrNull, int constructorType) {
        // Arity 2 matches the Function2 interface that this lambda implements.
        super(2, continuationOrNull);
        type = constructorType;
        this.userId = userId;
        subscriptionType = string2;
    }

    @Override
    public final Continuation create(Object nullableAnything,
            Continuation continuation) {
        // Copies both strings into a new instance bound to the given continuation; the first
        // argument is not used, and a type below 0 or above 4 comes back as 5.
        switch (type) {
            case 0:
                return new AnalyticsEventCoroutine(
                        userId, subscriptionType, continuation, 0);
            case 1:
                return new AnalyticsEventCoroutine(
                        userId, subscriptionType, continuation, 1);
            case 2:
                return new AnalyticsEventCoroutine(
                        userId, subscriptionType, continuation, 2);
            case 3:
                return new AnalyticsEventCoroutine(
                        userId, subscriptionType, continuation, 3);
            case 4:
                return new AnalyticsEventCoroutine(
                        userId, subscriptionType, continuation, 4);
            default:
                return new AnalyticsEventCoroutine(
                        userId, subscriptionType, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh instance through create and runs it right away with Unit as the
        // resumed value, so every call starts from its own state.
        switch (type) {
            case 0:
                ((AnalyticsEventCoroutine) create(object,
                        (Continuation<? super Unit>) object2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AnalyticsEventCoroutine) create(object,
                        (Continuation<? super Unit>) object2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((AnalyticsEventCoroutine) create(object,
                        (Continuation<? super Unit>) object2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((AnalyticsEventCoroutine) create(object,
                        (Continuation<? super Unit>) object2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Only type 4 returns what invokeSuspend produced, the map of onboarding answers;
                // every other type returns Unit.
                return ((AnalyticsEventCoroutine) create(object,
                        (Continuation<? super Unit>) object2))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                ((AnalyticsEventCoroutine) create(object,
                        (Continuation<? super Unit>) object2))
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        Object coroutinesState = Unit.INSTANCE;
        // Sent as subscription_type when subscriptionType is null, so a null subscription type is
        // reported as the string unknown.
        String coroutineStateType =
                "unknown";
        String androidVariantId = userId;
        String entitlementId = subscriptionType;
        switch (type) {
            case 0: {
                // Rethrows at once if the coroutine was resumed with a failed Result; every branch
                // begins with this check.
                ResultKt.throwOnFailure(result);
                Log.d("CancellationSurveyManager",
                        "[Analytics] trackSurveyShown"
                                + " - userId: " + androidVariantId
                                + ", subscriptionType: "
                                + entitlementId);
                // Every event in this class passes the same nine nulls. Only the
                // additional parameter list differs.
                EventParams eventParams =
                        new EventParams(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                CollectionsKt.listOf(
                                        new AdditionalParam(
                                                "subscription_type",
                                                entitlementId != null ?
                                                        entitlementId : coroutineStateType)));
                AnalyticsManager analyticsManager =
                        AnalyticsEvents.analytics;
                // The user id goes as the third argument here, while main_quest_selected passes
                // null in that place.
                AnalyticsEvents.sendEvent(
                        "cancellation_survey_shown",
                        eventParams, androidVariantId);
                // Runs only after sendEvent returns, so a throw from sendEvent skips this log line
                // and reaches the caller.
                Log.d("CancellationSurveyManager",
                        "[Analytics]"
                                + " trackSurveyShown - event sent");
                return coroutinesState;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                Log.d("CancellationSurveyManager",
                        "[Analytics] trackSurveySkipped"
                                + " - userId: " + androidVariantId
                                + ", subscriptionType: "
                                + entitlementId);
                EventParams eventParams =
                        new EventParams(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                CollectionsKt.listOf(new AdditionalParam(
                                        "subscription_type",
                                        entitlementId != null ?
                                                entitlementId : coroutineStateType)));
                AnalyticsManager analyticsManager =
                        AnalyticsEvents.analytics;
                AnalyticsEvents.sendEvent(
                        "cancellation_survey_skipped",
                        eventParams, androidVariantId);
                Log.d("CancellationSurveyManager",
                        "[Analytics] trackSurveySkipped"
                                + " - event sent");
                return coroutinesState;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                // A failure to send this event is logged and swallowed, so the coroutine still
                // completes with Unit.
                try {
                    AnalyticsManager analyticsManager =
                            AnalyticsEvents.analytics;
                    AnalyticsEvents.sendEvent(
                            "main_quest_selected",
                            new EventParams(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    CollectionsKt.listOf(new AdditionalParam[]{
                                        new AdditionalParam(
                                                "key", androidVariantId),
                                        new AdditionalParam(
                                                "variant", entitlementId)
                                    })),
                            null);
                } catch (Exception exception) {
                    SentryLogcatAdapter.e("MainQuestManager", "Failed to send main_quest_selected event", exception);
                }
                return coroutinesState;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                // Passes both strings straight to InterviewTracker, with no logging or error
                // handling of its own.
                InterviewTracker.INSTANCE.trackInterviewScheduled(
                        androidVariantId, entitlementId);
                return coroutinesState;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                try {
                    Log.d("Web2AppProgramInit",
                            "Claiming subscription for"
                                    + " userId=" + androidVariantId
                                    + ", preTransactionId="
                                    + entitlementId);
                    // The body is a JSON object with two string fields; for preTransactionId p1
                    // and userId u1 it serializes as {"preTransactionId":"p1","userId":"u1"}.
                    JsonObjectBuilder jsonObjectBuilder =
                            new JsonObjectBuilder();
                    JsonElementBuildersKt.put(
                            jsonObjectBuilder,
                            "preTransactionId", entitlementId);
                    JsonElementBuildersKt.put(
                            jsonObjectBuilder,
                            "userId", androidVariantId);
                    String string2 = jsonObjectBuilder.build().toString();
                    // The media type has no charset, so OkHttp encodes the string as UTF-8.
                    RequestBody requestBody =
                            RequestBody.create(string2,
                                    MediaType.get(
                                            "application/json"));
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(Web2AppProgramInit.INSTANCE.getClaimServerUrl());
                    requestBuilder.method("POST", requestBody);
                    Request request = requestBuilder.build();
                    // execute() is OkHttp's synchronous call, so it blocks the thread running this
                    // coroutine until the server answers or the call throws.
                    Response response =
                            Web2AppProgramInit.INSTANCE.getHttpClient().newCall(request)
                                    .execute();
                    int code =
                            response.code();
                    ResponseBody responseBody =
                            response.body();
                    // The body is read once into responseText, which then serves both logging and
                    // parsing, because an OkHttp body cannot be read a second time.
                    String responseText = responseBody != null ? responseBody.string() : null;
                    Map onboardingAnswers;
                    // 409 must be checked first because it lies outside 200 to 299, where
                    // isSuccessful would send it to the error branch; a subscription that was
                    // already claimed is treated as a success.
                    if (code == 409) {
                        Log.d("Web2AppProgramInit",
                                "Subscription already claimed (409), "
                                        + "continuing with onboarding answers from response");
                        onboardingAnswers = Web2AppProgramInit.INSTANCE.parseOnboardingAnswers(responseText);
                    } else if (response.isSuccessful()) {
                        Log.d("Web2AppProgramInit",
                                "Claim subscription response: "
                                        + responseText);
                        onboardingAnswers =
                                Web2AppProgramInit.INSTANCE.parseOnboardingAnswers(responseText);
                    } else {
                        // For code 500 with a null body, the message reads Server responded with
                        // error (500): Unknown error.
                        String isSuccessfulText =
                                responseText != null ?
                                        responseText : "Unknown error";
                        SentryLogcatAdapter.e("Web2AppProgramInit", "Claim subscription failed with status "
                                        + code + ": " + isSuccessfulText);
                        throw new Exception(
                                "Server responded with error ("
                                        + code + "): " + isSuccessfulText);
                    }
                    return onboardingAnswers;
                } catch (Exception exception) {
                    // This catch also receives the exception thrown just above, so an error status
                    // is logged twice: first with its code, then as Error claiming subscription.
                    SentryLogcatAdapter.e("Web2AppProgramInit", "Error claiming subscription", exception);
                    // sneakyThrow rethrows the same exception object without wrapping it; the
                    // outer throw is there only for the compiler, since the call never returns.
                    throw sneakyThrow(exception);
                }
            }
            default: {
                ResultKt.throwOnFailure(result);
                AnalyticsManager analyticsManager =
                        AnalyticsEvents.analytics;
                // Same shape as main_quest_selected, but with no source argument and no
                // catch, so a send failure reaches the caller.
                AnalyticsEvents.sendEvent(
                        "task_insight_habit_stack_configured",
                        new EventParams(
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                CollectionsKt.listOf(new AdditionalParam[]{
                                    new AdditionalParam(
                                            "trigger_key",
                                            androidVariantId),
                                    new AdditionalParam(
                                            "anchor_key",
                                            entitlementId)
                                })));
                return coroutinesState;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it, as Kotlin code does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so T is never checked at run time and any
        // Throwable passes through as it is.
        throw (T) thrown;
    }
}
