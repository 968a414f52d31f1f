/*
 * Holds the key of a task that already exists.
 */
package app.habit2

data class ExistingTask(val taskKey: String)
