package build.designand.cyvaro.data.program

/**
 * Per-key totals from getAllTimeProgress, with one attendance entry per program day.
 */
data class ProgressData(
    var count: Int,           // Number of completed or partial days
    var sum: Float,           // Total progress sum
    var attendance: List<DayAttendance>,
    var streaks: Int,         // Current streak count
)
