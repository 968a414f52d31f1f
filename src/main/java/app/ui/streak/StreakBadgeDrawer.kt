/*
 * Builds the streak badge's gradient from its level at the current draw size and returns a draw
 * result that overlays it on the badge content through ContentOverlayDrawer. Both branches pass a
 * variant other than 1, so the overlay is painted with SrcAtop either way.
 */
package app.ui.streak

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.home.ColorTokens
import app.theme.ThemeColors
import build.designand.cyvaro.data.model.StreakLevel

class StreakBadgeDrawer(
    val level: StreakLevel,
    val variant: Int
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        val size = drawScope.size
        // As an expression, this when must cover every StreakLevel. REGULAR repeats one color,
        // giving a flat fill, and GOLDEN and DIAMOND share one gradient.
        val gradient = when (level) {
            // This gradient runs vertically from the top-left to (0, height), so a height of 48
            // ends at (0, 48).
            StreakLevel.REGULAR -> Brush.linearGradient(
                colors = listOf(
                    ThemeColors.regularStreak,
                    ThemeColors.regularStreak
                ),
                start = Offset.Zero,
                end = Offset(0f, size.height)
            )
            StreakLevel.GOLDEN -> Brush.linearGradient(
                colors = listOf(
                    ColorTokens.tierGradientStart,
                    StreakGradientColors.tierGradientEnd
                ),
                start = Offset.Zero,
                end = Offset(0f, size.height)
            )
            StreakLevel.DIAMOND -> Brush.linearGradient(
                colors = listOf(
                    ColorTokens.tierGradientStart,
                    StreakGradientColors.tierGradientEnd
                ),
                start = Offset.Zero,
                end = Offset(0f, size.height)
            )
            // LEGENDARY alone runs horizontally, from x 0 to the full width.
            StreakLevel.LEGENDARY -> {
                Brush.horizontalGradient(
                    colors = listOf(
                        ColorTokens.legendaryGradientStart,
                        StreakGradientColors.legendaryGradientEnd
                    ),
                    startX = 0f,
                    endX = size.width
                )
            }
        }
        return when (variant) {
            0 -> drawScope.onDrawWithContent(ContentOverlayDrawer(gradient, 0))
            else -> drawScope.onDrawWithContent(ContentOverlayDrawer(gradient, 2))
        }
    }
}
