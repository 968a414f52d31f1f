/*
 * Ranks habit task keys into tiers, maps the caller's hour onto two separate bucket schemes, and
 * picks banner and post-completion copy. Tier-1 membership and priority both come from the one
 * manual priority map. `timeDistPct` uses the six-way `timeBucket`, while `suggestionCopy` uses
 * the three-way `bannerTimeBucket`. `motivationalCopy` hashes the task key, trial day and
 * completed count into seeds, so the same inputs always pick the same line; each `CopyResult`
 * carries the text, a category string and the chosen variant index.
 */
package build.designand.cyvaro.data.utils.tasks

import build.designand.cyvaro.data.program.HabitKind

// ── Tier 1 — manual priority rank (0 = highest) ───────────────────────────────

private val tier1ManualPriority: Map<String, Int> = mapOf(
    "deep-breathe" to 0,
    "meditate"     to 1,
    "water"        to 2,
    "sleep"        to 3,
    "sleephours"   to 4,
    "shower"       to 5,
    "vitamins"     to 6,
    "skincare"     to 7,
    "cleaning"     to 8,
    "pray"         to 9,
    "protein"      to 10,
    "screentime"   to 11
)

/**
 * Returns the display priority for a Tier-1 task key (0 = shown first).
 * Non-Tier-1 tasks always return 99.
 * Lower number = higher priority.
 */
fun tier1Priority(key: String): Int = tier1ManualPriority[key] ?: 99

/**
 * Returns true if this key is a Tier-1 Tap Right Now task.
 */
fun isTier1(key: String): Boolean = tier1ManualPriority.containsKey(key)

/**
 * Returns the TaskTier for a key.
 */
fun taskTier(key: String): TaskTier =
    if (tier1ManualPriority.containsKey(key)) TaskTier.TAP_RIGHT_NOW else TaskTier.EFFORT

// ── Time bucket ───────────────────────────────────────────────────────────────

/**
 * Maps current hour to one of 6 time buckets.
 *
 * 0 = 05–09, 1 = 09–12, 2 = 12–15, 3 = 15–18, 4 = 18–22, 5 = 22–05
 */
fun timeBucket(hour: Int): Int = when {
    // Ranges end one hour before the next bucket, so bucket 0 covers 05:00–08:59. Any hour not
    // matched here, including 22–04 and out-of-range values such as -1 or 24, lands in bucket 5.
    hour in 5..8   -> 0
    hour in 9..11  -> 1
    hour in 12..14 -> 2
    hour in 15..17 -> 3
    hour in 18..21 -> 4
    else           -> 5
}

// ── Behavioral time distribution (% per 6 time buckets) ──────────────────────

private val timeDistribution: Map<String, DoubleArray> = mapOf(
    "sleep"      to doubleArrayOf(37.1, 21.1,  8.1,  9.6, 14.2,  9.9),
    "water"      to doubleArrayOf( 7.1,  7.1,  6.7, 14.2, 37.3, 27.6),
    "shower"     to doubleArrayOf(14.4, 13.2,  9.2, 13.6, 28.9, 20.7),
    "gym"        to doubleArrayOf( 9.1, 10.6,  9.3, 15.6, 34.3, 21.3),
    "read"       to doubleArrayOf( 8.8,  9.4,  7.8, 12.5, 32.3, 29.1),
    "screentime" to doubleArrayOf( 9.0,  8.1,  6.3, 12.5, 37.3, 26.8),
    "meditate"   to doubleArrayOf(12.0, 10.5,  7.3, 11.1, 29.7, 29.4),
)

// Flat distribution fallback for tasks without calibrated distributions
private val uniformDist = doubleArrayOf(16.7, 16.7, 16.7, 16.7, 16.7, 16.7)

/**
 * Returns the pct-of-users for a task at the given hour.
 */
fun timeDistPct(key: String, hour: Int): Double {
    // Keys without a calibrated row get the flat array, so every hour returns 16.7 for them.
    val dist = timeDistribution[key] ?: uniformDist
    // `timeBucket` only yields 0..5, which matches the six entries of every array. For example,
    // "water" at hour 19 gives bucket 4, which returns 37.3.
    return dist[timeBucket(hour)]
}

// ── Differentiated suggestion copy ───────────────────────────────────────────

private val bannerCopy: Map<String, Map<String, String>> = mapOf(
    "sleep" to mapOf(
        "morning"   to "You slept last night. Tap to log.",
        "afternoon" to "Slept last night? Tap to log.",
        "evening"   to "Tap to log when you wake up."
    ),
    "water" to mapOf(
        "morning"   to "Had any water today? Tap to log.",
        "afternoon" to "Had any water today? Tap to log.",
        "evening"   to "How much water today? Tap to log."
    ),
    "screentime" to mapOf(
        "morning"   to "Tap to log today's screen time.",
        "afternoon" to "How much screen time so far? Tap to log.",
        "evening"   to "How much screen time today? Tap to log."
    ),
    "gym" to mapOf(
        "morning"   to "Any workout counts. Tap when done.",
        "afternoon" to "Worked out today? Tap to log.",
        "evening"   to "Worked out today? Tap to log."
    ),
    "shower"       to mapOf("all" to "Took a shower today? Tap when done."),
    "read"         to mapOf("all" to "Even a page counts."),
    "meditate"     to mapOf("all" to "Even 1 min counts."),
    "deep-breathe" to mapOf("all" to "Take a breath. 12 seconds."),
    "run"          to mapOf("all" to "Any distance counts."),
    "study"        to mapOf("all" to "Any session counts."),
    "journal"      to mapOf("all" to "Write anything."),
    "basketball"   to mapOf("all" to "Any time on court counts."),
    "cycling"      to mapOf("all" to "Any ride counts."),
    "hike"         to mapOf("all" to "Any walk counts."),
    "tennis"       to mapOf("all" to "Any time playing counts."),
    "weighttraining" to mapOf("all" to "Any session counts."),
    "cardio"         to mapOf("all" to "Any session counts."),
    "pushup"         to mapOf("all" to "Any amount counts."),
    "situp"          to mapOf("all" to "Any amount counts."),
    "music"          to mapOf("all" to "Even 5 min counts."),
    "language"       to mapOf("all" to "Even 5 min counts."),
    "business"       to mapOf("all" to "Any progress counts."),
    "side-project"   to mapOf("all" to "Any progress counts."),
    "protein"      to mapOf("all" to "Had any today? Tap to log."),
    "vitamins"     to mapOf("all" to "Taken today? Tap when done."),
    "skincare"     to mapOf("all" to "Done today? Tap when done."),
    "cleaning"     to mapOf("all" to "Done today? Tap when done."),
    "pray"         to mapOf("all" to "Prayed today? Tap when done."),
    "sleephours"   to mapOf("all" to "How long did you sleep? Tap to log."),
    "focus"              to mapOf("all" to "Tap to start a focus block."),
    "screentime_blocked" to mapOf("all" to "Tap to start screen blocker."),
)

// Fallbacks keyed by HabitKind — used when a task key has no matching bannerCopy text
private val bannerFallback: Map<HabitKind, String> = mapOf(
    HabitKind.QUANTITY      to "Tap to log.",
    HabitKind.QUANTITY_ONLY to "Tap to log.",
    HabitKind.CHECK_ONLY    to "Tap when done."
)

/**
 * Returns copy-keyed timing-aware suggestion text for a task.
 */
fun suggestionCopy(taskKey: String, hour: Int, kind: HabitKind = HabitKind.CHECK_ONLY): CopyResult {
    // A key with no banner entry skips time handling entirely and gets index 0. Its text is the
    // fallback for its kind, or "Start anywhere." for a kind missing from `bannerFallback`.
    val taskBanner = bannerCopy[taskKey] ?: return CopyResult(
        bannerFallback[kind] ?: "Start anywhere.",
        "suggestion",
        0
    )

    // The lowercased enum name ("morning", "afternoon", "evening") is what the inner maps are
    // keyed by.
    val bucket = bannerTimeBucket(hour).name.lowercase()
    // Text for the current time of day wins, then the "all" entry, then the kind fallback. So
    // "gym" at hour 20 gets its evening line, while "read" at any hour gets its "all" line.
    val text = taskBanner[bucket] ?: taskBanner["all"] ?: (bannerFallback[kind] ?: "Start anywhere.")
    // The index records which time-specific line was used: 0 for morning, 1 for afternoon, 2 for
    // evening. Text from "all" or from the fallback also reports 0.
    val vi = when {
        taskBanner[bucket] != null && bucket == "morning"   -> 0
        taskBanner[bucket] != null && bucket == "afternoon" -> 1
        // Only "evening" can reach this branch, since the other two names are matched above.
        taskBanner[bucket] != null                          -> 2
        else                                                -> 0
    }
    // The category is always "suggestion", on both the fallback and the normal path.
    return CopyResult(text, "suggestion", vi)
}

/**
 * Converts current hour to a BannerTimeBucket.
 */
fun bannerTimeBucket(hour: Int): BannerTimeBucket = when {
    // These boundaries differ from `timeBucket`. Hour 10 is morning here but bucket 1 there, and
    // hour 16 is afternoon here but bucket 3 there.
    hour in 5..11  -> BannerTimeBucket.MORNING
    hour in 12..16 -> BannerTimeBucket.AFTERNOON
    else           -> BannerTimeBucket.EVENING
}

// ── Rotating pool motivational copy ──────────────────────────────────────────

private val motTask: Map<String, List<String>> = mapOf(
    "deep-breathe" to listOf("Nervous system, handled.", "Exhale logged.", "That reset counts."),
    "sleep"        to listOf("Sleep logged.", "Last night, on the record.", "Baseline captured."),
    "sleephours"   to listOf("Sleep logged.", "Night filed away.", "Baseline captured."),
    "water"        to listOf("Hydrated.", "First glass down.", "Body thanks you."),
    "meditate"     to listOf("Mind, parked.", "Ten quiet minutes, banked.", "Stillness on the board."),
    "shower"       to listOf("Shocked awake.", "Cold plunge, done.", "That wakes everything up."),
    "read"         to listOf("Pages in.", "Brain fed.", "A few minutes well spent."),
    "gym"          to listOf("Body moved.", "Workout in the bank.", "Strength reps, logged."),
    "screentime"   to listOf("Phone time, noted.", "Honest number captured.", "Awareness is half of it."),
    "focus"        to listOf("Focus block, clean.", "Deep work logged.", "That was the hard part.")
)

/**
 * `progressCopy` looks keys up with `!!`, so each key passed to it must exist here. Every call in
 * this file passes one of these six keys, and each pool has three lines.
 */
private val motProgress: Map<String, List<String>> = mapOf(
    "first"    to listOf("That's the hardest one.", "First one is the hardest.", "Biggest friction, cleared."),
    "second"   to listOf("Two down.", "Momentum building.", "Rhythm forming."),
    "midway"   to listOf("More done than left.", "Past the halfway mark.", "Downhill from here."),
    "penult"   to listOf("One more.", "Almost there.", "Last one in sight."),
    "complete" to listOf("All done.", "Day cleared.", "That's the set."),
    "default"  to listOf("On a roll.", "Keep going.", "Stacking up.")
)

/**
 * This is a multiply-by-31 rolling hash over the string's bytes with Int wraparound, so equal text
 * always gives the same seed. Bytes are signed, so non-ASCII characters add negative values.
 */
private fun hashSeed(text: String): Int {
    var h = 0
    for (b in text.toByteArray()) h = h * 31 + b
    return kotlin.math.abs(h)
}

private fun pickVariant(pool: List<String>, seed: Int): String {
    if (pool.isEmpty()) return ""
    return pool[seed % pool.size]
}

/**
 * An empty pool gives -1. Otherwise the index is the seed modulo the pool size; for example, seed
 * 7 with three lines gives index 1.
 */
private fun pickVariantIndex(pool: List<String>, seed: Int): Int {
    if (pool.isEmpty()) return -1
    return seed % pool.size
}

/**
 * Pools in `motProgress` are non-empty, so the index here is a valid position.
 */
private fun progressCopy(key: String, seed: Int): CopyResult {
    val pool = motProgress[key]!!
    val vi = pickVariantIndex(pool, seed)
    return CopyResult(pool[vi], "progress", vi)
}

/**
 * Returns rotating motivational copy after a task completion.
 */
fun motivationalCopy(
    nDone: Int,
    total: Int,
    completedTaskKey: String? = null,
    trialDay: Int = 1
): CopyResult {
    // A zero or negative total returns empty text with index -1 before `pct` is computed, so there
    // is no division by zero.
    if (total <= 0) return CopyResult("", "progress", -1)

    // This seed ignores `nDone`, so the same task on the same trial day always gets the same task
    // line and the same `milestoneFirst` choice. A null key hashes as "x".
    val taskSeed = hashSeed("${completedTaskKey ?: "x"}-$trialDay")
    // This seed includes the count, so progress lines can rotate as more tasks are finished on the
    // same day.
    val dayKey   = hashSeed("$trialDay-$nDone")
    // For example, 3 done of 5 gives 0.6.
    val pct      = nDone.toDouble() / total
    // Even task seeds prefer milestone copy over task-specific copy
    val milestoneFirst = taskSeed and 1 == 0

    // Completion and next-to-last checks outrank everything else. With total 2 and `nDone` 1, the
    // result is "penult" rather than "first".
    if (nDone == total) return progressCopy("complete", dayKey)
    if (nDone == total - 1) return progressCopy("penult", dayKey)

    // With an even task seed, milestone copy takes precedence over the task-specific pool.
    if (milestoneFirst) {
        if (nDone == 1) return progressCopy("first", dayKey)
        if (nDone == 2) return progressCopy("second", dayKey)
        // Requiring at least three done keeps "midway" from overlapping the first and second
        // milestones. For example, 3 of 6 gives 0.5, which selects "midway".
        if (pct >= 0.5 && nDone >= 3) return progressCopy("midway", dayKey)
    }

    // Only the ten keys in `motTask` get task lines, tagged "motivational" and indexed by
    // `taskSeed` rather than `dayKey`.
    if (completedTaskKey != null) {
        val pool = motTask[completedTaskKey]
        if (pool != null) {
            val vi = pickVariantIndex(pool, taskSeed)
            return CopyResult(pool[vi], "motivational", vi)
        }
    }

    // These repeat the milestone checks for odd seeds or keys without a task pool. Everything
    // else, such as `nDone` 0 or 3 of 8 (0.375), gets "default".
    if (nDone == 1) return progressCopy("first", dayKey)
    if (nDone == 2) return progressCopy("second", dayKey)
    if (pct >= 0.5 && nDone >= 3) return progressCopy("midway", dayKey)
    return progressCopy("default", dayKey)
}
