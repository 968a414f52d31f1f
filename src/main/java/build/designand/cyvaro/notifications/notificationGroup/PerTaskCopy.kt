package build.designand.cyvaro.notifications.notificationGroup


/**
 * Holds two Pair values; private, so it is visible only within this file.
 */
private data class PerTaskCopy(val pathA: Pair<Any?, Any?>, val pathB: Pair<Any?, Any?>)
