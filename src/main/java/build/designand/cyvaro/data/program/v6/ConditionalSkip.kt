/*
 * Holds a serializable skip rule: an answer key, optional single or multiple match values, and a
 * target page id.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class ConditionalSkip(
    val ifAnswerKey: String,
    val equals: String? = null,
    val equalsAny: List<String>? = null,
    val skipToPageId: String
)
