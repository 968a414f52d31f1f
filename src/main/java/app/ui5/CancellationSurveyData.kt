/*
 * Pairs a nullable primary cancellation reason with required free-text feedback.
 */
package app.ui5

data class CancellationSurveyData(
    val primaryReason: String?,
    val additionalFeedback: String
)
