/*
 * A suspend block that reports one answered question and the overall progress, each to
 * IdentityExcavationAnalytics and to StatsigManager, and then stores the answer. The calls run one
 * after another in this order. The constructor fields are a snapshot taken by the caller, so later
 * edits are not seen.
 */
package app.analytics4

import build.designand.cyvaro.analytics.AdditionalParam
import build.designand.cyvaro.analytics.EventParams
import analytics.IdentityExcavationAnalytics
import app.billing.AuthenticationManager
import app.analytics5.StatsigManager
import app.survey.SurveyStore
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the answer and progress events for one identity excavation question and stores a
 * non-empty answer.
 */
class IdentityAnswerCoroutine(
    private val userId: String?,
    private val questionIndex: Int,
    private val hasAnswer: Boolean,
    private val completedCount: Int,
    private val totalCount: Int,
    private val answerText: String,
    private val authenticationManager: AuthenticationManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event count is one-based: questionIndex 2 is sent as count 3.
        IdentityExcavationAnalytics.sendEvent(
            "identity_excavation_answer",
            EventParams(
                feature_id = "identity_excavation",
                count = questionIndex + 1,
                additional_params = listOf(
                    AdditionalParam(key = "platform", value = "android"),
                    AdditionalParam(key = "question_index", value = questionIndex.toString()),
                    AdditionalParam(key = "has_answer", value = hasAnswer.toString()),
                ),
            ),
            userId,
            "Error sending identity excavation answer event",
        )
        StatsigManager.logEvent(
            eventName = "identity_excavation_answer",
            value = null,
            metadata = buildMap {
                put("platform", "android")
                put("question_index", questionIndex.toString())
                put("has_answer", hasAnswer.toString())
                // user_id is added only when a user is known; the analytics calls receive userId
                // as an argument instead.
                userId?.let { put("user_id", it) }
            },
        )
        // Fraction of questions answered: 3 of 8 gives 0.375, formatted below as "0.38". A
        // totalCount of 0 yields 0.0 instead of dividing 0.0 by 0.0 into NaN.
        val completionRate = if (totalCount > 0) {
            completedCount.toDouble() / totalCount.toDouble()
        } else {
            0.0
        }
        IdentityExcavationAnalytics.sendEvent(
            "identity_excavation_progress",
            EventParams(
                feature_id = "identity_excavation",
                count = completedCount,
                additional_params = listOf(
                    AdditionalParam(key = "platform", value = "android"),
                    AdditionalParam(key = "completed_count", value = completedCount.toString()),
                    AdditionalParam(key = "total_count", value = totalCount.toString()),
                    AdditionalParam(key = "completion_rate", value = String.format("%.2f", completionRate)),
                ),
            ),
            userId,
            "Error sending identity excavation progress event",
        )
        StatsigManager.logEvent(
            eventName = "identity_excavation_progress",
            value = null,
            metadata = buildMap {
                put("platform", "android")
                put("completed_count", completedCount.toString())
                put("total_count", totalCount.toString())
                // String.format uses the default locale, so the decimal separator follows the
                // device setting.
                put("completion_rate", String.format("%.2f", completionRate))
                userId?.let { put("user_id", it) }
            },
        )
        // An empty trimmed answer still produces both events with has_answer false, but it is not
        // stored.
        if (answerText.isNotEmpty()) {
            SurveyStore(authenticationManager).upsertExcavationAnswer(questionIndex, answerText)
        }
    }
}
