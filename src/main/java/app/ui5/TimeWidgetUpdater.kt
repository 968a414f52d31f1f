/*
 * TimeWidgetUpdater is a suspend function object that takes a CoroutineScope. Index 0 writes the
 * current time into state once per second, in the zone returned by RiseTimeZone. Any other index
 * loads the saved widget photo and hands it, with state, to BranchingSuspendLambda on the main
 * dispatcher.
 */
package app.ui5

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import app.schedule.BranchingSuspendLambda
import app.time.RiseTimeZone
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TimeWidgetUpdater(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> {
                // The loop never returns. It stops only when the calling coroutine is cancelled at
                // delay. Because the zone is re-read on every tick, a zone change shows within
                // about a second.
                while (true) {
                    val tz = RiseTimeZone.get(context)
                    val fmt = SimpleDateFormat("h:mm:ss a", Locale.getDefault())
                    fmt.timeZone = tz
                    state.value = fmt.format(Date())
                    delay(1000L)
                }
            }
            else -> {
                val f = File(context.filesDir, "widget_photo.png")
                // A missing file gives null. decodeFile also returns null for an unreadable image.
                // Decoding runs on the caller's dispatcher before the switch to Main.
                val bmp = if (f.exists()) BitmapFactory.decodeFile(f.absolutePath) else null
                withContext(Dispatchers.Main, BranchingSuspendLambda(bmp, state, null, 19))
            }
        }
    }
}
