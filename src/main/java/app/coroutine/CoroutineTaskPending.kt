/*
 * Creates and runs the CoroutineTask cases handled outside the task class, keyed by caseId.
 * createPending builds a new task for the same caseId. It copies first and second with casts, and
 * for cases 0 and 8 and the fallback it stores the incoming value as first. invokeSuspendPending
 * then casts first and second back to the types its branch expects and runs that case's body. So
 * the casts in the two functions must stay paired case by case, or a ClassCastException is thrown
 * when the task runs.
 */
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

/**
 * CoroutineTask's cases whose pieces are not built yet: their create() copies and bodies. The built
 * class throws for these cases.
 */
internal fun CoroutineTask.createPending(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Each branch hands the new task the caseId that invokeSuspendPending later switches on. A
    // captured object of the wrong type fails its cast here, before any body runs.
    return when (caseId) {
            0 -> {
                // The incoming list becomes first here. It is what invokeSuspend() submits.
                CoroutineTask(second as ListHolder?, completion, 0).apply { first = value }
            }
            1 -> {
                // The launcher and the config are copied as they are. Which media type is
                // requested is decided only when the body runs, from the config's ordinal.
                CoroutineTask(first as j?, second as ConfigHolder?, completion, 1)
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
            8 -> {
                // The value stored as first is the coroutine scope, because the case 8 body casts
                // first to CoroutineScope and launches the finishing job on it.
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
                // The task key and the reminder list are kept together, because the case 13 body
                // reports the key and the list's size in one event.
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
            22 -> {
                CoroutineTask(first as AlarmViewModel?, second as AlarmConfig?, completion, 22)
            }
            24 -> {
                CoroutineTask(first as CoroutineScope?, second as Function0<*>?, completion, 24)
            }
            25 -> {
                CoroutineTask(first as PreferencesHelper?, second as Context?, completion, 25)
            }
            27 -> {
                // The manager and the selection map are copied by reference, so the body writes
                // into the same SnapshotStateMap the caller holds.
                CoroutineTask(first as HabitTaskManager?, second as SnapshotStateMap<*, *>?, completion, 27)
            }
            else -> {
                // Any caseId outside 0 to 28 is rebuilt as 29, so such values all run the last
                // branch of invokeSuspend().
                CoroutineTask(second as ArrayList<*>?, completion, 29).apply { first = value }
            }
    }
}

/**
 * Every listed case returns Unit. Only the fallback returns a value, the result of builder.e(). No
 * branch suspends here: longer work is handed to child coroutines that are launched and not
 * awaited.
 */
internal fun CoroutineTask.invokeSuspendPending(result: Result<Any?>): Any? {
    // Only case 0 reads this local. The other branches cast second directly.
    val captured = second
    when (caseId) {
            0 -> {
                // Each branch starts with getOrThrow(), so a failed result is rethrown before any
                // side effect takes place.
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
            3 -> {
                result.getOrThrow()
                (first as Function1<Any?, Any?>).invoke((second as CameraSession).output)
                return Unit
            }
            4 -> {
                result.getOrThrow()
                val viewModel = first as MotivationalCardViewModel
                val context = second as Context
                // A new Callback is assigned on every run, replacing whatever the view model held
                // before.
                viewModel.callback = Callback(context, 8)
                return Unit
            }
            5 -> {
                result.getOrThrow()
                // The state must hold a Boolean. A null or non-Boolean value fails the cast, and
                // refresh() runs only when the value is true.
                if ((second as MutableState<*>).value as Boolean) {
                    (first as PaymentViewModel).refresh()
                }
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
                // userState is read twice and cast to UserState both times, so a null state throws
                // before anything is saved.
                val resetReason = (viewModel.userState.value as UserState).resetReason
                val identityPersonality = (viewModel.userState.value as UserState).identityPersonality

                // Empty strings are not saved, so an earlier stored value is kept in that case.
                if (resetReason.isNotEmpty()) preferencesHelper.saveString(PreferencesHelper.KEY_USER_RESET_REASON, resetReason)
                if (identityPersonality.isNotEmpty()) preferencesHelper.saveString(PreferencesHelper.KEY_USER_IDENTITY_PERSONALITY, identityPersonality)

                // The subscription is marked as subscribed whether or not either string was saved
                // above.
                viewModel.userViewModel.setSubscriptionState("subscribed")
                viewModel.subscriptionManager.update(SubscriptionStatus.SUBSCRIBED)
                Log.d("OnboardingFlowViewModel", "Onboarding completed - navigating to main app")
                return Unit
            }
            9 -> {
                result.getOrThrow()
                val userViewModel = (first as OnboardingFlowViewModel).userViewModel
                val code = second as String
                // The code update is launched on the user view model's scope and not joined, so
                // the log line below can run before the update completes.
                userViewModel.viewModelScope.launch(
                    block = UserCodeUpdateCoroutine(userViewModel, code, null, 0) as suspend CoroutineScope.() -> Unit
                )
                Log.d("OnboardingFlowViewModel", "Refer code saved: " + code)
                return Unit
            }
            10 -> {
                result.getOrThrow()
                // concatThree is given the fixed prefix, the page's pageId and the fixed suffix,
                // in that order, to form the tracked event name.
                val pageName = (first as OnboardingPage).pageId
                val viewModel = second as OnboardingFlowViewModel
                // This is null when no current user is set. The event is still tracked.
                val userId = (viewModel.userRepository.session.currentUser.value as AppUser?)?.id
                // flowName() is passed in the EventParams slot next to the fixed string, so every
                // page view carries the current flow's name.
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
                // refresh() runs before selectFeature(). By the time the feature is selected, both
                // the view model and the billing manager already hold the same ID.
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
                // The reminder count is sent as a string. For example, a list of three reminders
                // gives reminder_count "3", and an empty list gives "0".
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
                // Unlike case 14, which always passes 0, this passes the index from the pager
                // state's k() at the moment the body runs.
                val index = viewModel.k()
                scope.launch(Dispatchers.IO, block = RiseRitualEffect(index, null, 7) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                result.getOrThrow()
                // The state must hold a Boolean. Its value is copied into the tutorial's
                // completedState once and is not kept in sync afterwards.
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
                // The cast of first happens before getOrThrow(), so a first of the wrong type
                // throws a ClassCastException even when the result is a failure.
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
            22 -> {
                result.getOrThrow()
                (first as AlarmViewModel).repository.save(second as AlarmConfig)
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
                // When the permission is not granted, nothing is written, so a value stored
                // earlier stays as it is.
                if (isPermissionGranted(second as Context)) {
                    savePermissionGranted(first as PreferencesHelper)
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
                // For example, with selectedKeys [a, b] where findTask(b) is null, only a is
                // written, mapped to its task's showQuantity.
                for (key in selectedKeys) {
                    manager.findTask(key)?.let { habitTask ->
                        suggestedTaskSelection.put(key, habitTask.showQuantity)
                    }
                }
                return Unit
            }
            else -> {
                result.getOrThrow()
                // first is the MutablePreferences value that createPending stored for the fallback
                // case. d() gives the builder that every call below writes to.
                val builder = (first as MutablePreferences).d()
                // The list is cast unchecked. A non-o0_2 element fails only when it is used, when
                // its javaClass or b() is read in the loops below.
                val taskTypes = second as ArrayList<o0_2>

                // The list is sized to taskTypes.size. When taskTypes is empty, an empty set is
                // passed to builder.b.
                val nameList = ArrayList<String>(taskTypes.size)

                for (type in taskTypes) {
                    // This uses the binary name, so nested classes appear with '$'. Duplicate
                    // names collapse in the set.
                    nameList.add(type.javaClass.name)
                }
                // For example, two instances of one class give a set with one name, while two
                // classes give two names. The set is written before any pair is added.
                builder.b(n0_2.g, nameList.toSet())

                for (type in taskTypes) {
                    val lookup = n0_2.d
                    // canonicalName is null for anonymous and local classes. Such a type aborts
                    // the whole build with IllegalArgumentException, even if earlier types were
                    // already added.
                    val receiverName = type.javaClass.canonicalName ?: throw IllegalArgumentException("no receiver name")
                    // The component name combines the fixed lookup with the type's canonical name.
                    // It is paired with the canonical name of the class that b() returns.
                    val componentName = i0_2.a(lookup, receiverName)
                    val providerName = type.b().javaClass.canonicalName ?: throw IllegalArgumentException("no provider name")
                    builder.c(componentName, providerName)
                }
                // e() is called only when every type had both canonical names. Otherwise the
                // exception above ends the body before this line.
                return builder.e()
            }
    }
}
