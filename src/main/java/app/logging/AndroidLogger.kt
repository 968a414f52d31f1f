/*
 * Sends log entries to Android logcat, routing warnings, errors and asserts through Sentry classes
 * as well. It falls back to ConsoleLogger when any of these calls throws an Exception.
 */
package app.logging

import android.util.Log
import io.sentry.a5_2
import io.sentry.android.core.e0_2
import io.sentry.w4_2
import io.sentry.android.core.SentryLogcatAdapter

class AndroidLogger : Logger2() {
    private val consoleLogger = ConsoleLogger()

    override fun log(level: LogLevel, message: String, tag: String?, throwable: Throwable?) {
        try {
            if (throwable == null) {
                // Verbose, debug and info go straight to android.util.Log, warn and error go
                // through SentryLogcatAdapter, and assert calls two e0_2 methods before Log.wtf.
                when (level) {
                    LogLevel.VERBOSE -> Log.v(tag, message)
                    LogLevel.DEBUG -> Log.d(tag, message)
                    LogLevel.INFO -> Log.i(tag, message)
                    LogLevel.WARN -> SentryLogcatAdapter.w(tag, message)
                    LogLevel.ERROR -> SentryLogcatAdapter.e(tag, message)
                    LogLevel.ASSERT -> {
                        e0_2.a(tag, w4_2.ERROR, message, null)
                        e0_2.b(a5_2.FATAL, message, null)
                        Log.wtf(tag, message)
                    }
                }
            } else {
                when (level) {
                    LogLevel.VERBOSE -> Log.v(tag, message, throwable)
                    LogLevel.DEBUG -> Log.d(tag, message, throwable)
                    LogLevel.INFO -> Log.i(tag, message, throwable)
                    LogLevel.WARN -> SentryLogcatAdapter.w(tag, message, throwable)
                    LogLevel.ERROR -> SentryLogcatAdapter.e(tag, message, throwable)
                    // With a throwable, assert is handled by e0_2.r alone, and Log.wtf is not
                    // called.
                    LogLevel.ASSERT -> e0_2.r(throwable, tag, message)
                }
            }
        } catch (e: Exception) {
            // The fallback receives the same arguments, so the entry is printed to standard output
            // instead of being lost.
            consoleLogger.log(level, message, tag, throwable)
        }
    }
}
