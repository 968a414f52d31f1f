package app.ui2

import graphics.Color2
import vector.ImageVector

/**
 * icon and iconTint may each be null, independently of each other.
 */
data class ProfileStat(val label: String, val value: String, val icon: ImageVector?, val iconTint: Color2?)
