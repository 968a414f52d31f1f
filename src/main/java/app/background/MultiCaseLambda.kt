/*
 * Packs many unrelated one-argument callbacks into one function object: the constructor stores a
 * kind number and a target, and each call to invoke casts the target and argument to the types
 * that kind expects. Kinds cover pointer-node traversal, continuation cancellation, navigation
 * entry rebuilding and state restore, form-pair encoding, alignment line collection, observer
 * removal, span and replay updates, and small setters and cancellers. No state is shared between
 * kinds beyond the target each instance holds. A caller must pass an argument of the type its kind
 * casts to, or the cast throws.
 */
package app.background

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import app.activity.MultiCaseCallback
import app.channels.SignalChannel
import app.collection.ObjectVector
import app.connection.ConnectionHandle
import app.coroutines.CancellableJob
import app.drawscope.DrawScopeHost
import app.futures.PendingFuture
import app.http.HttpHandler
import app.http.HttpResponse
import app.io.ErrorFlaggingSink
import app.json.ParamsObject
import app.layer.GraphicsLayerHandle
import androidx.compose.ui.layout.AlignmentLine
import app.modifier.ModifierElement
import app.navigation.BackStackEntries
import app.navigation.BackStackEntryState
import app.navigation.ControllerNavigatorState
import app.navigation.NavBackStackEntry
import app.navigation.NavOptionsSpec
import app.navigation.Navigator
import app.node.AlignmentLinesCalculator
import androidx.compose.ui.node.AlignmentLinesOwner
import app.node.Coordinator
import app.node.TraversalAction
import app.node.TreeNode
import app.platform.HostView
import app.platform.NodeDescriptions
import app.platform.ObserverRegistry
import app.platform.RenderLayer
import app.platform.SnapshotNotifier
import app.ranges.IndexRange
import app.semantics.AccessibilityNode
import app.snapshot.IdLookup
import androidx.compose.runtime.ValueHolder
import app.text.StringUtils
import app.unit.ScreenDensity
import app.viewtree.ObserverEntry
import io.sentry.SpanStatus
import io.sentry.android.replay.ReplayIntegration
import io.sentry.ISpan
import java.net.URLEncoder
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** A single function object whose behaviour is chosen by [kind]. */
class MultiCaseLambda(
    val kind: Int,
    val target: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind-2 instance whose target is the navigator; navOptions is not stored.
     */
    constructor(navigator: Navigator, navOptions: NavOptionsSpec?) : this(2, navigator)

    /**
     * The result depends on kind: setter and canceller kinds return Unit, lookup kinds return the
     * found value or null, and any kind above 28 returns whether the argument equals the target.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Used by PointerEventModifierNode.handleEnter with a BooleanRef set to true: the
                // first descendant whose cursor is already inside turns the flag false and stops
                // the walk, so that node keeps its icon.
                if ((p1 as PointerEventModifierNode).cursorInBounds) {
                    (target as Ref.BooleanRef).element = false
                    TraversalAction.CancelTraversal
                } else {
                    TraversalAction.ContinueTraversal
                }
            }

            1 -> {
                val e = p1 as Throwable
                val callback = target as Callback
                // Clearing the field after cancelling means a second failure finds null and
                // cancels nothing.
                callback.continuation?.cancel(e)
                callback.continuation = null
                Unit
            }

            2 -> {
                val backStackEntry = p1 as NavBackStackEntry
                val navigator = target as Navigator

                // Trace: no destination, or the navigator returns null, gives null; the same
                // destination returns the entry itself; a different one yields a new entry built
                // with its default arguments merged into the old ones.
                val d1 = backStackEntry.destination
                if (d1 != null) {
                    backStackEntry.arguments()
                    val destination = navigator.onNavigate(d1)
                    if (destination != null) {
                        if (destination == d1) {
                            // Already on the correct destination
                            return backStackEntry
                        }
                        // Navigated to a different destination, so we copy over the arguments
                        val state = navigator.state()
                        val arguments = destination.withDefaultArguments(backStackEntry.arguments())
                        val controller = (state as ControllerNavigatorState).controller
                        return BackStackEntries.create(
                            controller.context,
                            destination,
                            arguments,
                            controller.hostLifecycleState(),
                            controller.viewModelOwner,
                        )
                    }
                }
                // If we cannot find the matching destination, it is impossible to update the
                // arguments for this entry so we do nothing
                null
            }

            3 -> {
                // A null Bundle skips the whole restore and the controller is returned unchanged.
                val navController = io.sentry.config.a_2.R(target as Context)

                (p1 as Bundle?)?.let { navState ->
                    navState.classLoader = navController.context.classLoader
                    // The class loader must be set before the Parcelable arrays are read so their
                    // classes can be loaded.
                    navController.navigatorState =
                        navState.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStack =
                        navState.getParcelableArray("android-support-nav:controller:backStack")
                    navController.backStackStates.clear()
                    val backStackDestIds =
                        navState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackStateIds =
                        navState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and state ids are paired by position: ids [10, 20] with
                    // ["a", "b"] map 10 to "a" and 20 to "b". Nothing is stored unless both arrays
                    // are present.
                    if (backStackDestIds != null && backStackStateIds != null) {
                        var index = 0
                        for (destinationId in backStackDestIds) {
                            navController.backStackIds[destinationId] =
                                backStackStateIds[index++]
                        }
                    }
                    val backStackStates =
                        navState.getStringArrayList("android-support-nav:controller:backStackStates")
                    // Each saved state id names its own Bundle key, formed by appending the id to
                    // the backStackStates key; ids with no stored array are skipped.
                    backStackStates?.let {
                        for (entryId in backStackStates) {
                            val state = navState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + entryId,
                            )
                            if (state != null) {
                                val stackQueue =
                                    ArrayDeque<BackStackEntryState>(state.size)
                                // The deque keeps the saved order of the entries.
                                for (backStackEntryState in state) {
                                    stackQueue.add(backStackEntryState as BackStackEntryState)
                                }
                                navController.backStackStates[entryId] =
                                    stackQueue
                            }
                        }
                    }
                    navController.deepLinkHandled =
                        navState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                navController
            }

            4 -> {
                (target as ValueHolder<Any?>).setValue(p1)
                Unit
            }

            5 -> {
                val value = target as ParamsObject
                val key = p1 as String
                val element = value.valueFor(key)
                if (element != null) {
                    try {
                        // Produces one form-encoded pair; key "a b" with value 1 gives "a+b=1". A
                        // missing key or an encoding failure returns null.
                        return "${URLEncoder.encode(key, "UTF-8")}=${
                            URLEncoder.encode(
                                element.toString(),
                                "UTF-8",
                            )
                        }"
                    } catch (e: Exception) {
                    }
                }
                null
            }

            6 -> {
                val exception = p1 as Throwable
                val connection = target as ConnectionHandle
                // The state and the active request change together under the connection's lock, so
                // any code that also holds that lock sees both or neither.
                synchronized(connection.lock) {
                    connection.state = 5
                    connection.activeRequest = null
                }
                Unit
            }

            7 -> {
                (target as CancellableJob).cancel(null)
                Unit
            }

            8 -> {
                (target as ErrorFlaggingSink).hasErrors = true
                Unit
            }

            9 -> {
                StringUtils.slice(target as CharSequence, p1 as IndexRange)
            }

            10 -> {
                val treeNode = p1 as AlignmentLinesOwner
                val logger = target as AlignmentLinesCalculator
                // Unplaced nodes add nothing. A dirty node requests layout but its current line
                // values are still recorded.
                if (treeNode.isPlaced()) {
                    if (treeNode.alignmentLines().dirty) {
                        treeNode.requestLayout()
                    }

                    for (entry in treeNode.alignmentLines().lineValues.entries) {
                        AlignmentLinesCalculator.addLine(
                            logger,
                            entry.key,
                            entry.value as Int,
                            treeNode.innerCoordinator(),
                        )
                    }

                    // Walks from the node's parent coordinator up to the owner's inner
                    // coordinator, adding at each level every line known there with its position;
                    // this needs the owner's inner coordinator to be an ancestor, or parent!!
                    // throws at the top.
                    var parent: Coordinator =
                        treeNode.innerCoordinator().parent!!
                    while (parent != (logger.owner as AlignmentLinesOwner).innerCoordinator()) {
                        val line: Set<AlignmentLine> = logger.linesOf(parent).keys
                        for (ancestor in line) {
                            AlignmentLinesCalculator.addLine(
                                logger,
                                ancestor,
                                logger.positionOf(parent, ancestor),
                                parent,
                            )
                        }
                        parent = parent.parent!!
                    }
                }
                Unit
            }

            11 -> {
                (target as ObjectVector).append(p1 as ModifierElement)
                // Always reports true after appending.
                true
            }

            12 -> {
                val constraints = p1 as ScreenDensity
                (target as TreeNode).updateDensity(constraints)
                Unit
            }

            13 -> {
                val it = p1
                // Returns "(this)" when the element is the target itself, so a collection holding
                // itself prints without recursing; the same rule is used by kinds 14 and 15.
                if (it === target) "(this)" else it.toString()
            }

            14 -> {
                val it = p1
                if (it === target) "(this)" else it.toString()
            }

            15 -> {
                val it = p1
                if (it === target) "(this)" else it.toString()
            }

            16 -> {
                val info = p1 as AccessibilityNode
                (target as IdLookup).lookup(info.id)
            }

            17 -> {
                NodeDescriptions.describe(p1 as AccessibilityNode, target as Resources)
            }

            18 -> {
                MultiCaseCallback(6, target as HostView)
            }

            19 -> {
                val value = Unit
                // compareAndSet lets only the first call offer a signal; later calls return Unit
                // without offering until the flag is set back to false.
                if (SnapshotNotifier.scheduled.compareAndSet(false, true)) {
                    (target as SignalChannel).offer(value)
                }
                value
            }

            20 -> {
                val scope = p1 as DrawScopeHost
                val layer = target as RenderLayer
                val canvas = scope.drawContext().canvas()
                val drawBlock = layer.drawBlock
                // When the layer has no draw block nothing is drawn.
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.drawContext().graphicsLayer as GraphicsLayerHandle?)
                }
                Unit
            }

            21 -> {
                val observer = p1 as ObserverEntry
                val registration = observer.registration
                // The registration is released before removal, and the field is cleared so a
                // repeated call does not unregister twice.
                if (registration != null) {
                    observer.unregister(registration)
                    observer.registration = null
                }
                val registry = target as ObserverRegistry
                val observers = registry.observers
                val content = observers.content
                val size = observers.size
                var index = 0
                // Linear search for the first entry equal to the observer; index becomes -1 when
                // it is absent, for example not found among 3 entries leaves the list unchanged.
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    if (content[index] == observer) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    observers.removeAt(index)
                }
                // onEmpty runs whenever the list is empty afterwards, including when the observer
                // was never present in an already empty list.
                if (observers.size == 0) {
                    registry.onEmpty.invoke()
                }
                Unit
            }

            22 -> {
                val date = p1 as Date
                val integration = target as ReplayIntegration
                // q0 is read twice, so each step is skipped on its own if it is null at that
                // moment; the value from k() plus one is passed to m() before o() gets the date.
                val strategy = integration.q0
                if (strategy != null) {
                    val segment = (strategy as io.sentry.android.replay.capture.e_2).k() + 1
                    strategy.m(segment)
                }
                val currentStrategy = integration.q0
                if (currentStrategy != null) {
                    (currentStrategy as io.sentry.android.replay.capture.e_2).o(date)
                }
                Unit
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<View>
                val replayViews = target as io.sentry.android.replay.p_2
                // The views are added while the value from a() is open, and use closes it even if
                // adding throws; the collection is returned.
                replayViews.V.a().use {
                    val views = replayViews.Y
                    views.addAll(list)
                    views
                }
            }

            24 -> {
                (target as io.sentry.cache.e_2).V as HttpHandler
            }

            25 -> {
                val span = p1 as ISpan
                val response = target as HttpResponse
                span.setData("http.response.status_code", response.code)
                // The status is derived from the HTTP code only when c() returns null, so a status
                // set earlier is kept.
                if (span.c() == null) {
                    span.b(SpanStatus.fromHttpStatusCode(response.code))
                }
                Unit
            }

            26 -> {
                (target as io.sentry.protocol.n_2).m0 = (p1 as Number).toLong()
                Unit
            }

            27 -> {
                (target as io.sentry.protocol.p_2).Y = (p1 as Number).toLong()
                Unit
            }

            28 -> {
                (target as PendingFuture).cancel(false)
                Unit
            }

            else -> p1 == target
        }
    }
}
