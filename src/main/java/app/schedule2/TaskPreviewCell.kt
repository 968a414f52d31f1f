package app.schedule2

/**
 * One day cell of a week preview row.
 */
data class TaskPreviewCellV6(val id: String, val dayLabel: String?, val qtyLabel: String?, val stage: CellStage, val isScheduled: Boolean)
