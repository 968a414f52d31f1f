/*
 * Holds a clock time in 12-hour form with an AM/PM flag.
 */
package build.designand.cyvaro.data

import java.io.Serializable

data class DailyTime(
    var hour: Int,
    var minute: Int,
    var isAM: Boolean
) : Serializable
