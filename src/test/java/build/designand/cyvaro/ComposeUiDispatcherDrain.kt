package build.designand.cyvaro

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import kotlin.coroutines.ContinuationInterceptor

/**
 * All tests share one JVM. Compose's global snapshot manager applies writes made outside Compose
 * through AndroidUiDispatcher.Main, which posts ONE runnable to the main looper (and a frame
 * callback) and sets a "scheduled" flag until that runnable runs. Robolectric clears the main
 * looper's messages and the choreographer's callbacks between tests; if the post was pending
 * then, the flag stays set, later work only queues behind it, and such writes are never applied
 * (waitUntil/waitForIdle time out). Before each test (Robolectric calls this plugin, listed in
 * META-INF/services, on the main thread at the start of its setup, which clears the looper again
 * afterwards, so a re-post would be lost) this runs the dropped runnable itself: the queued work
 * runs and the flag clears. Nothing happens when the dispatcher was never started or has no
 * pending post. Its frame post (the recomposers' frame waits) is dropped the same way and leaves
 * "scheduledFrameDispatch" set: that frame runs here too.
 */
class ComposeUiDispatcherDrain : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        if (!(field("Main\$delegate").get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = field("dispatchCallback").get(dispatcher)
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (callback as Runnable).run()
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
            (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
            (callback as Runnable).run()
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
