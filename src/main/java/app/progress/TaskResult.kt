package app.progress

/**
 * Outcome of turning a share into a task: Success, NotWhitelisted and Error carry their data, the
 * outcomes without data are single shared objects.
 */
abstract class TaskResult
