package app.ui.habit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object DayComposables {
    /** The back arrow of the top bars; it mirrors in right-to-left layouts. */
    @JvmStatic
    val ArrowBack: ImageVector
        get() = Icons.AutoMirrored.Filled.ArrowBack
}
