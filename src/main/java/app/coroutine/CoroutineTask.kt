@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine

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
import callbacks.Callback
import app.composables2.ComposeHelpers
import app.dayplan.ui.RiseRitualEffect
import app.dispatch.CommonUtils
import dispatch.DeepLinkHandler
import app.home.HomeTutorialState
import home.HomeViewModel
import app.home.TrialGuidanceState
import app.analytics.OnboardingFlowJob
import app.media.AudioPlayer
import app.media.CameraSession
import app.media.ConfigHolder
import app.motivation.MotivationalCardViewModel
import notifications.isPermissionGranted
import notifications.savePermissionGranted
import app.onboarding.OnboardingFlowViewModel
import app.onboarding.OnboardingPage
import app.payment.PaymentViewModel
import app.pillars.LogStringBuilder
import app.pillars.ProgressState
import hf.HabitTaskManager
import app.progress.UserCodeUpdateCoroutine
import app.progress.WeeklyChallengeState
import reader.measurePolicy
import referrer.ReferrerCallback
import requests.RequestTask
import androidx.compose.foundation.layout.BoxMeasurePolicy
import app.tabs.VisibilityState
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import app.transcript.TranscriptViewModel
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

import app.rise.async.j
import app.activity.l_2
import androidx.compose.runtime.snapshots.SnapshotStateMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

import y6.i0_2
import y6.n0_2
import y6.o0_2
import androidx.compose.foundation.pager.PagerState
import androidx.datastore.preferences.core.MutablePreferences
import com.facebook.FacebookSdk
import com.facebook.internal.Validate

/** Several merged coroutine bodies; [caseId] selects the one that runs. */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects which body create(), invoke() and invokeSuspend() run. Cases 0 to 28 each have their
     * own branch, and any other value falls to the last branch, which create() always rebuilds as
     * 29.
     */
    val caseId: Int
    /**
     * Captured value handed in by the launching code. It is never reassigned, so every copy made
     * by create() carries the same reference.
     */
    val second: Any?
    var first: Any? = null

    /**
     * Used by cases 0, 8, 23 and 29, where first is filled afterwards from the argument passed to
     * create() rather than captured up front.
     */
    constructor(
        second: Any?,
        continuation: Continuation<*>?,
        caseId: Int
    ) : super(2, continuation as Continuation<Any?>?) {
        this.caseId = caseId
        this.second = second
    }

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
     * Returns a fresh instance so that each invocation has its own first and second. Only cases 0,
     * 8, 23 and 29 keep the value argument. For every other case the incoming value, usually the
     * CoroutineScope, is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> {
                // The incoming list becomes first here. It is what invokeSuspend() submits.
                CoroutineTask(second as ListHolder?, completion, 0).apply { first = value }
            }
            1 -> {
                CoroutineTask(first as j?, second as ConfigHolder?, completion, 1)
            }
            2 -> {
                CoroutineTask(first as AudioPlayer?, second as String?, completion, 2)
            }
            3 -> {
                CoroutineTask(first as Function1<*, *>?, second as CameraSession?, completion, 3)
            }
            4 -> {
                CoroutineTask(first as MotivationalCardViewModel?, second as Context?, completion, 4)
            }
            5 -> {
                CoroutineTask(first as PaymentViewModel?, second as MutableState<*>?, completion, 5)
            }
            6 -> {
                CoroutineTask(first as String?, second as Context?, completion, 6)
            }
            7 -> {
                CoroutineTask(first as Configuration?, second as MutableIntState?, completion, 7)
            }
            8 -> {
                CoroutineTask(second as OnboardingFlowViewModel?, completion, 8).apply { first = value }
            }
            9 -> {
                CoroutineTask(first as OnboardingFlowViewModel?, second as String?, completion, 9)
            }
            10 -> {
                CoroutineTask(first as OnboardingPage?, second as OnboardingFlowViewModel?, completion, 10)
            }
            11 -> {
                CoroutineTask(first as String?, second as PaymentViewModel?, completion, 11)
            }
            12 -> {
                CoroutineTask(first as Context?, second as AppViewModel?, completion, 12)
            }
            13 -> {
                CoroutineTask(first as String?, second as ArrayList<*>?, completion, 13)
            }
            14 -> {
                CoroutineTask(first as ProgressState?, second as CoroutineScope?, completion, 14)
            }
            15 -> {
                CoroutineTask(first as CoroutineScope?, second as PagerState?, completion, 15)
            }
            16 -> {
                CoroutineTask(first as HomeTutorialState?, second as MutableState<*>?, completion, 16)
            }
            17 -> {
                CoroutineTask(first as Context?, second as HomeViewModel?, completion, 17)
            }
            18 -> {
                CoroutineTask(first as TrialGuidanceState?, second as Context?, completion, 18)
            }
            19 -> {
                CoroutineTask(first as DayItem?, second as HomeViewModel?, completion, 19)
            }
            20 -> {
                CoroutineTask(first as CoroutineScope?, second as Context?, completion, 20)
            }
            21 -> {
                CoroutineTask(first as VisibilityState?, second as MutableState<*>?, completion, 21)
            }
            22 -> {
                CoroutineTask(first as AlarmViewModel?, second as AlarmConfig?, completion, 22)
            }
            23 -> {
                CoroutineTask(second as TranscriptViewModel?, completion, 23).apply { first = value }
            }
            24 -> {
                CoroutineTask(first as CoroutineScope?, second as Function0<*>?, completion, 24)
            }
            25 -> {
                CoroutineTask(first as PreferencesHelper?, second as Context?, completion, 25)
            }
            26 -> {
                CoroutineTask(first as State<*>?, second as SnapshotStateMap<*, *>?, completion, 26)
            }
            27 -> {
                CoroutineTask(first as HabitTaskManager?, second as SnapshotStateMap<*, *>?, completion, 27)
            }
            28 -> {
                CoroutineTask(first as Context?, second as StringBuilder?, completion, 28)
            }
            else -> {
                // Any caseId outside 0 to 28 is rebuilt as 29, so such values all run the last
                // branch of invokeSuspend().
                CoroutineTask(second as ArrayList<*>?, completion, 29).apply { first = value }
            }
        }
    }

    /**
     * Runs the body directly with a successful Unit result, so a branch executes up to its return
     * on the calling thread. Branches 0 to 27 return Unit, case 28 returns the dialog and the last
     * branch returns builder.e().
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> (create(p1 as List<*>?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            // This must stay above the 1..27 range. Case 23 falls inside that range, and it needs
            // its argument cast to String so the argument can become first.
            23 -> (create(p1 as String?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            28 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            in 1..27 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as MutablePreferences?, p2 as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch calls result.getOrThrow() before doing its work. A failed result is therefore
     * rethrown and nothing in that branch runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val captured = second
        when (caseId) {
            0 -> {
                result.getOrThrow()
                val list = first as List<*>
                (captured as ListHolder).items.submit(list)
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val launcher = first as j
                // Only ordinals 0 and 1 have a target. Any other ordinal throws NoWhenBranchMatchedException before
                // launcher.a is called.
                val i: g.f_2 = when ((second as ConfigHolder).ordinal) {
                    0 -> androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
                    1 -> g.e_2.a
                    else -> throw NoWhenBranchMatchedException()
                }
                launcher.a(l_2().apply { a = i })
                return Unit
            }
            2 -> {
                result.getOrThrow()
                (first as AudioPlayer).controller.load(second as String)
                return Unit
            }
            3 -> {
                result.getOrThrow()
                (first as Function1<Any?, Any?>).invoke((second as CameraSession).output)
                return Unit
            }
            4 -> {
                result.getOrThrow()
                val viewModel = first as MotivationalCardViewModel
                val context = second as Context
                viewModel.callback = Callback(context, 8)
                return Unit
            }
            5 -> {
                result.getOrThrow()
                if ((second as MutableState<*>).value as Boolean) {
                    (first as PaymentViewModel).refresh()
                }
                return Unit
            }
            6 -> {
                val userId = first as String?
                val analyticsContext = second as Context
                result.getOrThrow()
                // Holds the same value as userId. When it is null the user_id key is left out of
                // the params.
                val shouldSendEvent = first as String?
                PageOpenAnalytics.sendDeduplicated("app_open", null, shouldSendEvent, "Error sending app open event", 300000L)

                val baseEventParams = linkedMapOf("platform" to "android").apply {
                    if (shouldSendEvent != null) put("user_id", shouldSendEvent)
                }
                AnalyticsEvents.logEvent("app_open", baseEventParams)

                // Mode 0 is Context.MODE_PRIVATE.
                val prefs = analyticsContext.getSharedPreferences("rise_prefs", 0)
                val isFirstOpen = !prefs.getBoolean("hasTrackedFirstOpen", false)

                if (isFirstOpen) {
                    // The flag is written before any first-open event is sent. If a later step
                    // throws, those events are not tried again while the stored flag stays true.
                    prefs.edit().putBoolean("hasTrackedFirstOpen", true).apply()
                    val client = PageOpenAnalytics.client
                    if (client != null) {
                        // This runs in its own IO scope and is not awaited, so the rest of this
                        // branch carries on immediately.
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

                // This value is read but not used anywhere in this branch.
                val paidMediums = InstallReferrerHandler.PAID_MEDIUMS
                val attributionPrefs = analyticsContext.getSharedPreferences("rise_attribution", 0)
                // The flag is not written in this branch. The listener receives attributionPrefs
                // along with the client and the user id.
                if (!attributionPrefs.getBoolean("install_referrer_checked", false)) {
                    val referrerClient = com.android.installreferrer.api.InstallReferrerClient.newBuilder(analyticsContext).build()
                    val listener = ReferrerCallback()
                    listener.client = referrerClient
                    listener.prefs = attributionPrefs
                    listener.context = analyticsContext
                    listener.userId = userId
                    referrerClient.startConnection(listener)
                }

                // This is the same "rise_attribution" file that attributionPrefs reads.
                val metaPrefs = analyticsContext.getSharedPreferences("rise_attribution", 0)
                // The flag is set on both paths before any lookup starts, so the deep-link lookup
                // is attempted at most once. It is skipped entirely when an acquisition_source is
                // already stored.
                if (!metaPrefs.getBoolean("meta_deeplink_checked", false)) {
                    if (metaPrefs.getString("acquisition_source", null) != null) {
                        metaPrefs.edit().putBoolean("meta_deeplink_checked", true).apply()
                    } else {
                        metaPrefs.edit().putBoolean("meta_deeplink_checked", true).apply()
                        val helper = DeepLinkHandler(analyticsContext, userId)
                        Validate.notNull(analyticsContext, "context")
                        val applicationId = FacebookSdk.getApplicationId()
                        val context = analyticsContext.applicationContext
                        // The lookup runs on the executor from FacebookSdk.getExecutor(). This branch returns
                        // without waiting for it.
                        FacebookSdk.getExecutor().execute(bb.e_2(context, applicationId, helper, 13))
                    }
                }
                return Unit
            }
            7 -> {
                result.getOrThrow()
                (second as MutableIntState).setIntValue((first as Configuration).screenWidthDp)
                return Unit
            }
            8 -> {
                result.getOrThrow()
                val scope = first as CoroutineScope
                val finishContext = Dispatchers.IO
                val viewModel = second as OnboardingFlowViewModel
                // The IO job is launched and not joined. The preference writes and the
                // subscription updates below can run before it finishes.
                scope.launch(finishContext, block = OnboardingFlowJob(viewModel, null, 4) as suspend CoroutineScope.() -> Unit)

                val preferencesHelper = PreferencesHelper(viewModel.context)
                val resetReason = (viewModel.userState.value as UserState).resetReason
                val identityPersonality = (viewModel.userState.value as UserState).identityPersonality

                // Empty strings are not saved, so an earlier stored value is kept in that case.
                if (resetReason.isNotEmpty()) preferencesHelper.saveString("UserResetReason", resetReason)
                if (identityPersonality.isNotEmpty()) preferencesHelper.saveString("UserIdentityPersonality", identityPersonality)

                viewModel.userViewModel.setSubscriptionState("subscribed")
                viewModel.subscriptionManager.update(SubscriptionStatus.SUBSCRIBED)
                Log.d("OnboardingFlowViewModel", "Onboarding completed - navigating to main app")
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val userViewModel = (first as OnboardingFlowViewModel).userViewModel
                val code = second as String
                userViewModel.viewModelScope.launch(
                    block = UserCodeUpdateCoroutine(userViewModel, code, null, 0) as suspend CoroutineScope.() -> Unit
                )
                Log.d("OnboardingFlowViewModel", "Refer code saved: " + code)
                return Unit
            }
            10 -> {
                result.getOrThrow()
                val pageName = (first as OnboardingPage).pageId
                val viewModel = second as OnboardingFlowViewModel
                // This is null when no current user is set. The event is still tracked.
                val userId = (viewModel.userRepository.session.currentUser.value as AppUser?)?.id
                val flowKey = viewModel.flowName()
                val statsigEnabled = StatsigManager.enabled
                AnalyticsEvents.track(
                    ComposeHelpers.concatThree("onboarding_", pageName, "_page_view"),
                    EventParams(null, null, null, null, flowKey, "m12_yd24_y49_y3dft69"),
                    userId
                )
                return Unit
            }
            11 -> {
                result.getOrThrow()
                val featureId = first as String
                LogStringBuilder.log("PremiumPayWall opened for feature: ", featureId, "Rise [PremiumPayWall]")
                val viewModel = second as PaymentViewModel
                // The ID is stored on both the view model and its billing manager before refresh()
                // and selectFeature() are called.
                viewModel.premiumFeatureId = featureId
                viewModel.billingManager.premiumFeatureId = featureId
                Log.d("Rise [BillingManager]", "Premium feature ID set: " + featureId)
                Log.d("Rise [PaymentViewModel]", "Premium feature ID set: " + featureId)
                viewModel.refresh()
                viewModel.selectFeature(featureId)
                return Unit
            }
            12 -> {
                result.getOrThrow()
                // SENDTO with a mailto: URI limits the chooser to email apps. If no app handles
                // it, startActivity throws and the dialog below stays visible.
                val intent = Intent("android.intent.action.SENDTO").apply {
                    data = Uri.parse("mailto:support@company.example")
                }
                (first as Context).startActivity(intent, null)
                (second as AppViewModel).supportDialog.setVisible(false)
                return Unit
            }
            13 -> {
                result.getOrThrow()
                AnalyticsEvents.track("task_insight_reminder_saved", EventParams(null, null, null, null, null, null, null, null, null, listOf(
                    AdditionalParam("task_key", first as String),
                    AdditionalParam("reminder_count", (second as ArrayList<*>).size.toString())
                )))
                return Unit
            }
            14 -> {
                result.getOrThrow()
                // The entries are cleared before the IO effect is launched, and that effect is
                // always given index 0.
                with(first as ProgressState) {
                    entries.clear()
                    selections.clear()
                }
                (second as CoroutineScope).launch(Dispatchers.IO, block = RiseRitualEffect(0, null, 7) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            15 -> {
                result.getOrThrow()
                val scope = first as CoroutineScope
                val viewModel = second as PagerState
                val index = viewModel.k()
                scope.launch(Dispatchers.IO, block = RiseRitualEffect(index, null, 7) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                result.getOrThrow()
                val completed = (second as MutableState<*>).value as Boolean
                (first as HomeTutorialState).completedState.value = completed
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val context = first as Context
                val viewModel = second as HomeViewModel
                // This replaces a top-level measurePolicy that is shared beyond this instance, and
                // the value is overwritten on every run.
                measurePolicy = BoxMeasurePolicy(viewModel.billing, viewModel.userViewModel, context, viewModel.subscriptions)
                return Unit
            }
            18 -> {
                result.getOrThrow()
                val count = TrialGuidanceState.visitCount.k()
                // Nothing is shown while visitCount.k() is zero or negative.
                if (count > 0) {
                    (first as TrialGuidanceState).show(second as Context)
                }
                return Unit
            }
            19 -> {
                val dayItem = first as DayItem
                result.getOrThrow()
                // Exceptions thrown inside this block are logged and swallowed. A failure from
                // result.getOrThrow() above is still rethrown.
                try {
                    dayItem.quantity
                    val weeklyChallenges = (second as HomeViewModel).weeklyChallenges
                    val taskKey = dayItem.key
                    val challengeState = weeklyChallenges.store.state.value as WeeklyChallengeState?
                    val statsigEnabled = StatsigManager.enabled
                } catch (e: Exception) {
                    CommonUtils.logError("Weekly challenge undo error: ", e.localizedMessage, "Rise [HomePageView]", e)
                }
                return Unit
            }
            20 -> {
                result.getOrThrow()
                (first as CoroutineScope).launch(block = WidgetFileTask(second as Context, null, 3) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            21 -> {
                val visibilityState = first as VisibilityState
                result.getOrThrow()
                // True shows the state and false hides it. A non-Boolean value throws
                // ClassCastException.
                if ((second as MutableState<*>).value as Boolean) {
                    visibilityState.show()
                } else {
                    visibilityState.hide()
                }
                return Unit
            }
            22 -> {
                result.getOrThrow()
                (first as AlarmViewModel).repository.save(second as AlarmConfig)
                return Unit
            }
            23 -> {
                result.getOrThrow()
                (second as TranscriptViewModel).errors.post("Audio Player Error: " + (first as String))
                return Unit
            }
            24 -> {
                result.getOrThrow()
                (first as CoroutineScope).launch(
                    block = DelayedInvokeCoroutine(second as Function0<Unit>, null, 8) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            25 -> {
                result.getOrThrow()
                if (isPermissionGranted(second as Context)) {
                    savePermissionGranted(first as PreferencesHelper)
                }
                return Unit
            }
            26 -> {
                result.getOrThrow()
                val selectedKeys = (first as State<*>).value as List<String>
                val suggestedTaskSelection = second as SnapshotStateMap<String, Boolean>
                // Keys that are not alternates, or that have no interchangeable pair, are skipped.
                // Several keys mapping to one primary key just set it to true again.
                for (key in selectedKeys) {
                    if (isAlternateKey(key)) {
                        findInterchangeablePair(key)?.let {
                            suggestedTaskSelection.put(it.primaryKey, true)
                        }
                    }
                }
                return Unit
            }
            27 -> {
                result.getOrThrow()
                val manager = first as HabitTaskManager
                // A snapshot is taken first, so later changes to selectedKeys do not affect this
                // loop. Keys with no task are skipped.
                val selectedKeys = manager.selectedKeys.toList()
                val suggestedTaskSelection = second as SnapshotStateMap<String, Boolean>
                for (key in selectedKeys) {
                    manager.findTask(key)?.let { habitTask ->
                        suggestedTaskSelection.put(key, habitTask.showQuantity)
                    }
                }
                return Unit
            }
            28 -> {
                result.getOrThrow()
                // Unlike the other branches, this one returns the shown dialog rather than Unit.
                // show() needs a thread with a Looper, which is normally the main thread.
                return AlertDialog.Builder(first as Context)
                    .setTitle("Current Week Schedules")
                    .setMessage((second as StringBuilder).toString())
                    .setPositiveButton("OK", null)
                    .show()
            }
            else -> {
                result.getOrThrow()
                val builder = (first as MutablePreferences).d()
                val taskTypes = second as ArrayList<o0_2>

                // The list is sized to taskTypes.size. When taskTypes is empty, an empty set is
                // passed to builder.b.
                val nameList = ArrayList<String>(taskTypes.size)

                for (type in taskTypes) {
                    // This uses the binary name, so nested classes appear with '$'. Duplicate
                    // names collapse in the set.
                    nameList.add(type.javaClass.name)
                }
                builder.b(n0_2.g, nameList.toSet())

                for (type in taskTypes) {
                    val lookup = n0_2.d
                    // canonicalName is null for anonymous and local classes. Such a type aborts
                    // the whole build with IllegalArgumentException, even if earlier types were
                    // already added.
                    val receiverName = type.javaClass.canonicalName ?: throw IllegalArgumentException("no receiver name")
                    val componentName = i0_2.a(lookup, receiverName)
                    val providerName = type.b().javaClass.canonicalName ?: throw IllegalArgumentException("no provider name")
                    builder.c(componentName, providerName)
                }
                return builder.e()
            }
        }
    }
}
