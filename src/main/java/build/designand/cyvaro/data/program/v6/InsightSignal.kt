/*
 * Serializable matching rule for one key; each condition is optional and is null when absent.
 */
package build.designand.cyvaro.data.program.v6

import kotlinx.serialization.Serializable

@Serializable
data class InsightSignal(
    val key: String, val equals: String? = null, val equalsAny: List<String>? = null,
    val contains: String? = null, val containsAny: List<String>? = null,
    val lessThanOrEqual: Int? = null, val tagEquals: String? = null,
)
