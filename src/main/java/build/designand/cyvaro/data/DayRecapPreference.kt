package build.designand.cyvaro.data

/**
 * Persisted day recap preferences.
 */
data class DayRecapPreference(
    var recapTime: DailyTime = DailyTime(hour = 9, minute = 0, isAM = false), // default 09:00 PM
    var dayRecapDays: MutableList<Int> = mutableListOf()
)
