package build.designand.cyvaro.data.program.v4

object WeeklyScheduler {

    /** Circular gaps for a sorted set of days (adds +7 wrap to the first day) */
    private fun circularGaps(days: Set<Int>): List<Int> {
        // Example: {1, 3, 5} wraps to 1, 3, 5, 8, giving gaps 2, 2, 3. Gaps always sum to 7; a
        // single day yields [7].
        val sorted = days.toList().sorted()
        if (sorted.isEmpty()) return emptyList()
        val wrap = sorted + (sorted.first() + 7)
        return (0 until wrap.size - 1).map { wrap[it + 1] - wrap[it] }
    }

    /**
     * Lexicographic comparison: smaller maximum gap first, then smaller sum of squared gaps,
     * then larger tie-break value.
     */
    private fun isBetterScore(a: Triple<Int, Int, Int>, b: Triple<Int, Int, Int>): Boolean {
        if (a.first != b.first) return a.first < b.first     // maximum gap
        if (a.second != b.second) return a.second < b.second // sum of squared gaps
        return a.third > b.third                              // tie-break value
    }

    /**
     * Grow seed to size k, one day at a time.
     * At each step we minimize (max gap, sum of squared gaps), then maximize the weekend flag, where the weekend
     * flag is only set for Sat/Sun if preferWeekends is true; remaining ties go to the later day.
     */
    private fun growToK(seed: Set<Int>, k: Int, preferWeekends: Boolean): Set<Int> {
        val current = seed.toMutableSet()
        while (current.size < k) {
            var bestDay = -1
            var bestScore = Triple(-1, -1, 0)
            var bestLast = 0
            // Candidates come in ascending order, so on a full tie d > bestLast always holds and
            // the later day wins. The loop stops once all 7 days are taken, so k above 7 yields 7
            // days.
            for (d in (1..7).toSet() - current) {
                val test = current.toMutableSet(); test.add(d)
                val gaps = circularGaps(test)
                val cyc = gaps.maxOrNull() ?: 0
                val even = gaps.sumOf { it * it }
                val last = if (preferWeekends && (d == 6 || d == 7)) 1 else 0
                val score = Triple(cyc, even, last)
                if (bestDay == -1 || isBetterScore(score, bestScore) || (score == bestScore && d > bestLast)) {
                    bestDay = d; bestScore = score; bestLast = d
                }
            }
            if (bestDay == -1) break
            current.add(bestDay)
        }
        return current
    }

    // Lexicographic comparison of (max gap, sum of squared gaps)
    private fun isBetterPairScore(a: Pair<Int, Int>, b: Pair<Int, Int>): Boolean {
        if (a.first != b.first) return a.first < b.first     // lower max gap
        return a.second < b.second                           // then lower sum of squared gaps
    }

    private fun chooseKEven(days: List<Int>, k: Int): Set<Int> {
        // brute-force over all k-combinations of days
        val idxs = mutableListOf<List<Int>>()
        fun combos(start: Int, chosen: List<Int>) {
            if (chosen.size == k) {
                idxs.add(chosen)
                return
            }
            // Enumerates every k-combination; with at most 7 days that is at most 35.
            for (i in start until days.size) combos(i + 1, chosen + days[i])
        }
        combos(0, emptyList())
        // score each combination using circular gaps
        var best: Set<Int> = emptySet()
        var bestScore = Triple(Int.MAX_VALUE, Int.MAX_VALUE, Int.MIN_VALUE)
        for (c in idxs) {
            val set = c.toSet()
            val gaps = circularGaps(set)
            val cyc = gaps.maxOrNull() ?: 0
            val even = gaps.sumOf { it * it }
            // base-8 encoding of the sorted days
            val tie = c.sorted().fold(0) { acc, d -> acc * 8 + d }
            val score = Triple(cyc, even, -tie) // negated so that, on a tie, earlier days win
            if (isBetterScore(score, bestScore)) {
                best = set; bestScore = score
            }
        }
        return best
    }

    private fun downsampleKeepingEvenness(seedMustKeep: Set<Int>, current: Set<Int>, k: Int): Set<Int> {
        // Keep the seed days that are still in current, pick from current to reach k
        val keep = seedMustKeep.intersect(current)
        return when {
            // More seed days than k: only seed days are kept, chosen among themselves.
            keep.size > k -> chooseKEven(keep.toList(), k)
            keep.size == k -> keep
            else -> {
                // choose additional from current\keep to reach k
                val pool = current - keep
                val out = keep.toMutableSet()
                val need = k - out.size
                if (need > 0) out.addAll(pickKEvenFromPool(out, pool, need))
                out
            }
        }
    }

    /**
     * Greedy: repeatedly add the pool day minimizing (max gap, sum of squared gaps);
     * on a tie the first candidate found is kept.
     */
    private fun pickKEvenFromPool(seed: Set<Int>, pool: Set<Int>, k: Int): Set<Int> {
        var cur = seed.toMutableSet()
        val p = pool.toMutableSet()

        while (cur.size < seed.size + k && p.isNotEmpty()) {
            var bestC = -1
            var bestScore = Pair(-1, -1)
            // Returns only the added days, fewer than k when the pool runs out.
            for (c in p) {
                val test = cur.toMutableSet().apply { add(c) }
                val gaps = circularGaps(test)
                val cyc = gaps.maxOrNull() ?: 0
                val eve = gaps.sumOf { it * it }
                val score = Pair(cyc, eve)
                if (bestC == -1 || isBetterPairScore(score, bestScore)) {
                    bestC = c; bestScore = score
                }
            }
            if (bestC == -1) break
            cur.add(bestC)
            p.remove(bestC)
        }
        return cur - seed
    }

    /**
     * Multi-week generator
     *
     * @param frequencyLevels one list per level; only each list's size (days per week) is used
     * @param userSeed        desired training days (1..7)
     * @param preferWeekends  tie-break nudge toward Sat/Sun
     */
    fun generateProgression(
        frequencyLevels: List<List<Int>>,
        userSeed: Set<Int>,
        preferWeekends: Boolean = false
    ): List<List<Int>> {
        // Seed days outside 1..7 throw IllegalArgumentException.
        require(userSeed.all { it in 1..7 })


        val out = mutableListOf<List<Int>>()
        var current: MutableSet<Int> = userSeed.toMutableSet()

        for (level in frequencyLevels) {
            val k = level.size
            // Each level starts from the previous level's days; shrinking keeps seed days before
            // other days, and growing keeps every current day. Empty frequencyLevels gives an
            // empty result.
            current = when {
                current.size > k -> downsampleKeepingEvenness(userSeed.toSet(), current.toSet(), k).toMutableSet()
                current.size < k -> growToK(current.toSet(), k, preferWeekends).toMutableSet()
                else -> current
            }


            out.add(current.sorted())
        }

        return out
    }

}
