/*
 * Models a lesson as typed content blocks that kotlinx.serialization reads from JSON, where each
 * object's "type" field picks the block subclass by its serial name.
 */
package build.designand.cyvaro.data.habitAcademy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * A "type" value matching no serial name below fails decoding.
 */
@Serializable
@JsonClassDiscriminator("type")
sealed class LessonBlock {

    @Serializable
    @SerialName("heading")
    data class Heading(val text: String) : LessonBlock()

    @Serializable
    @SerialName("paragraph")
    data class Paragraph(val text: String) : LessonBlock()

    @Serializable
    @SerialName("bulletList")
    data class BulletList(val items: List<String>) : LessonBlock()

    @Serializable
    @SerialName("highlight")
    data class Highlight(val text: String) : LessonBlock()

    /**
     * Both fields lack defaults, so JSON missing an author fails to decode.
     */
    @Serializable
    @SerialName("quote")
    data class Quote(val text: String, val author: String) : LessonBlock()

    @Serializable
    @SerialName("example")
    data class Example(val title: String, val body: String) : LessonBlock()
}
