/*
 * Resolves what a day item shows: its description and title, a difficulty score, a default
 * quantity, a text dump and the quantity counted for its status. Description and title first use
 * the item's own text. They then fall back to the schedule whose id equals the item's scheduleId.
 * The last fallback is an empty string or a generated title. The plural forms index schedules by
 * id once rather than searching the list for every item.
 */
package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import java.util.UUID
import kotlin.math.min

/**
 * A null or empty desc counts as missing. A schedule desc that is present but empty is still
 * returned, because the elvis operator only replaces null.
 */
fun getDayItemDesc(dayItem: DayItem, schedules: List<Schedule>): String {

    // Get day item desc if not schedule
    if (!dayItem.desc.isNullOrEmpty()) return dayItem.desc.orEmpty()

    // With duplicate schedule ids, find returns the first match, while associateBy in the plural
    // forms keeps the last.
    val schedule = schedules.find { it.id == dayItem.scheduleId }

    // Get description from schedule
    return schedule?.desc ?: ""

}

/**
 * Applies getDayItemDesc's rules per item. Items sharing an id overwrite each other, so the map
 * can have fewer entries than the input.
 */
fun getDayItemDescs(dayItems: List<DayItem>, schedules: List<Schedule>): Map<UUID, String> {

    val result: MutableMap<UUID, String> = mutableMapOf()

    // Create lookup map
    val scheduleMap = schedules.associateBy { it.id }

    dayItems.forEach { item ->

        // Check if dayItem has custom desc first
        if (!item.desc.isNullOrEmpty()) {

            result[item.id] = item.desc.orEmpty()

        } else {

            // Get schedule description for this scheduleId
            val schedule = scheduleMap[item.scheduleId]

            result[item.id] = schedule?.desc ?: ""

        }

    }

    return result

}

/**
 * An empty schedule title is returned as is. generateTaskTitle runs only when there is no matching
 * schedule or its title is null.
 */
fun getDayItemTitle(dayItem: DayItem, schedules: List<Schedule>): String {

    // Get day item title if not schedule
    if (!dayItem.title.isNullOrEmpty()) return dayItem.title.orEmpty()

    val schedule = schedules.find { it.id == dayItem.scheduleId }

    // Generate title if no custom title exists
    return schedule?.title ?: generateTaskTitle(dayItem)

}

/**
 * Applies getDayItemTitle's rules per item, keyed by item id, with the same overwrite on duplicate
 * ids.
 */
fun getDayItemTitles(dayItems: List<DayItem>, schedules: List<Schedule>): Map<UUID, String> {

    val result: MutableMap<UUID, String> = mutableMapOf()

    // Create lookup map
    val scheduleMap = schedules.associateBy { it.id }

    dayItems.forEach { item ->

        // Check if dayItem has custom title first
        if (!item.title.isNullOrEmpty()) {

            result[item.id] = item.title.orEmpty()

        } else {

            // Get schedule title for this scheduleId
            val schedule = scheduleMap[item.scheduleId]

            // Generate title if no schedule title
            result[item.id] = schedule?.title ?: generateTaskTitle(item)

        }

    }

    return result

}

/**
 * Scores run from 1 to 5. A set level wins over everything else: level 3 gives 3/2+1 = 2, and
 * level 9 or 10 gives 5 after the cap.
 */
fun getDayItemDifficulty(dayItem: DayItem): Int {

    val dayItemLevel = dayItem.level

    if (dayItemLevel != null) {
        val numValue = dayItemLevel.toInt() / 2 + 1

        return min(5, numValue)

    }

    val dayItemTitle = dayItem.title

    val key = dayItem.key

    // currentQuantity is preferred over quantity. With neither set, the result is 3 before any key
    // or title is checked, even for sleep, screentime or shower.
    val quantity = dayItem.currentQuantity ?: dayItem.quantity ?: return 3

    // Titles must match exactly. Any other sleep title falls through and ends at the default 3.
    if(key == "sleep") {

        if (dayItemTitle == "Wake up at 7:30AM") {
            return 3
        }
        if (dayItemTitle == "Wake up at 7AM") {
            return 4
        }
        if (dayItemTitle == "Wake up at 6AM") {
            return 5
        }

    }

    // Bounds are inclusive and checked in ascending order, so 2.3 gives 2. Values above 4 fall
    // through to 3.
    if (key == "water") {
        if (quantity <= 2) return 1
        if (quantity <= 2.5f) return 2
        if (quantity <= 3) return 3
        if (quantity <= 3.5f) return 4
        if (quantity <= 4) return 5

    }

    // Anything up to 3 gives 2, and 6 gives 4. Values above 10 fall through to 3.
    if(key == "run") {
        if (quantity <= 2f) return 2
        if (quantity <= 3f) return 2
        if (quantity <= 5f) return 3
        if (quantity <= 7f) return 4
        if (quantity <= 9f) return 5
        if (quantity <= 10f) return 5
    }

    // Values above 1.5 fall through to 3.
    if(key == "gym") {
        if (quantity <= 0.5f) return 3
        if (quantity <= 1f) return 4
        if (quantity <= 1.5f) return 5
    }

    // Each pair of tens shares a score, so 45 gives 3. Values above 100 fall through to 3.
    if(key == "pushup") {
        if (quantity <= 10f) return 1
        if (quantity <= 20f) return 1
        if (quantity <= 30f) return 2
        if (quantity <= 40f) return 2
        if (quantity <= 50f) return 3
        if (quantity <= 60f) return 3
        if (quantity <= 70f) return 4
        if (quantity <= 80f) return 4
        if (quantity <= 90f) return 5
        if (quantity <= 100f) return 5
    }

    // A value of 12 gives 4, and values above 20 fall through to 3.
    if(key == "meditate") {
        if (quantity <= 5f) return 2
        if (quantity <= 10f) return 3
        if (quantity <= 15f) return 4
        if (quantity <= 20f) return 5
    }

    // A value of 22 gives 4, and values above 30 fall through to 3.
    if(key == "read") {
        if (quantity <= 10f) return 2
        if (quantity <= 15f) return 2
        if (quantity <= 20f) return 3
        if (quantity <= 25f) return 4
        if (quantity <= 30f) return 5
    }

    if(key == "screentime") {
        if (dayItemTitle == "No more than 1 hour social media") {
            return 2
        }
        if (dayItemTitle == "No more than 45 minutes social media") {
            return 3
        }
        if (dayItemTitle == "No more than 30 minutes social media") {
            return 4
        }
        if (dayItemTitle == "No more than 15 minutes social media") {
            return 4
        }
        if (dayItemTitle == "No social media") {
            return 5
        }
    }

    if(key == "shower") {
        return 5
    }

    return 3

}

/**
 * A key with no progressions, or an empty list, always gives 1.0, even when a quantity is passed.
 * Omitting quantity uses the default 0f, which selects the first level.
 */
fun getDayItemQuantity(key: String, quantity: Float? = 0f): Double {

    val progressions = taskProgressions[key]

    if (!progressions.isNullOrEmpty()) {

        // Use the given quantity unless missing or zero, else the first level's quantity
        if (quantity != null && quantity != 0f) {
            return quantity.toDouble()
        }

        return progressions[0].currentQuantity

    }

    return 1.0

}

/**
 * The padded labels keep values in one column, and null fields print as "nil".
 */
fun prettyPrintDayItem(dayItem: DayItem): String {

    return StringBuilder("----- DayItem Details -----\n")
        .append("ID:               ${dayItem.id}\n")
        .append("Day:              ${dayItem.day}\n")
        .append("Key:              ${dayItem.key}\n")
        .append("Schedule ID:      ${dayItem.scheduleId}\n")
        .append("Category:         ${dayItem.category}\n")
        .append("Status:           ${dayItem.status}\n")
        .append("Completion Date:  ${dayItem.completionDate?.toString() ?: "nil"}\n")
        .append("Quantity:         ${dayItem.quantity?.toString() ?: "nil"}\n")
        .append("Title:            ${dayItem.title ?: "nil"}\n")
        .append("Description:      ${dayItem.desc ?: "nil"}\n")
        .append("Current Quantity: ${dayItem.currentQuantity?.toString() ?: "nil"}\n")
        .append("---------------------------")
        .toString()

}

fun getDayItemCurrentQuantity(dayItem: DayItem?): Float {

    if (dayItem == null) return 0f

    return when (dayItem.status) {
        "completed" -> dayItem.quantity ?: dayItem.currentQuantity ?: 0f
        "partial" -> dayItem.currentQuantity ?: dayItem.quantity ?: 0f
        "todo" -> 0f
        else -> 0f
    }

}
