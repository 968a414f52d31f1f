/*
 * Checks the crash filter around a recording handler: a SocketException whose stack lies in an
 * OkHttp WebSocket class never reaches it, while an IOException from app code and an
 * IllegalStateException from a Ktor WebSocket class arrive unchanged.
 */
package build.designand.cyvaro

import android.app.Application
import java.io.IOException
import java.net.SocketException
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Crash filtering: WebSocket network errors are swallowed, every other crash reaches the original handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuppressingExceptionHandlerTest {

    /**
     * Holds the last throwable passed to the wrapped handler; stays null when the filter swallows
     * it.
     */
    private var delegated: Throwable? = null
    private val handler = SuppressingExceptionHandler(Thread.UncaughtExceptionHandler { _, e -> delegated = e })

    /**
     * Gives the error a single stack frame, so its class name alone sets where it seems thrown.
     */
    private fun thrownFrom(e: Throwable, className: String) = e.apply {
        stackTrace = arrayOf(StackTraceElement(className, "read", "X.kt", 1))
    }

    @Test
    fun webSocketNetworkErrorIsSuppressed() {
        handler.uncaughtException(Thread.currentThread(), thrownFrom(SocketException("reset"), "okhttp3.internal.ws.RealWebSocket"))
        assertNull(delegated)
    }

    @Test
    fun sameErrorOutsideWebSocketCodeAndOtherCrashesPropagate() {
        val plainIo = thrownFrom(IOException("disk"), "app.Storage")
        handler.uncaughtException(Thread.currentThread(), plainIo)
        assertSame(plainIo, delegated)

        // WebSocket code, but not a network error, so it still reaches the wrapped handler.
        val crash = thrownFrom(IllegalStateException("bug"), "io.ktor.websocket.Frames")
        handler.uncaughtException(Thread.currentThread(), crash)
        assertSame(crash, delegated)
    }
}
