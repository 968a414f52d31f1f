package app.cyvaro.ui

import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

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

    // The home task card (app.animation.HomeTaskCardKt): accent for done and partial, the muted
    // tone for skipped, the theme's card and outline colours; the minimum height is the
    // heightLarge of app.animation.AppDimens, which holds the same three status strings.
    val accentColor = ThemeColors.accent
    val skippedColor = ThemeColors.textMuted
    val cardBackground = ThemeColors.cardBackground
    val checkboxBorder = ThemeColors.outline
    val cardCornerRadius = cornerRadius
    val cardMinHeight = app.animation.AppDimens.heightLarge.dp
}
