package build.designand.cyvaro.notifications.notificationGroup

import pairs.Pair

/**
 * Holds two Pair values; private, so it is visible only within this file.
 */
private data class PerTaskCopy(val pathA: Pair, val pathB: Pair)
