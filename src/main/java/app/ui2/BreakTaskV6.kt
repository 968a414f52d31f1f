/*
 * Holds one break task as read-only values: an id, an icon, a label and a done flag.
 */
package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector

data class BreakTaskV6(
    val id: String,
    val icon: ImageVector,
    val label: String,
    val done: Boolean,
)
