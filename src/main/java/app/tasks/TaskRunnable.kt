/*
 * Runs one of many small, unrelated jobs, chosen by an integer kind, on three untyped stored
 * arguments. The general constructor takes the arguments and the kind, while three typed
 * constructors fix the kind to 11, 13 or 17. run() switches on kind, casts the three slots to the
 * types that branch expects and does the work. The instance keeps no state of its own besides
 * these four final fields, so running it again repeats the same work. The jobs cover camera
 * surfaces, focus and metering, video encoder setup, reflective billing queries, HTTP callback
 * delivery, event scheduling, overlay windows, emoji font loading and view transition cleanup.
 * Each branch depends on the creator passing arguments in the exact order and types it casts to,
 * so a mismatch shows up only as a ClassCastException or NullPointerException inside run().
 */
package app.tasks

import actionmode.ActionModeCallbackWrapper
import actionmode.ActionModeCallbacks
import actionmode.ActionModeHost
import actionmode.ActionModeSession
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.util.ArrayMap
import android.util.Rational
import android.util.Size
import android.view.ActionMode
import android.view.AttachedSurfaceControl
import android.view.Surface
import android.view.SurfaceView
import android.view.View
import android.view.ViewManager
import android.view.WindowManager
import android.widget.FrameLayout
import android.window.SurfaceSyncGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.ui.AppHelpers
import appstate.AppStateListener
import backends.TransportBackend
import billing.ArgumentsInvocationHandler
import billing.BillingClientWrapper
import billing.IndexedRunnable
import billing.LegacyBillingClientWrapper
import billing.ListenerInvocationHandler
import billing.ProductQuery
import billing.ReflectionSupport
import build.designand.cyvaro.service.ToolScreenBlockerService
import camera.FlashUi
import camera.MeteringAction
import camera.OperationCancelledException
import camera.SurfaceConfig
import camera.SurfaceRequest
import camera.SurfaceSyncHelper
import camera.SyncedAction
import camera2.CameraControlHost
import camera2.CropRegionProvider
import camera2.EnumSupport
import camera2.FocusCancelTask
import camera2.FocusControl
import camera2.FocusSessionListener
import camera2.ScreenFlashTask
import capture.BaseSessionConfigBuilder
import capture.SessionCaptureCallback
import capture.SessionConfigBuilder
import capture.StateObserver
import capture.SurfaceTimebase
import capturesession.StateCallbackWrapper
import checks.ResultChecks
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.TTAppEventLogger
import androidx.compose.runtime.ValueHolder
import concurrent.Completer
import concurrent.CompleterFuture
import crashshield.CrashShield
import decorating.DecoratingBackend
import dualeffects.DualSurfaceProcessor
import effects.ProcessorOutput
import effects.SurfaceEffectProcessor
import effectsanimation.AnimationEffect
import emoji.EmojiLoaderTask
import eventpayloads.EventPayload
import executors.DelayedExecutor
import executors.SerialExecutor
import fontconfig.FontConfig
import fontloader.FontMetadataLoader
import fontloader.LoadCallback
import fontloader.MetadataLoader
import futurecallbacks.IndexedFutureCallback
import futures.ResultFuture
import futureutils.FailedFuture
import futureutils.FutureUtils
import guard.SynchronizationGuard
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import io.sentry.f6_2
import io.sentry.h6_2
import io.sentry.p3_2
import io.sentry.s5_2
import io.sentry.w4_2
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Logger
import kotlin.jvm.internal.n_2
import lazyvalue.SynchronizedLazy
import logging.LogUtils
import masking.MaskingCallback
import messaging.IntentHandler
import network.CallbackDispatcher
import persistence.EventStore
import preconditions.StateChecks
import preview.CallbackRegistry
import preview.SurfaceRequestCallback
import preview.SurfaceViewImplementation
import recording.ConfigureResolver
import recording.MediaSettings
import recording.SessionFutureResolver
import recording.SurfaceRequestListener
import recording.SurfaceUpdateCallback
import recording.VideoRecorder
import resolvers.FutureResolvers
import scheduling.EventScheduler
import screenflash.FlashListener
import sessioncallbacks.SessionConfiguredCallback
import statenames.StateNames
import tasks.ResultSink
import tracking.SessionTracker
import transitions.AnimationInfo
import transitions.TransitionController
import transport.TransportContext
import transport.TransportEvent
import util.AppUtils
import util.LiveDataHolder
import videoencoding.VideoEncoderSession
import videosource.VideoSourceInfo
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode

/**
 * Runnable that runs one of several small tasks, chosen by [kind], on the three stored arguments.
 */
class TaskRunnable : Runnable {
    /**
     * Selects the branch run() takes. Values 0 to 28 have their own branches, and any other value
     * runs the transition-cleanup branch at the end.
     */
    val kind: Int
    /**
     * The three payload slots have no fixed type. Each branch of run() casts them to its own
     * types, so what they hold depends entirely on kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Stores the arguments exactly as given. Nothing checks that they fit the chosen kind, so
        // a wrong pairing is found only when run() casts them.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes kind to 11. The third parameter is accepted but not stored, so the event is placed in
     * the third slot instead.
     */
    constructor(
        scheduler: EventScheduler?,
        transportContext: TransportContext?,
        unused: com.google.gson.internal.c_2?,
        event: TransportEvent?
    ) {
        kind = 11
        first = scheduler
        second = transportContext
        third = event
    }

    /**
     * Fixes kind to 13, which applies the config to this processor's renderer and settles the
     * completer with the outcome.
     */
    constructor(processor: SurfaceEffectProcessor?, config: SurfaceConfig?, completer: Completer?) {
        kind = 13
        val emptyMap = Collections.emptyMap<Any, Any>()
        first = processor
        second = config
        third = completer
    }

    /**
     * Builds the same job as the kind-13 constructor, but for a DualSurfaceProcessor, and fixes
     * kind to 17.
     */
    constructor(processor: DualSurfaceProcessor?, config: SurfaceConfig?, completer: Completer?) {
        kind = 17
        val emptyMap = Collections.emptyMap<Any, Any>()
        first = processor
        second = config
        third = completer
    }

    /**
     * Each branch returns straight after its own work. A throwable a branch does not catch escapes
     * to whatever runs this Runnable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 adds the SurfaceView's root surface control to a new sync group and keeps
                // that group on the helper. It then runs the action and applies a new transaction
                // on draw. When the view has no root surface control, nothing happens and the
                // action does not run.
                val syncHelper = first as SurfaceSyncHelper
                val view = second as SurfaceView?
                val onAdded = third as SyncedAction?
                val rootSurfaceControl: AttachedSurfaceControl? = view!!.rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = SurfaceSyncCompat.createSyncGroup()
                    syncHelper.syncGroup = group
                    // The result of add is passed to ResultChecks.verify. onAdded runs only after
                    // the root surface control has been added to the group.
                    ResultChecks.verify(group.add(rootSurfaceControl, IndexedRunnable(14)))
                    onAdded!!.run()
                    SurfaceControlCompat.applyOnDraw(rootSurfaceControl, TransactionCompat.newTransaction())
                }
                return
            }

            1 -> {
                // Kind 1 swaps one observer for another on the holder's LiveData. The previous
                // observer, if any, is removed first so the two are never registered together.
                val holder = first as LiveDataHolder?
                val previous = second as StateObserver?
                val next = third as StateObserver?
                @Suppress("UNCHECKED_CAST")
                val data: LiveData<Any?> = holder!!.liveData as MutableLiveData<Any?>
                if (previous != null) {
                    @Suppress("UNCHECKED_CAST")
                    data.removeObserver(previous as Observer<Any?>)
                }
                // observeForever ties the observer to no lifecycle, so it stays registered until
                // something calls removeObserver, for example a later kind-1 swap that passes it
                // as the previous observer.
                @Suppress("UNCHECKED_CAST")
                data.observeForever(next as Observer<Any?>)
                return
            }

            2 -> {
                // Kind 2 hands a new SurfaceRequest to the SurfaceView implementation's callback,
                // after the callback has dropped any earlier request.
                val implementation = first as SurfaceViewImplementation?
                val surfaceRequest = second as SurfaceRequest?
                val granted = third as androidx.credentials.playservices.controllers.GetRestoreCredential.a_2?
                val callback: SurfaceRequestCallback = implementation!!.surfaceRequestCallback
                callback.cancelPreviousRequest()
                // If a release was pending, the new request is refused. The flag is cleared, the
                // request is told no surface will be provided, and its termination completer is
                // set to null so anyone waiting on it is released.
                if (callback.pendingRelease) {
                    callback.pendingRelease = false
                    surfaceRequest!!.willNotProvideSurface()
                    surfaceRequest.terminationCompleter.set(null)
                } else {
                    // Otherwise the callback records the request, its completion listener and the
                    // target size, and resets surfaceAttached.
                    callback.surfaceRequest = surfaceRequest
                    callback.completionListener = granted
                    val resolution: Size = surfaceRequest!!.resolution
                    callback.targetSize = resolution
                    callback.surfaceAttached = false
                    // If tryToComplete cannot finish right away, the holder is fixed to the
                    // request resolution so a surface of that size gets created; for example, a
                    // 1280x720 request calls setFixedSize(1280, 720).
                    if (!callback.tryToComplete()) {
                        AppHelpers.logDebug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
                return
            }

            3 -> {
                // Kinds 3 and 4 only forward their three arguments, cast to the expected types, to
                // static methods of TTAppEventLogger.
                TTAppEventLogger.a(
                    first as TTAppEventLogger?,
                    second as AtomicBoolean?,
                    third as TikTokBusinessSdk.TTInitCallback?
                )
                return
            }

            4 -> {
                TTAppEventLogger.f(first as String?, second as EventPayload?, third as EventPayload?)
                return
            }

            5 -> {
                // Kind 5 queries products through a billing client that is reached only by
                // reflection. A dynamic proxy implementing the wrapper's listener interface sends
                // listener calls to ListenerInvocationHandler, which holds the wrapper, the query
                // and the runnable.
                val wrapper = first as LegacyBillingClientWrapper?
                val query = second as ProductQuery?
                val runnable = third as Runnable?
                if (!CrashShield.isDisabled(LegacyBillingClientWrapper::class.java)) {
                    try {
                        val paramsClass = wrapper!!.listenerClass
                        val myProxy = Proxy.newProxyInstance(
                            paramsClass.classLoader,
                            arrayOf<Class<*>>(paramsClass),
                            ListenerInvocationHandler(wrapper, query, runnable)
                        )
                        val clientClass = wrapper.clientClass
                        val queryMethod: Method = wrapper.queryMethod
                        var client: Any? = null
                        // A failure while reading the client is reported against the wrapper
                        // instance and leaves client null. The reflective query is still invoked
                        // with that null receiver, the product type and the proxy.
                        if (!CrashShield.isDisabled(wrapper)) {
                            try {
                                client = wrapper.client
                            } catch (e: Throwable) {
                                CrashShield.handle(wrapper, e)
                            }
                        }
                        ReflectionSupport.invokeMethod(clientClass, queryMethod, client, query!!.productType, myProxy)
                    } catch (e: Throwable) {
                        CrashShield.handle(LegacyBillingClientWrapper::class.java, e)
                    }
                }
                return
            }

            6 -> {
                // Kind 6 also builds a listener proxy, but it packs the query and runnable into an
                // argument array for ArgumentsInvocationHandler. It then invokes the query method
                // with a params object instead of the bare product type.
                val wrapper = first as BillingClientWrapper?
                val query = second as ProductQuery?
                val runnable = third as Runnable?
                if (!CrashShield.isDisabled(BillingClientWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper!!.listenerClass
                        val myProxy = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf<Class<*>>(listenerClass),
                            ArgumentsInvocationHandler(wrapper, arrayOf<Any?>(query, runnable), 1)
                        )
                        val clientClass = wrapper.clientClass
                        val queryMethod: Method = wrapper.queryMethod
                        // Client lookup follows the same pattern as kind 5: null when the wrapper
                        // instance is disabled or when reading the client throws.
                        val client: Any?
                        if (!CrashShield.isDisabled(wrapper)) {
                            client = try {
                                wrapper.client
                            } catch (th: Throwable) {
                                CrashShield.handle(wrapper, th)
                                null
                            }
                        } else {
                            client = null
                        }
                        // The params object comes from a reflected builder chain: a static factory
                        // creates the builder, the product type is set on it, and build produces
                        // the params.
                        val builderClass = wrapper.paramsBuilderClass
                        var params: Any? = null
                        // If the wrapper is disabled or any step of the chain throws, params stays
                        // null and the query still runs with null params. Failures in the chain
                        // are reported against the wrapper instance.
                        if (!CrashShield.isDisabled(wrapper)) {
                            try {
                                val builder = ReflectionSupport.invokeMethod(
                                    wrapper.paramsFactoryClass,
                                    wrapper.newBuilderMethod,
                                    null
                                )
                                val typedBuilder = ReflectionSupport.invokeMethod(
                                    builderClass,
                                    wrapper.setProductTypeMethod,
                                    builder,
                                    query!!.productType
                                )
                                params = ReflectionSupport.invokeMethod(builderClass, wrapper.buildMethod, typedBuilder)
                            } catch (th: Throwable) {
                                CrashShield.handle(wrapper, th)
                            }
                        }
                        ReflectionSupport.invokeMethod(clientClass, queryMethod, client, params, myProxy)
                    } catch (th: Throwable) {
                        CrashShield.handle(BillingClientWrapper::class.java, th)
                    }
                }
                return
            }

            7 -> {
                // Kind 7 starts an action mode of type 1 on the host view, wrapping the callbacks
                // in ActionModeCallbackWrapper.
                val host = first as ActionModeHost?
                val callback = second as ActionModeCallbacks?
                val bottomSheet = third as ActionModeSession?
                val mode: ActionMode? = host!!.view.startActionMode(ActionModeCallbackWrapper(callback), 1)
                n_2.b(host.currentActionMode, mode)
                // startActionMode returns null when no action mode was started. In that case the
                // session is closed instead of being left waiting for a mode that will not appear.
                if (mode == null) bottomSheet!!.close()
                return
            }

            8 -> {
                // Kind 8 draws onto the recorder's bitmap through a canvas. The canvas takes its
                // matrix from a SynchronizedLazy, so the matrix is built once on first use and
                // then reused.
                val recorder = first as io.sentry.android.replay.r_2?
                val traverser = second as io.sentry.android.replay.viewhierarchy.ViewHierarchyNode?
                val list = ArrayList<Any?>()
                val bitmap: Bitmap = recorder!!.n0
                val canvas = Canvas(bitmap)
                canvas.setMatrix((recorder.p0 as SynchronizedLazy<*>).value as Matrix)
                // The traversal hands nodes to MaskingCallback, which shares the recorder, a fresh
                // list and the canvas. Masks are therefore drawn into the same bitmap before that
                // bitmap is passed on.
                traverser!!.traverse(MaskingCallback(recorder, list, canvas))
                recorder.V.replayController
                recorder.Z.H(bitmap)
                // Once the bitmap has been handed over, one atomic flag on the recorder is set and
                // another is cleared.
                recorder.s0.set(true)
                recorder.q0.set(false)
                return
            }

            9 -> {
                // Kind 9 runs the wrapped task. A throwable from it is logged at error level with
                // the task name instead of leaving run(), so the caller never sees the failure.
                val runnable = first as Runnable?
                val options = second as s5_2?
                val taskName = third as String?
                try {
                    runnable!!.run()
                } catch (e: Throwable) {
                    options!!.logger.f(w4_2.ERROR, "Failed to execute task $taskName", e)
                }
                return
            }

            10 -> {
                // Kind 10 writes a trace to the options' cache under .scope-cache as trace.json.
                val options = (first as io.sentry.cache.f_2?)!!.a
                val trace = second as f6_2?
                val scope = third as p3_2?
                if (trace == null) {
                    val propagation: ValueHolder<Any?> = scope!!.w0
                    val emptyTrace = f6_2(
                        propagation.firstValue as io.sentry.protocol.SentryId,
                        propagation.secondValue as h6_2, "default", null
                    )
                    emptyTrace.n0 = "auto"
                    io.sentry.cache.a_2.d(options, emptyTrace, ".scope-cache", "trace.json")
                } else {
                    io.sentry.cache.a_2.d(options, trace, ".scope-cache", "trace.json")
                }
                return
            }

            11 -> {
                // Kind 11 schedules a transport event. The backend is looked up by the context's
                // backend name, that backend decorates the event, and the store runs a critical
                // section built from the scheduler, the context and the decorated event.
                val scheduler = first as EventScheduler
                val transportContext = second as TransportContext?
                val transportName = transportContext!!.backendName
                val event = third as TransportEvent?
                val logger: Logger = EventScheduler.LOGGER
                try {
                    val backend: TransportBackend? = scheduler.backendRegistry.get(transportName)
                    // An unregistered backend name is only logged as a warning. The event is
                    // dropped and nothing reaches the caller.
                    if (backend == null) {
                        val msg = "Transport backend '$transportName' is not registered"
                        logger.warning(msg)
                        IllegalArgumentException(msg)
                    } else {
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard: SynchronizationGuard = scheduler.guard
                        val criticalSection = androidx.credentials.playservices.controllers.GetRestoreCredential.a_2(
                            scheduler,
                            transportContext, decorated, 8
                        )
                        (guard as EventStore).runCriticalSection(criticalSection)
                    }
                } catch (e: Exception) {
                    // Any Exception from lookup, decoration or the critical section is reduced to
                    // a warning with its message, so scheduling failures never propagate from
                    // run().
                    logger.warning("Error scheduling event " + e.message)
                }
                return
            }

            12 -> {
                // Kinds 12 and 18 choose between two runnables using the processor's released
                // flag. Exactly one of them runs, and a released processor always gets the first.
                val processor = first as SurfaceEffectProcessor?
                val releasedRunnable = second as Runnable?
                val activeRunnable = third as Runnable?
                if (processor!!.released) releasedRunnable!!.run()
                else activeRunnable!!.run()
                return
            }

            13 -> {
                // Kinds 13 and 17 apply the config to the processor's renderer. The completer gets
                // null on success, or the RuntimeException on failure. Throwables that are not
                // RuntimeExceptions are not caught and leave the completer unset.
                val processor = first as SurfaceEffectProcessor?
                val config = second as SurfaceConfig?
                val hashMap = Collections.emptyMap<Any, Any>()
                val completer = third as Completer?
                try {
                    processor!!.renderer.applyConfig(config)
                    completer!!.set(null)
                } catch (e: RuntimeException) {
                    completer!!.setException(e)
                }
                return
            }

            14 -> {
                // Kind 14 passes the processor output and the map entry to the holder's onEntry.
                val holder = first as ValueHolder<Any?>?
                val output = second as ProcessorOutput?
                val entry = third as Map.Entry<*, *>?
                holder!!.onEntry(output, entry)
                return
            }

            15 -> {
                // Kind 15 delivers an HTTP response for the dispatcher's call. If the call was
                // canceled by the time this runs, the callback gets onFailure with an IOException
                // reading "Canceled", and the response is never delivered.
                val dispatcher = first as CallbackDispatcher?
                val callback = second as HttpCallback?
                val response = third as HttpResponse?
                val call = dispatcher!!.call as HttpCall
                if (call.cancellation.isCanceled()) {
                    callback!!.onFailure(call, IOException("Canceled"))
                } else {
                    callback!!.onResponse(call, response)
                }
                return
            }

            16 -> {
                // Kind 16 delivers a failure: the callback's onFailure receives the dispatcher's
                // call and the given throwable, which may be null.
                val dispatcher = first as CallbackDispatcher?
                val callback = second as HttpCallback?
                val error = third as Throwable?
                callback!!.onFailure(dispatcher!!.call as HttpCall, error)
                return
            }

            17 -> {
                val processor = first as DualSurfaceProcessor?
                val config = second as SurfaceConfig?
                val hashMap = Collections.emptyMap<Any, Any>()
                val completer = third as Completer?
                try {
                    processor!!.renderer.applyConfig(config)
                    completer!!.set(null)
                } catch (e: RuntimeException) {
                    completer!!.setException(e)
                }
                return
            }

            18 -> {
                val processor = first as DualSurfaceProcessor?
                val releasedRunnable = second as Runnable?
                val activeRunnable = third as Runnable?
                if (processor!!.released) releasedRunnable!!.run()
                else activeRunnable!!.run()
                return
            }

            19 -> {
                // Kind 19 passes the application, the shared AtomicInteger and the listener to
                // SessionTracker.track.
                val application = first as Application?
                val count = second as AtomicInteger?
                val listener = third as AppStateListener?
                val enabled = SessionTracker.isEnabled
                SessionTracker.track(application, count, listener)
                return
            }

            20 -> {
                // Kind 20 handles the intent and completes the result sink with null in a finally
                // block. The sink is therefore completed whether handling succeeds or throws, and
                // any exception still leaves run() afterwards.
                val handler = first as IntentHandler?
                val intent = second as Intent?
                val resultSink = third as ResultSink?
                try {
                    handler!!.handleIntent(intent)
                } finally {
                    resultSink!!.complete(null)
                }
                return
            }

            21 -> {
                // Kind 21 starts emoji font metadata loading. It creates a font config for the
                // task's context and throws if none is available on the device.
                val initializeConfig = first as EmojiLoaderTask?
                val handle = second as ReflectionSupport?
                val pool = third as ThreadPoolExecutor?
                try {
                    val emojiConfig: FontConfig = AppUtils.createFontConfig(initializeConfig!!.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    // The loader's executor is set to the pool while holding the loader's lock, so
                    // the change cannot interleave with other code that synchronizes on that lock.
                    // The load then starts with a LoadCallback that shares the handle and the
                    // pool.
                    val loader = emojiConfig.metadataLoader as FontMetadataLoader
                    synchronized(loader.lock) {
                        loader.executor = pool
                    }
                    (emojiConfig.metadataLoader as MetadataLoader).load(LoadCallback(handle, pool))
                } catch (t: Throwable) {
                    // Any failure, including the missing font provider, is reported through the
                    // handle, and the pool is shut down because this branch will not load anything
                    // with it.
                    handle!!.onLoadFailed(t)
                    pool!!.shutdown()
                }
                return
            }

            22 -> {
                // Kind 22 shows the overlay by adding the layout to the service's window manager
                // with the given params, then records the layout as the service's overlay view.
                val service = first as ToolScreenBlockerService?
                val layout = second as FrameLayout?
                val params = third as WindowManager.LayoutParams?
                ToolScreenBlockerService.overlayState
                try {
                    val windowManager: ViewManager? = service!!.windowManager
                    // When the window manager is null, nothing is added but the layout is still
                    // recorded as the overlay view.
                    windowManager?.addView(layout, params)
                    service.overlayView = layout
                } catch (e: Exception) {
                    LogUtils.logError("Failed to show overlay: ", e.message, "ScreenBlockerService")
                    service!!.overlayView = null
                }
                return
            }

            23 -> {
                // Kind 23 sets up a new video encoder session for an incoming SurfaceRequest,
                // unless the request has already been serviced or the current session was already
                // configured with this very request.
                val listener = first as SurfaceRequestListener?
                val request = second as SurfaceRequest?
                val timebase = third as SurfaceTimebase?
                val recorder: VideoRecorder = listener!!.recorder
                if (!request!!.isServiced()) {
                    val currentSession: VideoEncoderSession = recorder.videoEncoderSession
                    val executor: SerialExecutor = recorder.sequentialExecutor
                    // States 1 and 3 keep the session when it was configured with this same request.
                    val alreadyConfigured = when (EnumSupport.ordinal(currentSession.state)) {
                        // Ordinals 0, 2 and 4 always lead to a new session. Any ordinal outside 0
                        // to 4 throws IllegalStateException out of run(), naming the state.
                        0, 2, 4 -> false
                        1, 3 -> (currentSession.surfaceRequest as SurfaceRequest?) === request
                        else -> throw IllegalStateException(
                            "State " + StateNames.nameOf(currentSession.state) + " is not handled"
                        )
                    }
                    if (!alreadyConfigured) {
                        val session = VideoEncoderSession(recorder.encoderFactory, executor, recorder.backgroundExecutor)
                        val mediaSettings = VideoRecorder.currentValue(recorder.mediaSpecSource) as MediaSettings
                        val glProcessing = recorder.glProcessingEnabled
                        val videoSource: VideoSourceInfo = recorder.videoSourceInfo
                        val result: ResultFuture
                        // A new session whose state ordinal is not 0 gets an already failed future
                        // carrying IllegalStateException instead of being configured.
                        if (EnumSupport.ordinal(session.state) != 0) {
                            val e = IllegalStateException(
                                "configure() shouldn't be called in " + StateNames.nameOf(session.state)
                            )
                            result = FailedFuture(1, e)
                        } else {
                            // Configuration moves the session to state 2, stores the request, and
                            // creates the ready-to-release and released futures before the
                            // configure future starts. That future uses the timebase, the video
                            // source, the media settings read from the recorder and the GL
                            // processing flag.
                            session.state = 2
                            session.surfaceRequest = request
                            AppHelpers.logDebug("VideoEncoderSession", "Create VideoEncoderSession: $session")
                            session.readyToReleaseFuture = FutureResolvers.getFuture(SessionFutureResolver(session, 0))
                            session.releasedFuture = FutureResolvers.getFuture(SessionFutureResolver(session, 1))
                            val futureTask: CompleterFuture = FutureResolvers.getFuture(
                                ConfigureResolver(session, request, timebase, videoSource, mediaSettings, glProcessing)
                            )
                            // IndexedFutureCallback observes the configure future on the session's
                            // executor. The result handed on is the future returned by
                            // nonCancellationPropagating for that task.
                            FutureUtils.addCallback(futureTask, IndexedFutureCallback(4, session), session.executor as Executor)
                            result = FutureUtils.nonCancellationPropagating(futureTask)
                        }
                        // The recorder switches to the new session even if configuration failed.
                        // SessionConfiguredCallback, holding the listener and the session,
                        // receives the result on the recorder's serial executor.
                        recorder.videoEncoderSession = session
                        val configuredCallback = SessionConfiguredCallback()
                        configuredCallback.listener = listener
                        configuredCallback.session = session
                        FutureUtils.addCallback(result, configuredCallback, executor)
                        return
                    }
                }
                // Reached when the request is already serviced, or when a session in ordinal 1 or
                // 3 already holds it. The request is then ignored and only a warning is logged.
                AppHelpers.logWarning(
                    "Recorder",
                    "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced() +
                            " VideoEncoderSession: " + recorder.videoEncoderSession +
                            " has been configured with a persistent in-progress recording."
                )
                return
            }

            24 -> {
                // Kind 24 cancels a pending surface update. The state check rejects any call off
                // the main thread before anything changes.
                val cancelled = first as AtomicBoolean?
                val servicedRequest: BaseSessionConfigBuilder? = second as SessionConfigBuilder?
                val session = third as SurfaceUpdateCallback?
                StateChecks.checkState("Surface update cancellation should only occur on main thread.", AppUtils.isMainThread())
                // The cancel flag is set first, and then the update callback is removed from both
                // the capture builder's camera callbacks and the builder's state callbacks, so
                // neither list calls it again.
                cancelled!!.set(true)
                @Suppress("UNCHECKED_CAST")
                (servicedRequest!!.captureBuilder.cameraCallbacks as ArrayList<Any?>).remove(session)
                servicedRequest.stateCallbacks.remove(session)
                return
            }

            25 -> {
                // Kind 25 registers a capture callback together with the executor it should run
                // on. The set and the map are updated as a pair: registering the same callback
                // twice keeps one set entry and replaces its executor in the map.
                val cameraControl = first as CameraControlHost?
                val executor = second as Executor?
                val callback = third as SessionCaptureCallback?
                val registry: CallbackRegistry = cameraControl!!.callbackRegistry
                @Suppress("UNCHECKED_CAST")
                (registry.callbacks as HashSet<Any?>).add(callback)
                @Suppress("UNCHECKED_CAST")
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
                return
            }

            26 -> {
                // Kind 26 applies the screen flash UI with a deadline three seconds from now. For
                // example, a current time of 10,000 ms gives a deadline of 13,000 ms. The listener
                // currently held in the reference is passed along.
                val task = first as ScreenFlashTask?
                val reference = second as AtomicReference<*>?
                val cancelCompleter = third as Completer?
                AppHelpers.logDebug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                val screenFlash: FlashUi = task!!.screenFlash
                val currentTimeMillis = System.currentTimeMillis()
                screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, reference!!.get() as FlashListener?)
                // The completer is set to null as soon as apply has been called.
                cancelCompleter!!.set(null)
                return
            }

            27 -> {
                // Kind 27 starts focus and metering. If the control is not active, the completer
                // fails at once with OperationCancelledException and nothing else changes.
                val focusControl = first as FocusControl?
                val completer = second as Completer?
                val meteringAction = third as MeteringAction?
                if (!focusControl!!.isActive) {
                    completer!!.setException(OperationCancelledException("Camera is not active."))
                    return
                }
                // Metering points are mapped against the current zoom crop region. The aspect
                // ratio hint is the preview aspect ratio when one is set; otherwise it is the crop
                // region's own ratio, so a 4000x3000 crop gives 4:3.
                val viewPortCropRect: Rect =
                    (focusControl.cameraControl.zoomControl.zoomImpl as CropRegionProvider).cropRegion()
                val hint: Rational
                if (focusControl.previewAspectRatio != null) {
                    hint = focusControl.previewAspectRatio!!
                } else {
                    val cropRect = (focusControl.cameraControl.zoomControl.zoomImpl as CropRegionProvider).cropRegion()
                    hint = Rational(cropRect.width(), cropRect.height())
                }

                val afPointWithSize = meteringAction!!.afPoints
                // A missing CONTROL_MAX_REGIONS_AF, AE or AWB characteristic is passed to
                // meteringRectangles as a maximum of 0 regions for that mode.
                val afMaxRegions = focusControl.cameraControl.characteristics
                    .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                val afRects = focusControl.meteringRectangles(
                    afPointWithSize, afMaxRegions ?: 0, hint, viewPortCropRect, 1
                )

                val aePointWithSize = meteringAction.aePoints
                val aeMaxRegions = focusControl.cameraControl.characteristics
                    .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                val aeRects = focusControl.meteringRectangles(
                    aePointWithSize, aeMaxRegions ?: 0, hint, viewPortCropRect, 2
                )

                val awbPointWithSize = meteringAction.awbPoints
                val awbMaxRegions = focusControl.cameraControl.characteristics
                    .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                val awbRects = focusControl.meteringRectangles(
                    awbPointWithSize, awbMaxRegions ?: 0, hint, viewPortCropRect, 4
                )

                // The request fails with IllegalArgumentException only when all three rectangle
                // lists are empty. The previous request is still running at that point, because it
                // has not yet been touched.
                if (afRects.isEmpty() && aeRects.isEmpty() && awbRects.isEmpty()) {
                    completer!!.setException(
                        IllegalArgumentException(
                            "None of the specified AF/AE/AWB MeteringPoints is supported on " +
                                    "this camera."
                        )
                    )
                    return
                }

                @Suppress("UNCHECKED_CAST")
                (focusControl.cameraControl.sessionCallback.listeners as HashSet<Any?>).remove(focusControl.sessionListener)

                // Any request still pending is failed with OperationCancelledException before the
                // new completer takes its place, so at most one completer waits at a time.
                val previousCompleter = focusControl.runningCompleter
                if (previousCompleter != null) {
                    previousCompleter.setException(OperationCancelledException("Cancelled by another startFocusAndMetering()"))
                    focusControl.runningCompleter = null
                }

                @Suppress("UNCHECKED_CAST")
                (focusControl.cameraControl.sessionCallback.listeners as HashSet<Any?>).remove(null)
                val pendingAutoCancel: Future<*>? = focusControl.autoCancelHandle
                if (pendingAutoCancel != null) {
                    pendingAutoCancel.cancel(true)
                    focusControl.autoCancelHandle = null
                }

                // The new completer is stored before the regions are submitted and the listener is
                // installed, so the session listener added below can settle it.
                focusControl.runningCompleter = completer

                @Suppress("UNCHECKED_CAST")
                val afRectangles: Array<MeteringRectangle> = (afRects as List<MeteringRectangle>).toTypedArray()
                @Suppress("UNCHECKED_CAST")
                val aeRectangles: Array<MeteringRectangle> = (aeRects as List<MeteringRectangle>).toTypedArray()
                @Suppress("UNCHECKED_CAST")
                val awbRectangles: Array<MeteringRectangle> = (awbRects as List<MeteringRectangle>).toTypedArray()

                val executorService: DelayedExecutor = focusControl.scheduler
                val camera: CameraControlHost = focusControl.cameraControl
                @Suppress("UNCHECKED_CAST")
                (camera.sessionCallback.listeners as HashSet<Any?>).remove(focusControl.sessionListener)
                // Cancel previously scheduled tasks in case they have not run yet.
                val autoCancelHandle: Future<*>? = focusControl.autoCancelHandle
                if (autoCancelHandle != null) {
                    autoCancelHandle.cancel(true)
                    focusControl.autoCancelHandle = null
                }
                // The earlier request's focus timeout is canceled as well, so it cannot fire
                // during the new request.
                val focusTimeoutHandle: Future<*>? = focusControl.focusTimeoutHandle
                if (focusTimeoutHandle != null) {
                    focusTimeoutHandle.cancel(true)
                    focusControl.focusTimeoutHandle = null
                }

                // The rectangles are stored on the control before submitSessionConfig is called.
                focusControl.afRectangles = afRectangles
                focusControl.aeRectangles = aeRectangles
                focusControl.awbRectangles = awbRectangles

                val startTimeNanos: Long
                // With AF rectangles, the control waits for an AF result and triggers AF after
                // submitting the config. Without them, focus counts as complete at once. In both
                // cases the value returned by submitSessionConfig becomes the listener's start
                // time.
                if (afRectangles.isNotEmpty()) {
                    focusControl.awaitingAfResult = true
                    focusControl.isFocusCompleted = false
                    startTimeNanos = camera.submitSessionConfig()
                    focusControl.triggerAf(true)
                } else {
                    focusControl.awaitingAfResult = false
                    focusControl.isFocusCompleted = true
                    startTimeNanos = camera.submitSessionConfig()
                }
                // afState is reset to 0 for every new request, whether or not AF was triggered.
                focusControl.afState = 0

                // The new session listener gets a flag that is true when supportedAeMode(1)
                // returns 1, along with the start time. It replaces the previous listener in the
                // field and is added to the camera.
                val shouldUseAeFlashMode = camera.supportedAeMode(1) == 1
                val builder = FocusSessionListener(focusControl, shouldUseAeFlashMode, startTimeNanos)
                focusControl.sessionListener = builder
                camera.addSessionListener(builder)

                // focusSequence is incremented, and both cancel tasks carry the new value; for
                // example, the third request tags its tasks with 3.
                val currentCount = focusControl.focusSequence + 1L
                focusControl.focusSequence = currentCount
                val unit = TimeUnit.MILLISECONDS
                // The 5000 ms focus timeout task is scheduled for every request that gets this
                // far.
                focusControl.focusTimeoutHandle = executorService.schedule(
                    FocusCancelTask(focusControl, currentCount, 0),
                    5000L,
                    unit
                )

                val autoCancelMillis = meteringAction.autoCancelMillis
                // The auto-cancel task is scheduled only when autoCancelMillis is positive. Zero
                // or a negative value leaves no auto-cancel handle.
                if (autoCancelMillis > 0L) {
                    focusControl.autoCancelHandle = executorService.schedule(
                        FocusCancelTask(focusControl, currentCount, 1),
                        autoCancelMillis,
                        unit
                    )
                }
                return
            }

            28 -> {
                // Kind 28 forwards onSurfacePrepared to the wrapped state callback. The session
                // and the surface must both be non-null, or the non-null assertions throw.
                val wrapper = first as StateCallbackWrapper?
                val session = second as CameraCaptureSession?
                val surface = third as Surface?
                wrapper!!.callback.onSurfacePrepared(session!!, surface!!)
                return
            }

            else -> {
                // Every kind not listed above ends the view transition for the removed view in the
                // controller's container, and only then completes the animation info.
                val controller = first as TransitionController?
                val viewToRemove = second as View?
                val animationInfo: AnimationEffect? = third as AnimationInfo?
                n_2.g(controller, "this\$0")
                n_2.g(animationInfo, "\$animationInfo")
                controller!!.container.endViewTransition(viewToRemove)
                animationInfo!!.complete()
                return
            }
        }
    }
}
