package app.logging

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter

/** Log lines built from a fixed prefix and one value; warnings and errors also reach Sentry. */
object LogUtils {
    fun logValue(value: Int, prefix: String, tag: String) {
        Log.d(tag, prefix + value)
    }

    fun warn(prefix: String, message: String?, tag: String) {
        SentryLogcatAdapter.w(tag, prefix + message)
    }

    fun logError(prefix: String, message: String?, tag: String) {
        SentryLogcatAdapter.e(tag, prefix + message)
    }
}
