/*
 * Runs one of many small, unrelated bodies as a two-argument suspend lambda, picked by an integer
 * kind fixed at construction together with one captured object. invoke builds a fresh copy through
 * create and then runs invokeSuspend on it, so each call gets its own instance while sharing the
 * same captured object. No body suspends: each runs straight through on the caller's thread,
 * except kind 15, which hands work to a new IO coroutine. Each kind casts captured to the type it
 * expects, so a mismatched pairing fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package androidx.room

import app.accounts.GiftClaimManager
import app.analytics4.AnalyticsTrackingCoroutine
import android.net.Uri
import android.util.Log
import app.animation2.ConverterKind
import app.billing.AuthenticationManager
import app.billing.ChurnedReactivationManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.gift.Gift
import app.analytics5.AnalyticsEvents
import app.gift.JourneyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.composables2.ComposeHelpers
import app.close.MainViewModel
import app.media.AudioPlayer
import app.featureflags.ImageStylePreferences
import hf.AchievementManager
import app.progress.DayItemManager
import hf.HabitTaskManager
import app.progress.ProgramSnapshotManager
import hf.UserPreferenceManager
import app.sync3.Web2AppProgramInit
import analytics.ToolAnalytics
import app.transcript.TranscriptViewModel
import java.io.File
import java.time.LocalDate
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Suspend lambda shared by several call sites: [kind] selects the body to run and [captured] holds its captured value.
 */
class e_2(
    @JvmField val captured: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * The incoming value is dropped; the copy keeps only captured and kind, so every run sees the
     * same captured object.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = e_2(captured, completion, kind)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val lambda = create(receiver, completion as Continuation<*>) as e_2
        // Bodies that produce a value return it; the others return Unit.
        return when (kind) {
            // These kinds return their body's result, for example kind 5's directory or null, or
            // the int that Log.d returns in kind 4.
            0, 3, 4, 5, 17, 24 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                // Any value from the other bodies is discarded, so callers always get Unit.
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * The result argument is never read, because no body resumes after a suspension.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                // Exceptions thrown by call() propagate to the caller unchanged.
                return (captured as Callable<*>).call()
            }

            2 -> {
                (captured as GiftClaimManager).sharedPreferences.value.edit().putBoolean("nameOnWebsite", true).apply()
                return Unit
            }

            4 -> {
                val achievementManager = captured as AchievementManager
                // The three lists are emptied before saveCache runs, so the saved cache holds the
                // empty state.
                achievementManager.achievementRecords.value = emptyList()
                achievementManager.taskRecords.value = emptyList()
                achievementManager.unlockedAchievements.value = emptyList()
                achievementManager.saveCache()
                return Log.d("AchievementManager", "(resetAllAchievements) Achievements and task records cleared locally")
            }

            5 -> {
                val snapshotManager = captured as ProgramSnapshotManager
                try {
                    // Although the variable is named cacheDir, it holds filesDir, so snapshots
                    // live in app-private persistent storage.
                    val cacheDir = snapshotManager.context.filesDir
                    val snapshotDir = File(cacheDir, "ProgramSnapshots")
                    // An existing directory is returned as it is; only a missing one is created
                    // and logged.
                    if (!snapshotDir.exists()) {
                        if (!snapshotDir.mkdirs()) {
                            SentryLogcatAdapter.e("ProgramSnapshotManager", "Failed to create snapshot directory.")
                            // A failed mkdirs returns null instead of throwing, so callers must
                            // handle null.
                            return null
                        }
                        Log.i("ProgramSnapshotManager", "Created snapshot directory at: " + snapshotDir.absolutePath)
                    }
                    return snapshotDir
                } catch (e: Exception) {
                    // Any exception while checking or creating the directory is logged here and
                    // then falls through to the null return.
                    SentryLogcatAdapter.e("ProgramSnapshotManager", "Error accessing/creating snapshot directory", e)
                }
                return null
            }

            7 -> {
                (captured as Function1<String, Any?>).invoke("Missing user or transaction information. Please restart the app and try again.")
                return Unit
            }

            8 -> {
                val gift = captured as Gift
                // Only the first unlock date is kept: a second run on the same gift leaves the
                // earlier date unchanged.
                if (gift.unlockedAt == null) {
                    gift.unlockedAt = LocalDate.now()
                }
                return Unit
            }

            9 -> {
                val journeyViewModel = captured as JourneyViewModel
                val userPreferenceManager = journeyViewModel.userPreferenceManager
                if (userPreferenceManager.shouldRequestFeatureReview()) {
                    // The request is marked before the callback runs; if journey is null, the mark
                    // is still recorded but nothing is invoked.
                    userPreferenceManager.markFeatureReviewRequested()
                    journeyViewModel.journey?.invoke()
                }
                return Unit
            }

            13 -> {
                Log.d("RecordMediaPreview", "Preview video URI changed: " + (captured as Uri))
                return Unit
            }

            15 -> {
                val reactivationManager = captured as ChurnedReactivationManager
                // The tone is read once here and passed by value to the launched coroutine.
                val variantKind = reactivationManager.variantFlow.value.tone
                // A new scope is created on each call and not kept, so the launch is
                // fire-and-forget and this branch returns without waiting for it.
                CoroutineScope(Dispatchers.IO).launch(
                    block = AnalyticsTrackingCoroutine(3, variantKind, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            16 -> {
                (captured as AudioPlayer).durationChannel.tryEmit(Unit)
                return Unit
            }

            18 -> {
                // When there is no signed-in user, the id passed on is null.
                val appUser = (captured as MainViewModel).authenticationManager.appUserFlow.value
                ToolAnalytics.trackToolOpened(appUser?.id, "page")
                return Unit
            }

            19 -> {
                (captured as MutableIntState).intValue = 0
                return Unit
            }

            20 -> {
                val key = (captured as DayItem).key
                // Example: a DayItem keyed "water" sends task_info_button_tapped with the single
                // param task_key=water.
                val params = listOf(AdditionalParam("task_key", key))
                AnalyticsEvents.sendEvent(
                    "task_info_button_tapped",
                    EventParams(additional_params = params)
                )
                return Unit
            }

            21 -> {
                val transcriptViewModel = captured as TranscriptViewModel
                // All three pieces of transcript view state are reset together: no scroll target,
                // no highlight, auto-scroll unpaused.
                transcriptViewModel.scrollIndexState.value = null
                transcriptViewModel.highlightedWordState.value = null
                transcriptViewModel.autoScrollPausedState.value = false
                return Unit
            }

            23 -> {
                val dayItemManager = captured as DayItemManager
                // A linear scan that stops at the first item keyed "water"; later items with the
                // same key are ignored.
                val itemIterator = dayItemManager.dayItems.value.iterator()
                var dayItem: DayItem? = null
                while (itemIterator.hasNext()) {
                    val item = itemIterator.next()
                    if (item.key == "water") {
                        dayItem = item
                        break
                    }
                }
                if (dayItem != null) {
                    // Only a copy is changed. For example, an item at currentQuantity 0.3 is sent
                    // as a copy at 0.8 with its other fields kept.
                    dayItemManager.launchUpdateDayItem(dayItem.copy(currentQuantity = 0.8f), ConverterKind(14) as (List<DayItem>) -> Unit)
                    Log.d("DevPanel", "E2E: Set water currentQuantity to 0.8")
                } else {
                    // With no water item, nothing is updated and only a warning is logged.
                    SentryLogcatAdapter.w("DevPanel", "E2E: No water task found")
                }
                return Unit
            }

            24 -> {
                // The first argument is always null here, and the call's return value is passed
                // back through invoke.
                return Web2AppProgramInit.configureHabitTasks(null, captured as HabitTaskManager)
            }

            11 -> {
                val imagePreferencesRepository = captured as ImageStylePreferences
                // The working style is overwritten with the saved one, which discards any unsaved
                // selection.
                imagePreferencesRepository._currentStyle.value = imagePreferencesRepository._selectedStyle.value
                val message = "[CustomizeImageManager] Reset temp selection to match saved: " +
                    imagePreferencesRepository._selectedStyle.value
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("CustomizeImageManager", 3)) {
                    Log.d("CustomizeImageManager", message)
                }
                return Unit
            }

            // Kinds 1, 6, 10, 12, 14, 17 and 22 wait on own pieces not built yet (e_2Pending.kt,
            // listed); kind 3 is coil's disk cache clean-up R8 merged into this class (its copy is
            // e_2Library.kt, left out). No built code creates any of them.
            1, 3, 6, 10, 12, 14, 17, 22 -> throw IllegalStateException("e_2 kind $kind is not built")

            else -> {
                // Every kind not matched above lands here, so captured must be a State holding a
                // Boolean; for example, kind 25 with a State holding true passes true to the
                // helper.
                ComposeHelpers.logDebugFlag(
                    "isBreakModeEnabled changed to: ",
                    "Rise [MainView]",
                    (captured as State<*>).value as Boolean
                )
                return Unit
            }
        }
    }
}
