package app.schedule

import android.util.Rational
import hf.HabitTaskManager
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.utils.tasks.goalItemKeyOrder
import java.time.LocalDate
import androidx.compose.runtime.State

/**
 * The meaning of arg depends on kind, and each branch casts both arg and the compared elements to
 * the types it expects. A mismatch throws ClassCastException when the comparison runs, not when
 * the object is built.
 */
class SortComparator(
    val kind: Int,
    val arg: Any?,
) : Comparator<Any?> {

    /**
     * Wraps a plain comparator as kind 7, which falls back to node order on ties.
     */
    constructor(comparator: Comparator<*>) : this(7, comparator)

    /**
     * Any kind not listed below goes to the last branch.
     */
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // Items with a scheduled time before items without one
        0 -> {
            val range = a as DayItem
            val comparator = arg as OnboardingSlotState
            val aScheduled = comparator.getScheduledTime(range.key) != null
            val bScheduled = comparator.getScheduledTime((b as DayItem).key) != null
            // This is only a two-way split, so elements in the same group compare equal. A stable
            // sort keeps their incoming order.
            compareValues(
                if (aScheduled) 0 else 1,
                if (bScheduled) 0 else 1,
            )
        }

        // By status rank, unranked statuses count as 3
        1 -> {
            val range = a as DayItem
            val map = arg as Map<String, Int>
            // A status missing from the map ranks 3. It ties with any status that is mapped to 3.
            compareValues(
                map[range.status] ?: 3,
                map[((b as DayItem).status)] ?: 3,
            )
        }

        // By the wrapped comparator, then by goal item key order
        2 -> {
            val comparator = arg as SortComparator
            val timeResult = comparator.compare(a, b)
            if (timeResult != 0) timeResult
            else {
                val range = a as DayItem
                // Keys missing from goalItemKeyOrder get Int.MAX_VALUE and sort last.
                // compareValues is used instead of subtraction, which could overflow.
                val goalState = goalItemKeyOrder[range.key] ?: Int.MAX_VALUE
                val other = b as DayItem
                val goalOrder = goalItemKeyOrder[other.key] ?: Int.MAX_VALUE
                compareValues(goalState, goalOrder)
            }
        }

        // By the wrapped comparator, then by item id
        3 -> {
            val comparator = arg as SortComparator
            val result = comparator.compare(a, b)
            if (result != 0) result
            else {
                val range = a as DayItem
                val idx = range.id
                val other = b as DayItem
                val key = other.id
                // Ids are compared as text, so "10" sorts before "9".
                compareValues(idx.toString(), key.toString())
            }
        }

        // By the first contributing pillar of each habit
        4 -> {
            val comparator = arg as HabitTaskManager?
            val range = a as Schedule
            // A null manager, an unknown habit or an empty pillar list all become "other". That
            // ranks 100, after the five named pillars.
            val aPillarName = comparator?.getHabitTask(range.key)?.contributingPillars?.firstOrNull() ?: "other"
            val aPillar = when (aPillarName) {
                "strength" -> 1; "confidence" -> 2; "focus" -> 3
                "wisdom" -> 4; "discipline" -> 5; else -> 100
            }
            val other = b as Schedule
            val bPillarName = comparator?.getHabitTask(other.key)?.contributingPillars?.firstOrNull() ?: "other"
            val bPillar = when (bPillarName) {
                "strength" -> 1; "confidence" -> 2; "focus" -> 3
                "wisdom" -> 4; "discipline" -> 5; else -> 100
            }
            compareValues(aPillar, bPillar)
        }

        // By the wrapped comparator, then by habit key
        5 -> {
            val comparator = arg as SortComparator
            val timeResult = comparator.compare(a, b)
            if (timeResult != 0) timeResult
            else {
                val range = a as Schedule
                val key = range.key
                val other = b as Schedule
                val key2 = other.key
                compareValues(key, key2)
            }
        }

        // By the date of each entry's week number, counted in weeks from the given date
        6 -> {
            val byDate = arg as LocalDate
            val range = a as Map.Entry<*, *>
            // A null week count is treated as week 1, which is byDate itself. For example, week 3
            // gives byDate plus 14 days.
            val weeks = (range.value as Iterable<Int>).maxOrNull()
            val streakDate = byDate.plusDays((((weeks ?: 1) - 1) * 7).toLong())
            val other = b as Map.Entry<*, *>
            val otherWeeks = (other.value as Iterable<Int>).maxOrNull()
            compareValues(
                streakDate, byDate.plusDays((((otherWeeks ?: 1) - 1) * 7).toLong()),
            )
        }

        // By the wrapped comparator, then by the order of the elements' nodes
        7 -> {
            val comparator = arg as Comparator<Any?>
            val result = comparator.compare(a, b)
            if (result != 0) result
            else {
                val node = (a as p4.m_2).c
                val node2 = (b as p4.m_2).c
                h4.i0_2.W0.compare(node, node2)
            }
        }

        // By the wrapped comparator, then by the elements' numeric id
        8 -> {
            val comparator = arg as SortComparator
            val earlyResult = comparator.compare(a, b)
            if (earlyResult != 0) earlyResult
            else {
                compareValues((a as p4.m_2).g, (b as p4.m_2).g)
            }
        }

        // Ratios closest to the target ratio first
        9 -> {
            val emitted = a as Rational
            val other = b as Rational
            val comparisonRatio = arg as Rational
            val emitted1 = emitted.floatValue()
            val comparison1 = comparisonRatio.floatValue()
            // Alignment is the smaller value divided by the larger, so it falls in (0, 1] for
            // positive ratios and equals 1 on an exact match. With a target of 1, both 2/1 and 1/2
            // score 0.5. With a target of 16/9 (about 1.778), 4/3 (about 1.333) scores 0.75.
            val emittedAlignment = if (emitted1 > comparison1) {
                comparison1 / emitted1
            } else {
                emitted1 / comparison1
            }
            val other1 = other.floatValue()
            val comparison2 = comparisonRatio.floatValue()
            val otherAlignment = if (other1 > comparison2) {
                comparison2 / other1
            } else {
                other1 / comparison2
            }
            // The arguments are reversed so that higher alignment sorts first.
            otherAlignment.compareTo(emittedAlignment)
        }

        // By the position stored for each item key, unknown keys last
        10 -> {
            val range = a as DayItem
            val map = arg as LinkedHashMap<String, Int>
            // Keys not in the map get Int.MAX_VALUE and sort after every stored position.
            val idx = map[range.key] ?: Int.MAX_VALUE
            val mapIndex = map[((b as DayItem).key)] ?: Int.MAX_VALUE
            compareValues(idx, mapIndex)
        }

        // The focused item first, then by goal item key order
        11 -> {
            val range = a as DayItem
            val comparator = arg as State<Any?>
            val focused = comparator.value as String?
            val aPriority = if (range.key == focused) -200 // Current focused item always on top
            else goalItemKeyOrder[range.key] ?: 999
            val other = b as DayItem
            val bPriority = if (other.key == focused) -200 else goalItemKeyOrder[(b as DayItem).key] ?: 999

            compareValues(aPriority, bPriority)
        }

        // By the string form of the selected key
        12 -> {
            val keySelector = arg as (Any) -> Any
            val comparator = a as Any
            val key = keySelector(comparator).toString()
            val comparator2 = keySelector(b as Any).toString()
            // The selected keys are compared as strings, so numbers sort lexicographically.
            compareValues(key, comparator2)
        }

        // By the wrapped comparator, then by each element's own value
        else -> {
            val comparison = (arg as we.e0_2).compare(a, b)
            if (comparison != 0) comparison else {
                compareValues((a as we.c_2).b, (b as we.c_2).b)
            }
        }
    }
}
