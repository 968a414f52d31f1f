/*
 * Groups a dragged item's key, an optional beforeKey and the target LayoutKey session.
 */
package app.animation

import app.day.LayoutKey

internal data class DropInfo(
    val key: String,
    val beforeKey: String?,
    val targetSession: LayoutKey
)
