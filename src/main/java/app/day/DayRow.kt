package app.day

import build.designand.cyvaro.data.model.dayItem.DayItem

/**
 * A single row in the Day list. The same DayItem.key may appear in more
 * than one bucket; [id] keeps the rows distinguishable.
 */
data class Row(
    val id: String,
    val dayItem: DayItem,
    val isWarmup: Boolean,
    val warmupQuantity: Float?
)
