package app.compose3

/**
 * Per-task insight content.
 *
 * @property taskKey task identifier.
 * @property scienceFacts scientific facts for the task.
 * @property tipSets sets of habit tips.
 * @property actions action rows for the task.
 * @property skipFramings framings shown for a skipped task.
 */
data class TaskInsightContent(
    val taskKey: String,
    val scienceFacts: List<InsightPage>,
    val tipSets: List<List<String>>,
    val actions: List<InsightAction>,
    val skipFramings: List<InsightPage>,
)
