package app.dispatch

import ads.AdsInitializer
import analytics.TaskAnalytics
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media3.ui.PlayerView
import app.analytics5.StatsigManager
import app.analytics7.MetaExecutorHolder
import androidx.compose.ui.unit.Constraints
import app.leaderboard.PeriodicWorkBuilder
import app.leaderboard.PeriodicWorkRequest
import app.lifereset.ui.ObservableHolder
import androidx.work.impl.model.WorkSpec
import app.lifereset.ui.checkMainThread
import app.mood.IndexTask
import app.mood.MoodIndexer
import app.mood.MoodLogger
import app.schedule.LambdaDispatch
import app.scheduling.WorkManagerHolder
import app.screens.AffirmationScreens
import app.ui.AppHelpers
import app.ui8.ScreenComposables
import back.BackCallbackHost
import back.BackDispatcher
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.notifications.FCMTopicManager
import build.designand.cyvaro.notifications.LocalNotificationScheduler
import build.designand.cyvaro.workers.NotificationRefreshWorker
import build.designand.cyvaro.workers.WidgetRefreshWorker
import callbacks.Invoker
import capture.CaptureProcessor
import capture.CaptureTask
import capture.ConfigGroup
import capture.ConfigHolder
import capture.ConfigRegistry
import capture.ConfigState
import com.tiktok.appevents.TTAppEventLogger
import core.Completer
import core.DeferrableSurface
import androidx.compose.material3.internal.Listener
import core.ObservedValue
import core.PendingFuture
import core.ResultCallback
import core.ValueObserver
import crash.ErrorReporter
import future.Resolver
import holders.TaskHolder
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Timer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import login.LoginStateHolder
import media.Constants
import metasdk.AccessToken
import metasdk.AppContextProvider
import metasdk.MetaSdkInitializer
import metasdk.UserSettingsStore
import ops.ComposeScopeOps
import playback.EventRecord
import player.Lock
import player.RequestHolder
import polling.PollingEvent
import polling.PollingState
import polling.PollingTask
import preview.PreviewHost
import preview.ScopeTracker
import results.UriCallback
import scopes.ScopeHolder
import drawing.TaggedDispatcher
import util.DateBottomSheet
import util.ListUtils2
import work.WorkBuilder
import io.sentry.android.core.SentryLogcatAdapter

/**
 * This Runnable picks its action by id. target and arg are cast to the types that id expects, so a
 * wrong pairing fails with ClassCastException when it runs. Any id outside 0 to 28 goes to
 * LoginStateHolder.observe.
 */
public class DispatchRunnable2(val target: Any?, val id: Int, val arg: Any?) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val source = target as ImageSource
                val completer = arg as Completer
                completer.complete(source)
            }
            1 -> {
                val runtime = target as CameraRuntime
                val resolver = arg as Resolver
                // The executor is shut down only when it is a LockedExecutor. Any other executor
                // is left running.
                if (runtime.schedulerThread != null) {
                    val executor: Executor = runtime.executor
                    if (executor is LockedExecutor) {
                        // Holding the executor's lock makes the isShutdown check and the shutdown
                        // one step, so two callers cannot both shut it down.
                        synchronized(executor.lock) {
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    // The scheduler thread is quit only after its executor has stopped accepting
                    // work.
                    runtime.schedulerThread!!.quit()
                }
                // The resolver is closed even when there was no scheduler thread, so waiters are
                // not left pending.
                resolver.close(null)
            }
            2 -> {
                val stream = target as ImageStream
                val completer = arg as Completer
                completer.complete(stream)
            }
            3 -> (target as DayItemPanel).cancel(arg as PendingSurface)
            4 -> PlayerView.a(target as PlayerView, arg as Bitmap)
            5 -> {
                val target = target as String
                val bundle = arg as Bundle
                if (!ErrorReporter.isDisabled(MoodLogger::class.java)) {
                    try {
                        val context = AppContextProvider.getContext()
                        MetaExecutorHolder(context, null).logEvent(target, bundle)
                    } catch (th: Throwable) {
                        ErrorReporter.report(MoodLogger::class.java, th)
                    }
                }
            }
            6 -> {
                val target = target as MoodIndexer
                val arg = arg as IndexTask
                if (!ErrorReporter.isDisabled(MoodIndexer::class.java)) {
                    try {
                        try {
                            val timer: Timer? = target.timer
                            if (timer != null) {
                                timer.cancel()
                            }
                            // Clearing the stored hash makes the next comparison in id 7 treat any
                            // hash as new.
                            target.lastHash = null
                            val timer2 = Timer()
                            // The task runs at once and then every 1000 ms. The old timer is
                            // cancelled first, so this indexer keeps a single indexing timer.
                            timer2.scheduleAtFixedRate(arg, 0L, 1000L)
                            target.timer = timer2
                        } catch (e: Exception) {
                            SentryLogcatAdapter.e(MoodIndexer.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (th2: Throwable) {
                        ErrorReporter.report(MoodIndexer::class.java, th2)
                    }
                }
            }
            7 -> {
                val obj = target as String
                val indexer = arg as MoodIndexer
                if (!ErrorReporter.isDisabled(MoodIndexer::class.java)) {
                    try {
                        val bytes = obj.toByteArray(Charsets.UTF_8)
                        val hexString: String?
                        val messageDigest = try {
                            MessageDigest.getInstance("MD5")
                        } catch (e2: NoSuchAlgorithmException) {
                            null
                        }
                        // Without MD5 the hash stays null, and a null hash always passes the check
                        // below, so indexing is rescheduled every time.
                        if (messageDigest != null) {
                            messageDigest.update(bytes)
                            val digest = messageDigest.digest()
                            val sb = StringBuilder()
                            for (b in digest) {
                                // Each byte becomes two lowercase hex digits, high nibble first.
                                // The 0x0F mask drops the sign bits of negative bytes, so byte
                                // 0xAB (-85) gives "ab" rather than a sign-extended string. A
                                // 16-byte MD5 digest yields 32 characters.
                                sb.append(Integer.toHexString((b.toInt() shr 4) and 0x0F))
                                sb.append(Integer.toHexString(b.toInt() and 0x0F))
                            }
                            hexString = sb.toString()
                        } else {
                            hexString = null
                        }
                        val lastRefresh = AccessToken.lastRefresh
                        val accessToken = ScreenComposables.getCurrentAccessToken()
                        // Only reschedules when the hash is unknown or differs from the last one
                        if (hexString == null || hexString != indexer.lastHash) {
                            val tag = MoodIndexer.TAG
                            indexer.scheduleIndex(AffirmationScreens.buildAppIndexingRequest(obj, accessToken, AppContextProvider.getLanguage()), hexString)
                        }
                    } catch (th3: Throwable) {
                        ErrorReporter.report(MoodIndexer::class.java, th3)
                    }
                }
            }
            8 -> {
                val target = target as Runnable
                val arg = arg as androidx.room.e0_2
                try {
                    target.run()
                } finally {
                    // This is in finally, so arg.a() runs even when the runnable throws. The
                    // exception still propagates afterwards.
                    arg.a()
                }
            }
            9 -> {
                val target = target as ConfigHolder
                val arg = arg as CapturedImage
                val state: ConfigState = target.state
                checkMainThread()
                if (state.closed) {
                    // A closed state has no consumer left, so the image is closed here to release
                    // it.
                    arg.close()
                    return
                }
                // The capture future must have finished before the state is released. Otherwise
                // checkState fails with this message.
                DateBottomSheet.checkState("onImageCaptured() must be called before onFinalResult()", state.future.third.isDone)
                state.release()
                val processor = state.processor
                processor.executor.execute(CaptureTask(processor, arg, 0))
            }
            10 -> {
                val target = target as ConfigHolder
                val arg = arg as DefaultLambda
                val state = target.state
                checkMainThread()
                if (state.closed) {
                    return
                }
                DateBottomSheet.checkState("onImageCaptured() must be called before onFinalResult()", state.future.third.isDone)
                state.release()
                val processor = state.processor
                // The saved result is delivered on the processor's executor through id 15.
                processor.executor.execute(DispatchRunnable2(processor, 15, arg))
            }
            11 -> {
                val target = target as ConfigHolder
                val arg = arg as Bitmap
                val state = target.state
                checkMainThread()
                if (state.closed) {
                    return
                }
                val processor = state.processor
                processor.executor.execute(CaptureTask(processor, arg, 1))
            }
            12 -> {
                val target = target as ConfigHolder
                val arg = arg as FileOverwriteException
                val state = target.state
                checkMainThread()
                if (state.closed) {
                    return
                }
                DateBottomSheet.checkState("onImageCaptured() must be called before onFinalResult()", state.future.third.isDone)
                state.release()
                checkMainThread()
                val processor = state.processor
                // The error is delivered on the processor's executor through id 14.
                processor.executor.execute(DispatchRunnable2(processor, 14, arg))
            }
            13 -> (target as ConfigRegistry).states.remove(arg as ConfigState)
            14 -> {
                val target = target as CaptureProcessor
                val arg = arg as FileOverwriteException
                val callbacks = target.pendingCallback
                // An error arriving with no pending callback fails here instead of being dropped.
                if (callbacks == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
                (callbacks.onError as Invoker).invoke(arg)
            }
            15 -> {
                val target = target as CaptureProcessor
                val arg = arg as DefaultLambda
                val callbacks = target.pendingCallback
                Objects.requireNonNull(callbacks)
                Objects.requireNonNull(arg)
                // When no Uri comes with the result, the file Uri of the callback's output file is
                // reported instead.
                var uri = arg.kind as Uri?
                if (uri == null) {
                    uri = Uri.fromFile(callbacks!!.outputFile as File)
                }
                (callbacks!!.onSaved as UriCallback).invoke(uri)
            }
            16 -> {
                val target = target as TaskHolder
                // Waits until the lock is free before reporting
                synchronized(arg as Lock) {}
                val requestHolder = target.fourth as RequestHolder
                val sdkLevel = Constants.sdkLevel
                val reportQueue = requestHolder.kind.reportQueue
                // The lock is not held here. The empty block above only orders this after the
                // current holder releases it.
                reportQueue.sendEvent(reportQueue.eventTimeFor(reportQueue.queue.pending as EventRecord), 1013, EventDispatch(21))
            }
            17 -> {
                val target = target as DefaultLambda
                val arg = arg as PollingEvent
                val holder = (target.kind as PollingState).handlerHolder
                val handler = holder.third as Handler?
                if (handler != null) {
                    handler.post(PollingTask(holder, arg, 2))
                }
            }
            18 -> {
                val target = target as Context
                val arg = arg as MainApp
                val noFlag = MainApp.NO_FLAG
                // This must come first, because the calls below read the context and language
                // through AppContextProvider.
                AppContextProvider.initialize(target)
                ComposeScopeOps.tracker = TaggedDispatcher(arg)
                Log.d("FacebookEvents", "FacebookEvents initialized")
                val loggerTag = MetaExecutorHolder.TAG
                MetaSdkInitializer.initialize(arg, null)
                val settingsStore = UserSettingsStore
                if (!ErrorReporter.isDisabled(UserSettingsStore::class.java)) {
                    try {
                        val setting = UserSettingsStore.enabledSetting
                        setting.value = true
                        setting.lastUpdated = System.currentTimeMillis()
                        // Before the store is initialized, initialize() runs instead of a single
                        // write.
                        if (UserSettingsStore.initialized.get()) {
                            settingsStore.writeSetting(setting)
                        } else {
                            settingsStore.initialize()
                        }
                    } catch (th4: Throwable) {
                        ErrorReporter.report(UserSettingsStore::class.java, th4)
                    }
                }
                AdsInitializer.start(AppContextProvider.getContext() as Application, AppContextProvider.getLanguage())
                TaskAnalytics.context = arg.applicationContext
                LocalNotificationScheduler.restoreNotificationRequestsFromLocal(target)
                val statsigReady = StatsigManager.initialized
                val onReady = LambdaDispatch(22)
                // If Statsig is already initialized, onReady runs at once on this thread.
                // Otherwise it is handed to initialize and runs later.
                if (StatsigManager.initialized) {
                    onReady.invoke(null)
                } else {
                    arg.applicationContext
                    StatsigManager.initialize(arg, AtomicInteger(0), onReady)
                }
                val constraintsBuilder = Constraints(1, false, false, true, false, -1L, -1L, ListUtils2.copyToSet(LinkedHashSet()))
                val unit = TimeUnit.HOURS
                // Widget refresh repeats every 1 hour. The notification refresh below repeats
                // every 6 hours.
                val periodicBuilder: WorkBuilder = PeriodicWorkBuilder(WidgetRefreshWorker::class.java, 1L)
                (periodicBuilder.fourth as WorkSpec).constraints = constraintsBuilder
                WorkManagerHolder.getInstance(arg).enqueueUnique("WidgetRefreshWork", 2, periodicBuilder.build() as PeriodicWorkRequest)
                val constraintsBuilder2 = Constraints(1, false, false, false, false, -1L, -1L, ListUtils2.copyToSet(LinkedHashSet()))
                val periodicBuilder2: WorkBuilder = PeriodicWorkBuilder(NotificationRefreshWorker::class.java, 6L)
                (periodicBuilder2.fourth as WorkSpec).constraints = constraintsBuilder2
                WorkManagerHolder.getInstance(arg).enqueueUnique("NotificationRefreshWork", 2, periodicBuilder2.build() as PeriodicWorkRequest)
                FCMTopicManager.syncLanguageTopic(arg)
            }
            19 -> BackCallbackHost.addObserverForBackInvoker(target as BackCallbackHost, arg as BackDispatcher)
            20 -> {
                val obj = target as ConfigGroup
                val listener = arg as Listener
                synchronized(obj.lock) {
                    (obj.listeners as HashSet<Any?>).remove(listener)
                    // When the last listener leaves, the pending resolver is closed and both
                    // pending and cached are cleared, so the next subscriber starts from nothing.
                    if ((obj.listeners as HashSet<Any?>).isEmpty()) {
                        (obj.pending as Resolver).close(null)
                        obj.pending = null
                        obj.cached = null
                    }
                }
            }
            21 -> {
                val future = target as PendingFuture
                val arg = arg as ResultCallback
                try {
                    // Only ExecutionException and InterruptedException go to onError. Anything
                    // else thrown propagates out of run.
                    arg.onSuccess(future.kind.third)
                } catch (th2: ExecutionException) {
                    arg.onError(th2)
                } catch (th2: InterruptedException) {
                    arg.onError(th2)
                }
            }
            22 -> {
                val obj = target as DeferrableSurface
                val str = arg as String
                try {
                    // This blocks until the surface's termination future completes. The use
                    // counter is decremented only after that.
                    obj.terminationFuture.get()
                    obj.terminate(DeferrableSurface.useCounter.decrementAndGet(), "Surface terminated", DeferrableSurface.terminatedFlag.get())
                } catch (e3: Exception) {
                    AppHelpers.logError("DeferrableSurface", "Unexpected surface termination for $obj\nStack Trace:\n$str")
                    // Reading closed and useCount under the lock gives a consistent snapshot for
                    // the message. The exception then propagates out of run, and str is only
                    // logged.
                    synchronized(obj.lock) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", obj, obj.closed, obj.useCount), e3)
                    }
                }
            }
            23 -> {
                val target = target as ObservableHolder
                (target.third as MutableLiveData<*>).removeObserver(arg as ValueObserver)
            }
            24 -> {
                val target = target as ObservableHolder
                val arg = arg as Resolver
                val value = (target.third as MutableLiveData<*>).value as ObservedValue?
                if (value == null) {
                    // A value that was never set is reported as an error instead of closing with
                    // null.
                    arg.reject(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    arg.close(value.value)
                }
            }
            25 -> {
                val target = target as ValueObserver
                val arg = arg as ObservedValue
                // Values are delivered only while the observer's kind flag is set, so anything
                // posted after it is cleared is dropped.
                if (target.kind.get()) {
                    target.third.onChanged(arg.value)
                }
            }
            26 -> ((target as ScopeHolder).third as PreviewHost).foldRight.add(arg as PendingSurface)
            27 -> {
                val target = target as ScopeTracker
                val arg = arg as PendingSurface
                val current = target.current
                // The check is by identity, so only the surface that finished clears current and
                // pending. A newer surface is left in place.
                if (current != null && current === arg) {
                    target.current = null
                    target.pending = null
                }
                val restoreRequest = target.restoreRequest
                if (restoreRequest != null) {
                    restoreRequest.j()
                    // Clearing the field makes the restore request run at most once.
                    target.restoreRequest = null
                }
            }
            28 -> TTAppEventLogger.i(target as TTAppEventLogger, arg as TTAppEventLogger.FlushReason)
            else -> LoginStateHolder.observe(target as LoginStateHolder, arg as LiveData<*>)
        }
    }
}
