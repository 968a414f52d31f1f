/*
 * Runs one e_2 task chosen by its kind, casting captured to the object that kind works on. The
 * seven kinds are: refresh a schedule's tab bar, show a progress dialog, update a user preference,
 * stop a stream's audio, open a text classification session, send a plan-type analytics event, or
 * copy a synced nutrition profile into its view model. Every kind returns Unit except 17, which
 * returns the classifier session it made. An unknown kind throws IllegalStateException.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.room

import app.classify.TextClassificationHelper
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import app.effects2.StreamController
import app.habit.ScheduleViewModel
import app.settings.SwitchLambda
import dialog.ProgressDialog
import hf.UserPreferenceManager
import app.nutrition.NutritionViewModel
import app.progress.AnalyticsEventCoroutine
import app.ui8.FeedbackScreens
import android.util.Log
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.model.nutrition.ActivityLevel
import build.designand.cyvaro.data.model.nutrition.DietaryPreference
import build.designand.cyvaro.data.model.nutrition.NutritionGoal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import streaming.IdleStreamState

/**
 * e_2 kinds that wait on own pieces not built yet: kind 1 on app.habit.ScheduleViewModel (listed),
 * kind 6 on dialog.ProgressDialog, kind 12 on app.settings.SwitchLambda (kind 21) and kind 14 on
 * app.effects2.StreamController / streaming.IdleStreamState (none of them written yet), kind 17 on
 * app.classify.TextClassificationHelper (listed; its caller app/widget3/WidgetActionCoroutine.kt is
 * listed too), kind 10 on app.ui8.FeedbackScreens.parsePlanType (nowhere; it also reads
 * appUserFlow.kind, where AuthenticationManager.appUserFlow is the StateFlow itself), kind 22 on
 * CalorieTrackerManager.syncData and its profile (nowhere). Each goes back into e_2.invokeSuspend as it compiles.
 */
internal fun e_2.invokePending(): Any? {
    // The kind fixes what captured must be; pairing a kind with the wrong object fails at the cast
    // with ClassCastException.
    when (kind) {
        1 -> {
            (captured as ScheduleViewModel).tabBarManager.refresh()
            return Unit
        }
        6 -> {
            (captured as ProgressDialog).show()
            return Unit
        }
        12 -> {
            // This is the only nullable cast, so a null captured makes kind 12 do nothing instead
            // of failing.
            val userPreferenceManager = captured as UserPreferenceManager?
            userPreferenceManager?.update(SwitchLambda(21))
            return Unit
        }
        14 -> {
            val streamController = captured as StreamController
            val audioStreamer = streamController.audioStreamer
            if (audioStreamer != null) {
                // Any running streamer is cancelled before the field is cleared. Without this
                // step, an active streamer would lose its last reference here while still running;
                // afterwards the controller holds no streamer and shows the idle mute state.
                audioStreamer.cancel(null)
            }
            streamController.audioStreamer = null
            streamController.muteState.value = IdleStreamState
            return Unit
        }
        17 -> {
            val textClassificationHelper = captured as TextClassificationHelper
            val context2 = textClassificationHelper.context
            val nTextClassifierType = textClassificationHelper.onResult
            val systemService = context2.getSystemService(TextClassificationManager::class.java)
            // The helper's enum picks the widget type string for the classification context:
            // ordinal 0 gives "edittext", 1 gives "textview", and any other ordinal throws.
            val widgetType = when (nTextClassifierType.ordinal) {
                0 -> "edittext"
                1 -> "textview"
                else -> throw NoWhenBranchMatchedException()
            }
            val textClassifier = systemService.createTextClassificationSession(
                TextClassificationContext.Builder(context2.packageName, widgetType).build()
            )
            // The session is both stored on the helper and returned to the caller.
            textClassificationHelper.textClassifier = textClassifier
            return textClassifier
        }
        10 -> {
            val authenticationManager = captured as AuthenticationManager
            val productId = authenticationManager.appUserFlow.kind.value?.product_id
            // A missing product id is parsed as an empty string. A null plan type then gives a
            // null plan string, and ordinals 0, 1 and 2 give lifetime, yearly and monthly; for
            // example, ordinal 1 sends "yearly".
            val planType = FeedbackScreens.parsePlanType(productId ?: "")
            val string = if (planType == null) {
                null
            } else {
                when (planType.ordinal) {
                    0 -> "lifetime"
                    1 -> "yearly"
                    2 -> "monthly"
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val trackingId2 = authenticationManager.appUserFlow.kind.value?.id
            // The send runs on a new IO scope that nothing here keeps or cancels, and this kind
            // returns Unit without waiting for it.
            CoroutineScope(Dispatchers.IO).launch(
                block = AnalyticsEventCoroutine(trackingId2, string, null, 0) as suspend CoroutineScope.() -> Unit
            )
            return Unit
        }
        22 -> {
            val nutritionViewModel = captured as NutritionViewModel
            val profile = nutritionViewModel.calorieTrackerManager.syncData.value.profile
            // With no synced profile, none of the view model's fields change.
            if (profile != null) {
                nutritionViewModel.gender.value = profile.sex
                nutritionViewModel.heightCm.value = profile.heightCm
                nutritionViewModel.weightKg.value = profile.weightKg
                nutritionViewModel.age.value = profile.age
                val nutritionGoal = nutritionViewModel.goal
                // A raw goal that fromRawValue does not recognise falls back to
                // LOSE_FAT_KEEP_MUSCLE, so the goal field is never set to null.
                var nutritionGoal2 = NutritionGoal.fromRawValue(profile.goal)
                if (nutritionGoal2 == null) {
                    nutritionGoal2 = NutritionGoal.LOSE_FAT_KEEP_MUSCLE
                }
                nutritionGoal.value = nutritionGoal2
                val activityLevel = nutritionViewModel.activityLevel
                val levelIterator = ActivityLevel.entries.iterator()
                var activityLevel2: ActivityLevel? = null
                // This is a linear search over the entries by rawValue where the first match wins.
                // If the profile's value matches no entry, for example a level the enum lacks,
                // activity level falls back to MODERATELY_ACTIVE.
                while (levelIterator.hasNext()) {
                    val next = levelIterator.next()
                    if (next.rawValue == profile.activityLevel) {
                        activityLevel2 = next
                        break
                    }
                }
                if (activityLevel2 == null) {
                    activityLevel2 = ActivityLevel.MODERATELY_ACTIVE
                }
                activityLevel.value = activityLevel2
                val dietaryPreference = nutritionViewModel.dietaryPreference
                val preferenceIterator = DietaryPreference.entries.iterator()
                var dietaryPreference3: DietaryPreference? = null
                // Dietary preference uses the same search, falling back to NONE when no rawValue
                // matches.
                while (preferenceIterator.hasNext()) {
                    val next2 = preferenceIterator.next()
                    if (next2.rawValue == profile.dietaryPreference) {
                        dietaryPreference3 = next2
                        break
                    }
                }
                if (dietaryPreference3 == null) {
                    dietaryPreference3 = DietaryPreference.NONE
                }
                dietaryPreference.value = dietaryPreference3
                // Timeframe is copied unchanged, with no fallback, unlike goal, activity level and
                // diet above.
                nutritionViewModel.timeframeWeeks.value = profile.timeframeWeeks
            }
            return Unit
        }
        else -> throw IllegalStateException("e_2 kind $kind is not pending")
    }
}
