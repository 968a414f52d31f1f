package app.cyvaro.ui

import androidx.compose.ui.unit.dp

/**
 * Card and panel dimensions of the achievement and habit cards. baseSize is a plain float in dp
 * because Java code reads it as a field.
 */
object AppDimens {
    val cornerRadius = 14.dp
    val cardPadding = 14.dp
    val sectionSpacing = 16.dp
    val Spacing = 12.dp
    val panelBorder = 2.dp
    val cardBorder = 2.dp
    val lockedBorder = 1.dp
    val borderThick = 2.dp
    val borderThin = 1.dp
    const val baseSize = 8f
}
