/*
 * Maps each enum constant to a composable lambda that draws one fixed sample, so a caller picks a
 * constant and invokes its render. The bodies take three forms: padded columns of StatRow entries,
 * single Text labels, and padded columns of FeedbackToast calls that vary in fill colour, accent
 * and ToastBodies content. No state is shared between constants, and each lambda builds its
 * content afresh on every call.
 */
package app.ui6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.FeedbackToast
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.stats.StatRow
import app.cyvaro.ui.ColorTokens
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles

/**
 * Sample bodies for the feedback previews: stat rows, toasts and toast messages.
 */
internal enum class FeedbackContent(
    val render: @Composable () -> Unit,
) {
    /**
     * This column setup (20 dp padding, 16 dp gaps, start-aligned) is repeated in STATS_RESULTS
     * and STATS_DETAILS, so changing one leaves the others as they are.
     */
    STATS_PANEL({
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            StatRow(2592, 82, ColorTokens.Discipline)
            StatRow(2674, 140, ColorTokens.Focus, checked = true, xp = 1.3)
            StatRow(2814, 50, ColorTokens.Wisdom)
            // No other row in the enum sets highlighted.
            StatRow(2864, 32, ColorTokens.Strength, highlighted = true)
        }
    }),
    STATS_RESULTS({
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            StatRow(1200, 60, ColorTokens.Strength)
            StatRow(1260, 30, ColorTokens.Confidence, checked = true, xp = 2.0)
        }
    }),
    STATS_DETAILS({
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
            StatRow(2592, 82, ColorTokens.Discipline)
            // Repeats the first two rows of STATS_PANEL, but this Focus row passes no xp.
            StatRow(2674, 140, ColorTokens.Focus, checked = true)
        }
    }),
    SAVED_TOAST({
        // Every single-label toast builds its Text this same way and only the string differs, so a
        // style change must be made in each constant.
        Text("Saved.", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    LIGHT_THEME_TOAST({
        Text("Light theme toast", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    TOAST_PAIR({
        // Toast columns space their items by Dimens.itemSpacing instead of the fixed 16 dp used by
        // the stat columns.
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), horizontalAlignment = Alignment.Start) {
            FeedbackToast(fillColor = Palette.obsidianSurface, content = ToastBodies.pairOnObsidian)
            FeedbackToast(content = ToastBodies.pairOnDefault)
        }
    }),
    STREAK_SAVED_TOAST({
        Text("🔥 Streak saved", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    DAY_COMPLETE_TOAST({
        Text("✓ Day complete +200 XP", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    SYNC_ERROR_TOAST({
        Text("⚠ Couldn't sync — retrying", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    SURFACE_TOASTS({
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), horizontalAlignment = Alignment.Start) {
            FeedbackToast(content = ToastBodies.surfaceOnDefault)
            FeedbackToast(fillColor = Palette.obsidianSurface, content = ToastBodies.surfaceOnObsidian)
            FeedbackToast(fillColor = Palette.charcoalSurface, content = ToastBodies.surfaceOnCharcoal)
            FeedbackToast(fillColor = Palette.violetSurface, content = ToastBodies.surfaceOnViolet)
        }
    }),
    STREAK_TOAST({
        Text("Streak +1 day", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    NOTE_TOAST({
        Text("Note saved", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    }),
    SEMI_TOASTS({
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing), horizontalAlignment = Alignment.Start) {
            // Only this column passes an accent, which is ThemeStyle.Semi for both toasts.
            FeedbackToast(accent = ThemeStyle.Semi, fillColor = Palette.obsidianSurface, content = ToastBodies.semiOnObsidian)
            FeedbackToast(accent = ThemeStyle.Semi, content = ToastBodies.semiOnDefault)
        }
    }),
    /**
     * Renders the same text and style as STREAK_SAVED_TOAST, so the two constants differ only in
     * name.
     */
    STREAK_SAVED_FALLBACK({
        Text("🔥 Streak saved", style = toTextStyle(TypeStyles.overlineStyle), fontFamily = appFontFamily(400))
    });
}
