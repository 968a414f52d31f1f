/*
 * Implements one suspend block whose kind picks the work when it is invoked: a plain delay, or one
 * of three analytics reports built from firstValue and secondValue. The two integers mean
 * something different for each kind: delay milliseconds; day and consecutive dismisses; total XP
 * and seconds to complete; or quest day and program day. Callers must therefore pass them in the
 * order each branch reads them. Instances are handed to coroutine launchers as the block and hold
 * no state beyond the three constructor values.
 */
package app.analytics4

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Coroutine bodies selected by [kind]: 0 waits [secondValue] milliseconds, 1 reports a dismissed
 * trial guidance banner, 2 the completion of all day-0 tasks and any other value a completed
 * activation quest day.
 */
class AnalyticsEventCoroutine(
    val firstValue: Int,
    val secondValue: Int,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delay-only form: kind is 0 and firstValue is 0, so invoke only waits delayMillis.
     */
    constructor(delayMillis: Int) : this(0, delayMillis, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> delay(secondValue.toLong())
            1 -> {
                // The dismissal goes to both sinks with the same day and count, but only this
                // first call also carries platform.
                AnalyticsEvents.sendEvent(
                    eventType = "trial_guidance_banner_dismissed",
                    eventParams = EventParams(
                        additional_params = listOf(
                            AdditionalParam(key = "platform", value = "android"),
                            AdditionalParam(key = "day", value = firstValue.toString()),
                            AdditionalParam(key = "consecutive_dismisses", value = secondValue.toString()),
                        ),
                    ),
                )
                StatsigManager.logEvent(
                    eventName = "trial_guidance_banner_dismissed",
                    value = null,
                    metadata = mapOf(
                        "day" to firstValue.toString(),
                        "consecutive_dismisses" to secondValue.toString(),
                    ),
                )
            }
            2 -> {
                // Unlike the other branches, the values go in as raw Ints in a map rather than as
                // strings.
                AnalyticsEvents.logEvent(
                    "day0_all_tasks_completed",
                    mutableMapOf<String, Any>(
                        "platform" to "android",
                        "total_xp" to firstValue,
                        "time_to_complete_seconds" to secondValue,
                    ),
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends here, including negative values.
                AnalyticsEvents.sendEvent(
                    eventType = "activation_quest_day_completed",
                    eventParams = EventParams(
                        additional_params = listOf(
                            AdditionalParam(key = "quest_day", value = firstValue.toString()),
                            AdditionalParam(key = "program_day", value = secondValue.toString()),
                        ),
                    ),
                )
            }
        }
    }
}
