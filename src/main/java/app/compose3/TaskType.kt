package app.compose3

/**
 * What opened a task's insight: the task card's info button (also a due "remind me later"), or a
 * skip of the task. The insight's events report it as "info_button" or "skip".
 */
enum class TaskType {
    INFO_BUTTON,
    TASK_SKIP,
}
