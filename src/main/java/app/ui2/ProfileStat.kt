/*
 * Immutable holder for one labeled stat, with an optional icon and tint.
 */
package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class ProfileStat(val label: String, val value: String, val icon: ImageVector?, val iconTint: Color?)
