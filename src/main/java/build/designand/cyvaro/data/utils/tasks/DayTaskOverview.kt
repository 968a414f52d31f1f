package build.designand.cyvaro.data.utils.tasks

// dataclass that holds the basic infos about a task and its result
data class DayTaskOverview(
    var title: String,
    var streaks:Int
)
