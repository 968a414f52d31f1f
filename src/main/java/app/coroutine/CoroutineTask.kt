/*
 * Runs one of several small, non-suspending bodies selected by caseId, packed into a single
 * two-argument suspend lambda. invoke casts its first argument to the type expected for the case,
 * then calls create, which builds a fresh instance carrying the same caseId and captured values.
 * It then calls invokeSuspend on that instance with Result.success(Unit). Each instance's state is
 * just caseId, first and second, whose meaning changes per case. The bodies are: report an audio
 * player error, set transcript error text, run app-open analytics and attribution checks, copy the
 * screen width, toggle visibility, mark primary keys for alternate selections, and show a schedule
 * dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine

import app.media.AudioPlayer
import app.transcript.TranscriptViewModel
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.util.Log

import androidx.lifecycle.viewModelScope

import app.alarm.AlarmViewModel
import analytics.PageOpenAnalytics
import app.animation.DelayedInvokeCoroutine
import app.analytics3.InstallReferrerHandler
import app.billing.SubscriptionStatus
import app.composables2.ComposeHelpers
import app.dispatch.CommonUtils
import dispatch.DeepLinkHandler
import app.media.ConfigHolder
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage
import app.payment.PaymentViewModel
import app.pillars.ProgressState
import hf.HabitTaskManager
import app.progress.UserCodeUpdateCoroutine
import app.progress.WeeklyChallengeState
import referrer.ReferrerCallback
import requests.RequestTask
import androidx.compose.foundation.layout.BoxMeasurePolicy
import app.tabs.VisibilityState
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import app.viewmodel2.AppViewModel
import app.ui5.WidgetFileTask

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.AppUser
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.alarm.AlarmConfig
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v5.findInterchangeablePair
import build.designand.cyvaro.data.program.v5.isAlternateKey

import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.EventName

import androidx.compose.runtime.snapshots.SnapshotStateMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import androidx.compose.foundation.pager.PagerState
import androidx.datastore.preferences.core.MutablePreferences
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData

/** Several merged coroutine bodies; [caseId] selects the one that runs. */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects which body create(), invoke() and invokeSuspend() run. Cases 2, 6, 7, 21, 23, 26 and 28 are
     * built here; the other cases (0 to 28, and 29 for any other value) wait in the listed
     * CoroutineTaskPending.kt.
     */
    val caseId: Int
    /**
     * The captured value every constructor receives; its type depends on caseId, for example a
     * String in case 2 and a TranscriptViewModel in case 23, and each body casts it back before
     * use.
     */
    val second: Any?
    var first: Any? = null

    /**
     * One-capture form: first stays null here, which case 23 relies on, since create fills first
     * afterwards with the lambda argument; the arity 2 passed to super matches Function2.
     */
    constructor(
        second: Any?,
        continuation: Continuation<*>?,
        caseId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.second = second
    }

    /**
     * Two-capture form used by every case except 23; both values are copied unchanged into the new
     * instance.
     */
    constructor(
        first: Any?,
        second: Any?,
        continuation: Continuation<*>?,
        caseId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Builds a separate instance per call so one run's captures are never shared with another;
     * value is ignored except in case 23, where it becomes first and later supplies the error
     * text.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            2 -> {
                CoroutineTask(first as AudioPlayer?, second as String?, completion, 2)
            }
            23 -> {
                CoroutineTask(second as TranscriptViewModel?, completion, 23).apply { first = value }
            }
            6 -> {
                CoroutineTask(first as String?, second as Context?, completion, 6)
            }
            7 -> {
                CoroutineTask(first as Configuration?, second as MutableIntState?, completion, 7)
            }
            21 -> {
                CoroutineTask(first as VisibilityState?, second as MutableState<*>?, completion, 21)
            }
            26 -> {
                CoroutineTask(first as State<*>?, second as SnapshotStateMap<*, *>?, completion, 26)
            }
            28 -> {
                CoroutineTask(first as Context?, second as StringBuilder?, completion, 28)
            }
            // The other cases wait on pieces not built yet (CoroutineTaskPending.kt, listed).
            else -> throw IllegalStateException("CoroutineTask case $caseId is not built")
        }
    }

    /**
     * Branch order matters: 0, 23 and 28 are tested before the 1..27 range, so case 23 casts p1 as
     * String, not CoroutineScope; for example caseId 7 falls into 1..27 and caseId 40 into else.
     * The cast only checks p1's type, because create keeps p1 solely for case 23.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> (create(p1 as List<*>?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            23 -> (create(p1 as String?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            28 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            in 1..27 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as MutablePreferences?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every body first calls getOrThrow so a failed result is rethrown before any side effect. No
     * body suspends, so each returns its value directly: Unit, or the shown dialog in case 28.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val captured = second
        when (caseId) {
            2 -> {
                result.getOrThrow()
                // AudioPlayer.handleError's report: the message goes out on the player's third
                // channel (its error stream; the first carries seeks, the second completions).
                (first as AudioPlayer).playingChannel.tryEmit(second as String)
                return Unit
            }
            23 -> {
                // The message shown is the fixed prefix joined to the string that create stored in
                // first.
                result.getOrThrow()
                (second as TranscriptViewModel).errorState.value = "Audio Player Error: " + (first as String)
                return Unit
            }
            6 -> {
                val userId = first as String?
                val analyticsContext = second as Context
                result.getOrThrow()
                // Holds the same captured value as userId; both names read first.
                val shouldSendEvent = first as String?
                PageOpenAnalytics.sendDeduplicated(PageOpenAnalytics.INSTANCE, "app_open", null, shouldSendEvent, "Error sending app open event", 300000L, 0)

                // user_id is added only when non-null, so the map holds one or two entries, with
                // platform first because a linked map keeps insertion order.
                val baseEventParams = linkedMapOf("platform" to "android").apply {
                    if (shouldSendEvent != null) put("user_id", shouldSendEvent)
                }
                AnalyticsEvents.logEvent("app_open", baseEventParams)

                val prefs = analyticsContext.getSharedPreferences("rise_prefs", 0)
                // A missing flag reads as false, so the first run sees isFirstOpen true; once true
                // is written, later runs skip the whole first-open block.
                val isFirstOpen = !prefs.getBoolean("hasTrackedFirstOpen", false)

                if (isFirstOpen) {
                    prefs.edit().putBoolean("hasTrackedFirstOpen", true).apply()
                    val client = PageOpenAnalytics.analyticsManager
                    if (client != null) {
                        // Uses a new IO scope tied to no caller, so the request outlives this body
                        // and nothing waits for it; it is skipped entirely when analyticsManager
                        // is null.
                        CoroutineScope(Dispatchers.IO).launch(
                            block = RequestTask(client, userId, null, 13) as suspend CoroutineScope.() -> Unit
                        )
                    }

                    val firstOpenBaseParams = linkedMapOf("platform" to "android").apply {
                        if (userId != null) put("user_id", userId)
                    }
                    AnalyticsEvents.logEvent("app_first_open", firstOpenBaseParams)
                    Log.d("TikTokEvents", "[TikTok Event] Sending LaunchApp event")
                    TikTokBusinessSdk.trackTTEvent(EventName.LAUNCH_APP)
                }

                // paidMediums is read but not used further in this body.
                val paidMediums = InstallReferrerHandler.PAID_MEDIUMS
                val attributionPrefs = analyticsContext.getSharedPreferences("rise_attribution", 0)
                // This body only reads install_referrer_checked and never writes it. Every field
                // of the listener is set before startConnection, so the callback has the client,
                // prefs, context and user id when it fires.
                if (!attributionPrefs.getBoolean("install_referrer_checked", false)) {
                    val referrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(analyticsContext).build()
                    val listener = ReferrerCallback()
                    listener.client = referrerClient
                    listener.prefs = attributionPrefs
                    listener.context = analyticsContext
                    listener.userId = userId
                    referrerClient.startConnection(listener)
                }

                // The same preferences file as attributionPrefs, opened again under another name.
                val metaPrefs = analyticsContext.getSharedPreferences("rise_attribution", 0)
                // Both branches set meta_deeplink_checked, so this check runs at most once per
                // install; the deferred link lookup happens only when no acquisition_source is
                // stored yet.
                if (!metaPrefs.getBoolean("meta_deeplink_checked", false)) {
                    if (metaPrefs.getString("acquisition_source", null) != null) {
                        metaPrefs.edit().putBoolean("meta_deeplink_checked", true).apply()
                    } else {
                        metaPrefs.edit().putBoolean("meta_deeplink_checked", true).apply()
                        val helper = DeepLinkHandler(analyticsContext, userId)
                        // The lookup runs on the executor from FacebookSdk.getExecutor(). This branch returns
                        // without waiting for it.
                        AppLinkData.fetchDeferredAppLinkData(analyticsContext, FacebookSdk.getApplicationId(), helper)
                    }
                }
                return Unit
            }
            7 -> {
                result.getOrThrow()
                (second as MutableIntState).intValue = (first as Configuration).screenWidthDp
                return Unit
            }
            21 -> {
                val visibilityState = first as VisibilityState
                result.getOrThrow()
                // The state's value is cast to Boolean, so a non-Boolean value throws
                // ClassCastException instead of choosing a branch.
                if ((second as MutableState<*>).value as Boolean) {
                    visibilityState.show()
                } else {
                    visibilityState.hide()
                }
                return Unit
            }
            26 -> {
                result.getOrThrow()
                // For each selected key that isAlternateKey accepts and that has a pair, the
                // pair's primaryKey is set to true. Keys without a pair are skipped, and no entry
                // is ever set to false. For example, selected ["a"] whose pair has primaryKey "b"
                // leaves map["b"] = true.
                val selectedKeys = (first as State<*>).value as List<String>
                val suggestedTaskSelection = second as SnapshotStateMap<String, Boolean>
                for (key in selectedKeys) {
                    if (isAlternateKey(key)) {
                        findInterchangeablePair(key)?.let {
                            suggestedTaskSelection.put(it.primaryKey, true)
                        }
                    }
                }
                return Unit
            }
            28 -> {
                result.getOrThrow()
                // Unlike the other bodies, this returns the AlertDialog from show(). The OK button
                // has a null listener, so clicking it only dismisses the dialog; the message is
                // the builder's text at this moment.
                return AlertDialog.Builder(first as Context)
                    .setTitle("Current Week Schedules")
                    .setMessage((second as StringBuilder).toString())
                    .setPositiveButton("OK", null)
                    .show()
            }
            // The other cases wait on pieces not built yet (CoroutineTaskPending.kt, listed).
            else -> throw IllegalStateException("CoroutineTask case $caseId is not built")
        }
    }
}
