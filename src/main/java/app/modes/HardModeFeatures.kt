package app.modes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.strings.LocalizedStrings
import app.ui8.runComposable

/**
 * What hard mode includes, under the mode page's "Hard mode includes:": its penalty rules, each a
 * title and a line (the rule cards' texts), white on the hard mode palette, black otherwise.
 */
object HardModeFeatures {
    private val rules = listOf(
        "Skip a task = Penalty" to "10 push-ups · 10 sit-ups · 10 squats added to today.",
        "Penalty must be completed today" to "Miss it and your program resets to Day 1.",
        "Program can't be edited" to "Follow the path. No reroutes.",
        "No room for failure" to "One missed penalty and you're back to Day 1.",
    )

    @JvmStatic
    fun featureList(hardMode: Boolean, composer: Composer, changed: Int) = runComposable(composer, changed) {
        val color = if (hardMode) Color.White else Color.Black
        rules.forEach { (title, line) ->
            Column(Modifier.padding(vertical = 4.dp)) {
                Text(LocalizedStrings.format(title), color = color, fontSize = 15.sp, fontFamily = AppFonts.fontFamily(600, 2))
                Text(LocalizedStrings.format(line), color = color.copy(alpha = 0.7f), fontSize = 13.sp, fontFamily = AppFonts.body(400, 2))
            }
        }
    }
}
