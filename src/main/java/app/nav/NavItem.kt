package app.nav

import androidx.compose.ui.graphics.vector.ImageVector

/** One tab of the bottom navigation bar: its route id, its label and its icon. */
data class NavItem(val id: String, val label: String, val icon: ImageVector)
