package build.designand.cyvaro.data.utils

// themplate that containes all programm stats
data class ProgramStats(
    val totalTaskCount: Int,
    val completedTaskCount: Int,
    val partialTaskCount: Int,
    val skippedTaskCount: Int,
    val maxStreaks: Int,
    val taskSummary: Map<String, String>,
    val journeyMoodAverage: String,
    val journeyPhotoCount: Int,
    val journeyVlogCount: Int,
    val journeyJournalCount: Int,
    val achievementCompletedDays: Int,
    val totalTimeFormatted: String
)
