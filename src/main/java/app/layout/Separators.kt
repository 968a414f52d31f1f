package app.layout

import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui8.runComposable

/** The thin rule between a page's title and its content, [width] wide (the hard mode page and dialog). */
object Separators {
    @JvmStatic
    fun separator(width: Float, composer: Composer, changed: Int) = runComposable(composer, changed) {
        HorizontalDivider(Modifier.width(width.dp), 1.dp, Color.Gray.copy(alpha = 0.3f))
    }
}
