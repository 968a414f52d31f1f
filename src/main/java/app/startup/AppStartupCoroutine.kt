/*
 * Runs the app's startup work as an extension on AppInitializer. It waits for the session,
 * identifies the signed-in user with StatsigManager, migrates stored schedules once, initializes
 * the score system, and then turns the user's server status string into a SubscriptionStatus set
 * on subscriptionViewModel. The local hasNoDayItems links the score step to the status step: when
 * no day items exist, an active subscription becomes RESET_TRANSITION. The file also formats the
 * current week's schedules into a Toast, and plays a timed reveal of four visibility flags around
 * an alpha fade.
 */
package app.startup

import app.analytics5.StatsigManager
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.utils.getCurrentWeekNum
import build.designand.cyvaro.data.utils.getCurrentWeekSchedules
import com.google.gson.Gson
import initialization.AppInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billing.SubscriptionStatus

/**
 * Startup sequence: waits for the authentication manager, identifies the signed-in user
 * with Statsig, runs the one-time schedule migration, initializes the score system and
 * resolves the subscription status from the user's auth status.
 */
suspend fun AppInitializer.initializeAppEarly(
    context: Context,
    scope: CoroutineScope
) {
    // This stays false unless the score-system block below runs, so if the score system was
    // already initialized, the empty-day-items branches that lead to RESET_TRANSITION are never
    // taken.
    var hasNoDayItems = false
    Log.d("Rise [InitializationView]", "initializing authenticationManager...")
    // Suspends for up to 10_000 ms; appUser is read only after this call returns, so both the
    // identify step and the status step see whatever user it holds by then.
    authenticationManager.waitForSessionStatus(10_000)
    Log.d("Rise [InitializationView]", "initialization authenticationManager... Done")
    // Early Statsig identify with the signed-in user's attributes
    val earlyUser = authenticationManager.appUser.value
    // Identify runs only when a user is present; optional fields that are null are left out of the
    // attribute map rather than sent.
    earlyUser?.let { src ->
        val attributes = mutableMapOf<String, Any>()
        attributes["platform"] = "android"
        attributes["app_version"] = "5.1.13"
        src.email?.let { attributes["email"] = it }
        src.created_at?.let { attributes["created_at"] = it }
        src.status?.let { attributes["subscription_status"] = it }
        src.subscription_status?.let { attributes["detailed_subscription_status"] = it }

        // Feature gates are refreshed from the identify callback, so they are fetched for the
        // newly identified user and its attributes.
        StatsigManager.identify(src.id, attributes) {
            userViewModel.refreshFeatureGates()
        }
        Log.d("Rise [InitializationView]", "Early Statsig identify called for userId: ${src.id}")
    }

    // Migration: Run once on app startup if not already completed
    if (!PreferencesHelper(context).getBoolean(PreferencesHelper.KEY_SCHEDULE_MIGRATION_DONE, false)) {
        Log.d("Rise [InitializationView]", "Starting schedule data migration...")
        try {
            val schedules = scheduleRepository.getCurrentSchedules()
            val dayItems = dayItemRepository.getCurrentDayItems()

            // Both migrations apply to each schedule independently, so a schedule with level 0 and
            // empty days gets both changes.
            val updatedSchedules = schedules.map { schedule ->
                var updatedSchedule = schedule

                // Migration 1: Convert level 0 to level 1
                if (schedule.level == 0) {
                    updatedSchedule = updatedSchedule.copy(level = 1)
                }

                // Migration 2: Populate days array from DayItems if empty
                if (schedule.days.isEmpty()) {
                    // Example: for a schedule with empty days whose day items have days 1, 3, 1,
                    // days becomes [1, 3], because toSet drops duplicates and keeps first-seen
                    // order; with no matching items, days stays empty.
                    val relatedDayItems = dayItems.filter { it.scheduleId == schedule.id }
                    val daysFromDayItems = relatedDayItems.map { it.day }
                    updatedSchedule = updatedSchedule.copy(
                        days = daysFromDayItems.toSet().toList()
                    )
                }

                updatedSchedule
            }

            // The whole list is written back, including schedules that neither migration changed.
            scheduleRepository.updateSchedules(updatedSchedules)

            // Mark migration as completed
            PreferencesHelper(context).saveBoolean(PreferencesHelper.KEY_SCHEDULE_MIGRATION_DONE, true)
            Log.d("Rise [InitializationView]", "Schedule data migration completed")
        } catch (e: Exception) {
            Log.e("Rise [InitializationView]", "Schedule migration failed: ${e.message}", e)
        }
    }

    // Day items loaded here also decide hasNoDayItems for the status branches below.
    if (!scoreSystem.isInitialized.value) {
        Log.d("Rise [InitializationView]", "initializing score system...")
        val userState = userStateRepository.getCurrentUserState()
        val dayItems = dayItemRepository.getCurrentDayItems()
        hasNoDayItems = dayItems.isEmpty()
        scoreSystem.initialize(dayItems, userState)
        Log.d("Rise [InitializationView]", "initializing score system... Done")
    }

    val appUser = authenticationManager.appUser.value

    // Determine which subscription status to use
    val authStatus = appUser?.status
    // Only the null and else branches read or write this; the named branches pass a status
    // straight to setStatus, and INTRO is only a starting value.
    var resolvedStatus = SubscriptionStatus.INTRO
    Log.d("Rise [InitializationView]", "authStatus: ")
    Log.d("Rise [InitializationView]", authStatus?:"")

    // Status strings that match none of the named cases, other than null, fall through to else.
    when (authStatus) {
        // Resolve users who have gone through the onboarding partially and then quit the app.
        "NON_ACTIVE" -> {
            val preferencesHelper = PreferencesHelper(context)
            val gson = Gson()
            // A saved onboardingLastPage resumes onboarding; without one, the user starts again at
            // INTRO.
            if (authenticationManager.appUser.value != null &&
                preferencesHelper.getString("onboardingLastPage") != null
            ) {
                Log.d("Rise [InitializationView]", "Found saved onboarding progress, resuming")
                subscriptionViewModel.setStatus(SubscriptionStatus.ONBOARDING)
            } else {
                subscriptionViewModel.setStatus(SubscriptionStatus.INTRO)
            }
        }

        "FREE_USAGE_ACTIVE" -> {
            userViewModel.updateSubscriptionState("freeUsageActive")
            val userObj = authenticationManager.appUser.value
            Log.d("Rise [InitializationView]", "FREE_USAGE_ACTIVE user - redeemAt: ${userObj?.code_redeem_at}")

            // An active user with no day items at score initialization is sent to RESET_TRANSITION
            // instead of the normal active status.
            if (hasNoDayItems) {
                subscriptionViewModel.setStatus(SubscriptionStatus.RESET_TRANSITION)
            } else {
                subscriptionViewModel.setStatus(SubscriptionStatus.FREE_USAGE_ACTIVE)
            }
        }

        "SUBSCRIPTION_ACTIVE", "LIFETIME_ACTIVE" -> {
            userViewModel.updateSubscriptionState("subscribed")
            if (hasNoDayItems) {
                subscriptionViewModel.setStatus(SubscriptionStatus.RESET_TRANSITION)
            } else {
                subscriptionViewModel.setStatus(SubscriptionStatus.SUBSCRIBED)
            }
        }

        "EXPIRED" -> {
            userViewModel.updateSubscriptionState("freeTrialExpired")
            // This branch reads day items itself, taking the first emission of the flow instead of
            // using hasNoDayItems, so the check happens even when the score system was already
            // initialized.
            val hasDayItems = dayItemRepository.getAllDayItems().first().isNotEmpty()
            subscriptionViewModel.setStatus(
                if (reactivationChecker.shouldShowOverlay("EXPIRED", hasDayItems, subscriptionViewModel.currentStatus())) {
                    SubscriptionStatus.CHURNED_REACTIVATION
                } else {
                    SubscriptionStatus.FREE_TRIAL_EXPIRED
                }
            )
        }

        null -> {
            // Only refer to the local subscription status if authStatus is null. It should only happen once.
            Log.d(
                "Rise [InitializationView]",
                "Only refer to the local subscription status if authStatus is null. It should only happen once."
            )
            // The local status is applied unchanged. setStatus is launched in the caller's scope,
            // so this function may return before the status is set.
            subscriptionViewModel.checkLocalSubscriptionStatus(billingManager) { localStatus ->
                resolvedStatus = localStatus
                scope.launch { subscriptionViewModel.setStatus(resolvedStatus) }
            }
        }

        else -> {
            Log.d(
                "Rise [InitializationView]",
                "[App Level Initialization] No appUser status. Proceeding to fetch local subscription status."
            )
            subscriptionViewModel.checkLocalSubscriptionStatus(billingManager) { localStatus ->
                resolvedStatus = if (hasNoDayItems && localStatus == SubscriptionStatus.SUBSCRIBED) {
                    SubscriptionStatus.RESET_TRANSITION
                } else {
                    localStatus
                }
                scope.launch { subscriptionViewModel.setStatus(resolvedStatus) }
            }
        }
    }
}

// Week summary generator
suspend fun buildWeekSummary(
    context: Context,
    user: User?,
    weeklySchedules: List<Schedule>,
    dayItems: List<DayItem>,
    ) {
    // The week number comes from the user, which may be null, and picks which schedules the
    // summary covers.
    val weekNum = getCurrentWeekNum(user)
    val currentWeekSchedules = getCurrentWeekSchedules(
        weekNum,
        dayItems,
        weeklySchedules,
    )
    val stringBuilder = StringBuilder()

    stringBuilder.append("Week $weekNum Schedules:\n\n")

    if (currentWeekSchedules.isEmpty()) {
        stringBuilder.append("No schedules found for week $weekNum")
    } else {
        // Entries are numbered from 1, and each schedule's days are joined with commas.
        currentWeekSchedules.forEachIndexed { index, schedule ->
            val days = schedule.schedule.joinToString(", ") { it.toString() }
            stringBuilder.append("${index + 1}. ${schedule.title}\n")
            stringBuilder.append("   Category: ${schedule.category}\n")
            stringBuilder.append("   Days: $days\n")
            // The description line is added only when the description is not empty.
            if (schedule.desc.isNotEmpty()) {
                stringBuilder.append("   Description: ${schedule.desc}\n")
            }
            stringBuilder.append("\n")
        }
    }

    // The Toast is shown on the main dispatcher, so callers can build the summary on any
    // dispatcher.
    withContext(Dispatchers.Main) {
        Toast.makeText(context, stringBuilder.toString(), Toast.LENGTH_LONG).show()
    }
}

// Shows the first part, fades in, then reveals the remaining parts one after another
suspend fun playRevealSequence(
    alpha: Animatable<Float, AnimationVector1D>,
    showFirst: MutableState<Boolean>,
    showSecond: MutableState<Boolean>,
    showThird: MutableState<Boolean>,
    showFourth: MutableState<Boolean>
) {
    // The steps run in this order: the first flag, a 400 ms pause, an 800 ms fade that animateTo
    // waits out, then the remaining flags 400 ms apart, about two seconds in all.
    showFirst.value = true
    delay(400L)
    alpha.animateTo(1f, tween(800))
    showSecond.value = true
    delay(400L)
    showThird.value = true
    delay(400L)
    showFourth.value = true
}
