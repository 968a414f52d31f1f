package app.resources.cache

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Image vector paired with configuration flags.
 */
data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
