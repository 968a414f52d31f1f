package build.designand.cyvaro

import io.sentry.android.core.SentryLogcatAdapter


/**
 * Wrapper around the default uncaught exception handler that suppresses network errors
 * whose stack trace contains okhttp/ktor WebSocket or Supabase realtime frames. All other
 * crash types are delegated to the original handler.
 */
class SuppressingExceptionHandler(
    private val delegate: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        // Only the direct cause is checked. A SocketException wrapped twice is not recognised
        // here.
        val rootCause = e.cause ?: e
        // Any IOException except FileNotFoundException matches, so the stack-frame check below is
        // what limits suppression.
        val isWebSocketNetworkError = rootCause is java.net.SocketException ||
            rootCause is java.net.SocketTimeoutException ||
            rootCause is java.net.UnknownHostException ||
            (rootCause is java.io.IOException && rootCause !is java.io.FileNotFoundException)

        if (isWebSocketNetworkError) {
            // Frames of both the thrown exception and its direct cause are searched.
            val stack = e.stackTrace + (e.cause?.stackTrace ?: emptyArray())
            val isOkHttp = stack.any {
                it.className.startsWith("okhttp3.internal.ws") ||
                    it.className.startsWith("io.ktor.websocket") ||
                    it.className.startsWith("io.github.jan.supabase.realtime")
            }
            if (isOkHttp) {
                SentryLogcatAdapter.w("MainApp", "Suppressed WebSocket network error on [${thread.name}]: ${e.message}")
                // Returning skips the delegate, so no crash report is produced for this thread.
                return
            }
        }

        // With no original handler, nothing further happens.
        delegate?.uncaughtException(thread, e)
    }
}
