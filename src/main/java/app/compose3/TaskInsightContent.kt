package app.compose3

/**
 * Per-task insight content.
 *
 * @property taskKey task identifier.
 * @property facts scientific facts for the task.
 * @property tips sets of habit tips.
 * @property actions action rows for the task.
 * @property missedGuidance framings shown for a skipped task.
 */
data class TaskInsightContent(
    val taskKey: String,
    val facts: List<InsightPage>,
    val tips: List<List<InsightPage>>,
    val actions: List<InsightAction>,
    val missedGuidance: List<InsightPage>,
)
