package app.progress

/** Represents an error that occurred during a task. */
data class Error(val message: String) : TaskResult()
