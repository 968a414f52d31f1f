package build.designand.cyvaro.notifications.notificationGroup


/**
 * The nudge copy of one task: a (title, body) pair for path A and one for path B.
 */
internal data class PerTaskCopy(val pathA: Pair<String, String>, val pathB: Pair<String, String>)
