/*
 * Orders goal day items for display by how often each has been done according to `progressByKey`.
 * Ties fall back to the fixed rank in `goalItemKeyOrder`, then to the key text.
 */
package app.progress

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.utils.tasks.goalItemKeyOrder

class GoalTaskComparator(
    private val difficulty: String,
    private val progressByKey: Map<String, ProgressData>
) : Comparator<DayItem> {
    override fun compare(a: DayItem, b: DayItem): Int {
        val aCount = progressByKey[a.key]?.count ?: 0
        val bCount = progressByKey[b.key]?.count ?: 0
        if (aCount != bCount) {
            // On "hard", items done less come first: with counts 1 and 3, 1 - 3 = -2, so the first
            // item sorts earlier. Any other difficulty puts items done more first.
            return if (difficulty == "hard") {
                aCount - bCount
            } else {
                bCount - aCount
            }
        }

        // Keys missing from `goalItemKeyOrder` rank last, and the key comparison below breaks any
        // remaining ties.
        val orderA = goalItemKeyOrder[a.key] ?: Int.MAX_VALUE
        val orderB = goalItemKeyOrder[b.key] ?: Int.MAX_VALUE
        if (orderA != orderB) return orderA - orderB

        return a.key.compareTo(b.key)
    }
}
