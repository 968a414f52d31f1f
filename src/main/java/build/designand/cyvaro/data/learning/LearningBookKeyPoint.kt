/*
 * Holds one titled piece of a book's content; an absent id gets a fresh random UUID.
 */
package build.designand.cyvaro.data.learning

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class LearningBookKeyPoint(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val content: String
)
