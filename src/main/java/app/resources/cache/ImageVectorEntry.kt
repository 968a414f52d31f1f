package app.resources.cache

import vectors.ImageVector

/**
 * Image vector paired with configuration flags.
 */
data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
