package app.ui.habit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.ui.graphics.vector.ImageVector

object DayComposables {
    /** The back arrow of the top bars; it mirrors in right-to-left layouts. */
    @JvmStatic
    val ArrowBack: ImageVector
        get() = Icons.AutoMirrored.Filled.ArrowBack

    /** The share glyph of the guest pass card. */
    @JvmStatic
    val IosShare: ImageVector
        get() = Icons.Filled.IosShare
}
