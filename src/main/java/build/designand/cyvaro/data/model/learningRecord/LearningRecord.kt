package build.designand.cyvaro.data.model.learningRecord

import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer

/**
 * Defaults let any field be missing when decoding; type falls back to book.
 */
@Serializable
data class LearningRecord constructor(
    var id: String = "",
    var type: String = "book",
    @Serializable(with = LocalDateTimeIso8601Serializer::class) var completeDate: LocalDateTime? = null,
    var progress: Double = 0.0,
    var version: Long = 0,
    var deletedAt: Long? = null
)
