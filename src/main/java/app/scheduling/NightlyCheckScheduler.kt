package app.scheduling

import android.os.Handler
import android.util.Log
import app.time.RiseDateConfig
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The check that runs while the app stays in the foreground: MainActivity posts [runnable] on
 * [handler] 15 minutes after each resume and removes it on pause. Each run works out the program
 * date (the calendar date moved back before the day boundary hour) and publishes it when the
 * boundary has passed since the last run, then posts itself again for the next 15 minutes.
 */
object NightlyCheckScheduler {
    const val CHECK_INTERVAL_MILLIS = 900000L

    var handler: Handler? = null
    var runnable: Runnable? = null

    private val _programDate = MutableStateFlow<LocalDate?>(null)

    /** The program date found by the last check; a new value means a new program day began. */
    val programDate: StateFlow<LocalDate?> = _programDate.asStateFlow()

    fun runCheck() {
        val zone = ZoneId.systemDefault()
        val date = RiseDateConfig.effectiveDate(LocalDate.now(zone), RiseDateConfig.dayBoundary, zone)
        if (_programDate.value != date) {
            Log.d("NightlyCheckScheduler", "Program date is now $date (was ${_programDate.value})")
            _programDate.value = date
        }
        // Only while MainActivity keeps the check scheduled: onPause clears both fields.
        val next = runnable ?: return
        handler?.postDelayed(next, CHECK_INTERVAL_MILLIS)
    }
}
