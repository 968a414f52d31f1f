/*
 * Applies a chosen widget setting. Indices 0 and 1 take a ColorTone, save it, store it in
 * toneState and refresh the widgets through CompareUtil. Any other index takes a JourneyType,
 * saves its key and launches background work. Each path ends by setting loadingState to false
 * within the same call.
 */
package app.ui5

import android.content.Context
import androidx.compose.runtime.MutableState
import app.common.CompareUtil
import app.dayplan.ui.WidgetUpdateJob
import app.widget.ColorTone
import app.widget.HabitTipCoroutine
import app.widget.JourneyType
import app.widget.saveColorTone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ToneVariantHandler (
    val index: Int,
    val context: Context,
    val scope: CoroutineScope,
    val toneState: MutableState<Any?>,
    val loadingState: MutableState<Boolean>
): Function1<Any?, Unit> {
    @Override
    override fun invoke(any: Any?) {
        when (index) {
            0 -> {
                val tone = any as ColorTone
                saveColorTone(context, tone)
                toneState.value = tone
                CompareUtil.updateWidgets(context, scope)
                loadingState.value = false
            }
            1 -> {
                val tone = any as ColorTone
                saveColorTone(context, tone)
                toneState.value = tone
                CompareUtil.updateWidgets(context, scope)
                loadingState.value = false
            }
            else -> {
                val variant = any as JourneyType
                // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once
                // and writes them to disk in the background.
                context.getSharedPreferences("RisePreferences", 0)
                    .edit().putString("widget_journey_preference", variant.key).apply()
                val dispatcher = Dispatchers.IO
                // HabitTipCoroutine runs in a new IO scope of its own, so cancelling the passed
                // scope does not stop it. The widget journey update below runs in the passed scope
                // on the IO dispatcher.
                val ioScope = CoroutineScope(dispatcher)
                val coroutine = HabitTipCoroutine(context, variant)
                ioScope.launch(block = coroutine)
                toneState.value = variant
                val applicationContext = context.applicationContext
                val jobBody: suspend CoroutineScope.() -> Unit = { WidgetUpdateJob(applicationContext).updateJourney() }
                scope.launch(dispatcher, block = jobBody)
                loadingState.value = false
            }
        }
    }
}
