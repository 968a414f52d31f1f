/*
 * Stores every argument of a GoalComponents.LabeledContent call so the call can be run again later
 * with only a Composer. invoke ignores its Int argument and forwards the stored values instead.
 */
package app.widget4

import androidx.compose.runtime.Composer
import app.ui8.GoalComponents

class ContentRenderer(
    val model: ChipShape,
    val title: String,
    val modifier: ImageLoader,
    val index: Int,
    val options: ScheduleEntry?,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets the lowest bit of the stored changed mask before forwarding it; for example, 6
        // becomes 7 and 7 stays 7.
        val lcChanged: Int = changed or 1
        GoalComponents.LabeledContent(
            this@ContentRenderer.model,
            this@ContentRenderer.title,
            this@ContentRenderer.modifier,
            this@ContentRenderer.index,
            this@ContentRenderer.options,
            p1,
            lcChanged,
            this@ContentRenderer.defaults
        )
    }
}
