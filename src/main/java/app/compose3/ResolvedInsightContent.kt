package app.compose3

/**
 * Insight content resolved for display: a scientific fact, the habit tips, the action rows and an
 * optional skip framing.
 */
data class ResolvedInsightContent(
    val scienceFact: InsightPage,
    val tips: List<String>,
    val actions: List<InsightAction>,
    val skipFraming: InsightPage?,
)
