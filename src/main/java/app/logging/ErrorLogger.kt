package app.logging

import app.dispatch.CommonUtils

/** Error lines that also reach Sentry, as CommonUtils.logError writes them. */
object ErrorLogger {
    fun logError(prefix: String, message: String?, tag: String, throwable: Exception) =
        CommonUtils.logError(prefix, message, tag, throwable)
}
