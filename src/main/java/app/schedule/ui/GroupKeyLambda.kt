/*
 * Builds a key for a schedule group from its first entry's key, falling back to an index-based
 * string.
 */
package app.schedule.ui

import build.designand.cyvaro.data.model.schedule.Schedule

class GroupKeyLambda : (Int, List<Schedule>) -> String {
    override fun invoke(index: Int, group: List<Schedule>): String =
        group.firstOrNull()?.key
            ?: "task-$index"
}
