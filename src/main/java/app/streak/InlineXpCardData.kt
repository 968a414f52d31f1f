/*
 * Holds one XP award with an optional boost multiplier and attribute change.
 */
package app.streak

data class InlineXpCardData(
    val xpEarned: Int,
    val boostMultiplier: Double = 1.0,
    val attributeName: String? = null,
    val attributeChange: Int? = null,
)
