/*
 * A TaskResult case holding a task key and float quantity.
 */
package app.progress

data class Success(val taskKey: String, val quantity: Float) : TaskResult()
