package app.cards

import app.progress.CardType

/**
 * Data class representing a card's content.
 */
data class CardData(
    val type: CardType,
    val statement: String,
    val backgroundImage: Int,
)
