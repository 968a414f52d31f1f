package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

/**
 * Cross-Reference Insight Trigger mit zwei Signalen.
 */
@Serializable
data class CrossReferenceInsightTrigger(
    val id: String,
    val type: String,
    val signalA: InsightSignal,
    val signalB: InsightSignal,
    val insightKey: String,
    val priority: Int
)
