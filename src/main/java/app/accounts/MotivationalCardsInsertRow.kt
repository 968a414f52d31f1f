/*
 * Insert form of the collected cards record, with no id and both timestamps defaulting to null.
 */
package app.accounts

import kotlinx.serialization.Serializable

@Serializable
public data class MotivationalCardsInsertRow(
    public val user_id: String,
    public val collected_card_ids: List<String>,
    public val created_at: String? = null,
    public val updated_at: String? = null
)
