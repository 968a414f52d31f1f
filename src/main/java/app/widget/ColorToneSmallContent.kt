/*
 * Draws the small colour-tone widget in compiled composable form. ColorToneContainer places a
 * content lambda inside ToneCard; ColorToneSmallContent is the body, showing the tasks-left count
 * in the tone's text colour followed by DayCounter; ColorToneRestart calls widget.renderColorTone
 * again with the arguments it captured.
 */
package app.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.ui8.runComposable

/** The small colour-tone widget's card: ToneCard run with the Composer ColorToneWidget passes. */
fun ColorToneContainer(colorTone: ColorTone, isSmall: Boolean, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
    runComposable(composer, changed) {
        // The content lambda is called with the composer current inside ToneCard and a changed
        // value of 0.
        ToneCard(colorTone, isSmall) { content(currentComposer, 0) }
    }
}

/** The small colour-tone widget's body: the tasks left today, then the day counter. */
class ColorToneSmallContent(
    private val tasksLeft: Int,
    private val colorTone: ColorTone,
    private val currentDay: Int,
    private val totalDays: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer, 0) {
            Box(modifier = GlanceModifier.fillMaxSize().padding(scaledForToneCard(12.0f).dp)) {
                Text(
                    text = tasksLeft.toString(),
                    style = TextStyle(fontSize = 32.sp, color = ColorProvider(colorTone.textColor))
                )
            }
            // DayCounter follows the Box, so it is emitted after the count.
            DayCounter(currentDay, true, totalDays)
        }
    }
}

/** Re-runs ColorToneWidget.renderColorTone when its restart group is recomposed. */
class ColorToneRestart(
    private val widget: ColorToneWidget,
    private val currentDay: Int,
    private val tasksLeft: Int,
    private val colorTone: ColorTone,
    private val totalDays: Int,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming flags are ignored. The captured changed value is passed on with bit 0 set.
        widget.renderColorTone(currentDay, tasksLeft, colorTone, totalDays, composer, changed or 1)
    }
}
