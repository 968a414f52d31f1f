/*
 * Holds one book entry decoded from JSON together with its key points; no field has a default, so
 * each one must appear in the input.
 */
package build.designand.cyvaro.data.learning

import kotlinx.serialization.Serializable

@Serializable
data class LearningBook(
    val id: String,
    val type: String,
    val title: String,
    val author: String,
    val authorBio: String,
    val year: String,
    val rating: Double,
    val reviewer: Int,
    val readTime: Double,
    val category: String,
    val readReason: String,
    val learningOutcomes: List<String>,
    val keyPoints: List<LearningBookKeyPoint>
)
