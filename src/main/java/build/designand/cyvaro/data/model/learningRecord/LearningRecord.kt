package build.designand.cyvaro.data.model.learningRecord

import kotlinx.serialization.Serializable
import tu.v_2
import zu.h_2

/**
 * Defaults let any field be missing when decoding; type falls back to book.
 */
@Serializable
data class LearningRecord constructor(
    var id: String = "",
    var type: String = "book",
    @Serializable(with = h_2::class) var completeDate: v_2? = null,
    var progress: Double = 0.0,
    var version: Long = 0,
    var deletedAt: Long? = null
)
