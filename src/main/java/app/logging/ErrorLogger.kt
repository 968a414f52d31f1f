package app.logging

import io.sentry.android.core.SentryLogcatAdapter

/** Error lines that also reach Sentry: the prefix and the message are joined as they stand. */
object ErrorLogger {
    fun logError(prefix: String, message: String?, tag: String, throwable: Exception) {
        SentryLogcatAdapter.e(tag, prefix + message, throwable)
    }
}
