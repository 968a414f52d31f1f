package accent

import androidx.compose.ui.graphics.Color
import app.theme.LegendaryAccent

/** The legendary reward tint of the activation quest and its deeper gradient end. */
object AccentColors {
    val legendary = LegendaryAccent
    val legendaryDeep = Color(0xFFA8322B)
}
