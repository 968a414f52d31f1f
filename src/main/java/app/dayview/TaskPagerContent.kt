/*
 * Draws one page of the task pager from its page index. When the index is inside pages, the entry
 * at that index is passed to b_2.L with the shared padding. Otherwise an empty full-size Box is
 * drawn. Each path has its own replace group key, so the composer keeps the two layouts apart when
 * the page count changes.
 */
package app.dayview

import android.support.v4.media.session.b_2




import androidx.compose.runtime.Composer
import libbridge.BoxKtBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

class TaskPagerContent(private val pages: ArrayList<*>,
                       private val padding: Float) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(pager: Any?, page: Any?, parentComposer: Any?, changed: Any?): Any? {
        val pageIndex = (page as Number).toInt()
        val composer = parentComposer as Composer
        // A page index at or beyond pages.size draws the Modifier fallback instead of indexing, so an
        // index past the end never throws.
        if (pageIndex < pages.size) {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1890487940)
            // Every entry of pages must be a List, or this cast throws ClassCastException.
            b_2.L(pages[pageIndex] as List<*>, padding, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(1890698740)
            // The fallback Box fills the page, so the pager keeps its size even when there is no
            // content for that index.
            BoxKtBridge.Box(Modifier.fillMaxSize(), composerImpl, 6)
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}
