package app.ui.habit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Filled check mark in a circle, shown beside an item that is done. */
val CheckCircleIcon: ImageVector
    get() = Icons.Filled.CheckCircle
