package app.onboarding3

/**
 * Data class to hold case study task information
 */
data class CaseStudyTask(
    val key: String,
    val title: String
)
