/*
 * A single PointerInputEventHandler that runs one of twelve gesture routines on the pointer input
 * scope, chosen by kind 0 to 10 or by any other value. The untyped target is cast to the type each
 * branch needs, so a kind paired with the wrong target fails with a ClassCastException when input
 * handling starts. Some branches use Compose's tap and drag detectors directly. The rest pass this
 * scope and the target into gesture blocks run under awaitEachGesture, awaitPointerEventScope or
 * coroutineScope.
 */
package app.analytics4

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions.DragAction
import app.actions.TapAction
import app.analytics5.DefaultProvider
import app.callbacks.DragStartHandler
import app.clickable.ClickCallback
import app.clickable.ClickGestureBlock
import app.clickable.ClickTarget
import androidx.compose.foundation.ClickableElement
import app.clickable.PressCallback
import app.drag.DragGestureBlock
import app.drag.DragStartAction
import app.gesture.GestureLoopBlock
import app.gesture.GestureTarget
import app.gestures.GestureNode
import app.gestures.GestureNodeCallback
import app.handlers.DragDeltaHandler
import app.input.InputNode
import app.input.InputNodeScope
import app.layout.requireCoordinates
import app.pointer.PointerEventBlock
import app.press.PressGestureBlock
import app.press.PressGestureHandler
import app.reorder.ReorderCancelAction
import app.reorder.ReorderState
import app.scope.ScopedGestureBlock
import app.state.StateUpdater
import app.survey.ContextMenuArea
import app.text.TextSelectionState
import app.velocity.MotionTracker
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref

/**
 * Pointer-input handlers selected by [kind]; [target] is the object the selected handler works on.
 */
class PointerGestureHandler(
    private val kind: Int,
    private val target: Any?,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val focusManager = target as FocusManager
                // Only onTap is given; the other tap callbacks keep their defaults.
                detectTapGestures(onTap = TapAction(12, focusManager))
            }
            1 -> {
                val contextMenu = target as ContextMenuArea
                // The bound reference ties the per-gesture block to this ContextMenuArea instance.
                awaitEachGesture(PointerEventBlock(contextMenu::tryShowContextMenu, null, 0))
            }
            2 -> awaitEachGesture(PressGestureBlock(target as PressGestureHandler, null, 0))
            3 -> {
                val state = target as MutableState<*>
                detectTapGestures(onTap = StateUpdater(state, 22))
            }
            4 -> awaitEachGesture(ClickGestureBlock(target as ClickTarget, null, 0))
            5 -> {
                val clickable = target as ClickableElement
                // The long-press callback only exists while enabled and a long-click action is set.
                val onLongPress =
                    if (clickable.enabled && clickable.longClickAction != null) ClickCallback(clickable, 0) else null
                // enabled and longClickAction were read once when invoke started, so later changes
                // do not add or drop the long-press callback within this run.
                val onPress = PressCallback(clickable, null)
                val onTap = ClickCallback(clickable, 1)
                coroutineScope(androidx.room.c_2(this, onPress, onLongPress, null, onTap, null, 12))
            }
            // Runs the target function, cast unchecked to Function1, inside awaitPointerEventScope
            // rather than once per gesture.
            6 -> awaitPointerEventScope(PointerEventBlock(target as Function1<*, *>, null, 1))
            7 -> coroutineScope(ScopedGestureBlock(this, target as TextSelectionState, null, 5))
            8 -> {
                val node = target as InputNode
                // Delegates to the node's own handler, giving it a scope that carries both this
                // pointer scope and the node.
                node.handler(InputNodeScope(this, node))
            }
            9 -> {
                // One MotionTracker is shared by the drag-start, scope and position actions, so
                // they all work on the same tracked motion.
                val tracker = MotionTracker()
                val position = kotlin.jvm.internal.Ref.LongRef()
                val node = target as GestureNode
                // The start position is taken once, by converting offset zero of the node's
                // coordinates to the screen. It is kept in a LongRef so that DragAction shares
                // that one mutable value.
                position.element = requireCoordinates(node).toScreenPosition(0L)
                val trackerAction = DragStartAction(node, 3, tracker)
                val scopeAction = androidx.lifecycle.i_2(tracker, this, node, 28)
                val firstNodeAction = GestureNodeCallback(node, 0)
                val secondNodeAction = GestureNodeCallback(node, 1)
                val positionAction = DragAction(node, position, tracker, 26)
                coroutineScope(
                    DragGestureBlock(
                        this,
                        node,
                        trackerAction,
                        scopeAction,
                        firstNodeAction,
                        secondNodeAction,
                        positionAction,
                        null,
                        5
                    )
                )
            }
            10 -> {
                val reorderState = target as ReorderState
                // Arguments are positional in detectDragGestures order (start, end, cancel, drag),
                // and only the start handler receives reorderState.
                detectDragGestures(
                    DragStartHandler(10, reorderState),
                    DefaultProvider(29),
                    ReorderCancelAction(0),
                    DragDeltaHandler(17, 0.toByte())
                )
            }
            else -> coroutineScope(GestureLoopBlock(this, target as GestureTarget, null, 27))
        }
    }
}
