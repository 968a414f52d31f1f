package app.journal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Icons of the journal tab. */
object JournalIcons {
    private var bookIcon: ImageVector? = null

    /**
     * The journal tab's book icon. Its artwork is missing, so this is a plain placeholder: one
     * solid upright block in the 24-unit viewport, tinted by the caller like the other tab icons.
     */
    fun getBookIcon(): ImageVector {
        bookIcon?.let { return it }
        return ImageVector.Builder(
            name = "Journal.Book",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).path(fill = SolidColor(Color.Black)) {
            moveTo(5f, 3f)
            lineTo(19f, 3f)
            lineTo(19f, 21f)
            lineTo(5f, 21f)
            close()
        }.build().also { bookIcon = it }
    }
}
