package app.async

import kotlin.random.Random

/**
 * The XP one logged step earns on the home counter (ItemsUpdatedHandler, the add-base-unit
 * result): a whole task is worth 25 XP, so logging [unitAmount] of a [threshold] target earns that
 * share of it. A fractional share is rounded up at random with the chance of its fraction, so the
 * award is stochastic and its average exact (as a completion's XP is counted).
 */
object ProgressUtils {
    fun calculateLevelUps(unitAmount: Float, threshold: Float, random: Random = Random.Default): Int {
        if (threshold <= 0f || unitAmount <= 0f) return 0
        val xp = 25f * minOf(1f, unitAmount / threshold)
        return if (random.nextFloat() < xp - xp.toInt()) xp.toInt() + 1 else xp.toInt()
    }
}
