/*
 * Pairs an optional icon with the text shown in a task-card subtitle.
 */
package app.ui2

data class TaskCardSubtitlePart(
    val icon: TaskCardIcon?, val value: String

)
