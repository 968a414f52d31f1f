/*
 * Sends one analytics report built from three values fixed at construction: a nullable primary id,
 * a secondary id and an integer. The variant decides which sinks receive it. Variants 0 and 2 send
 * the same event name both to an events helper and to StatsigManager. Variant 1 goes through
 * ComposeHelpers only, and any other variant sends two Statsig events.
 */
package app.identity

import analytics.IdentityStoryEvents
import app.analytics5.AnalyticsEvents
import app.analytics5.StatsigManager
import app.invite.ComposeHelpers
import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams

// Coroutine body that sends one analytics event; [variant] selects which event.
internal class AnalyticsEventLambda(
    private val variant: Int,
    private val primaryId: String?,
    private val secondaryId: String,
    private val value: Int,
) {
    suspend operator fun invoke() {
        // Only 0, 1 and 2 are matched exactly; every other value, negatives included, takes the
        // habit-lesson branch.
        when (variant) {
            0 -> {
                // value serves as the event's number and, as text, as stories_viewed: value 5
                // sends 5 and "5".
                IdentityStoryEvents.sendEvent(
                    "identity_story_session_complete",
                    EventParams(
                        "identity_story",
                        value,
                        additional_params = listOf(
                            AdditionalParam("platform", "android"),
                            AdditionalParam("session_id", secondaryId),
                            AdditionalParam("stories_viewed", value.toString())
                        )
                    ),
                    primaryId,
                    errorMessage = "Error sending identity story session complete event"
                )
                // Mutable so user_id can be added below; Statsig gets the same three entries as
                // the params above.
                val metadata = mutableMapOf(
                    "platform" to "android",
                    "session_id" to secondaryId,
                    "stories_viewed" to value.toString()
                )
                // A null primaryId leaves the user_id key out rather than storing null.
                if (primaryId != null) {
                    metadata["user_id"] = primaryId
                }
                StatsigManager.logEvent(
                    "identity_story_session_complete",
                    value = null,
                    metadata = metadata
                )
            }

            // Here value means days inactive and secondaryId a reason key.
            1 -> {
                ComposeHelpers.trackEvent(
                    "winback_continue_chosen",
                    ComposeHelpers.buildAnalyticsParams(
                        daysInactive = value,
                        reasonKey = secondaryId
                    ),
                    primaryId
                )
            }

            2 -> {
                // primaryId becomes task_key and value the day; null is passed where branch 0
                // passes primaryId.
                AnalyticsEvents.sendEvent(
                    "trial_guidance_task_completed_other",
                    EventParams(
                        additional_params = listOf(
                            AdditionalParam("platform", "android"),
                            AdditionalParam("task_key", primaryId),
                            AdditionalParam("highlighted_key", secondaryId),
                            AdditionalParam("day", value.toString())
                        )
                    ),
                    null
                )
                // Same keys as above except platform.
                StatsigManager.logEvent(
                    "trial_guidance_task_completed_other",
                    value = null,
                    metadata = mapOf(
                        "task_key" to primaryId,
                        "highlighted_key" to secondaryId,
                        "day" to value.toString()
                    )
                )
            }

            else -> {
                // primaryId is the lesson id, secondaryId the course id and value the read time in
                // seconds.
                StatsigManager.logEvent(
                    "habit_lesson_completed",
                    value = null,
                    metadata = mapOf(
                        "lesson_id" to primaryId,
                        "course_id" to secondaryId,
                        "read_time_seconds" to value.toString()
                    )
                )
                // The XP amount is a fixed 25 on every call, whatever the read time.
                StatsigManager.logEvent(
                    "habit_academy_xp_awarded",
                    value = null,
                    metadata = mapOf(
                        "lesson_id" to primaryId,
                        "xp_amount" to "25"
                    )
                )
            }
        }
    }
}
