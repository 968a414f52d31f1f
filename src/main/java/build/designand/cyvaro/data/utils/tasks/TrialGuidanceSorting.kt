/*
 * Orders task keys for a trial day. On day 1, or on a later day with no order from yesterday, keys
 * accepted by isTier1 come first, sorted by ascending tier1Priority, and the rest follow in input
 * order. On later days the keys follow yesterday's order, new tier-1 keys are placed after its
 * last tier-1 key, and the remaining keys are appended. If pinnedKey is present, it is moved to
 * the front last.
 */
package build.designand.cyvaro.data.utils.tasks

private fun sortD1(taskKeys: List<String>): List<String> {
    val tier1 =
        taskKeys.filter(::isTier1)
            .sortedWith { a, b -> tier1Priority(a).compareTo(tier1Priority(b)) }
    val rest = taskKeys.filterNot(::isTier1)
    return tier1 + rest
}

private fun sortD2Plus(
    taskKeys: List<String>,
    yesterdayOrder: List<String>,
): List<String> {
    val sortedKeySet = taskKeys.toSet()
    val ordered = mutableListOf<String>()
    val appended = mutableSetOf<String>()
    // Keeps yesterday's relative order but drops any key that is not in today's taskKeys.
    for (k in yesterdayOrder) {
        if (k in sortedKeySet) {
            ordered.add(k)
            appended.add(k)
        }
    }

    // Example: ordered [t1, x, t2] gives index 2. With no tier-1 key, new tier-1 keys start at the
    // front.
    var lastTier1Idx = -1
    ordered.forEachIndexed { index, k ->
        if (isTier1(k)) lastTier1Idx = index
    }

    val newTier1 =
        taskKeys
            .filter { isTier1(it) && it !in appended }
            .sortedWith { a, b -> tier1Priority(a).compareTo(tier1Priority(b)) }

    // New tier-1 keys go right after the last tier-1 key carried over from yesterday.
    var insertAt = if (lastTier1Idx >= 0) lastTier1Idx + 1 else 0
    for (k in newTier1) {
        ordered.add(insertAt, k)
        appended.add(k)
        insertAt++
    }

    ordered.addAll(taskKeys.filter { !isTier1(it) && it !in appended })
    return ordered
}

fun trialGuidanceSortOrder(
    taskKeys: List<String>,
    day: Int,
    yesterdayCompletionOrder: List<String>?,
    pinnedKey: String? = null,
): List<String> {
    if (taskKeys.isEmpty()) return emptyList()
    var ordered =
        when {
            day >= 2 && yesterdayCompletionOrder.isNullOrEmpty() ->
                sortD1(taskKeys).toMutableList()
            day >= 2 && !yesterdayCompletionOrder.isNullOrEmpty() ->
                sortD2Plus(taskKeys, yesterdayCompletionOrder).toMutableList()
            else -> sortD1(taskKeys).toMutableList()
        }

    if (pinnedKey != null) {
        val idx = ordered.indexOf(pinnedKey)
        // Index 0 needs no move, and -1 means the key is absent, so nothing changes.
        if (idx > 0) {
            ordered.removeAt(idx)
            ordered.add(0, pinnedKey)
        }
    }
    return ordered
}
