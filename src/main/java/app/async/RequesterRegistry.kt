package app.async

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

/** Keeps the attached [BringIntoViewNode]s and asks each of them to bring a rect into view. */
class RequesterRegistry {
    /**
     * Nodes add and remove themselves in onAttach and onDetach.
     */
    val requesters = mutableVectorOf<BringIntoViewNode>()

    suspend fun dispatchAll(targetRect: Rect) {
        requesters.forEach { node ->
            xj.a_2.F(node, ActionRunner(0, targetRect))
        }
    }
}
