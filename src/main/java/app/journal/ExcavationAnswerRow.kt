/*
 * Serializable answer row; decoding requires platform to be present despite its "android" default.
 */
package app.journal

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class ExcavationAnswerRow(
    val user_id: String,
    val question_index: Int,
    val answer: String,
    @Required val platform: String = "android"
)
