/*
 * Routes callbacks from camera, media, billing, error-reporting, JSON construction and telemetry
 * code through one class, where the constructor-supplied kind picks the branch and target is the
 * object that branch casts and acts on. Interface methods that serve several roles switch on kind,
 * and each switch's default branch handles every kind not listed. The instance keeps no state
 * beyond kind and target. Correctness therefore depends on each caller pairing a kind with a
 * target of the type its branch casts to; a mismatch throws ClassCastException when the method
 * runs.
 */
package app.dispatch

import app.dispatch.q0_2
import app.dispatch.x0_2
import app.dispatch.z_2
import android.os.SystemClock
import android.util.Log
import androidx.credentials.playservices.controllers.GetRestoreCredential.CredentialProviderGetRestoreCredentialController
import app.billing.BillingManager
import app.ui2.MultiActionLambda2
import app.ui2.ObserverLambda
import app.ui2.StringArgLambda
import build.designand.cyvaro.notifications.FCMTopicManager
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b6_2
import io.sentry.e6_2
import io.sentry.g6
import io.sentry.r3_2
import io.sentry.s5_2
import io.sentry.w4_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import androidx.compose.runtime.MutableState
import com.google.android.datatransport.runtime.logging.Logging
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.google.firebase.encoders.EncodingException
import com.google.android.datatransport.cct.internal.LogResponse

/**
 * Callback shared by many call sites; [kind] selects what each callback method does
 * and [target] holds the object it acts on.
 */
class MultiplexHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) :
    j5.j<Any?>,
    c0.f1_2,
    v7.g_2<Any?>,
    gm.e_2<Any?>,
    ObjectConstructor<Any?>,
    f.b_2<Any?>, PurchasesUpdatedListener,
    androidx.compose.runtime.snapshots.ObserverHandle,
    g8.v_2<Any?>,
    g6,
    r3_2,
    io.sentry.util.d_2<Any?> {

    /**
     * Ignores the event time, load info, error and canceled flag and keeps only loadData as the
     * target of kind 4, which the default branch of invoke reads as j8.y.
     */
    constructor(
        eventTime: a8.a_2,
        loadInfo: j8.t_2,
        loadData: j8.y,
        error: IOException,
        canceled: Boolean
    ) : this(4, loadData)

    /**
     * The owner argument is discarded; only kind and target are kept.
     */
    constructor(owner: Any?, kind: Int, target: Any?) : this(kind, target)

    /**
     * The result is 1 only when the codec MIME matches the format's own type or its alternative
     * from MediaCodecUtil.getAlternativeCodecMimeType and the codec accepts the format. Otherwise it is 0.
     */
    override fun a(o: Any?): Int {
        val format = target as androidx.media3.common.Format
        val codecInfo = o as androidx.media3.exoplayer.mediacodec.MediaCodecInfo
        val mimeType = codecInfo.mimeType
        // A codec whose MIME type matches neither the sample type nor the alternative returns 0
        // without being asked whether it supports the format.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format))) {
            return 0
        }
        if (codecInfo.isFormatFunctionallySupported(format)) {
            return 1
        }
        return 0
    }

    /**
     * Kind 1 counts one more image on the x0_2 target before passing the reader on. Any other kind
     * takes the latest image for the t.l1_2 pipeline. If no image is returned, or acquisition
     * throws IllegalStateException, it fails or retries the pending capture request.
     */
    override fun b(reader: c0.g1_2) {
        when (kind) {
            1 -> {
                val imageProxy = target as x0_2
                // The counter X changes only while holding lock I, and the change happens before
                // l(reader) runs.
                synchronized(imageProxy.I) { imageProxy.X++ }
                imageProxy.l(reader)
            }

            else -> {
                val pipeline = target as t.l1_2
                try {
                    val image = reader.b()
                    // A null image gets the same handling as the IllegalStateException path below,
                    // except that its exception has no cause.
                    if (image != null) {
                        pipeline.T(image)
                    } else {
                        val request = pipeline.V as b0.p_2?
                        if (request != null) {
                            val requestId = request.a
                            val exception = q0_2("Failed to acquire latest image", null)
                            hb.f_2.M()
                            // The pending request is read again and must still carry the same id
                            // a, so a request that has replaced it in the meantime is left alone.
                            val current = pipeline.V as b0.p_2?
                            if (current != null && current.a == requestId) {
                                val state = current.h
                                val captureRequest = state.a
                                hb.f_2.M()
                                // When state.g is set, nothing more happens for this failure.
                                if (!state.g) {
                                    hb.f_2.M()
                                    val remaining = captureRequest.a_3
                                    val retried: Boolean
                                    // Field a_3 is a retry budget. For example, a_3 = 2 becomes 1
                                    // and retried is true. At 0 it stays 0, and the failure is
                                    // posted to executor c as TimeoutRunnable kind 14 carrying the
                                    // exception.
                                    if (remaining > 0) {
                                        captureRequest.a_3 = remaining - 1
                                        retried = true
                                    } else {
                                        retried = false
                                    }
                                    if (!retried) {
                                        hb.f_2.M()
                                        captureRequest.c.execute(TimeoutRunnable(captureRequest, 14, exception))
                                    }
                                    // In both outcomes state.a() runs and the exception goes to
                                    // state.e; only a retried request is passed back to state.b.
                                    state.a()
                                    state.e.d(exception)
                                    if (retried) {
                                        state.b.d(captureRequest)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // Same handling as the null-image path, with the thrown exception kept as the
                    // cause.
                    val request = pipeline.V as b0.p_2?
                    if (request != null) {
                        val requestId = request.a
                        val exception = q0_2("Failed to acquire latest image", e)
                        hb.f_2.M()
                        val current = pipeline.V as b0.p_2?
                        if (current != null && current.a == requestId) {
                            val state = current.h
                            val captureRequest = state.a
                            hb.f_2.M()
                            if (!state.g) {
                                hb.f_2.M()
                                val remaining = captureRequest.a_3
                                var retried = false
                                if (remaining > 0) {
                                    captureRequest.a_3 = remaining - 1
                                    retried = true
                                }
                                if (!retried) {
                                    hb.f_2.M()
                                    captureRequest.c.execute(TimeoutRunnable(captureRequest, 14, exception))
                                }
                                state.a()
                                state.e.d(exception)
                                if (retried) {
                                    state.b.d(captureRequest)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the span to the tracer's callback q when one is set. If options.g is non-null, the
     * method calls u(), but when options.f is set it first requires every child to be done.
     * Otherwise it calls z with status f.b, and only when f.a is true.
     */
    override fun c(span: e6_2) {
        val tracer = target as b6_2
        val spanCallback = tracer.q
        spanCallback?.b(span)

        val finishStatus = tracer.f
        val options = tracer.r
        if (options.g != null) {
            if (options.f) {
                // Wait until every child span has finished.
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as e6_2
                    // A child counts as open while its g flag is false and its b field is null; a
                    // single open child returns early, so u() is not called.
                    if (!child.g && child.b == null) {
                        return
                    }
                }
            }
            tracer.u()
            return
        }
        if (finishStatus.a) {
            tracer.z(finishStatus.b, null)
        }
    }

    override fun construct(): Any? {
        return when (kind) {
            // Kind 13 builds instances through the stored Constructor; any other kind treats
            // target as a Class and defers to ConstructorConstructor.e.
            13 -> ConstructorConstructor.s(target as Constructor<*>)
            else -> ConstructorConstructor.e(target as Class<*>)
        }
    }

    override fun d(o: Any?) {
        when (kind) {
            // Kind 5 hands o to the function target through the controller's helper, kind 8 goes
            // to the unsubscribe callback, and every other kind goes to the subscribe callback.
            5 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$mTHDsjfGVNXe6TNGFFFHHPUMjGE`(
                target as Function1<Any?, Unit>,
                o
            )
            8 -> FCMTopicManager.invokeUnsubscribeCallback(target as StringArgLambda, o)
            else -> FCMTopicManager.invokeSubscribeCallback(target as MultiActionLambda2, o)
        }
    }

    override fun dispose() {
        val observer = target as ObserverLambda
        // Kotlin's minus returns a new list, so g3.p_2.i is replaced under lock c rather than
        // changed in place; g3.p_2.a() is then called after the lock is released.
        synchronized(g3.p_2.c) {
            g3.p_2.i = (g3.p_2.i as Iterable<*>).minus(observer)
        }
        g3.p_2.a()
    }

    override fun e(): Any? {
        return (target as io.sentry.cache.b_2).I.serializer
    }

    /**
     * Posts the gzip-compressed JSON body to the request URL and returns (status, redirect URL,
     * wait millis). Connection failures become 500, other write failures become 400, redirects
     * carry the Location URL, and a 200 carries nextRequestWaitMillis parsed from the response.
     */
    @Throws(IOException::class)
    fun sendRequest(request: wp.c_2): c0.g0_2 {
        val backend = target as ek.b_2
        val url = request.V as URL
        if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Making request to: %s", url))
        }

        val httpConnection = url.openConnection() as HttpURLConnection

        // The connect timeout is fixed at 30 seconds, while the read timeout comes from backend.g.
        httpConnection.connectTimeout = 30000
        httpConnection.readTimeout = backend.g
        httpConnection.doOutput = true
        // Redirects are not followed automatically; 301, 302 and 307 are handed back to the caller
        // with their Location URL.
        httpConnection.instanceFollowRedirects = false
        httpConnection.requestMethod = "POST"
        httpConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        httpConnection.setRequestProperty("Content-Encoding", "gzip")
        httpConnection.setRequestProperty("Content-Type", "application/json")
        httpConnection.setRequestProperty("Accept-Encoding", "gzip")

        // The API key header is sent only when request.Y is non-null.
        val str = request.Y as String?
        if (str != null) {
            httpConnection.setRequestProperty("X-Goog-Api-Key", str)
        }

        try {
            // The nested use blocks close the gzip stream first, which writes its trailer, and
            // then close the connection's output stream.
            httpConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoderHolder = backend.a
                    val body = request.X as fk.i_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val config = encoderHolder.I as cn.d_2
                    val encoder = cn.e_2(writer, config.a, config.b, config.c, config.d)
                    encoder.f(body)
                    encoder.h()
                    encoder.b.flush()
                }
            }
        } catch (e: ConnectException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return c0.g0_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return c0.g0_2(500, null, 0L)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return c0.g0_2(400, null, 0L)
        } catch (e2: IOException) {
            // Any other IOException raised while writing ends here. ConnectException and
            // UnknownHostException are subclasses, so the earlier clauses catch them first and
            // they produce 500 instead of 400.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2)
            return c0.g0_2(400, null, 0L)
        }

        // Reading responseCode makes HttpURLConnection complete the request and blocks until the
        // status line arrives.
        val responseCode = httpConnection.responseCode
        if (Log.isLoggable("TRuntime.CctTransportBackend", Log.INFO)) {
            Log.i("TRuntime.CctTransportBackend", String.format("Status Code: %d", responseCode))
        }

        Logging.d("CctTransportBackend", "Content-Type: %s", httpConnection.getHeaderField("Content-Type"))
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpConnection.getHeaderField("Content-Encoding"))

        // For example, a 307 whose Location header is set returns (307, that URL, 0), and a 404
        // returns (404, null, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newURL = URL(httpConnection.getHeaderField("Location"))
            return c0.g0_2(responseCode, newURL, 0L)
        } else if (responseCode != 200) {
            return c0.g0_2(responseCode, null, 0L)
        } else {
            httpConnection.inputStream.use { inputStream ->
                val inputStream2 = if ("gzip" == httpConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                inputStream2.use { stream ->
                    val nextRequestMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                    return c0.g0_2(responseCode, null, nextRequestMillis)
                }
            }
        }
    }

    override fun h(scope: io.sentry.x0_2) {
        // Each kind applies a different action to the scope it receives.
        when (kind) {
            22 -> {
                val lastSessionTime = (target as io.sentry.android.core.o0_2).I
                if (lastSessionTime.get() == 0L) {
                    val session = scope.r()
                    if (session != null) {
                        val started = session.I
                        if (started?.clone() != null) {
                            val date = started.clone() as Date
                            lastSessionTime.set(date.time)
                        }
                    }
                }
            }

            23 -> {
                // The flag becomes true once the scope has a session with a start date; this
                // branch never clears it.
                val atomicBoolean = target as AtomicBoolean
                val session = scope.r()
                if (session != null) {
                    val started = session.I
                    if (started?.clone() != null) {
                        atomicBoolean.set(true)
                    }
                }
            }

            24 -> {
                val gestureListener = target as io.sentry.android.core.internal.gestures.f_2
                // Kinds 24 and 26 both queue a CloudServices task on the scope through J, using
                // task kinds 20 and 21 respectively.
                scope.J(CloudServices(gestureListener, 20, scope))
            }

            25 -> {
                val screen = target as u6.v_2
                val canonicalName = screen.javaClass.canonicalName
                // For local and anonymous classes canonicalName is null, so the simple name is
                // used instead.
                scope.x(canonicalName ?: screen.javaClass.simpleName)
            }

            26 -> {
                val listener = target as SentryNavigationListener
                scope.J(CloudServices(listener, 21, scope))
            }

            27 -> {
                val strategy: io.sentry.android.replay.capture.e_2 =
                    target as io.sentry.android.replay.capture.h_2
                // Kind 27 passes the strategy's j() result to scope.f. The default branch does the
                // same for a q_2 strategy and then also tracks the screen name.
                scope.f(strategy.j())
            }

            else -> {
                val strategy: io.sentry.android.replay.capture.e_2 =
                    target as io.sentry.android.replay.capture.q_2
                scope.f(strategy.j())
                val screenName = scope.H()
                var currentSegment: String? = null
                if (screenName != null) {
                    // When there is no dot, the whole name is kept. For example,
                    // "app.ui.HomeActivity" becomes "HomeActivity" and "Home" stays "Home".
                    currentSegment = screenName.substringAfterLast('.', screenName)
                }
                val delegate = strategy.l
                // getAndSet swaps the value atomically, so b_2 is built and run only when the
                // segment actually changes, and it receives both the old and the new value.
                val previous = delegate.I.getAndSet(currentSegment)
                if (previous != currentSegment) {
                    val onChange = io.sentry.android.replay.capture.b_2(previous, currentSegment, delegate.X, 3)
                    val owner = delegate.V
                    val options: s5_2 = owner.a
                    // When threadChecker.c() is true, onChange is submitted through ti.a_2.p0 with
                    // the owner's executor; otherwise it runs inline, and a Throwable is logged at
                    // ERROR instead of being thrown.
                    if (options.threadChecker.c()) {
                        ti.a_2.p0(
                            io.sentry.android.replay.capture.e_2.h(owner),
                            options,
                            "CaptureStrategy.runInBackground",
                            androidx.room.p_2(22, onChange)
                        )
                    } else {
                        try {
                            onChange.invoke()
                        } catch (e: Throwable) {
                            options.logger
                                .f(w4_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(o: Any?) {
        when (kind) {
            2 -> {
                val format = target as s7.d0_2
                (o as a8.o_2).n = format
            }

            3 -> {
                val counters = target as z7.f_2
                val listener = o as a8.o_2
                // These add to the totals rather than replacing them; for example, x = 3 with g =
                // 2 becomes 5.
                listener.x += counters.g
                listener.y += counters.e
            }

            else -> {
                val loadData = target as j8.y
                val listener = o as a8.o_2
                // This is the branch used by the kind-4 constructor.
                listener.v = loadData.a
            }
        }
    }

    /**
     * Each kind receives the completer k0 and returns a label string describing the operation.
     */
    override fun n(k0: j5.i_2<Any?>): Any {
        when (kind) {
            0 -> {
                val cameraX = target as z_2
                val cameraRepository = cameraX.a_3
                // Everything inside runs under lock V. With no cameras, it reuses the pending
                // future Z, or g0.m_2.X if Z is null. Otherwise it creates Z only once, records
                // the cameras in Y, attaches a kind-20 TimeoutRunnable to each camera's future,
                // and empties the map.
                val future: qm.c_2<*> = synchronized(cameraRepository.V) {
                    val cameras = cameraRepository.X as LinkedHashMap<*, *>
                    if (cameras.isEmpty()) {
                        cameraRepository.Z as j5.l_2<*>? ?: g0.m_2.X
                    } else {
                        var pendingFuture: qm.c_2<*>? = cameraRepository.Z as j5.l_2<*>?
                        if (pendingFuture == null) {
                            // The kind-10 branch below stores this future's completer in k0 under
                            // the same lock V.
                            pendingFuture = ya.x_2.x0(MultiplexHandler(10, cameraRepository))
                            cameraRepository.Z = pendingFuture
                        }
                        (cameraRepository.Y as HashSet<Any?>).addAll(cameras.values)
                        for (camera in cameras.values as Collection<c0.f0_2>) {
                            camera.a().a(TimeoutRunnable(cameraRepository, 20, camera), ya.x_2.r0())
                        }
                        cameras.clear()
                        pendingFuture
                    }
                }
                // The kind-1 TimeoutRunnable carrying k0 is registered on the chosen future with
                // executor cameraX.d.
                future.a(TimeoutRunnable(cameraX, 1, k0), cameraX.d)
                return "CameraX shutdownInternal"
            }

            10 -> {
                val cameraRepository = target as b0.l_2
                synchronized(cameraRepository.V) {
                    cameraRepository.k0 = k0
                }
                return "CameraRepository-deinit"
            }

            11 -> {
                val fetcher = target as hb.e_2
                ya.x_2.C0().execute(TimeoutRunnable(fetcher, 24, k0))
                // The label includes the uptime in milliseconds at the moment of the call, so
                // repeated fetches on the same fetcher get distinct labels.
                return "$fetcher [fetch@${SystemClock.uptimeMillis()}]"
            }

            12 -> {
                (target as c1.v_2).k.set(k0)
                return "textureViewImpl_waitForNextFrame"
            }

            else -> {
                val job: ku.m1_2 = target as ku.h0_2
                // The completer is wrapped in ObserverLambda kind 6 and registered on the job
                // through c0.
                job.c0(ObserverLambda(k0, 6, job))
                return "Deferred.asListenableFuture"
            }
        }
    }

    override fun onActivityResult(o: Any?) {
        ((target as MutableState<*>).value as Function1<Any?, *>).invoke(o)
    }

    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        val billingManager = target as BillingManager
        Log.d("RiseApp", "billingResult: $result")
        Log.d("RiseApp", "purchases: $list")
        // Nothing is done unless the response is OK and the list is non-null. Purchases that are
        // not in the PURCHASED state are skipped.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            for (purchase in list) {
                Log.d("BillingManager", "Handling purchase: $purchase")
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken).build()
                        billingManager.billingClient.acknowledgePurchase(
                            acknowledgePurchaseParams,
                            CloudServices(billingManager, 11, purchase)
                        )
                        // An unacknowledged purchase is sent for acknowledgement with a kind-11
                        // CloudServices callback, and continue skips handlePurchase for it here;
                        // already acknowledged purchases go straight to handlePurchase.
                        continue
                    }
                    billingManager.handlePurchase(purchase)
                }
            }
        }
    }
}
