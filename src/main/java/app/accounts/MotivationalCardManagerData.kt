package app.accounts

import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import kotlinx.serialization.Serializable

/**
 * Serializable state of the motivational card manager.
 */
@Serializable
public data class MotivationalCardManagerData(
    public val collectedCardIds: List<String>,
    public val lastDrawedCard: MotivationalQuoteCardData?,
    public val lastDrawDay: CalendarDay,
    public val lastDrawTime: Long?,
    public val dayDrawedCardCount: Int
)
