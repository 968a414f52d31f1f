package app.ui8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.vector.ImageVector

/** Padlock glyph shown beside questions and items that are still locked. */
val LockIcon: ImageVector
    get() = Icons.Filled.Lock
