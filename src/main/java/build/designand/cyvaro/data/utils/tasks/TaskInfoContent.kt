/*
 * Holds a title and a description as plain strings, with no behavior.
 */
package build.designand.cyvaro.data.utils.tasks

data class TaskInfoContent (
    val title: String,
    val description: String
)
