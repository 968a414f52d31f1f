/*
 * Runs one small deferred action chosen by an integer opcode, using a target object and an
 * argument that are cast to the types that opcode expects. Callers create the runnable with the
 * object to act on and its input, then hand it to an executor or handler, so the work happens only
 * when run() is called. The opcode must match the runtime types, or the casts throw
 * ClassCastException before any work is done. The actions include finishing a scheduled job,
 * wiring and replacing camera preview surfaces, removing overlays, listeners and registered
 * callbacks, and swapping or releasing an audio source's callback. The three constructor values
 * are the only state.
 */
package app.dispatch3

import app.animation2.AnimationCallbacks
import app.dispatch.MultiplexHandler
import androidx.compose.runtime.RecomposeScope
import app.dispatch.SkipTaskLambda
import app.events.EventFileManager
import app.events.EventRegistry
import app.strings.LocalizedStrings
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.lifereset.ui.LifeResetScreen
import app.media.CameraSession
import app.pillars.DayItemHolder
import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.util.ArrayMap
import android.view.Surface
import android.view.View
import build.designand.cyvaro.service.ToolScreenBlockerService
import app.usecase.BreakModeState
import app.usecase.ActiveSessions
import hf.HabitTaskManager
import app.usecase.HolderWrapper
import app.usecase.SessionCallback
import app.usecase.UseCaseConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.futures.TaskExecutor
import app.futures.ValueFuture
import app.results.ResultCallback
import app.completion.ResultListener
import app.cyvaro.ui.Palette as ColorPalette
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import app.modifier.ModifierCompanion
import app.pipe.CameraPipe
import app.pipe.PipeCallback
import app.threads.ThreadUtils
import app.pending.PendingResult
import app.preview.PreviewSurface
import app.output.CameraOutput
import app.recording.ActivityRecord
import app.recording.ClickableDefaults
import app.recording.RecordingStats
import app.recording.RewardItem
import app.recording.RewardSink
import app.recording.SurfaceSink
import app.mediainfo.MediaInfo
import app.capture.ConfigHolder
import app.capture.CaptureListener
import app.capture.HabitTaskUi
import app.capture.Processor
import app.capture.ResultFilter
import app.capture.SessionController
import app.capture.StringConcat
import app.blocker.BlockerViewModel
import app.blocker.HelperRef
import app.audio.AudioSource
import app.audio.DayItemWrapper
import app.audio.SourceException
import app.variants.ButtonVariant
import app.callback.AudioCallback
import app.player.ChipShape
import app.player.ReadyFlag
import app.reports.ReportEvent
import app.fonts.FontSink
import app.consumers.ErrorConsumer
import app.ui.AppHelpers

/**
 * The target and argument are untyped and the opcode picks the branch; any opcode outside 0
 * through 28 falls to the final else branch, which reads the pair as an audio source and an
 * amplitude state.
 */
class DispatchRunnable(val target: Any?, val opcode: Int, val argument: Any?) : Runnable {
    
    /**
     * Fixes the opcode at 25, so running this instance rebinds the blocker item's view, but only
     * while that item is still in the list.
     */
    constructor(list: ArrayList<Any?>, blocker: BlockerViewModel, helper: HelperRef) : this(list, 25, blocker)

    override fun run() {
        when (opcode) {
            0 -> {
                // dispatch 0: Finish the scheduler job
                val service: JobService = target as JobInfoSchedulerService
                val parameters = argument as JobParameters
                val index = JobInfoSchedulerService.I
                // Passing false to jobFinished tells JobScheduler that the job does not need to be
                // rescheduled.
                service.jobFinished(parameters, false)
            }

            1 -> {
                // dispatch 1: Provide a texture-backed surface to the consumer
                val pipe = target as CameraPipe
                val consumer = argument as RecomposeScope
                // The counter goes up once for each surface request this branch handles.
                pipe.frameCount++
                val config = pipe.config
                val isFrontSide = consumer.isFrontSide
                val ownerSize = consumer.size
                // The config's flag and thread checks run before any SurfaceTexture is allocated.
                ThreadUtils.checkFlag(config.released as AtomicBoolean, true)
                ThreadUtils.checkThread(config.thread as Thread)
                val textureId = if (isFrontSide) config.frontTextureId else config.backTextureId
                val st = SurfaceTexture(textureId)
                // The consumer's size becomes the default buffer size, so a 1280x720 consumer gets
                // 1280x720 buffers unless the producer asks for a different size.
                st.setDefaultBufferSize(ownerSize.width, ownerSize.height)
                val surface = Surface(st)
                // The callback receives the pipe, the texture and the surface together, so all
                // three stay linked after the surface is handed out.
                val callback = PipeCallback(pipe, st, surface, 0)
                consumer.provideSurface(surface, pipe.sessionKey, callback)
                // Only the back-side texture gets a frame listener, and it is delivered on the
                // pipe's handler thread. The front-side texture is only stored.
                if (isFrontSide) {
                    pipe.frontTexture = st
                } else {
                    pipe.backTexture = st
                    st.setOnFrameAvailableListener(pipe, pipe.handler)
                }
            }

            2 -> {
                // dispatch 2: Create a surface for the consumer and bind it to the pipe
                val pipe = target as CameraPipe
                val consumer = argument as ModifierCompanion
                // The consumer gets an ErrorConsumer built with code 2 that wraps the pipe and the
                // consumer, and it uses this as its callback while it creates the surface.
                val callback = ErrorConsumer(pipe, 2, consumer)
                val surface = consumer.createSurface(pipe.sessionKey, callback)
                // The new surface is bound to the pipe config first and then remembered under its
                // consumer in the pipe's surfaces.
                pipe.config.bindSurface(surface)
                pipe.surfaces.put(consumer, surface)
            }

            3 -> {
                // dispatch 3: Store the completed camera output
                val session = target as CameraSession
                val future = argument as ValueFuture<*>
                // The output is stored before applyOutput runs, so applyOutput works with the
                // value that just arrived.
                session.output = future.get() as CameraOutput
                session.applyOutput()
            }

            4 -> {
                // dispatch 4: Record the event for the button text
                val type = target as String
                val buttonText = argument as String
                val pendingEvents = EventRegistry.pendingEvents
                // The event is recorded under its type and button text with an empty float array
                // as its numeric payload.
                EventFileManager.record(type, buttonText, FloatArray(0))
            }

            5 -> {
                // dispatch 5: Set Typeface
                (target as FontSink).setTypeface(argument as Typeface)
            }

            6 -> {
                // dispatch 6: Fetch Pending Result
                val pr = target as PendingResult<*>
                val cb = argument as ResultCallback<Any?>
                // Because deliver sits inside the try, an exception thrown by fetch or by the
                // callback itself goes to the error handler and is not rethrown.
                try {
                    val result = pr.fetch()
                    cb.deliver(result)
                } catch (e: Exception) {
                    cb.errorHandler.report(e)
                }
            }

            7 -> {
                // dispatch 7: Update Media info
                val player = target as LifeResetScreen
                val mediaInfo = argument as MediaInfo
                val engine = player.delegate as ChipShape
                val level = ButtonVariant.state
                val emItem = engine.core
                // The media info is set on the core before the event is posted, so whatever
                // handles event code 25 reads the new info.
                emItem.mediaInfo = mediaInfo
                emItem.eventQueue.post(25, ReportEvent(mediaInfo))
            }

            8 -> {
                // dispatch 8: Send a report entry for the ready flag
                val parent = target as LifeResetScreen
                val readyFlag = argument as ReadyFlag
                // The empty synchronized block waits until no other thread holds the ready flag's
                // monitor and gives the memory visibility that entering the monitor brings.
                synchronized(readyFlag) {
                }
                val engine = parent.delegate as ChipShape
                val event = ButtonVariant.state
                val sm = engine.core.reportQueue
                val entry = sm.entryFor(sm.source.sixth as ColorPalette)
                // The entry is sent with code 1020 and a MultiplexHandler that carries the entry,
                // code 3 and the ready flag.
                sm.send(entry, 1020, MultiplexHandler(entry, 3, readyFlag))
            }

            9 -> {
                // dispatch 9: Replace the preview surfaces and update engines
                val screen = target as PreviewSurface
                val newTexture = argument as SurfaceTexture
                val oldTexture = screen.currentTexture
                val oldSurface = screen.currentSurface
                // The new surface is installed and handed to every listening engine before the old
                // pair is released, so no engine is switched while still pointing at a released
                // surface. On the first swap the old values are null and the null-checked calls
                // skip the release.
                val surface = Surface(newTexture)
                screen.currentTexture = newTexture
                screen.currentSurface = surface
                val engines = screen.listeners as CopyOnWriteArrayList<ChipShape>
                for (engine in engines) {
                    engine.core.setPreviewSurface(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }

            10 -> {
                // dispatch 10: Remove the blocker overlay view
                val service = target as ToolScreenBlockerService
                val overlay = argument as View
                val flags = ToolScreenBlockerService.DEFAULT_FLAGS
                // WindowManager.removeView throws IllegalArgumentException when the view is not
                // attached. That exception is swallowed here, and a null window manager skips the
                // call. Either way, overlayView is cleared afterwards.
                try {
                    service.windowManager?.removeView(overlay)
                } catch (e: Exception) {
                }
                service.overlayView = null
            }

            11 -> {
                // dispatch 11: Execute task in Executor
                (target as Executor).execute(argument as Runnable)
            }

            12 -> {
                // dispatch 12: Pass Reward entry directly to listener
                val source = target as RewardSink
                val reward = argument as RewardItem
                // Each reward goes straight to the listener with no filtering or copying.
                source.listener.accept(reward)
            }

            13 -> {
                // dispatch 13: Refresh state if the holder is still current
                val button = target as ClickableDefaults
                val info = argument as HolderWrapper
                // This is a reference comparison: if the button's holder was replaced after this
                // runnable was created, the stale request does nothing.
                if (info === button.holder) {
                    button.refreshState()
                }
            }

            14 -> {
                // dispatch 14: Remove the record from the session collections
                val service = target as ActivityRecord
                val retriever = argument as ActiveSessions
                val items = retriever.owner.items as ArrayList<Any?>
                // The record is removed from both the owner's items and the records.
                // ArrayList.remove(Object) drops only the first matching element.
                items.remove(service)
                retriever.records.remove(service)
            }

            15 -> {
                // dispatch 15: Pass the surface to the sink
                val service = target as AnimationCallbacks
                val surface = argument as Surface
                val sink = service.output as SurfaceSink
                sink.onSurface(surface)
            }

            16 -> {
                // dispatch 16: Unregister Session Callbacks
                val recorder = target as ConfigHolder
                val base = argument as SessionCallback
                // The callback is removed from both the set and the map so that neither lookup
                // still finds it. A callback that is in neither is a no-op.
                val registry = recorder.registry
                (registry.callbackSet as HashSet<Any?>).remove(base)
                (registry.callbackMap as ArrayMap<Any?, Any?>).remove(base)
            }

            17 -> {
                // dispatch 17: Run the timed task and complete the listener
                val stream = target as ConfigHolder
                val listener = argument as ResultListener
                // The time is read when the runnable executes, not when it is built, and it is
                // passed together with the stream into the task whose result goes to the listener.
                val timestamp = stream.currentTime()
                val task = BaseDecoder.safeExecute(io.sentry.instrumentation.file.c_2(timestamp, stream))
                TaskExecutor.execute(task, listener)
            }

            18 -> {
                // dispatch 18: Drop capture listeners that match the result
                val filter = target as ResultFilter
                val result = argument as TotalCaptureResult
                // Matches are collected first and removed afterwards, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException. For example,
                // if two of three pending listeners match, one is left.
                val toRemove = HashSet<CaptureListener>()
                val listeners = filter.pending as HashSet<CaptureListener>
                for (listener in listeners) {
                    if (listener.matches(result)) {
                        toRemove.add(listener)
                    }
                }
                if (toRemove.isNotEmpty()) {
                    listeners.removeAll(toRemove)
                }
            }

            19 -> {
                // dispatch 19: Release surface and texture
                val holder = target as Surface
                val screen = argument as SurfaceTexture
                // The surface is released before the texture that backs it.
                holder.release()
                screen.release()
            }

            20 -> {
                // dispatch 20: Mark UseCase as In-Active
                val session = target as SessionController
                val useCaseType = argument as String
                // If "preview" is present with keepAlive false, it is marked inactive and dropped
                // from the map. With keepAlive true it stays in the map as inactive. An unknown
                // name is only logged, and refresh runs in every case.
                session.log("Use case $useCaseType INACTIVE", null)
                var configs = session.state.useCases as LinkedHashMap<String, BreakModeState>
                if (configs.containsKey(useCaseType)) {
                    val preset = configs[useCaseType]!!
                    preset.isActive = false
                    if (!preset.keepAlive) {
                        configs.remove(useCaseType)
                    }
                }
                session.refresh()
            }

            21 -> {
                // dispatch 21: Unregister the config from the manager
                val manager = target as HabitTaskManager
                val base = argument as UseCaseConfig
                // Unregistering is left entirely to the manager.
                manager.unregister(base)
            }

            22 -> {
                // dispatch 22: Remove the task from the holder's set
                val holder = target as ConfigHolder
                val task = argument as HabitTaskUi
                val state = holder.tracker.tasks as HashSet<Any?>
                // Only the tracker's task set changes; removing a task that is absent does
                // nothing.
                state.remove(task)
            }

            23 -> {
                // dispatch 23: Process the listener
                val executor = target as Processor
                val listener = argument as ResultListener
                // The processor receives the listener and completes it by its own rules.
                executor.process(listener)
            }

            24 -> {
                // dispatch 24: Skip the task, clear the flag and close the ImageWriter
                val broadcaster = target as SkipTaskLambda
                val queue = argument as GraphicsLayer
                // The task is skipped first, then the frame flag is cleared, and the writer is
                // closed last, only when one exists.
                broadcaster.skipTask()
                (queue.frameFlag as AtomicBoolean).set(false)
                val writer = queue.writer as ImageWriter?
                if (writer != null) {
                    writer.close()
                }
            }

            25 -> {
                // dispatch 25: Rebind the item view if it is still queued
                val rebindQueue = target as ArrayList<Any?>
                val item = argument as BlockerViewModel
                // The item is removed before it is bound, so a second queued run for the same item
                // finds it missing and binds nothing; one enqueue yields at most one bind.
                if (rebindQueue.contains(item)) {
                    rebindQueue.remove(item)
                    val bindable = item.owner.view
                    val idx = item.index
                    DayItemHolder.bind(bindable, idx)
                }
            }

            26 -> {
                // dispatch 26: Handle audio source error
                val client = target as io.sentry.internal.debugmeta.c_2
                val ex = argument as Throwable
                // Every error is logged, but only a SourceException is forwarded to the client's
                // consumer.
                AppHelpers.logException(ex, "Recorder", "Error occurred after audio source started.")
                if (ex is SourceException) {
                    (client.I as ErrorConsumer).accept(ex)
                }
            }

            27 -> {
                // dispatch 27: Swap the audio callback
                val engine = target as AudioSource
                val cb = argument as AudioCallback
                // With state 0 or 1, the callback is replaced only when it is a different
                // instance. State 2 raises an AssertionError. Any other state leaves the source
                // untouched.
                val m = StringConcat.stateOf(engine.currentState)
                if (m == 0 || m == 1) {
                    if (engine.callback !== cb) {
                        engine.updateCallback(cb)
                    }
                } else if (m == 2) {
                    throw AssertionError("AudioSource is released")
                }
            }

            28 -> {
                // dispatch 28: Release the audio source
                val client = target as AudioSource
                val source = argument as ResultListener
                // In state 0 or 1 the source detaches its callback, marks the monitor as stopped,
                // releases its engine once, frees its resources and moves to state 3. A later call
                // that finds state 3 goes straight to complete(null). Any throwable, including one
                // thrown by complete, is passed to fail.
                try {
                    val m = StringConcat.stateOf(client.currentState)
                    if (m == 0 || m == 1) {
                        client.updateCallback(null)
                        (client.monitor.stopped as AtomicBoolean).getAndSet(true)
                        val sy = client.engine
                        if (!sy.released.getAndSet(true)) {
                            // getAndSet returns the previous value, so the release task is queued
                            // only on the first call that flips the engine's flag.
                            sy.executor.execute(DayItemWrapper(sy, 3))
                        }
                        client.releaseResources()
                        client.setState(3)
                    }
                    source.complete(null)
                } catch (e: Throwable) {
                    source.fail(e)
                }
            }

            else -> {
                // dispatch 29: Copy the source amplitude into the recording stats
                val client = target as AudioSource
                // Copies the source's current amplitude into the peak of the stats object held by
                // the given state, overwriting any earlier value.
                val ampState = argument as io.sentry.internal.debugmeta.c_2
                val activeAmp = client.amplitude
                (ampState.V as RecordingStats).peak = activeAmp
            }
        }
    }
}
