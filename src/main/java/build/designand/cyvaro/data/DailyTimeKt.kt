/*
 * Converts a 12-hour DailyTime to a 24-hour hour value.
 */
package build.designand.cyvaro.data

// Utility functions

fun dailyTimeTo24Hour(recapTime: DailyTime): Int {
    // Only the hour is converted and minute is ignored, so 7:30 PM yields 19.
    return when {
        recapTime.hour == 12 && recapTime.isAM -> 0      // 12 AM = 0
        recapTime.hour == 12 && !recapTime.isAM -> 12    // 12 PM = 12
        recapTime.isAM -> recapTime.hour                 // 1-11 AM = 1-11
        else -> recapTime.hour + 12                      // 1-11 PM = 13-23
    }
}
