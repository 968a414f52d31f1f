/*
 * Runs one of many unrelated callback bodies, picked by an integer fixed at construction, over two
 * captured values plus the single call argument. Each body casts the captured values and the
 * argument to the types it expects, so an id paired with the wrong values fails with a
 * ClassCastException when invoked. The bodies cover several kinds of work: building disposer
 * objects, drawing and placing Compose content, forwarding drag deltas, creating views, updating
 * state and launching coroutines, and a font resolver that matches a requested weight and style
 * against a font list before falling back to platform typefaces. Most bodies return Unit; some
 * return a disposer, a view, a string, a title or a font result.
 */
package app.animation2

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import anchors.AnchoredDragState
import build.designand.cyvaro.data.learning.LearningBook
import build.designand.cyvaro.data.model.pomodoro.PomodoroSessionState
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.HabitTask
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import build.designand.cyvaro.service.PomodoroService
import collections.ReadSet
import collections.ResultCache
import collections.ValueMap
import controls.AsyncLoadTask
import controls.RangeDragState
import kotlinx.coroutines.android.HandlerDispatcher
import effects.EffectHost
import fonts.CacheKey
import fonts.CachedValue
import fonts.DefaultFamily
import fonts.FontEntry
import fonts.FontListFamily
import fonts.FontListLoader
import fonts.FontRequest
import fonts.FontResolver
import fonts.FontResult
import fonts.GenericFamily
import fonts.PendingResult
import fonts.ReadyResult
import fonts.TypefaceFactory
import fonts.Weight
import gestures.DeltaAccumulator
import gestures.DeltaCallback
import gestures.DragHandler
import gestures.DragNode
import gestures.ScrollDispatcher
import gestures.ScrollNode
import gestures.ViewRequest
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import lambdas.BookProgressSaveTask
import lambdas.DisposeLambda
import layouts.InsetPaddingNode
import layouts.InsetsHolder
import layouts.PxShiftNode
import layouts.ShiftNode
import learning.LearningBookViewModel
import locks.CacheLock
import pomodoro.PomodoroController
import queues.RequestHolder
import requests.Request
import requests.RequestQueue
import rings.RingStyle
import runtime.CompositionRunner
import runtime.ReadRecorder
import runtime.RunnerState
import screens.ScheduleListState
import screens.ScheduleRefreshTask
import sessions.SessionController
import sessions.SessionTask
import tasks.ResumeRunnable
import textcache.RequestCache
import textstyle.TypefaceSynthesis
import themes.GradientStyle
import vectors.ItemVector
import viewmodels.ScheduleUpdateTask
import androidx.compose.foundation.gestures.DragEvent

/** Runs one of several single-argument lambda bodies, chosen by [dispatchId], over two captured values. */
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
        val dispatchContext1: Any?,
        val dispatchId: Int,
        val dispatchContext2: Any?,
) : (Any?) -> Any?
{
    /**
     * The captured values are always passed first and second and the call argument third. Any id
     * not listed, including a negative one, falls through to the pomodoro toggle.
     */
    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        28 -> dispatchTheme(dispatchContext1, dispatchContext2, p1)
        27 -> dispatchDiskCache(dispatchContext1, dispatchContext2, p1)
        26 -> dispatchPlatformLoad(dispatchContext1, dispatchContext2, p1)
        25 -> dispatchThrowableSetter(dispatchContext1, dispatchContext2, p1)
        24 -> dispatchReferenceCounter(dispatchContext1, dispatchContext2, p1)
        23 -> dispatchComposeViewInit(dispatchContext1, dispatchContext2, p1)
        22 -> dispatchScheduleRefresh(dispatchContext1, dispatchContext2, p1)
        21 -> dispatchSessionUpdate(dispatchContext1, dispatchContext2, p1)
        20 -> dispatchContentAttach(dispatchContext1, dispatchContext2, p1)
        19 -> dispatchMinPadding(dispatchContext1, dispatchContext2, p1)
        18 -> dispatchIntrinsicSize(dispatchContext1, dispatchContext2, p1)
        17 -> dispatchAlphaBuilder(dispatchContext1, dispatchContext2, p1)
        16 -> dispatchSelectionUpdate(dispatchContext1, dispatchContext2, p1)
        15 -> dispatchObservableEffect(dispatchContext1, dispatchContext2, p1)
        14 -> dispatchProgressUpdate(dispatchContext1, dispatchContext2, p1)
        13 -> dispatchDividerDraw(dispatchContext1, dispatchContext2, p1)
        12 -> dispatchDragDelta(dispatchContext1, dispatchContext2, p1)
        11 -> dispatchFlowCollector(dispatchContext1, dispatchContext2, p1)
        10 -> dispatchXpProgress(dispatchContext1, dispatchContext2, p1)
        9  -> dispatchPlayerViewFactory(dispatchContext1, dispatchContext2, p1)
        8  -> dispatchReadingProgress(dispatchContext1, dispatchContext2, p1)
        7  -> dispatchLifecycleHandler(dispatchContext1, dispatchContext2, p1)
        6  -> dispatchPathFill(dispatchContext1, dispatchContext2, p1)
        5  -> dispatchPathDraw(dispatchContext1, dispatchContext2, p1)
        4  -> dispatchRoundedArc(dispatchContext1, dispatchContext2, p1)
        3  -> dispatchRangeIncrement(dispatchContext1, dispatchContext2, p1)
        2  -> dispatchHandlerCleanup(dispatchContext1, dispatchContext2, p1)
        1  -> dispatchListenerAdd(dispatchContext1, dispatchContext2, p1)
        0  -> dispatchOptionToggle(dispatchContext1, dispatchContext2, p1)
        else -> dispatchPomodoroToggle(dispatchContext1, dispatchContext2, p1)
    }

    // IMPLEMENTATION

    /** Returns the disposer for [option] on the slot host. */
    private fun dispatchOptionToggle(context: Any?, option: Any?, unused: Any?): Any? {
        // Nothing is changed here. The returned object is built with id 13 and carries the host
        // and the option.
        val host = context as SlotHost
        val slotOption = option as SlotOption
        return DisposeLambda(host, 13, slotOption)
    }

    /** Adds a listener to the host's list and returns its disposer. */
    private fun dispatchListenerAdd(context: Any?, callback: Any?, unused: Any?): Any? {
        val host = context as SlotHost
        val listener = callback as SlotListener
        // The add happens immediately on every call, before the disposer exists. The returned
        // object, built with id 14, carries the same host and listener.
        host.listeners.add(listener)
        return DisposeLambda(host, 14, listener)
    }

    /** Removes the pending runnable from the dispatcher's handler. */
    private fun dispatchHandlerCleanup(context: Any?, action: Any?, unused: Any?): Any? {
        val dispatcher = context as HandlerDispatcher
        val task = action as ResumeRunnable
        // This removes every pending post of this runnable from the handler's queue. If none is
        // queued, the call does nothing.
        dispatcher.handler.removeCallbacks(task)
        return Unit
    }

    /** Records the first match start and the latest match end, replacing the match with an empty string. */
    private fun dispatchRangeIncrement(context1: Any?, context2: Any?, match: Any?): Any? {
        val start = context1 as Ref.IntRef
        val end = context2 as Ref.IntRef
        val result = match as MatchResult
        // -1 marks that no match has been seen yet, so only the first match sets the start. For
        // example, matches at ranges 1..2 and 4..5 leave start 1 and end 6.
        if (start.element == -1) {
            start.element = result.range.first
        }
        // MatchResult.range is inclusive, so adding one makes the end exclusive, ready to use as a
        // substring bound.
        end.element = result.range.last + 1
        // When this body serves as a Regex.replace transform, the empty string deletes each match.
        return ""
    }

    /** Draws a faint full ring and a quarter arc starting at the current progress angle. */
    private fun dispatchRoundedArc(context: Any?, progressState: Any?, scope: Any?): Any? {
        val ringStyle = context as RingStyle
        val progress = progressState as State<*>
        val drawScope = scope as DrawScope
        with(drawScope) {
            // The stroke is centred on the oval edge, so the oval is inset by half the stroke
            // width to keep the whole stroke inside the canvas. For example, on a 100px canvas
            // with a 6px stroke the oval sits at (3,3) and is 94x94, and the stroke reaches from 0
            // to 100.
            val strokeWidth = 2.4.dp.toPx()
            val trackColor = ringStyle.color.copy(alpha = 0.25f)
            val inset = strokeWidth / 2
            // The track uses a full 360-degree sweep without the centre, so it draws a ring rather
            // than a filled disc.
            drawArc(
                    trackColor,
                    0.0f,
                    360.0f,
                    false,
                    Offset(inset, inset),
                    Size(size.width - strokeWidth, size.height - strokeWidth),
                    style = Stroke(width = strokeWidth)
            )
            val progressColor = ringStyle.color.copy(alpha = 0.6f)
            // drawArc measures 0 degrees at three o'clock, so subtracting 90 makes a value of 0
            // start at twelve o'clock. For example, a value of 45 starts the arc at -45 and sweeps
            // to 45. The state must hold a Number.
            val startAngle = (progress.value as Number).toFloat() - 90.0f
            drawArc(
                    progressColor,
                    startAngle,
                    90.0f,
                    false,
                    Offset(inset, inset),
                    Size(size.width - strokeWidth, size.height - strokeWidth),
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
        return Unit
    }

    /** Draws the content, then the generic outline's path with the brush. */
    private fun dispatchPathFill(context: Any?, pathBrush: Any?, scope: Any?): Any? {
        val outline = context as Outline.Generic
        val brush = pathBrush as Brush
        val drawScope = scope as ContentDrawScope
        // The content is drawn first so that the path is painted over it.
        drawScope.drawContent()
        drawScope.drawPath(outline.path, brush)
        return Unit
    }

    /** Draws the content, then the path with the brush. */
    private fun dispatchPathDraw(context1: Any?, context2: Any?, scope: Any?): Any? {
        val path = context1 as Path
        val brush = context2 as Brush
        val drawScope = scope as ContentDrawScope
        // The order matches the outline variant: content first, then the path on top.
        drawScope.drawContent()
        drawScope.drawPath(path, brush)
        return Unit
    }

    /** Removes the request from its queue. */
    private fun dispatchLifecycleHandler(context1: Any?, context2: Any?, unused: Any?): Any? {
        val queue = context1 as RequestQueue
        val request = context2 as Request
        // The request is removed on every invocation, and the argument is ignored.
        queue.remove(request)
        return Unit
    }

    /** Registers the listener for window insets on the first access and returns the disposer. */
    private fun dispatchContentAttach(context: Any?, viewArg: Any?, unused: Any?): Any? {
        val holder = context as InsetsHolder
        val view = viewArg as View
        val listener = holder.insetsListener
        // The count gates setup, so only the first caller wires the listener. Later calls only
        // increment the count, so two calls register once and leave the count at 2.
        if (holder.accessCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, listener)
            // Insets are requested again only for an attached view. A detached view is left to the
            // attach-state listener added on the next line.
            if (view.isAttachedToWindow) {
                view.requestApplyInsets()
            }
            view.addOnAttachStateChangeListener(listener)
            ViewCompat.setWindowInsetsAnimationCallback(view, listener)
        }
        holder.accessCount++
        return DisposeLambda(holder, 16, view)
    }

    /** Stores the session and launches the controller's follow-up task. */
    private fun dispatchSessionUpdate(context: Any?, state: Any?, session: Any?): Any? {
        val controller = context as SessionController
        val sessionState = state as MutableState<Any?>
        // The state is written before the launch, so anything the task reads from it already sees
        // the new session.
        sessionState.value = session
        controller.scope.launch(block = SessionTask(controller, null, 9))
        return Unit
    }

    /** Saves each updated schedule on the IO dispatcher, then refreshes the screen state. */
    private fun dispatchScheduleRefresh(context: Any?, scopeArg: Any?, schedules: Any?): Any? {
        val screenState = context as ScheduleListState
        val scope = scopeArg as CoroutineScope
        val saves = ArrayList<Job>()
        // The cast to a list of schedules is unchecked. With an empty list no saves are launched,
        // joinAll returns at once, and the refresh still runs.
        for (schedule in schedules as List<Schedule>) {
            val viewModel = screenState.scheduleViewModel
            // Each save runs in the view model's scope, not the given one. The refresh waits for
            // all saves to finish before it starts on IO.
            saves.add(viewModel.viewModelScope.launch(Dispatchers.IO, block = ScheduleUpdateTask(viewModel, schedule, null, 1)))
        }
        scope.launch(Dispatchers.IO) {
            saves.joinAll()
            // This launch is a child of the outer coroutine, so it inherits the IO dispatcher and
            // the given scope.
            launch(block = ScheduleRefreshTask(screenState, null, 0))
        }
        return Unit
    }

    /** Creates a compose view showing the given content. */
    private fun dispatchComposeViewInit(context: Any?, content: Any?, unused: Any?): Any? {
        val viewContext = context as Context
        val composable = content as @Composable () -> Unit
        // The view is built with the given context, and setContent wraps the composable so that it
        // runs inside the view's composition.
        val composeView = ComposeView(viewContext)
        composeView.setContent { composable() }
        return composeView
    }

    /** Records a read of the value and adds it to the optional read set. */
    private fun dispatchReferenceCounter(context: Any?, readSetArg: Any?, value: Any?): Any? {
        val recorder = context as ReadRecorder
        val readSet = readSetArg as ReadSet?
        recorder.recordRead(value)
        // The read is always recorded. The read set is optional and is updated only when it is
        // present.
        if (readSet != null) {
            readSet.add(value)
        }
        return Unit
    }

    /** Stores the close cause, with non-cancellation errors suppressed into it, and marks the runner shut down. */
    private fun dispatchThrowableSetter(context: Any?, causeArg: Any?, errorArg: Any?): Any? {
        val runner = context as CompositionRunner
        var cause = causeArg as Throwable?
        var error = errorArg as Throwable?

        synchronized(runner.lock) {
            // Example outcomes: cause A with a non-cancellation error B stores A with B
            // suppressed; cause A with a cancellation error stores A alone; no cause stores null
            // and drops any error.
            if (cause != null) {
                if (error != null) {
                    // The check uses java.util.concurrent.CancellationException, which the
                    // coroutine cancellation exception extends, so coroutine cancellations are
                    // also dropped.
                    if (error is CancellationException) {
                        error = null
                    }
                    if (error != null) {
                        cause!!.addSuppressed(error!!)
                    }
                }
            } else {
                cause = null
            }
            // The cause and the ShutDown state are written under the runner's lock, so any reader
            // holding that lock sees both together. ShutDown is set in every case, even with no
            // cause.
            runner.closeCause = cause
            runner.state.value = RunnerState.ShutDown
        }
        return Unit
    }

    /** Resolves a typeface for a font-list family, falling back to the platform typefaces. */
    private fun dispatchPlatformLoad(context: Any?, requestArg: Any?, onAsyncCompletion: Any?): Any? {
        val resolver = context as FontResolver
        val request = requestArg as FontRequest
        val fontListAdapter = resolver.fontListAdapter
        val platformLoader = resolver.platformLoader
        val createDefaultTypeface = resolver.createDefaultTypeface
        val family = request.fontFamily
        var result: Any?
        if (family !is FontListFamily) {
            result = null
        } else {
            var fonts: List<*> = family.fonts
            val weight = request.fontWeight
            val style = request.fontStyle
            // The first pass keeps only fonts whose weight and style both equal the request
            // exactly.
            var matched = ArrayList<Any?>(fonts.size)
            for (i in 0 until fonts.size) {
                val font = fonts[i]
                val entry = font as FontEntry
                if (entry.weight == weight && entry.style == style) {
                    matched.add(font)
                }
            }
            // With no exact match, the search narrows to fonts of the requested style when any
            // exist. Otherwise it keeps the whole list and matches by weight alone.
            if (matched.isEmpty()) {
                val sameStyle = ArrayList<Any?>(fonts.size)
                for (i in 0 until fonts.size) {
                    val font = fonts[i]
                    if ((font as FontEntry).style == style) {
                        sameStyle.add(font)
                    }
                }
                if (sameStyle.isNotEmpty()) {
                    fonts = sameStyle
                }
                val target = weight.value
                // For a light request, below tracks the heaviest weight under the target and above
                // tracks the lightest weight over it. For example, a request of 300 with fonts at
                // 200 and 500 picks 200. With fonts at 400 and 700 there is nothing lighter, so it
                // picks 400.
                if (weight < Weight.Normal) {
                    // Light request: prefer the closest lighter weight, else the closest heavier one
                    var below: Weight? = null
                    var above: Weight? = null
                    for (i in 0 until fonts.size) {
                        val candidate = (fonts[i] as FontEntry).weight
                        val value = candidate.value
                        if (value < target) {
                            if (below == null || value > below.value) {
                                below = candidate
                            }
                        } else {
                            // Inside the else branch the value is at least the target, so this
                            // test is true only on equality. An exact weight ends the search at
                            // once.
                            if (value <= target) {
                                below = candidate
                                above = below
                                break
                            }
                            if (above == null || value < above.value) {
                                above = candidate
                            }
                        }
                    }
                    if (below == null) {
                        below = above
                    }
                    // Every font with the chosen weight is kept, and the first one is used later.
                    // If no weight was found, below is null and the list ends up empty.
                    matched = ArrayList(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as FontEntry).weight == below) {
                            matched.add(font)
                        }
                    }
                } else {
                    val medium = Weight.Medium
                    // For a heavy request the lightest heavier weight wins, and the closest
                    // lighter weight is used only when nothing is heavier. For example, a request
                    // of 700 with fonts at 400 and 900 picks 900, and with fonts at 400 and 600 it
                    // picks 600.
                    if (weight > medium) {
                        // Heavy request: prefer the closest heavier weight, else the closest lighter one
                        var below: Weight? = null
                        var above: Weight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as FontEntry).weight
                            val value = candidate.value
                            if (value < target) {
                                if (below == null || value > below.value) {
                                    below = candidate
                                }
                            } else {
                                if (value <= target) {
                                    below = candidate
                                    above = below
                                    break
                                }
                                if (above == null || value < above.value) {
                                    above = candidate
                                }
                            }
                        }
                        if (above != null) {
                            below = above
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).weight == below) {
                                matched.add(font)
                            }
                        }
                    } else {
                        // Regular request: look up to the medium weight first
                        var below: Weight? = null
                        var above: Weight? = null
                        for (i in 0 until fonts.size) {
                            val candidate = (fonts[i] as FontEntry).weight
                            // Only weights up to Medium are considered here, and among them the
                            // closest heavier weight wins over the closest lighter one. For
                            // example, a request of 400, with Medium at 500 and fonts at 300, 500
                            // and 700, picks 500.
                            if (candidate.value <= medium.value) {
                                val value = candidate.value
                                if (value < target) {
                                    if (below == null || value > below.value) {
                                        below = candidate
                                    }
                                } else {
                                    if (value <= target) {
                                        below = candidate
                                        above = below
                                        break
                                    }
                                    if (above == null || value < above.value) {
                                        above = candidate
                                    }
                                }
                            }
                        }
                        if (above != null) {
                            below = above
                        }
                        matched = ArrayList(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as FontEntry).weight == below) {
                                matched.add(font)
                            }
                        }
                        // The list is empty only when no font weighs Medium or less. All remaining
                        // weights are then at least the target, so this pass picks the lightest
                        // weight from Medium upwards. For example, fonts at 700 and 900 give 700.
                        if (matched.isEmpty()) {
                            // Nothing up to medium: look from the medium weight upwards
                            val lowest = Weight.Medium
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as FontEntry).weight
                                if (candidate.value >= lowest.value) {
                                    val value = candidate.value
                                    if (value < target) {
                                        if (lighter == null || value > lighter.value) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (value <= target) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || value < heavier.value) {
                                            heavier = candidate
                                        }
                                    }
                                }
                            }
                            if (heavier != null) {
                                lighter = heavier
                            }
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as FontEntry).weight == lighter) {
                                    matched.add(font)
                                }
                            }
                        }
                    }
                }
            }
            val cache = fontListAdapter.cache
            val resolved: Pair<List<*>?, Any?>
            if (matched.size > 0) {
                // Only the first matched font is loaded. Ties between fonts of the same weight
                // keep the order of the list.
                val font = matched[0] as FontEntry
                var typeface: Any? = null
                run lookup@{
                    // The short-lived result cache is checked first, then the permanent map. A hit
                    // in either, even one holding a null value, skips loading entirely.
                    synchronized(cache.lock as CacheLock) {
                        val key = CacheKey(font)
                        var cached = (cache.resultCache as ResultCache).get(key) as CachedValue?
                        if (cached == null) {
                            cached = (cache.permanentCache as ValueMap).get(key) as CachedValue?
                        }
                        if (cached != null) {
                            typeface = cached.value
                            return@lookup
                        }
                    }
                    // The lock is not held during the blocking load, so concurrent callers for the
                    // same font may each load it. A load that throws is replaced by the default
                    // typeface for the request.
                    typeface = try {
                        platformLoader.loadBlocking(font)
                    } catch (e: Exception) {
                        createDefaultTypeface(request)
                    }
                    val key = CacheKey(font)
                    synchronized(cache.lock as CacheLock) {
                        // A null load result is stored in the permanent map. Because it is stored
                        // there, later lookups hit it and use the default typeface without loading
                        // again.
                        if (typeface == null) {
                            (cache.permanentCache as ValueMap).put(key, CachedValue(null))
                        } else {
                            (cache.resultCache as ResultCache).put(key, CachedValue(typeface))
                        }
                    }
                }
                val loaded = if (typeface == null) createDefaultTypeface(request) else typeface
                // Both the chosen font and the requested weight and style are passed, since the
                // chosen font's weight or style may differ from the request.
                val synthesized = TypefaceSynthesis.synthesize(request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle)
                resolved = Pair(null, synthesized)
            } else {
                // An empty font list, or one with nothing selected, resolves straight to the
                // default typeface.
                val fallback = createDefaultTypeface(request)
                resolved = Pair(null, fallback)
            }
            val pendingFonts = resolved.first
            val initialTypeface = resolved.second
            if (pendingFonts == null) {
                result = ReadyResult(initialTypeface, true)
            } else {
                val loader = FontListLoader(pendingFonts, initialTypeface, request, fontListAdapter.cache, onAsyncCompletion, platformLoader)
                fontListAdapter.scope.launch(start = CoroutineStart.DEFAULT, block = AsyncLoadTask(loader, null, 4))
                result = PendingResult(loader)
            }
        }
        // A null or default family gets the platform default for the requested weight and style,
        // and a generic family gets a named platform typeface. Any other non-list family throws.
        if (result == null) {
            val typefaces = resolver.platformAdapter.typefaces as TypefaceFactory
            val requestedFamily = request.fontFamily
            val style = request.fontStyle
            val weight = request.fontWeight
            val ready: ReadyResult?
            if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                if (requestedFamily !is GenericFamily) {
                    ready = null
                } else {
                    val typeface: Typeface = typefaces.createNamed(requestedFamily, weight, style)
                    ready = ReadyResult(typeface, true)
                }
            } else {
                val typeface: Typeface = typefaces.createDefault(weight, style)
                ready = ReadyResult(typeface, true)
            }
            if (ready == null) {
                throw IllegalStateException("Could not load font")
            }
            result = ready
        }
        return result
    }

    /** Removes the finished request from the holder's pending requests. */
    private fun dispatchFlowCollector(context: Any?, requestArg: Any?, unused: Any?): Any? {
        val holder = context as RequestHolder
        val request = requestArg as ViewRequest
        (holder.requests as ItemVector).remove(request)
        return Unit
    }

    /** Projects the drag delta onto the node's axis and forwards it to the handler's target. */
    private fun dispatchDragDelta(context: Any?, node: Any?, event: Any?): Any? {
        val handler = context as DragHandler
        val dragNode = node as DragNode
        val delta = (event as DragEvent.DragDelta).delta
        // The whole delta is negated before the axis is chosen. For example, a delta of (3, -5)
        // with reverse set and a vertical orientation forwards 5.
        val scaled = delta * (if (dragNode.reverseDirection) -1.0f else 1.0f)
        val amount = if (dragNode.orientation == Orientation.Vertical) scaled.y else scaled.x
        // Kind 0 calls a plain callback, kind 1 drags a range state, and any other kind writes the
        // anchored state directly.
        when (handler.kind) {
            0 -> (handler.target as DeltaCallback).onDelta(amount)
            1 -> (handler.target as RangeDragState).dragBy(amount)
            else -> {
                val state = handler.target as AnchoredDragState
                val dragScope = state.dragScope
                val newOffset = state.newOffsetForDelta(amount)
                val scopeState = dragScope.state
                // The offset comes from the state's own delta mapping. The velocity is reset to
                // zero on every delta, so each move reports no speed.
                scopeState.offsetState.floatValue = newOffset
                scopeState.velocityState.floatValue = 0.0f
            }
        }
        return Unit
    }

    /** Reports the new height, in dp, to the optional callback. */
    private fun dispatchSelectionUpdate(context: Any?, densityArg: Any?, sizeArg: Any?): Any? {
        val onHeightChanged = context as ((Any?) -> Any?)?
        val density = densityArg as Density
        val size = sizeArg as IntSize
        if (onHeightChanged != null) {
            // Pixels become dp through the density. For example, a height of 300px at density 2
            // reports 150.dp. Nothing happens when no callback is given.
            onHeightChanged(with(density) { size.height.toDp() })
        }
        return Unit
    }

    /** Dispatches the drag delta along the node's axis only. */
    private fun dispatchDividerDraw(context: Any?, node: Any?, event: Any?): Any? {
        val dispatcher = context as ScrollDispatcher
        val scrollNode = node as ScrollNode
        val delta = (event as DragEvent.DragDelta).delta
        // The cross axis is zeroed so that a scroll moves along one axis only. For example, a
        // horizontal node turns a delta of (4, 7) into (4, 0).
        dispatcher.dispatchScroll(1, if (scrollNode.orientation == Orientation.Horizontal) delta.copy(y = 0.0f) else delta.copy(x = 0.0f))
        return Unit
    }

    /** On each frame, passes the accumulated delta to the callback and resets it. */
    private fun dispatchProgressUpdate(context: Any?, callbackArg: Any?, frameTime: Any?): Any? {
        val accumulator = context as DeltaAccumulator
        val callback = callbackArg as (Any?) -> Any?
        frameTime as Long
        // The pending delta is read and reset before the callback runs, so any delta added during
        // the callback counts toward the next frame instead of being cleared.
        val pending = accumulator.pendingDelta
        accumulator.pendingDelta = 0.0f
        callback(pending)
        return Unit
    }

    /** Builds the task title for the current habit task. */
    private fun dispatchXpProgress(context: Any?, taskState: Any?, value: Any?): Any? {
        val title = context as String
        val state = taskState as MutableState<*>
        // The argument must be a boxed Float. A Double or an Int fails the cast here.
        val progress = value as Float
        return generateTaskTitle(title, progress, state.value as HabitTask)
    }

    /** Updates the reading position and saves the progress when it grows. */
    private fun dispatchReadingProgress(context: Any?, bookArg: Any?, indexArg: Any?): Any? {
        val viewModel = context as LearningBookViewModel
        val book = bookArg as LearningBook
        val index = indexArg as Int
        val progressFlow = viewModel.progress
        // The loading flag is cleared and the index stored on every call. maxIndex only grows, so
        // going back keeps the furthest index reached.
        viewModel.isLoading.value = false
        viewModel.currentIndex.value = index
        viewModel.maxIndex = Math.max(viewModel.maxIndex, index)
        var progress = 0.0f
        if (book.keyPoints.isNotEmpty()) {
            // The progress is a percentage of key points passed. For example, index 3 of 12 key
            // points gives 25. A book with no key points stays at 0.
            progress = index.toFloat() / book.keyPoints.size * 100
        }
        // The progress is saved only when it strictly exceeds the stored value, so going back or
        // repeating the same index never lowers it or saves it again.
        if (!(progress <= progressFlow.value)) {
            progressFlow.value = progress
            viewModel.viewModelScope.launch(block = BookProgressSaveTask(viewModel, book, progress, null))
        }
        return Unit
    }

    /** Creates a full-size player view without controls. */
    private fun dispatchPlayerViewFactory(context: Any?, playerArg: Any?, unused: Any?): Any? {
        val viewContext = context as Context
        val player = playerArg as ExoPlayer
        val view = PlayerView(viewContext)
        view.player = player
        // The built-in controls are hidden. Zoom mode fills the view and crops the video instead
        // of letterboxing it.
        view.useController = false
        view.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        // A transparent shutter shows whatever lies behind the view until the first frame renders.
        view.setShutterBackgroundColor(Color.TRANSPARENT)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    /** Places the child at the node's start and top insets. */
    private fun dispatchMinPadding(context: Any?, placeableArg: Any?, scopeArg: Any?): Any? {
        val node = context as InsetPaddingNode
        val placeable = placeableArg as Placeable
        val scope = scopeArg as Placeable.PlacementScope
        with(scope) {
            // The Dp insets are rounded to pixels with the placement scope's density.
            // placeRelative mirrors the x position in right-to-left layouts, and place never
            // mirrors.
            if (node.rtlAware) {
                placeable.placeRelative(node.start.roundToPx(), node.top.roundToPx())
            } else {
                placeable.place(node.start.roundToPx(), node.top.roundToPx(), 0.0f)
            }
        }
        return Unit
    }

    /** Places the child at the dp offset of the node. */
    private fun dispatchAlphaBuilder(context: Any?, placeableArg: Any?, scopeArg: Any?): Any? {
        val node = context as ShiftNode
        val placeable = placeableArg as Placeable
        val scope = scopeArg as Placeable.PlacementScope
        with(scope) {
            // The offsets are Dp values and are rounded to pixels here, on each placement.
            if (node.rtlAware) {
                placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx())
            } else {
                placeable.place(node.x.roundToPx(), node.y.roundToPx(), 0.0f)
            }
        }
        return Unit
    }

    /** Places the child with a layer at the pixel offset computed by the node. */
    private fun dispatchIntrinsicSize(context: Any?, placeableArg: Any?, scopeArg: Any?): Any? {
        val node = context as PxShiftNode
        val placeable = placeableArg as Placeable
        val scope = scopeArg as Placeable.PlacementScope
        with(scope) {
            // The offset function is called inside the placement scope on each placement, so it
            // can use the scope's density.
            val offset = node.offset.invoke(scope) as IntOffset
            if (node.rtlAware) {
                // The layer variants place the child on its own graphics layer. Otherwise they
                // follow the same right-to-left rule as the other placement bodies.
                placeable.placeRelativeWithLayer(offset.x, offset.y)
            } else {
                placeable.placeWithLayer(offset.x, offset.y)
            }
        }
        return Unit
    }

    /** Caches the result for the request when cacheable, otherwise evicts it. */
    private fun dispatchDiskCache(context: Any?, requestArg: Any?, resultArg: Any?): Any? {
        val cache = context as RequestCache
        val request = requestArg as FontRequest
        val result = resultArg as FontResult
        synchronized(cache.lock as CacheLock) {
            // A result that cannot be cached evicts any earlier entry for the same request, so an
            // older result is not served again. Both paths run under the cache lock.
            if (result.cacheable) {
                (cache.results as ResultCache).put(request, result)
            } else {
                (cache.results as ResultCache).remove(request)
            }
        }
        return Unit
    }

    /** Returns the disposer for the session controller's effect. */
    private fun dispatchObservableEffect(context: Any?, controllerArg: Any?, unused: Any?): Any? {
        val host = context as EffectHost
        val controller = controllerArg as SessionController
        // Nothing is started here. The returned object is built with id 15 and carries the host
        // and the controller.
        return DisposeLambda(host, 15, controller)
    }

    /** Fills the part of the width given by the fraction with the style's brush. */
    private fun dispatchTheme(context: Any?, fractionArg: Any?, scope: Any?): Any? {
        val style = context as GradientStyle
        val fraction = fractionArg as MutableFloatState
        val drawScope = scope as DrawScope
        // A new brush is created on each draw.
        val brush = style.createBrush()
        val canvasSize = drawScope.size
        val width = drawScope.size.width
        // The rectangle starts at the top-left corner and spans the full height. For example, a
        // fraction of 0.4 on a width of 200 fills 80px. The fraction is not clamped, so a value
        // above 1 draws past the width.
        val filledWidth = fraction.floatValue * width
        val height = canvasSize.height
        drawScope.drawRect(brush = brush, size = Size(filledWidth, height))
        return Unit
    }

    /** Asks the pomodoro service to resume a paused session or pause a running one. */
    private fun dispatchPomodoroToggle(context: Any?, sessionState: Any?, tapOffset: Any?): Any? {
        // The tap offset is ignored, so only the paused flag of the current session decides the
        // action.
        val serviceContext = (context as PomodoroController).context
        val state = sessionState as MutableState<*>
        if ((state.value as PomodoroSessionState).isPaused) {
            // Both paths send an explicit intent to the same service class and differ only in the
            // action string, which the service uses to choose between resuming and pausing.
            val intent = Intent(serviceContext, PomodoroService::class.java)
            intent.action = "build.designand.cyvaro.POMODORO_RESUME"
            serviceContext.startService(intent)
        } else {
            val intent = Intent(serviceContext, PomodoroService::class.java)
            intent.action = "build.designand.cyvaro.POMODORO_PAUSE"
            serviceContext.startService(intent)
        }
        return Unit
    }

}
