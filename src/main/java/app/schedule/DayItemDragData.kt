package app.schedule

import android.content.ClipData
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import build.designand.cyvaro.data.model.dayItem.DayItem

/**
 * A timeline card's drag source. Kind 0: a drag after a long press (once it moves) carries the task's key as plain
 * text, which a slot's TimeSlotDropTarget reads to move the task there.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class DayItemDragData(
    @JvmField val kind: Int,
    @JvmField val item: DayItem,
) : suspend (DragAndDropSourceScope) -> Unit {
    override suspend fun invoke(scope: DragAndDropSourceScope) {
        when (kind) {
            0 -> {
                // The transfer starts with the first move, so a long press alone leaves the
                // card's own long-press menu to it.
                var started = false
                scope.detectDragGesturesAfterLongPress(
                    onDragStart = { started = false },
                    onDrag = { _, _ ->
                        if (!started) {
                            started = true
                            scope.startTransfer(DragAndDropTransferData(ClipData.newPlainText("task_key", item.key)))
                        }
                    },
                )
            }
            else -> throw IllegalArgumentException("DayItemDragData kind $kind")
        }
    }
}
