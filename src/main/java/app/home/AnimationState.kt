package app.home

import build.designand.cyvaro.data.model.dayItem.DayItem

/** Day figures the home rows report with a task's analytics. */
internal object AnimationState {
    /**
     * The progress of program day [day] in [tasks]: (share finished as 0..1, finished, total), a
     * finished task being a completed or partially completed one, as the status handler counts it.
     */
    fun dayProgress(day: Int, tasks: List<DayItem>): Triple<Float, Int, Int> {
        val ofDay = tasks.filter { it.day == day && it.deletedAt == null }
        val finished = ofDay.count { it.status == "completed" || it.status == "partial" }
        return Triple(if (ofDay.isEmpty()) 0f else finished.toFloat() / ofDay.size, finished, ofDay.size)
    }
}
