package app.schedule2

/** One week row of a week preview: its id, label ("W1"), date range and its day cells. */
data class WeekData(val id: String, val label: String, val dateRange: String, val cells: List<TaskPreviewCellV6>)
