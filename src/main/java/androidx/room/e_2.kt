@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import app.accounts.GiftClaimManager
import app.analytics4.AnalyticsTrackingCoroutine
import android.net.Uri
import android.util.Log
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import app.animation2.ConverterKind
import app.billing.AuthenticationManager
import app.billing.ChurnedReactivationManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.DietaryPreference
import build.designand.cyvaro.data.model.nutrition.NutritionGoal
import app.classify.TextClassificationHelper
import dialog.ProgressDialog
import app.effects2.StreamController
import app.analytics5.AnalyticsEvents
import app.featureflags.ImageStylePreferences
import app.habit.ScheduleViewModel
import app.gift.JourneyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogHelper
import app.close.MainViewModel
import app.media.AudioPlayer
import app.nutrition.NutritionViewModel
import hf.AchievementManager
import app.progress.AnalyticsEventCoroutine
import app.progress.DayItemManager
import hf.HabitTaskManager
import app.progress.ProgramSnapshotManager
import hf.UserPreferenceManager
import app.ui8.FeedbackScreens
import app.settings.SwitchLambda
import streaming.IdleStreamState
import app.sync3.Web2AppProgramInit
import analytics.ToolAnalytics
import app.transcript.TranscriptViewModel
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Suspend lambda shared by several call sites: [I] selects the body to run and [V] holds its captured value.
 */
class e_2(
    @JvmField val V: Any?,
    completion: Continuation<*>?,
    @JvmField val I: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = e_2(V, completion, I)

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val lambda = create(receiver, completion as Continuation<*>) as e_2
        // Bodies that produce a value return it; the others return Unit.
        return when (I) {
            // These bodies pass their own result through: 0 the Callable's result, 4 the Log.d
            // return code, 5 the directory or null, 17 the new session, 24 the configurator's
            // result.
            0, 3, 4, 5, 17, 24 -> lambda.invokeSuspend(Result.success(Unit))
            else -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (I) {
            0 -> {
                return (V as Callable<*>).call()
            }

            1 -> {
                (V as ScheduleViewModel).settingsRepository.refresh()
                return Unit
            }

            2 -> {
                (V as GiftClaimManager).sharedPreferences.value.edit().putBoolean("nameOnWebsite", true).apply()
                return Unit
            }

            3 -> {
                val cache = V as gi.d_2
                // Locks on the captured object, so the flag checks and updates below happen as one
                // step for any other code that locks on it.
                synchronized(cache) {
                    // Nothing runs unless q0 is set and r0 is clear.
                    if (!cache.q0 || cache.r0) {
                        return Unit
                    }
                    // The two steps fail independently: an IOException from H only sets s0, and
                    // the second step still runs.
                    try {
                        cache.H()
                    } catch (e: IOException) {
                        cache.s0 = true
                    }
                    try {
                        // Y runs only once n0 reaches 2000.
                        if (cache.n0 >= 2000) {
                            cache.Y()
                        }
                    } catch (e: IOException) {
                        // On failure t0 is set and o0 is replaced.
                        cache.t0 = true
                        cache.o0 = fw.b_2.b(fw.g_2())
                    }
                }
                return Unit
            }

            4 -> {
                val achievementManager = V as AchievementManager
                achievementManager.achievementRecords.value = emptyList()
                achievementManager.taskRecords.value = emptyList()
                achievementManager.unlockedAchievements.value = emptyList()
                // The fields are cleared before saveCache, so the saved state is the cleared one.
                achievementManager.saveCache()
                return Log.d("AchievementManager", "(resetAllAchievements) Achievements and task records cleared locally")
            }

            5 -> {
                val snapshotManager = V as ProgramSnapshotManager
                try {
                    val cacheDir = snapshotManager.context.filesDir
                    val file3 = File(cacheDir, "ProgramSnapshots")
                    // An existing path is returned as is; a new directory is created only when
                    // nothing exists there.
                    if (!file3.exists()) {
                        if (!file3.mkdirs()) {
                            SentryLogcatAdapter.e("ProgramSnapshotManager", "Failed to create snapshot directory.")
                            // Callers get null both when the directory cannot be created and on
                            // any exception below.
                            return null
                        }
                        Log.i("ProgramSnapshotManager", "Created snapshot directory at: " + file3.absolutePath)
                    }
                    return file3
                } catch (e: Exception) {
                    SentryLogcatAdapter.e("ProgramSnapshotManager", "Error accessing/creating snapshot directory", e)
                }
                return null
            }

            6 -> {
                (V as ProgressDialog).show()
                return Unit
            }

            7 -> {
                (V as Function1<String, Any?>).invoke("Missing user or transaction information. Please restart the app and try again.")
                return Unit
            }

            8 -> {
                val gift = V as Gift
                // Only the first unlock date is kept; later runs leave it unchanged.
                if (gift.unlockedAt == null) {
                    gift.unlockedAt = LocalDate.now()
                }
                return Unit
            }

            9 -> {
                val journeyViewModel = V as JourneyViewModel
                val userPreferenceManager2 = journeyViewModel.userPreferenceManager
                if (userPreferenceManager2.shouldRequestFeatureReview()) {
                    // Marks the request before invoking the callback, so it is recorded even when
                    // journey is null.
                    userPreferenceManager2.markFeatureReviewRequested()
                    journeyViewModel.journey?.invoke()
                }
                return Unit
            }

            10 -> {
                val authenticationManager = V as AuthenticationManager
                val productId = authenticationManager.appUserFlow.kind.value?.product_id
                // A missing product id is parsed as an empty string; an unparsed plan sends null
                // as the plan name.
                val planType = FeedbackScreens.parsePlanType(productId ?: "")
                val string = if (planType == null) {
                    null
                } else {
                    // Maps ordinals 0, 1 and 2 in order; any other ordinal throws.
                    when (planType.ordinal) {
                        0 -> "lifetime"
                        1 -> "yearly"
                        2 -> "monthly"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                val trackingId2 = authenticationManager.appUserFlow.kind.value?.id
                // Fire-and-forget on a new IO scope; this body returns before the event is sent.
                CoroutineScope(Dispatchers.IO).launch(
                    block = AnalyticsEventCoroutine(trackingId2, string, null, 0) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            11 -> {
                val imagePreferencesRepository = V as ImageStylePreferences
                // Discards the temporary choice by copying the saved style over it.
                imagePreferencesRepository.currentStyleState.value = imagePreferencesRepository.selectedStyleState.value
                val message = "[CustomizeImageManager] Reset temp selection to match saved: " +
                    imagePreferencesRepository.selectedStyleState.value
                // 3 is Log.DEBUG, so the message is built always but written only when debug
                // logging is enabled for this tag.
                if (Log.isLoggable("CustomizeImageManager", 3)) {
                    Log.d("CustomizeImageManager", message)
                }
                return Unit
            }

            12 -> {
                val userPreferenceManager = V as UserPreferenceManager?
                userPreferenceManager?.update(SwitchLambda(21))
                return Unit
            }

            13 -> {
                Log.d("RecordMediaPreview", "Preview video URI changed: " + (V as Uri))
                return Unit
            }

            14 -> {
                val streamController = V as StreamController
                val audioStreamer = streamController.audioStreamer
                // The current streamer is cancelled before the reference is dropped, so it does
                // not keep running unreferenced.
                if (audioStreamer != null) {
                    audioStreamer.cancel(null)
                }
                streamController.audioStreamer = null
                streamController.muteState.value = IdleStreamState
                return Unit
            }

            15 -> {
                val reactivationManager = V as ChurnedReactivationManager
                val variantKind = reactivationManager.variantState.value.kind
                CoroutineScope(Dispatchers.IO).launch(
                    block = AnalyticsTrackingCoroutine(3, variantKind, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            16 -> {
                (V as AudioPlayer).durationChannel.p(Unit)
                return Unit
            }

            17 -> {
                val textClassificationHelper = V as TextClassificationHelper
                val context2 = textClassificationHelper.context
                val nTextClassifierType = textClassificationHelper.onResult
                val systemService = context2.getSystemService(TextClassificationManager::class.java)
                // Ordinal 0 is "edittext" and 1 is "textview"; any other ordinal throws.
                val widgetType = when (nTextClassifierType.ordinal) {
                    0 -> "edittext"
                    1 -> "textview"
                    else -> throw NoWhenBranchMatchedException()
                }
                val textClassifier = systemService.createTextClassificationSession(
                    TextClassificationContext.Builder(context2.packageName, widgetType).build()
                )
                // The session is both stored on the helper and returned.
                textClassificationHelper.textClassifier = textClassifier
                return textClassifier
            }

            18 -> {
                val appUser = (V as MainViewModel).authenticationManager.appUserFlow.kind.value
                ToolAnalytics.trackToolOpened(appUser?.id, "page")
                return Unit
            }

            19 -> {
                (V as MutableIntState).setIntValue(0)
                return Unit
            }

            20 -> {
                val key = (V as DayItem).key
                val params = listOf(AdditionalParam("task_key", key))
                AnalyticsEvents.sendEvent(
                    "task_info_button_tapped",
                    EventParams(additionalParams = params)
                )
                return Unit
            }

            21 -> {
                val transcriptViewModel = V as TranscriptViewModel
                transcriptViewModel.scrollIndexState.value = null
                transcriptViewModel.highlightedWordState.value = null
                transcriptViewModel.autoScrollPausedState.value = false
                return Unit
            }

            22 -> {
                val nutritionViewModel = V as NutritionViewModel
                val profile = nutritionViewModel.calorieTrackerManager.syncData.value.profile
                // With no profile, every field keeps its current value.
                if (profile != null) {
                    nutritionViewModel.gender.value = profile.sex
                    nutritionViewModel.heightCm.value = profile.heightCm
                    nutritionViewModel.weightKg.value = profile.weightKg
                    nutritionViewModel.age.value = profile.age
                    val nutritionGoal = nutritionViewModel.goal
                    var nutritionGoal2 = NutritionGoal.fromRawValue(profile.goal)
                    if (nutritionGoal2 == null) {
                        // An unrecognised goal falls back to LOSE_FAT_KEEP_MUSCLE.
                        nutritionGoal2 = NutritionGoal.LOSE_FAT_KEEP_MUSCLE
                    }
                    nutritionGoal.value = nutritionGoal2
                    val activityLevel = nutritionViewModel.activityLevel
                    val levelIterator = ActivityLevel.entries.iterator()
                    var activityLevel2: ActivityLevel? = null
                    // Takes the first entry, in declaration order, whose rawValue matches the
                    // profile's value.
                    while (levelIterator.hasNext()) {
                        val next = levelIterator.next()
                        if (next.rawValue == profile.activityLevel) {
                            activityLevel2 = next
                            break
                        }
                    }
                    if (activityLevel2 == null) {
                        // An unrecognised activity level falls back to MODERATELY_ACTIVE.
                        activityLevel2 = ActivityLevel.MODERATELY_ACTIVE
                    }
                    activityLevel.value = activityLevel2
                    val dietaryPreference = nutritionViewModel.dietaryPreference
                    val preferenceIterator = DietaryPreference.entries.iterator()
                    var dietaryPreference3: DietaryPreference? = null
                    while (preferenceIterator.hasNext()) {
                        val next2 = preferenceIterator.next()
                        if (next2.rawValue == profile.dietaryPreference) {
                            dietaryPreference3 = next2
                            break
                        }
                    }
                    if (dietaryPreference3 == null) {
                        // An unrecognised dietary preference falls back to NONE.
                        dietaryPreference3 = DietaryPreference.NONE
                    }
                    dietaryPreference.value = dietaryPreference3
                    nutritionViewModel.timeframeWeeks.value = profile.timeframeWeeks
                }
                return Unit
            }

            23 -> {
                val dayItemManager2 = V as DayItemManager
                val itemIterator = dayItemManager2.dayItems.value.iterator()
                var dayItem: DayItem? = null
                while (itemIterator.hasNext()) {
                    val next3 = itemIterator.next()
                    // Only the first item keyed "water" is changed.
                    if (next3.key == "water") {
                        dayItem = next3
                        break
                    }
                }
                if (dayItem != null) {
                    // The copy changes only currentQuantity, so the item's other fields carry over
                    // unchanged.
                    dayItemManager2.launchUpdateDayItem(dayItem.copy(currentQuantity = 0.8f), ConverterKind(14))
                    Log.d("DevPanel", "E2E: Set water currentQuantity to 0.8")
                } else {
                    // A missing water task is reported, and nothing is updated.
                    SentryLogcatAdapter.w("DevPanel", "E2E: No water task found")
                }
                return Unit
            }

            24 -> {
                return Web2AppProgramInit.configureHabitTasks(null, V as HabitTaskManager)
            }

            else -> {
                LogHelper.logChange(
                    "isBreakModeEnabled changed to: ",
                    "Rise [MainView]",
                    (V as State<*>).value as Boolean?
                )
                return Unit
            }
        }
    }
}
