/*
 * Implements many small one-argument callbacks in a single class, where the integer caseId picks
 * which body invoke runs and the three captured values are cast to whatever that body needs. The
 * bodies cover several tasks: registering navigation entries, back callbacks and lifecycle
 * observers and returning a disposer or other handle; scheduling a timeout; drawing a node or an
 * interop view into a given draw scope; setting layer alpha, scale and transform origin; visiting
 * nodes during drag-and-drop and focus traversal; animating a sheet; and placing an anchored
 * child. Each body relies on the caller passing captures of the types its case expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dialog

import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.anchors.AnchoredNode
import app.backhandler.BackCallbackDisposer
import app.backhandler.BackEventCallback
import app.backhandler.BackHandlerCallback
import app.backpress.BackDispatcher
import app.breathing.ProgressAnimationJob
import app.gesture.DragDropManager
import app.gesture.DragNode
import app.gesture.DragStartEvent
import app.gesture.DropTargetListener
import app.gesture.events.DragEvents
import app.gesture.hit.DropHitTest
import app.gestures.DragAxis
import app.graphics.CanvasConversions
import app.graphics.LayerOrigin
import app.graphics.LayerScope
import app.graphics.draw.DrawBlock
import app.graphics.layer.LayerHandle
import app.insight.EnterTransitionFactory
import app.insight.ExitTransitionFactory
import app.insight.TransitionItem
import app.insight.TransitionPhase
import app.navigation.NavigationController
import app.navigation.NavigationEntry
import app.runtime.ReadableState
import app.runtime.ValueState
import app.runtime.snapshots.ObservableList
import app.sheet.SheetHideHandler
import app.sheet.SheetStateHolder
import app.timeout.DurationUpdate
import app.timeout.TimeoutAction
import app.timeout.TimeoutJob
import app.timeout.TimeoutOptions
import app.timeout.TimeoutScope
import app.ui.focus.FocusOwnerState
import app.ui.focus.FocusTarget
import app.ui.internal.Preconditions
import app.ui.layout.MeasureContext
import app.ui.layout.PlaceableItem
import app.ui.layout.PlacingScope
import app.ui.node.DrawNode
import app.ui.node.NodeDrawScope
import app.ui.node.NodeOwners
import androidx.compose.ui.node.TraversableNode
import app.ui.node.TraverseAction
import app.ui.node.UiLayoutNode
import app.ui.viewinterop.InteropViewHost
import androidx.compose.ui.graphics.drawscope.DrawScope
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.compose.b_2
import io.sentry.compose.c_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One Function1 implementation shared by several lambdas; caseId selects the body that runs.
class DispatchLambda(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes caseId to 12 and stores the start target, the focus owner state and the found callback
     * as the first, second and third captures in that order, which is the order case 12 reads
     * them.
     */
    constructor(focusTarget: FocusTarget, focusOwner: FocusOwnerState, onFound: (FocusTarget) -> Boolean) :
        this(focusTarget, focusOwner, onFound, 12)

    /**
     * Cases 0, 1, 2, 3, 6 and 7 ignore arg and use only the captures; every other case casts arg
     * to its own input type, such as a draw scope, layer scope, phase, node, target, fraction or
     * placing scope.
     */
    override fun invoke(arg: Any?): Any {
        return when (caseId) {
            // Adds the entry to the back stack at once and hands back an EntryDisposer that holds
            // the holder, the entry and the same stack, so the caller keeps that object for later
            // cleanup.
            0 -> {
                val backStack = firstCapture as ObservableList
                val entry = secondCapture as NavigationEntry
                backStack.add(entry)
                EntryDisposer(thirdCapture as EntryHolder, entry, backStack, 0)
            }
            // Cases 1 and 2 do the same registration and differ only in the callback type and the
            // first number given to BackCallbackDisposer.
            1 -> {
                val dispatcher = firstCapture as BackDispatcher
                val owner = secondCapture as LifecycleOwner
                val callback = thirdCapture as BackHandlerCallback
                dispatcher.addCallback(owner, callback)
                BackCallbackDisposer(1, callback)
            }
            2 -> {
                val dispatcher = firstCapture as BackDispatcher
                val owner = secondCapture as LifecycleOwner
                val callback = thirdCapture as BackEventCallback
                dispatcher.addCallback(owner, callback)
                BackCallbackDisposer(2, callback)
            }
            // Updates the timeout state only while elapsed time is below the configured duration,
            // but launches the TimeoutJob either way; for example, with a duration of 500, elapsed
            // 200 updates then launches, while elapsed 600 only launches.
            3 -> {
                val timeoutScope = firstCapture as TimeoutScope
                val elapsed = timeoutScope.elapsed()
                val options = secondCapture as TimeoutOptions
                if (elapsed < options.duration) {
                    val duration = options.duration
                    val reference = timeoutScope.state
                    val update = DurationUpdate(0, duration)
                    // lock-free update: recompute and retry until the swap succeeds
                    retry@ while (true) {
                        val current = reference.get()
                        val updated = update.invoke(current)
                        // Retries the swap only while the reference still holds the value that was
                        // read; once another writer changes it, control returns to the outer loop,
                        // which reads the new value and recomputes.
                        do {
                            if (reference.compareAndSet(current, updated)) {
                                break@retry
                            }
                        } while (reference.get() === current)
                    }
                }
                timeoutScope.launch(block = TimeoutJob(thirdCapture as TimeoutAction, null, 1))
                Unit
            }
            4 -> {
                // Temporarily points the node scope at this DrawNode and its canvas scope's draw
                // context at the incoming draw scope, so the block draws onto that canvas with its
                // density, direction, size and layer.
                val drawScope = arg as DrawScope
                val nodeScope = firstCapture as NodeDrawScope
                val previousNode = nodeScope.drawNode
                val canvasScope = nodeScope.canvasScope
                nodeScope.drawNode = secondCapture as DrawNode
                try {
                    val density = drawScope.drawContext.density
                    val layoutDirection = drawScope.drawContext.layoutDirection
                    val canvas = drawScope.drawContext.canvas
                    val size = drawScope.drawContext.size
                    val layer = drawScope.drawContext.graphicsLayer as LayerHandle?
                    val block = thirdCapture as DrawBlock
                    // The outer context values are saved before they are overwritten so the inner
                    // finally can put every one of them back after the block runs.
                    val outerDensity = canvasScope.drawContext.density
                    val outerLayoutDirection = canvasScope.drawContext.layoutDirection
                    val outerCanvas = canvasScope.drawContext.canvas
                    val outerSize = canvasScope.drawContext.size
                    val context = canvasScope.drawContext
                    val outerLayer = context.graphicsLayer as LayerHandle?
                    context.density = density
                    context.layoutDirection = layoutDirection
                    context.canvas = canvas
                    context.size = size
                    context.graphicsLayer = layer
                    // The save is paired with the restore in finally, so clips or transforms made
                    // by the block do not stay on the canvas, even when the block throws.
                    canvas.save()
                    try {
                        block.invoke(nodeScope)
                    } finally {
                        canvas.restore()
                        val restoredContext = canvasScope.drawContext
                        restoredContext.density = outerDensity
                        restoredContext.layoutDirection = outerLayoutDirection
                        restoredContext.canvas = outerCanvas
                        restoredContext.size = outerSize
                        restoredContext.graphicsLayer = outerLayer
                    }
                } finally {
                    // The outer finally restores the previous draw node even if reading or
                    // swapping the context fails, leaving the node scope as it was found.
                    nodeScope.drawNode = previousNode
                }
                Unit
            }
            5 -> {
                // The view is drawn only when it is not GONE, so an INVISIBLE view still passes
                // this check; isDrawing is set around the attempt, and the draw is skipped when
                // the owner is not an AndroidComposeView.
                val drawScope = arg as DrawScope
                val holder = firstCapture as InteropViewHost
                val layoutNode = secondCapture as UiLayoutNode
                val view: View = thirdCapture as InteropViewHost
                val canvas = drawScope.drawContext.canvas
                if (holder.view.visibility != View.GONE) {
                    holder.isDrawing = true
                    val owner: Owner? = layoutNode.owner
                    val composeView = owner as? AndroidComposeView
                    if (composeView != null) {
                        // View.draw needs a platform canvas, so the compose canvas is converted
                        // before drawing.
                        val nativeCanvas = CanvasConversions.toNativeCanvas(canvas)
                        // the interop views handler is touched before the view is drawn
                        composeView.androidViewsHandler
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }
            // The observer is built from the controller and the listener currently held in the
            // ValueState, and it is added to the lifecycle before the returned value is built from
            // the observer and that lifecycle.
            6 -> {
                val observer = b_2(
                    firstCapture as NavigationController,
                    (thirdCapture as ValueState).value as SentryNavigationListener
                )
                val lifecycle = secondCapture as Lifecycle
                lifecycle.addObserver(observer)
                c_2(observer, lifecycle)
            }
            // Unlike case 0, this case does not change the list; it only builds an EntryDisposer
            // from the stack, the second capture and the transition item.
            7 -> {
                val backStack = firstCapture as ObservableList
                val item = thirdCapture as TransitionItem
                EntryDisposer(backStack, secondCapture, item)
            }
            8 -> {
                // Each null state falls back to a neutral value: alpha 1, scale 1 and
                // LayerOrigin.Default. A single scale state drives both axes, so a value of 0.8
                // sets scaleX and scaleY to 0.8.
                val layerScope = arg as LayerScope
                val scaleState = secondCapture as ReadableState?
                val alphaState = firstCapture as ReadableState?
                layerScope.alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                layerScope.scaleX = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                layerScope.scaleY = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                val originState = thirdCapture as ReadableState?
                layerScope.transformOrigin =
                    if (originState != null) (originState.value as LayerOrigin).packedValue else LayerOrigin.Default
                Unit
            }
            9 -> {
                // Picks the transform origin by phase ordinal: 0 prefers the enter scale's origin
                // and falls back to exit, 2 prefers exit and falls back to enter, and 1 uses the
                // first capture as given.
                val phase = arg as TransitionPhase
                val enter = secondCapture as EnterTransitionFactory
                val exit = thirdCapture as ExitTransitionFactory
                val origin: LayerOrigin? = when (phase.ordinal) {
                    0 -> {
                        val enterScale = enter.data.scale
                        if (enterScale != null) {
                            LayerOrigin(enterScale.origin)
                        } else {
                            val exitScale = exit.data.scale
                            if (exitScale != null) LayerOrigin(exitScale.origin) else null
                        }
                    }
                    1 -> firstCapture as LayerOrigin?
                    2 -> {
                        val exitScale = exit.data.scale
                        if (exitScale != null) {
                            LayerOrigin(exitScale.origin)
                        } else {
                            val enterScale = enter.data.scale
                            if (enterScale != null) LayerOrigin(enterScale.origin) else null
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // A missing origin becomes Default; for example, at ordinal 2 with no exit scale
                // but an enter scale, the enter origin is returned.
                LayerOrigin(origin?.packedValue ?: LayerOrigin.Default)
            }
            10 -> {
                // Visits nodes when a drag starts. Detached nodes have their subtree skipped, and
                // an attached node must not already have an active target. The result of onStart
                // becomes that target, and a non-null result adds the node to the interested set
                // of the owner's drag manager.
                val node = arg as DragNode
                if (!node.isAttached) {
                    TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    if (node.activeTarget != null) {
                        Preconditions.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val onStart = node.onStart
                    val target: DropTargetListener? = if (onStart != null) {
                        onStart.invoke(firstCapture as DragStartEvent) as DropTargetListener?
                    } else {
                        null
                    }
                    node.activeTarget = target
                    val accepted = target != null
                    if (accepted) {
                        (NodeOwners.requireOwner(secondCapture as DragNode).dragAndDropManager as DragDropManager)
                            .interestedNodes.add(node)
                    }
                    // The shared flag is ORed, so it becomes true once any node accepts and stays
                    // true; for three nodes where only the second accepts, it ends true.
                    val anyAccepted = thirdCapture as Ref.BooleanRef
                    anyAccepted.element = anyAccepted.element || accepted
                    TraverseAction.ContinueTraversal
                }
            }
            11 -> {
                // Stops at the first visited node that is both in the interested set and hit by
                // the event position, storing it in the ObjectRef; if none matches, traversal
                // continues and the ref is left unchanged.
                val traversed = arg as TraversableNode
                val dragNode = traversed as DragNode
                if ((NodeOwners.requireOwner(secondCapture as DragNode).dragAndDropManager as DragDropManager)
                        .interestedNodes.contains(dragNode) &&
                    DropHitTest.contains(dragNode, DragEvents.positionOf(thirdCapture as DragStartEvent))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (firstCapture as Ref.ObjectRef<Any?>).element = traversed
                    TraverseAction.CancelTraversal
                } else {
                    TraverseAction.ContinueTraversal
                }
            }
            12 -> {
                // The start target is checked before the root, so a search starting at the root
                // returns false instead of throwing; any other target's result comes from the
                // callback's Boolean.
                val target = arg as FocusTarget
                if (target == firstCapture as FocusTarget) {
                    false
                } else {
                    if (target == (secondCapture as FocusOwnerState).rootTarget) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    @Suppress("UNCHECKED_CAST")
                    (thirdCapture as (FocusTarget) -> Boolean).invoke(target)
                }
            }
            13 -> {
                // The fraction comes from any Number argument; when the launched animation job
                // finishes, whether normally or by cancellation, its completion handler runs with
                // the sheet state and the third capture.
                val fraction = (arg as Number).toFloat()
                val sheetState = secondCapture as SheetStateHolder
                @Suppress("UNCHECKED_CAST")
                (firstCapture as CoroutineScope).launch(block = ProgressAnimationJob(sheetState, fraction, null))
                    .invokeOnCompletion(SheetHideHandler(sheetState, thirdCapture as () -> Any?, 1))
                Unit
            }
            else -> {
                // During lookahead the offset is the anchor position of the target value, and
                // otherwise it is the current required offset; Horizontal puts it on x, Vertical
                // puts it on y, and the other axis is 0, so Vertical with 12.6 places at (0, 13).
                val placingScope = arg as PlacingScope
                val node = secondCapture as AnchoredNode
                val offset = if ((firstCapture as MeasureContext).isLookingAhead()) {
                    node.anchorState.anchors.positionOf(node.anchorState.targetValue.value)
                } else {
                    node.anchorState.requireOffset()
                }
                val orientation = node.orientation
                val x = if (orientation == DragAxis.Horizontal) offset else 0.0f
                val y = if (orientation != DragAxis.Vertical) 0.0f else offset
                PlacingScope.placeRelative(placingScope, thirdCapture as PlaceableItem, x.roundToInt(), y.roundToInt())
                Unit
            }
        }
    }
}
