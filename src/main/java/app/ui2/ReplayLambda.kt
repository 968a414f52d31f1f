/*
 * Runs one of many unrelated single-argument jobs, chosen by the integer case id passed at
 * construction. Each instance holds a receiver and an argument captured when it was built. invoke
 * casts them, along with its own parameter, to the types its case expects, so a case id paired
 * with the wrong objects fails with a ClassCastException only when invoked. The cases cover list
 * element lookups, effect setup that returns a disposer, cleanup when work completes, layout ruler
 * values, child placement, forward focus search, masking boxes drawn over a screen capture, and
 * sending or filtering replay segments and events.
 */
package app.ui2

import actions.ActionLambda
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.CancellationSignal
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import channels.ChannelResults
import channels.MessageChannel
import effects.DisposeAction
import effects.DisposeCallback
import effects.Subscription
import extensions.Extensions
import futures.Completer
import geometry.PackedOffsets
import graphics.LayerModifierNode
import graphics.Transform
import holder.StateRef
import input.SessionRequest
import interop.DispatchState
import interop.TouchFilter
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import layers.LayerBlockNode
import layout.AnimatableRulers
import layout.ChildPlacer
import layout.InsetsRulerNode
import androidx.compose.foundation.layout.InsetsValues
import layout.PlaceableChild
import layout.RectRulers
import layout.RulerValues
import lazylist.ItemInterval
import lists.Lists
import navigation.BackStackEntry
import navigation.Controller
import navigation.Destination
import navigation.Graph
import navigation.HostController
import navigation.NavLambdas
import androidx.compose.ui.layout.RulerScope
import node.TransformNode
import node.WeakEntry
import platform.ConfigurationCallbacks
import platform.FrameCallbackEntry
import platform.FrameClock
import platform.FrameClockHost
import platform.InputSession
import platform.ResourceCallbacks
import platform.TextInputOwner
import platform.ViewIdMatcher
import platform.ViewSearch
import popup.PopupDisposable
import androidx.compose.ui.window.PopupLayout
import popup.PositionProvider
import runtime.EffectScope
import runtime.MutableValueState
import runtime.ValueState
import search.Candidate
import search.Match
import storage.FileOps
import store.Message
import store.UpdateMessage
import tasks.PendingResult
import kotlinx.coroutines.scheduling.Task
import tasks.TaskScope
import text.ConnectionProxy
import io.sentry.ISpan
import io.sentry.android.replay.capture.CaptureStrategy
import io.sentry.rrweb.RRWebEvent
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode

/**
 * receiver and argument have no fixed type because each case reads them differently. The Lambda
 * base is built with arity 1 to match invoke.
 */
class ReplayLambda(val receiver: Any?, val _CaseId: Int, val argument: Any?) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * Selects case 22, with the recorder as receiver and the canvas as argument. The list
     * parameter is neither stored nor read.
     */
    constructor(recorder: io.sentry.android.replay.r_2, list: ArrayList<*>, canvas: Canvas) : this(recorder, 22, canvas)

    override fun invoke(p1: Any?): Any? {
        var `value` = p1
        when (_CaseId) {
            0 ->
            {
            // Cases 0, 7 and 11 share this body. The parameter is an index into the captured list,
            // and the element at that index goes to the receiver function, so an index outside the
            // list throws IndexOutOfBoundsException.
            val index = (`value` as Number).toInt();
            return (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index]);
            }
            1 ->
            {
            // The throwable, which is null on normal completion, is only cast. The signal and the
            // task are both cancelled whatever the outcome.
            `value` as Throwable?
            (receiver as CancellationSignal).cancel()
            (argument as Task).cancel(null);
            return Unit;
            }
            2 ->
            {
            val event = `value` as MotionEvent
            val localOnTouchEvent = `argument` as TouchFilter;
            // Only ACTION_DOWN sets the dispatch state, from the Boolean the filter returns. Later
            // events still go to the filter, but this case drops their result and keeps the state
            // set at the down event.
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                val stateRef = receiver as StateRef;
                stateRef.state = if (localOnTouchEvent.onTouchEvent.invoke(event) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching;
            } else {
                localOnTouchEvent.onTouchEvent.invoke(event);
            }
            return Unit;
            }
            3 ->
            {
            val initialTransform = `value` as OptionsBuilder;
            val info = `argument` as Controller;
            // Both animation ids are set to 0 before the graph check, so this happens for every
            // destination type.
            initialTransform.anim.enterAnim = 0;
            initialTransform.anim.exitAnim = 0;
            val node = receiver as Destination;
            // Only a Graph receiver can change the pop target and flags. Any other destination
            // leaves them untouched.
            if (node is Graph) {
                // Pop up to the start destination unless the current destination's parent lies in this graph's hierarchy
                val inHierarchy = Extensions.hierarchy(node).any { mod ->
                    val localRemove = info.currentEntry.current() as BackStackEntry?;
                    mod == localRemove?.destination?.parent
                }
                if (!inHierarchy) {
                    // generateSequence starts at the root destination and keeps applying the
                    // next-start-destination function until it returns null. The id of the last
                    // element reached becomes the pop target.
                    initialTransform.popUpToId = (generateSequence(info.rootDestination(), NavLambdas.nextStartDestination
                            ).last() as Destination).id;
                    initialTransform.inclusive = false;
                    initialTransform.inclusive = false;
                    initialTransform.saveState = true;
                }
            }
            return Unit;
            }
            4 ->
            {
            `value` as EffectScope
            val controller = receiver as HostController;
            val newParent = `argument` as LifecycleOwner;
            val observer = controller.lifecycleObserver
            // The observer moves only when the owner actually changes, so it is not added twice to
            // the same lifecycle. The old owner, if any, loses it before the new owner gains it.
            if (newParent != controller.lifecycleOwner) {
                controller.lifecycleOwner?.lifecycle?.removeObserver(observer)
                controller.lifecycleOwner = newParent
                newParent.lifecycle.addObserver(observer)
            }
            // The disposer returned here is built with code 0 and holds none of the objects used
            // above.
            return DisposeAction(0);
            }
            5 ->
            {
            `value` as EffectScope
            val state = receiver as ValueState;
            val src = `argument` as Subscription;
            // Nothing is registered at this point. The state and the subscription are only handed
            // to a DisposeCallback with code 1, which holds them until the effect leaves.
            return DisposeCallback(state, 1, src);
            }
            6 ->
            {
            val e = `value` as Throwable?;
            val deferred = receiver as Completer;
            // A null throwable means the pending result finished normally, and its completed value
            // fills the completer. A CancellationException cancels it, and any other throwable
            // fails it with that exception.
            if (e != null) {
                when (e) {
                    is CancellationException -> deferred.setCancelled()
                    else -> deferred.setException(e)
                }
            } else {
                deferred.set((argument as PendingResult).completedValue())
            }
            return Unit;
            }
            7 ->
            {
            val index = (`value` as Number).toInt();
            return (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index]);
            }
            8 ->
            {
            val scope = `value` as RulerScope;
            val rulerNode = receiver as InsetsRulerNode;
            // With no ruler values, nothing is provided and hasValues keeps its previous value.
            if (rulerNode.insets.rulerValues.count() > 0) {
                scope.hasValues = true;
                val lookaheadDelegate = scope.delegate;
                val coordinates = lookaheadDelegate.coordinates();
                // The origin is still the unspecified packed value before the first placement
                if (PackedOffsets.isEqual(scope.origin, 9223372034707292159L)) {
                    // The origin and size are captured once, at the first pass that sees the
                    // unspecified origin. The origin comes from the coordinates mapped to the root
                    // at offset 0L and then rounded.
                    scope.origin = Extensions.round(coordinates.toRoot(0L));
                    scope.size = coordinates.size();
                }
                lookaheadDelegate.layoutNode().requests().flush();
                val relativeOffset = coordinates.size();
                val childrenConstraints = (argument as RulerValues).valuesByRuler;
                // The packed size is split into its high and low 32 bits. For example,
                // 0x0000043800000960 gives 1080 and 2400.
                val initialOrigin = (relativeOffset shr 32).toInt();
                val finalSize = (relativeOffset and 0xffffffffL).toInt();
                // For each ruler set, the current and maximum insets are always passed to the
                // helper. The source and target insets are passed only while isAnimating holds
                // true.
                for (ruler in androidx.compose.ui.layout.b_2.b) {
                    // The !! throws if a ruler from the list has no entry in the values map.
                    val paIn = childrenConstraints.get(ruler)!! as InsetsValues
                    val rulers = ruler as AnimatableRulers

                    androidx.compose.ui.layout.b_2.a(scope, rulers.current, paIn.currentInsets, initialOrigin, finalSize);
                    if (paIn.isAnimating.value as Boolean) {
                        androidx.compose.ui.layout.b_2.a(scope, paIn.sourceRuler, paIn.sourceInsets, initialOrigin, finalSize);
                        androidx.compose.ui.layout.b_2.a(scope, paIn.targetRuler, paIn.targetInsets, initialOrigin, finalSize);
                    }
                    androidx.compose.ui.layout.b_2.a(scope, rulers.maximum, paIn.maximumInsets, initialOrigin, finalSize);
                }

                val pins = rulerNode.insets.cutoutRects
                if (pins.isNotEmpty()) {
                    val constraints = pins.content
                    val size = pins.size
                    // The cutout states and cutout rulers are read by the same index, so the ruler
                    // list must be at least as long as the state list or the lookup throws.
                    for (index in 0 until size) {
                        val localPin = constraints[index] as MutableValueState
                        val paIn = rulerNode.insets.cutoutRulers[index] as RectRulers
                        val parentData = localPin.value as Rect
                        // Each edge of the current cutout rect is provided to the matching edge
                        // ruler of the same index.
                        scope.provide(paIn.left(), parentData.left)
                        scope.provide(paIn.top(), parentData.top)
                        scope.provide(paIn.right(), parentData.right)
                        scope.provide(paIn.bottom(), parentData.bottom)
                    }
                }
            }
            return Unit;
            }
            9 ->
            {
            val event = Unit;
            // compareAndSet lets only the call that flips the flag from false to true send. Later
            // calls return Unit without touching the channel until the flag is reset elsewhere.
            if ((receiver as AtomicBoolean).compareAndSet(false, true)) {
                val deferred = argument as MessageChannel
                deferred.trySend(Unit)
            }
            return event;
            }
            10 ->
            {
            // The incoming transform calls combine with the captured transform as its parameter,
            // and the node applies the result.
            val coordinates = `value` as Transform;
            (receiver as TransformNode).applyTransform(coordinates.combine(argument as Transform))
            return Unit;
            }
            11 ->
            {
            val index = (`value` as Number).toInt();
            return (receiver as (Any?) -> Any?).invoke((argument as List<*>)[index]);
            }
            12 ->
            {
            val index = (`value` as Number).toInt();
            // Unlike cases 0, 7 and 11, this applies the interval's own transform function to the
            // list element.
            val paIn = receiver as ItemInterval
            return paIn.transform.invoke((argument as List<*>)[index]);
            }
            13 ->
            {
            val owner = `value` as ChildPlacer
            // Places the child at offset 0, 0 with the layer block of the captured modifier node.
            owner.placeWithLayer(receiver as PlaceableChild, 0, 0, (argument as LayerModifierNode).layerBlock);

            return Unit;
            }
            14 ->
            {
            `value` as EffectScope
            val context = receiver as Context
            val callbacks = argument as ConfigurationCallbacks

            // Registration goes to the application context. The same context and callbacks are
            // then handed to a DisposeCallback with code 7, or code 8 in the resource-callback
            // case.
            context.applicationContext.registerComponentCallbacks(callbacks)

            return DisposeCallback(context, 7, callbacks)
            }
            15 ->
            {
            `value` as EffectScope
            val context = receiver as Context
            val callbacks = argument as ResourceCallbacks

            context.applicationContext.registerComponentCallbacks(callbacks)

            return DisposeCallback(context, 8, callbacks)
            }
            16 ->
            {
            `value` as TaskScope
            // The text input owner is wrapped in an ActionLambda with case 18, and that lambda is
            // passed to the new session together with the request.
            return InputSession(receiver as SessionRequest, ActionLambda(18, argument as TextInputOwner));
            }
            17 ->
            {
            `value` as Throwable?
            val session = receiver as InputSession
            // The lock is held while the session is marked disposed and its connections are
            // closed, so other code holding the same lock sees both steps or neither. Entries
            // whose referent is gone are skipped. A live proxy is closed with its delegate, then
            // the delegate is cleared, so a proxy with a null delegate is left alone.
            synchronized(session.lock) {
                session.disposed = true
                val connections = session.connections
                val content = connections.content
                val size = connections.size
                // Close every connection that is still alive
                for (index in 0 until size) {
                    val proxy = (content[index] as WeakEntry).get() as ConnectionProxy?
                    if (proxy != null) {
                        val delegate = proxy.delegate
                        if (delegate != null) {
                            proxy.close(delegate)
                            proxy.delegate = null
                        }
                    }
                }
                // The list is emptied only after every entry has been visited.
                session.connections.clear()
            }

            val service = (argument as TextInputOwner).service
            // This runs outside the lock and whatever the throwable: the service forgets its
            // current session and stops input.
            service.currentSession.set(null)
            service.input.stop()
            return Unit;
            }
            18 ->
            {
            `value` as Throwable?
            val clock = receiver as FrameClock
            val callback = argument as FrameCallbackEntry
            synchronized(clock.lock) {
                // The entry is removed under the clock's own lock, the same lock held while
                // pendingCallbacks is guarded.
                clock.pendingCallbacks.remove(callback)
            }
            return Unit;
            }
            19 ->
            {
            `value` as Throwable?
            ((receiver as FrameClockHost).choreographer as Choreographer).removeFrameCallback(argument as FrameCallbackEntry)
            return Unit;
            }
            20 ->
            {
            var viewTraversalNext = `value` as View
            val containingView = receiver as View
            // The target id is the starting view's nextFocusForwardId.
            val forwardFocusedId = viewTraversalNext.nextFocusForwardId
            val matcher = ViewIdMatcher(forwardFocusedId, 1)
            var skippedChild: View? = null
            var found: View? = null

            // Walk up the ancestors until the forward focus target is found or the containing view is reached
            while (true) {
                // Each step searches the current view's subtree. The third argument is the child
                // the walk climbed from, which is null on the first step.
                val candidate = ViewSearch.findInSubtree(viewTraversalNext, matcher, skippedChild)
                // The loop ends when a match is found, when the containing view is reached, or
                // when the parent is not a View. In the last case found stays null.
                if (candidate == null && viewTraversalNext !== containingView) {
                    val parent = viewTraversalNext.parent
                    if (parent is View) {
                        skippedChild = viewTraversalNext
                        viewTraversalNext = parent
                        continue
                    }
                } else {
                    found = candidate
                }
                break
            }

            // Compares by identity, so the result is true only when the found view is the same
            // object as the captured argument.
            return found === argument;
            }
            21 ->
            {
            `value` as EffectScope
            val popupLayout = receiver as PopupLayout
            // The provider is set first, so updatePosition computes the position with the new
            // provider straight away.
            popupLayout.setPositionProvider(argument as PositionProvider)
            popupLayout.updatePosition()
            return PopupDisposable();
            }
            22 ->
            {
            val node = `value` as io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
            val recorder = receiver as io.sentry.android.replay.r_2

            val paint = recorder.l0

            // Draws only when shouldMask is set and both width and height are positive. Returns false when visibleRect is null
            // and true otherwise.
            if (node.shouldMask && node.width > 0 && node.height > 0) {
                val clip = node.visibleRect ?: return false
                // For an image node, the clip is mapped through the lazy matrix and rounded to
                // form the source rect. The bitmap region is drawn into a 1 by 1 destination,
                // which scales it down to a single pixel.
                val layout = if (node is io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.ImageViewHierarchyNode) {
                    val coordinates = Lists.of(clip)
                    val bitmap = recorder.n0
                    val src = Rect(clip)
                    val srcRect = RectF(src)
                    (recorder.p0 as Lazy<Matrix>).value.mapRect(srcRect)
                    srcRect.round(src)
                    (recorder.o0 as Lazy<Canvas>).value.drawBitmap(
                        bitmap,
                        src,
                        Rect(0, 0, 1, 1),
                        null
                    )
                    // Pixel 0, 0 of the lazily created bitmap becomes the color of the single box
                    // over the clip.
                    val pixel =
                        (recorder.m0 as Lazy<Bitmap>).value.getPixel(0, 0)
                    Pair(coordinates, pixel)
                } else if (node is io.sentry.android.replay.viewhierarchy.ViewHierarchyNode.TextViewHierarchyNode) {
                    val textLayout = node.layout
                    // Fill color falls back from the layout's dominant text color to the node's dominant color, then to black.
                    val fillColor = textLayout?.dominantTextColor ?: node.dominantColor ?: Color.BLACK
                    val left = node.paddingLeft
                    val top = node.paddingTop
                    val clipRects = if (textLayout == null) {
                        Lists.of(clip)
                    } else {
                        val rects = mutableListOf<Rect>()
                        // A text node with a layout gets one box per line. Without a layout, it
                        // gets one box over the whole clip.
                        val lineCount = textLayout.lineCount
                        for (line in 0 until lineCount) {
                            val start = textLayout.getLineStart(line)
                            val startX = textLayout.getPrimaryHorizontal(line, start).toInt()
                            val lineLeft = textLayout.getEllipsisCount(line)
                            val lineEnd = textLayout.getLineVisibleEnd(line)
                            // On an ellipsized line, the end offset moves back by the ellipsis
                            // count and forward by one. For example, a visible end of 40 with 5
                            // ellipsized characters gives offset 36.
                            val widthAdjust = if (lineLeft > 0) 1 else 0
                            var endX = textLayout.getPrimaryHorizontal(line, lineEnd - lineLeft + widthAdjust).toInt()
                            var lineRight = lineEnd
                            // An end x of 0 on a line with text makes the end step back one
                            // character, and the box then ends one pixel past that character's
                            // start.
                            if (endX == 0 && lineRight > 0) {
                                lineRight--
                                endX = textLayout.getPrimaryHorizontal(line, lineRight).toInt() + 1
                            }

                            val topLine = textLayout.getLineTop(line)
                            val bottomLine = textLayout.getLineBottom(line)
                            rects.add(
                                Rect().apply {
                                    // Each box is offset by the clip origin plus the paddings. For
                                    // example, clip.left 100, paddingLeft 8, startX 4 and endX 54 give left
                                    // 112 and right 162.
                                    this.left = clip.left + left + startX
                                    this.right = this.left + endX - startX
                                    this.top = clip.top + top + topLine
                                    this.bottom = this.top + bottomLine - topLine
                                }
                            )
                        }
                        rects
                    }
                    Pair(clipRects, fillColor)
                } else {
                    // Any other node kind gets a single black box over the clip.
                    Pair(Lists.of(clip), Color.BLACK)
                }

                val boxes = layout.first as List<Rect>
                val color = (layout.second as Number).toInt()
                (paint as Lazy<Paint>).value.color = color

                val canvas = argument as Canvas
                for (box in boxes) {
                    val boxF = RectF(box)
                    // Every box is a rounded rect with 10 by 10 corner radii, drawn with the same
                    // paint whose color was set just above, so all boxes of one node share one
                    // color.
                    canvas.drawRoundRect(boxF, 10f, 10f, (paint as Lazy<Paint>).value)
                }

                recorder.V.replayController
            }

            return true
            }
            23 ->
            {
            val segment = `value` as CaptureStrategy.ReplaySegment
            val strategy = receiver as io.sentry.android.replay.capture.h_2
            val buffered = strategy.v
            val hub = strategy.s
            // Send the buffered segments first
            var bufferedSegment = buffered.removeFirstOrNull() as CaptureStrategy.ReplaySegment.Created?
            while (bufferedSegment != null) {
                bufferedSegment.capture(hub)
                // Each removed element is cast to Created, so the buffer must hold only Created
                // segments. After each send the thread sleeps 100 ms, and the loop ends when
                // removeFirstOrNull returns null.
                bufferedSegment = buffered.removeFirstOrNull() as CaptureStrategy.ReplaySegment.Created?
                Thread.sleep(100L)
            }
            // Only a Created segment is sent and reported through the callback with its z0
            // value.
            if (segment is CaptureStrategy.ReplaySegment.Created) {
                segment.capture(hub)
                val onSegmentSent = argument as (Date) -> Any?
                onSegmentSent.invoke(segment.replay.z0)
            }
            return Unit;
            }
            24 ->
            {
            val seg = `value` as io.sentry.rrweb.RRWebEvent
            // Keeps events whose timestamp is at or after the receiver's time in milliseconds. Equal
            // values are kept.
            if (seg.timestamp >= (receiver as Date).time) {
                (argument as ArrayList<Any?>).add(seg)
            }
            return Unit;
            }
            25 ->
            {
            val segment = `value` as CaptureStrategy.ReplaySegment
            val strategy = receiver as io.sentry.android.replay.capture.q_2
            // The segment is sent only if it is Created. The call with -1 and the file deletion
            // run in every case, in that order.
            if (segment is CaptureStrategy.ReplaySegment.Created) {
                segment.capture(strategy.s)
            }
            strategy.m(-1)
            FileOps.delete(argument as File)
            return Unit;
            }
            26 ->
            {
            val it = `value` as ISpan
            // domain_name is always set. dns_addresses is set only for a non-empty list, joined
            // with joinToString's default comma-and-space separator after each element goes
            // through the given transform.
            it.setData("domain_name", receiver as String)
            val addresses = argument as List<*>
            if (addresses.isNotEmpty()) {
                it.setData("dns_addresses", addresses.joinToString(transform = io.sentry.okhttp.c_2.V))
            }
            return Unit;
            }
            // Unlike case 13, the layer block comes from the node's blockState, read with
            // current() at the moment of placement.
            27 ->
            {
            (`value` as ChildPlacer).placeWithLayer(receiver as PlaceableChild, 0, 0, (argument as LayerBlockNode).blockState.current())
            return Unit;
            }
            28 ->
            {
            val candidate = `value` as Candidate
            // Returns the captured match when the predicate accepts the candidate and null
            // otherwise. A non-Boolean predicate result throws ClassCastException.
            return if ((receiver as (Any?) -> Any?).invoke(candidate) as Boolean) argument as Match else null
            }
            else ->
            {
            // Every case id not listed runs this body, including negative ones and any above 28.
            // The receiver function gets the throwable before the queue is closed with it.
            val e = `value` as Throwable?
            (receiver as (Any?) -> Any?).invoke(e)
            val queue = (argument as StateRef).channel as MessageChannel
            queue.close(e, false)
            // Fail every update that is still waiting in the queue
            while (true) {
                // The queue is drained with tryReceive until getOrNull yields null. An update is
                // completed with the throwable, or with a new CancellationException when the
                // throwable is null. Other message kinds are dropped.
                val pending = ChannelResults.getOrNull(queue.tryReceive()) ?: break
                val message = pending as Message
                if (message is UpdateMessage) {
                    message.ack.completeExceptionally(
                        e ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
            }
            return Unit;
            }
        }
    }
}
