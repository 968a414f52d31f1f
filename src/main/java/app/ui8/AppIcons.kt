package app.ui8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the screens draw by name. */
object AppIcons {
    /** The arrow beside a field that opens a dropdown menu (the plan setup's sex, goal and activity fields). */
    @JvmStatic
    fun dropdownArrow(): ImageVector = Icons.Filled.KeyboardArrowDown
}
