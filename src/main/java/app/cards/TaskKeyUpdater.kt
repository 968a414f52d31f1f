/*
 * Adds or removes one task key in a shared snapshot list, depending on kind.
 */
package app.cards

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class TaskKeyUpdater(val kind: Int, val taskKeys: SnapshotStateList<String>) :
    (String) -> Unit {
    override fun invoke(taskKey: String) {
        val set = this.taskKeys
        when (this.kind) {
            // Kind 0 skips keys already present, so no duplicates; other kinds remove the first
            // match.
            0 -> { if (!set.contains(taskKey)) { set.add(taskKey) } }
            else -> set.remove(taskKey)
        }
    }
}
