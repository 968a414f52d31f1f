package app.day

import build.designand.cyvaro.data.model.dayItem.DayItem

object DayBucketing {

    val habitKeys = setOf("deep-breathe", "meditate", "vitamins", "pushup", "situp")

    val defaultQuantities = mapOf(
        "pray" to 1f,
        "water" to 1f
    )

    val journalKeys = setOf("journal")
    val sleepKeys = setOf("sleep")

    fun sortIntoBuckets(
        dayStart: ArrayList<Row>,
        theDay: ArrayList<Row>,
        endOfDay: ArrayList<Row>,
        bucket: LayoutKey,
        element: DayItem,
        indexSuffix: String
    ) {
        // The id joins the bucket prefix, the key and indexSuffix. The same key in two buckets, or
        // twice in one bucket with different suffixes, therefore gets distinct ids.
        val row = Row(
            id = "${bucket.prefix}-${element.key}$indexSuffix",
            dayItem = element,
            isWarmup = false,
            warmupQuantity = null
        )
        when (bucket) {
            LayoutKey.DAY_START -> dayStart.add(row)
            LayoutKey.THE_DAY -> theDay.add(row)
            LayoutKey.END_OF_DAY -> endOfDay.add(row)
        }
    }

    // Moves the rows whose key appears in [order] to the front, in that order;
    // the remaining rows follow in their original order.
    fun reorderByKeys(list: ArrayList<Row>, order: List<String?>): List<Row> {
        // An empty order returns the caller's own list rather than a copy.
        if (order.isEmpty()) return list
        val remaining = list.toMutableList()
        val ordered = ArrayList<Row>()
        for (key in order) {
            // Each key takes only the first remaining match. A repeated key takes the next row
            // with that key, and a key with no match adds nothing.
            val idx = remaining.indexOfFirst { it.dayItem.key == key }
            if (idx >= 0) ordered.add(remaining.removeAt(idx))
        }
        ordered.addAll(remaining)
        return ordered
    }

}
