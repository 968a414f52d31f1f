/*
 * Serializable hard-mode snapshot stored in hardmode_state.json; these defaults fill any key
 * missing from stored JSON.
 */
package app.journal

import kotlinx.serialization.Serializable

@Serializable
data class HardmodeState(
    val isHardMode: Boolean = false,
    val activeDays: List<Int> = emptyList(),
    val failCounts: Int = 0,
    val penaltyAmounts: Map<String, Int> = mapOf(
        "pushup" to 10,
        "situp" to 10,
        "squat" to 10
    ),
    val checkedFailCounts: List<Int> = emptyList()
)
