/*
 * Lists the task keys that can be swapped for an alternate key, with the toggle icon and text for
 * each pair. The helpers look keys up from either side of a pair.
 */
package build.designand.cyvaro.data.program.v5

import build.designand.cyvaro.R

val interchangeableTaskPairs = listOf<InterchangeableTaskPair>(
    InterchangeableTaskPair(
        primaryKey = "sleep",
        alternateKey = "sleephours",
        toggleIconRes = R.drawable.settings_night,
        toggleLabel = "Night Shift",
        toggleDescription = "Use 'Hours Slept' as your goal instead of wake up time"
    ),
    InterchangeableTaskPair(
        primaryKey = "run",
        alternateKey = "cardio",
        toggleIconRes = R.drawable.icon_cardio,
        toggleLabel = "Replace Run with Cardio",
        toggleDescription = "Count any cardio workout instead of running"
    ),
    InterchangeableTaskPair(
        primaryKey = "gym",
        alternateKey = "weighttraining",
        toggleIconRes = R.drawable.icon_gym,
        toggleLabel = "Replace Gym with Weight Training",
        toggleDescription = "Count any weight training exercises instead of just hitting the gym"
    )
)

/**
 * Matches the key against both sides, so a primary key and its alternate find the same pair;
 * returns null when no pair holds the key.
 */
fun findInterchangeablePair(key: String): InterchangeableTaskPair? =
    interchangeableTaskPairs.find { it.primaryKey == key || it.alternateKey == key }

/**
 * The toggle picks the alternate, e.g. the run pair gives "cardio" when toggled and "run"
 * otherwise.
 */
fun getActiveKey(pair: InterchangeableTaskPair, isToggled: Boolean): String =
    if (isToggled) pair.alternateKey else pair.primaryKey

fun isAlternateKey(key: String): Boolean =
    interchangeableTaskPairs.any { it.alternateKey == key }

fun isPrimaryKey(key: String): Boolean =
    interchangeableTaskPairs.any { it.primaryKey == key }

/**
 * Maps an alternate key back to its primary, e.g. "sleephours" gives "sleep"; keys outside every
 * pair come back unchanged.
 */
fun getPrimaryKey(key: String): String =
    findInterchangeablePair(key)?.primaryKey ?: key
