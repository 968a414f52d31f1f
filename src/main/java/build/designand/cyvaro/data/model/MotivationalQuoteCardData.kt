/*
 * Serializable data for one quote card; every field is a required string.
 */
package build.designand.cyvaro.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MotivationalQuoteCardData(
    val id: String,
    val rarity: String,
    val type: String,
    val content: String,
    val source: String,
    val author: String
)
