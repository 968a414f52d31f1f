/*
 * One Runnable type carries a target, three loosely typed arguments and a kind number. When run,
 * it casts them to the types that kind expects and performs a single action: file dispatch, audio
 * track teardown, texture surface release, reflective purchase queries, window draw hooking,
 * suggested-event prediction, or forwarding a camera capture callback. The work is fixed when the
 * object is constructed, and the runnable holds no state beyond its constructor values. An
 * argument that does not match its kind fails with a ClassCastException at run time rather than at
 * construction.
 */
package app.dispatch

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.AudioTrack
import android.os.Handler
import android.view.Surface
import android.view.Window
import app.audio.AudioTrackParams
import app.audio.AudioTrackSink
import app.camera2.ExecutorCaptureCallback
import app.cameraview.TextureViewHost
import app.errors.ErrorReporter
import app.futures.PendingFuture
import app.lifereset.ui.CompletionListener
import app.models.ModelPredictor
import app.purchases.ProxyHandler
import app.purchases.PurchaseHistoryWrapper
import app.purchases.PurchaseQuery
import app.purchases.PurchaseQueryWrapper
import app.purchases.ReflectionHelper
import app.sdk.SdkContext
import app.events.EventFileManager
import app.suggestions.PredictionCache
import app.suggestions.SuggestedEventHandler
import app.ui.AppHelpers
import app.utility.SdkUtility
import app.views.ViewNode
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.Executor

/**
 * The meaning of target, a1, a2 and a3 depends entirely on kind; run reinterprets them separately
 * in each branch.
 */
class DispatchRunnable3(
    val target: Any,
    val a1: Any?,
    val a2: Any?,
    val a3: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 hands the request, executor and completion listener to the file holder
            // unchanged.
            0 -> (target as FileHolder).dispatch(a1 as FileRequest, a2 as Executor, a3 as CompletionListener)
            1 -> {
                val track = target as AudioTrack
                val listener = a1 as StringGroupHelper1?
                val handler = a2 as Handler
                val disposition = a3 as AudioTrackParams
                // Flush and release sit in try so that the finally block runs even if either call
                // throws.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The listener is notified only if one was supplied and the handler's looper
                    // thread is still alive, so no message is posted to a thread that has ended.
                    if (listener != null && handler.looper.thread.isAlive) {
                        handler.post(TimeoutRunnable(listener, 17, disposition))
                    }
                    // Under the shared lock, each finished release lowers the pending count. The
                    // release that brings it to zero shuts down the shared executor and clears it.
                    // Because this happens in finally, the count stays balanced even when
                    // releasing fails.
                    synchronized(AudioTrackSink.releaseLock) {
                        if (--AudioTrackSink.pendingReleaseCount == 0) {
                            AudioTrackSink.releaseExecutor.shutdown()
                            AudioTrackSink.releaseExecutor = null
                        }
                    }
                }
            }
            2 -> {
                val self = target as TextureViewHost
                val surface = a1 as Surface
                val future = a2 as PendingFuture?
                val cameraScope = a3 as PendingSurface?
                AppHelpers.logDebug("TextureViewImpl", "Safe to release surface.")
                // If a completer is set, it is called and then cleared, so a later run of this
                // branch does not call it again.
                self.releaseCompleter?.let { latch ->
                    latch.j()
                    self.releaseCompleter = null
                }
                // The surface is released only after the completer has been handled.
                surface.release()
                // Identity checks clear the fields only if they still hold the exact future and
                // request this release was created for. A newer future or request installed in the
                // meantime is left in place.
                if (self.pendingFuture === future) {
                    self.pendingFuture = null
                }
                if (self.surfaceRequest === cameraScope) {
                    self.surfaceRequest = null
                }
            }
            3 -> {
                val self = target as PurchaseQueryWrapper
                val shareContent = a1 as Runnable
                val options = a2 as PurchaseQuery
                val videoFiles = a3 as ArrayList<*>
                // If the wrapper class is blocked, the whole query is skipped. Any throwable
                // inside is reported against the class instead of propagating.
                if (!ErrorReporter.isBlocked(PurchaseQueryWrapper::class.java)) {
                    try {
                        // A dynamic proxy implementing the wrapper's listener interface routes
                        // callbacks to ProxyHandler in mode 0 together with the Runnable.
                        val interfaces = arrayOf(self.listenerInterface)
                        val listener = Proxy.newProxyInstance(
                            self.listenerInterface.classLoader,
                            interfaces,
                            ProxyHandler(self, shareContent, 0)
                        )
                        val params = self.paramsFactory.create(options, videoFiles)
                        val cls = self.clientClass
                        val method = self.queryMethod
                        // The receiver is null when the wrapper instance is blocked or when
                        // reading its client throws; that throw is reported, and the reflective
                        // call still proceeds with the null receiver.
                        val target = if (!ErrorReporter.isBlocked(self)) {
                            try {
                                self.client
                            } catch (e: Throwable) {
                                ErrorReporter.handleThrowable(self, e)
                                null
                            }
                        } else null
                        ReflectionHelper.invokeMethodSafely(cls, method, target, params, listener)
                    } catch (e: Throwable) {
                        ErrorReporter.handleThrowable(PurchaseQueryWrapper::class.java, e)
                    }
                }
            }
            4 -> {
                val self = target as PurchaseHistoryWrapper
                val shareContent = a1 as Runnable
                val options = a2 as PurchaseQuery
                val videoFiles = a3 as ArrayList<*>
                // This follows the same flow as kind 3, but the handler gets the Runnable wrapped
                // in an array with mode 1.
                if (!ErrorReporter.isBlocked(PurchaseHistoryWrapper::class.java)) {
                    try {
                        val interfaces = arrayOf(self.listenerInterface)
                        val listener = Proxy.newProxyInstance(
                            self.listenerInterface.classLoader,
                            interfaces,
                            ProxyHandler(self, arrayOf<Any?>(shareContent), 1)
                        )
                        val extractedVideos = self.buildParams(options, videoFiles)
                        // When buildParams returns null, no query is made and the proxy goes
                        // unused.
                        if (extractedVideos != null) {
                            val cls = self.clientClass
                            val method = self.queryMethod
                            val target = if (!ErrorReporter.isBlocked(self)) {
                                try {
                                    self.client
                                } catch (e: Throwable) {
                                    ErrorReporter.handleThrowable(self, e)
                                    null
                                }
                            } else null
                            ReflectionHelper.invokeMethodSafely(cls, method, target, extractedVideos, listener)
                        }
                    } catch (e: Throwable) {
                        ErrorReporter.handleThrowable(PurchaseHistoryWrapper::class.java, e)
                    }
                }
            }
            5 -> {
                val window = target as Window
                val wrappedCallback = a1 as Window.Callback
                val options = a2 as Runnable
                // peekDecorView does not create a decor view. If the window has none yet, neither
                // the callback nor the draw listener is installed.
                val rootView = window.peekDecorView()
                if (rootView != null) {
                    // The wrapped callback replaces the window's callback before the draw listener
                    // built from the root view and the Runnable is attached.
                    window.setCallback(wrappedCallback)
                    val observer = io.sentry.android.core.internal.util.h_2(rootView, options)
                    rootView.viewTreeObserver.addOnDrawListener(observer)
                }
            }
            6 -> {
                val viewTree = target as ViewNode
                val caption = a1 as String
                val cls = a2 as SuggestedEventHandler
                val tableId = a3 as String
                // If the handler class is blocked, nothing is predicted. Ordinary Exceptions
                // inside are silently swallowed by the inner catch, and only other Throwables
                // reach the reporter.
                if (!ErrorReporter.isBlocked(SuggestedEventHandler::class.java)) {
                    try {
                        try {
                            // result starts as the lowercased app name, using the default locale,
                            // and feeds both feature builders. It is later overwritten by the
                            // first prediction.
                            var result = SdkUtility.appName(SdkContext.applicationContext())
                                .lowercase(Locale.getDefault())
                            val url = EventFileManager.denseFeatures(viewTree, result)
                            var cookie = EventFileManager.textFeature(caption, cls.screenName, result)
                            // Prediction runs only when dense features exist; a null prediction
                            // array leaves the cache untouched.
                            if (url != null) {
                                val queue = ModelPredictor.predict(2, arrayOf(url), arrayOf(cookie))
                                if (queue != null) {
                                    result = queue[0]
                                    // The first prediction is cached under tableId even when it is
                                    // "other", but only a prediction other than "other" is stored
                                    // with the caption and features.
                                    PredictionCache.put(tableId, result)
                                    if (result != "other") {
                                        val processed = SuggestedEventHandler.processedIds
                                        EventFileManager.storePrediction(result, caption, url)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (e: Throwable) {
                        ErrorReporter.handleThrowable(SuggestedEventHandler::class.java, e)
                    }
                }
            }
            7 -> {
                val self = target as ExecutorCaptureCallback
                val row = a1 as CameraCaptureSession
                val item = a2 as CaptureRequest
                val filters = a3 as TotalCaptureResult
                // Kinds 7 and 8, and every other kind outside 0 to 8, forward to the wrapped
                // capture callback on whatever thread runs this Runnable. Kind 7 reports a
                // completed capture.
                val listener = self.wrappedCallback as CameraCaptureSession.CaptureCallback
                listener.onCaptureCompleted(row, item, filters)
            }
            8 -> {
                val self = target as ExecutorCaptureCallback
                val row = a1 as CameraCaptureSession
                val item = a2 as CaptureRequest
                val filters = a3 as CaptureResult
                val listener = self.wrappedCallback as CameraCaptureSession.CaptureCallback
                // Kind 8 forwards partial results.
                listener.onCaptureProgressed(row, item, filters)
            }
            else -> {
                // Any kind not matched above, including negative values, is treated as a capture
                // failure.
                val self = target as ExecutorCaptureCallback
                val row = a1 as CameraCaptureSession
                val item = a2 as CaptureRequest
                val filters = a3 as CaptureFailure
                val listener = self.wrappedCallback as CameraCaptureSession.CaptureCallback
                listener.onCaptureFailed(row, item, filters)
            }
        }
    }
}
