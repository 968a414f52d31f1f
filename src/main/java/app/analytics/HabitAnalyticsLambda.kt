/*
 * Packs many small effect bodies into one SuspendLambda subclass that caseIndex selects. Each body
 * runs straight through and returns without ever suspending. A call to invoke builds a fresh
 * instance through create with the same caseIndex, then runs invokeSuspend at once. Most branches
 * log a Statsig event tagged with a trigger location or a variant. Others log experiment exposure,
 * reset the global habit task manager, track a tool opening, or return the Choreographer. The
 * suppressions allow subclassing the stdlib-internal SuspendLambda and the unchecked continuation
 * casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.analytics

import android.util.Log
import android.view.Choreographer
import analytics.ToolAnalytics
import app.ui.shared.globalHabitTaskManager
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import com.statsig.androidsdk.Statsig
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * arity is handed to SuspendLambda, and create always passes 2 to match the two parameters of
 * Function2.
 */
class HabitAnalyticsLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(arity, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * value is discarded, so no branch can read the argument given to invoke.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HabitAnalyticsLambda(2, completion as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // A new instance per call keeps repeated or overlapping launches from sharing continuation
        // state.
        val lambda = create(p1, p2) as HabitAnalyticsLambda
        // No branch reads the Unit result passed here.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    // Each case index is the body of a different launched effect
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The else branch catches 17 and above as well as negatives. For example, caseIndex 17
        // logs the task_insight tap through Statsig, while 16 sends the same event name through
        // AnalyticsEvents.
        when (caseIndex) {
            0 -> {
                // getExperiment, which records exposure for the identified user, is called only
                // when both checks pass; otherwise the skip is logged with both flags.
                if (StatsigManager.isInitialized && StatsigManager.isUserIdentified()) {
                    Statsig.getExperiment("smart_program_generation_android")
                    Log.d("StatsigManager", "logSmartProgramGenerationExposure: exposure logged for 'smart_program_generation_android'")
                } else {
                    Log.d(
                        "StatsigManager",
                        "logSmartProgramGenerationExposure: skipped (init=" + StatsigManager.isInitialized +
                            ", identified=" + StatsigManager.isUserIdentified() + ")"
                    )
                }
                return Unit
            }
            1 -> {
                // Choreographer.getInstance is per thread and needs a thread with a Looper, so
                // this branch must run on such a thread, typically the main thread.
                return Choreographer.getInstance()
            }
            2 -> {
                StatsigManager.logEvent("habit_academy_trigger_tapped", null, mapOf("trigger_location" to "my_changes"))
                return Unit
            }
            3 -> {
                Log.d("HardmodeEntrySuggestionDialog", "Dialog LaunchedEffect - dialog is being composed and displayed")
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                StatsigManager.logEvent("habit_academy_trigger_tapped", null, mapOf("trigger_location" to "week_recap"))
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> {
                StatsigManager.logEvent("habit_academy_trigger_shown", null, mapOf("trigger_location" to "tool_page"))
                return Unit
            }
            8 -> {
                StatsigManager.logEvent("habit_academy_trigger_tapped", null, mapOf("trigger_location" to "tool_page"))
                return Unit
            }
            9 -> {
                StatsigManager.logEvent("habit_academy_trigger_tapped", null, mapOf("trigger_location" to "home_nudge"))
                return Unit
            }
            10 -> {
                StatsigManager.logEvent("habit_academy_trigger_dismissed", null, mapOf("trigger_location" to "home_nudge"))
                return Unit
            }
            11 -> {
                StatsigManager.logEvent("habit_academy_trigger_shown", null, mapOf("trigger_location" to "home_nudge"))
                return Unit
            }
            12 -> {
                StatsigManager.logEvent(
                    "notification_page_variant_shown",
                    null,
                    mapOf("variant" to "treatment", "platform" to "android")
                )
                return Unit
            }
            13 -> {
                StatsigManager.logEvent(
                    "notification_page_variant_shown",
                    null,
                    mapOf("variant" to "control", "platform" to "android")
                )
                return Unit
            }
            14 -> {
                val habitTaskManager = globalHabitTaskManager
                // When no manager is set the reset is skipped, but the log below still reports a
                // reset.
                if (habitTaskManager != null) {
                    habitTaskManager.resetToBaseDefaults()
                }
                // Returns the Int from Log.d rather than Unit.
                return Log.d("DevPanel", "HabitTaskManager reset to base defaults")
            }
            15 -> {
                ToolAnalytics.trackToolOpened(null, "deep-breathe")
                return Unit
            }
            16 -> {
                // Carries the location as an AdditionalParam inside EventParams instead of as a
                // map entry.
                AnalyticsEvents.sendEvent(
                    "habit_academy_trigger_tapped",
                    EventParams(additional_params = listOf(AdditionalParam("trigger_location", "task_insight")))
                )
                return Unit
            }

            else -> {
                // Same event and location as case 16, but logged through Statsig.
                StatsigManager.logEvent("habit_academy_trigger_tapped", null, mapOf("trigger_location" to "task_insight"))
                return Unit

            }
        }
    }
}
