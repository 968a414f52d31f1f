/*
 * A hard-mode failure type plus its related day, or null.
 */
package app.journal

data class HardmodeFailure(
    val type: HardmodeFailureType,
    val day: Int?
)
