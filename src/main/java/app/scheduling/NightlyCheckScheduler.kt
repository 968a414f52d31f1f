package app.scheduling

import android.os.Handler

/**
 * The check that runs while the app stays in the foreground: MainActivity posts [runnable] on
 * [handler] 15 minutes after each resume and removes it on pause; each run posts itself again for
 * the next 15 minutes.
 */
object NightlyCheckScheduler {
    var handler: Handler? = null
    var runnable: Runnable? = null

    fun runCheck() {
        // Only while MainActivity keeps the check scheduled: onPause clears both fields.
        val next = runnable ?: return
        handler?.postDelayed(next, 900000L)
    }
}
