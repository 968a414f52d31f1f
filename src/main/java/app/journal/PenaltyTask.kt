/*
 * Serializable progress counter; remaining is needed minus completed, floored at 0, so needed 3
 * with completed 5 gives 0.
 */
package app.journal

import kotlin.math.max
import kotlinx.serialization.Serializable

@Serializable
data class PenaltyTask(
    var completed: Int = 0, var needed: Int = 0, var key: String = ""
) {
    val remaining: Int
        get() = max(needed - completed, 0)

}
