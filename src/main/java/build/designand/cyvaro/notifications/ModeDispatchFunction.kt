/*
 * Acts as a one-argument function whose mode, fixed at construction, picks the behaviour. Modes 0
 * and 1 match a NotificationRequest against the shared Ref, modes 2 to 5 store the argument
 * through it, and other modes collect nodes during a tree traversal. The Ref is the only way
 * results reach the caller, which reads its element afterwards.
 */
package build.designand.cyvaro.notifications

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import y1.e1_2

class ModeDispatchFunction(
    @JvmField val item1: Ref.ObjectRef<Any?>,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        val boolRes = when (mode) {
            0 -> LocalNotificationScheduler.matchesCancelListId(item1, it as NotificationRequest)
            1 -> LocalNotificationScheduler.matchesCancelledId(item1, it as NotificationRequest)
            2, 3, 4 -> {
                val text = it as String
                (item1.element as MutableState<String>).value = text
                Unit
            }
            5 -> {
                val element = it as JsonElement
                item1.element = element
                Unit
            }
            else -> {
                val node = it as TraversableNode
                val callback = (node as e1_2).t0
                // Starts a new list on the first node and appends to it on later nodes.
                val cur = item1.element as MutableList<Any?>?
                val res = if (cur != null) {
                    cur.add(callback)
                    cur
                } else {
                    mutableListOf<Any?>(callback)
                }
                item1.element = res
                // Skips this node's descendants but keeps the traversal going.
                TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
        return boolRes
    }
}
