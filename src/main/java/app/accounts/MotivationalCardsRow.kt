/*
 * Read form of the collected cards record, where the id and both timestamps are nullable and
 * default to null.
 */
package app.accounts

import kotlinx.serialization.Serializable

@Serializable
public data class MotivationalCardsRow(
    public val id: Int? = null,
    public val user_id: String,
    public val collected_card_ids: List<String>,
    public val created_at: String? = null,
    public val updated_at: String? = null
)
