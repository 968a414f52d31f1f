package app.theme

import androidx.compose.ui.graphics.Color
import app.cyvaro.ui.Palette

/**
 * App colour tokens for screens that predate ThemeColors; the same V6 palette under the names
 * those screens use. Dark, Light, DarkSurface and the like are fixed colours, not mode-dependent:
 * callers pick one from isDark themselves. background and surface are the dark page and card of
 * those screens (the day-ready screen, the task reminder dialog, the nutrition screens), whose
 * texts are white.
 */
object AppColors {
    // Ink and paper.
    val Dark = Palette.ink
    val textPrimary = Palette.ink
    val primaryText = Palette.ink
    val PRIMARY_TEXT = Palette.ink
    val contrast = Palette.ink
    val border = Palette.ink
    @get:JvmName("getBorderUpper") val Border = Palette.ink
    val buttonBorder = Palette.ink
    val addButtonBorderColor = Palette.ink
    val shadow = Palette.ink
    val Light = Palette.cream
    val LightText = Palette.cream
    val background = Palette.darkBackground
    val onAccent = Palette.cream
    val onPrimary = Palette.cream
    val buttonContent = Palette.cream
    val surface = Palette.darkSurface2
    val cardBackground = Palette.surface
    @get:JvmName("getCardBackgroundUpper") val CardBackground = Palette.surface
    val cardColor = Palette.surface
    val daySurface = Palette.surface
    val dialogBackground = Palette.paper
    val headerBackground = Palette.paper
    val iconBackground = Palette.paper
    val surfaceMuted = Palette.surface2
    val selectorBackground = Palette.surface2
    val barBackground = Palette.surface2
    val cancelButton = Palette.surface2
    val cancelButtonColor = Palette.surface2
    val addButtonColor = Palette.surface2
    val buttonDisabledBackground = Palette.hairline
    val Divider = Palette.hairline
    val dividerColor = Palette.hairline
    val outline = Palette.hairline
    val DragHandle = Palette.hairline
    val LightGray = Palette.hairline
    val shadowSurface = Palette.ink.copy(alpha = 0.6f)

    // Secondary text.
    val secondaryText = Palette.muted
    // The dark cards' grey (the notification page's rows, the churn overlay's stats tiles): it reads on white too.
    @get:JvmName("getSecondaryTextUpper") val SecondaryText = Palette.subtle
    val SECONDARY_TEXT = Palette.muted
    val textSecondary = Palette.muted
    val statusText = Palette.muted
    val MidGray = Palette.muted
    val mutedText = Palette.subtle
    val textMuted = Palette.subtle
    val textHint = Palette.subtle
    val hintText = Palette.subtle
    @get:JvmName("getMutedUpper") val Muted = Palette.subtle
    val muted = Palette.subtle
    val inactive = Palette.subtle
    val iconTint = Palette.muted

    // Accent.
    val accent = Palette.accent
    @get:JvmName("getAccentUpper") val Accent = Palette.accent
    val primary = Palette.accent
    val BUTTON_BACKGROUND = Palette.accent
    val buttonBackground = Palette.accent
    val confirmButton = Palette.accent
    val addButtonAccentColor = Palette.accent
    val selectedBarBackground = Palette.accent
    val badgeDot = Palette.accent
    val loaderColor = Palette.accent
    val streak = Palette.accent
    val focusColor = Palette.accent
    val primaryLight = Color(0xFFFFB07A)
    val accentDark = Color(0xFFD97757)
    val highlight = Palette.highlight
    @get:JvmName("getHighlightUpper") val Highlight = Palette.highlight
    val xpColor = Palette.highlight
    val destructive = Palette.error

    // Dark surfaces.
    @get:JvmName("getDarkSurfaceUpper") val DarkSurface = Palette.darkSurface
    val darkSurface = Palette.darkSurface

    // Gradients.
    val gradientStart = Palette.gradientStart
    val gradientEnd = Palette.accent
    @get:JvmName("getGradientStartUpper") val GradientStart = Palette.gradientStart
    @get:JvmName("getGradientEndUpper") val GradientEnd = Palette.accent

    // The dark onboarding screens' tokens (NotificationPermissionScreen): the raised accent
    // button, its greyed-out form, and the dark page and cards behind them.
    @get:JvmName("getBackgroundUpper") val Background = Palette.darkBackground
    @get:JvmName("getSurfaceUpper") val Surface = Palette.darkSurface2
    @get:JvmName("getPrimaryUpper") val Primary = Palette.accent
    val PrimaryBorder = Color(0xFFFFB07A)
    val PrimaryVariant = Color(0xFFD97757)
    val Disabled = Palette.darkHairline
    val DisabledVariant = Palette.darkSurface
    val DisabledText = Color(0xFF8A8379)

    // Names from screens that kept their own copy of these tokens.
    @get:JvmName("getTextPrimaryUpper") val TextPrimary = Palette.ink
    val textColor = Palette.ink
    val bodyColor = Palette.ink
    val labelColor = Palette.muted
    @get:JvmName("getTextSecondaryUpper") val TextSecondary = Palette.muted
    val ButtonPrimary = Palette.accent
    val ButtonSecondary = Palette.surface2
    val AccentBorder = Color(0xFFD97757)
    val highlightColor = Palette.highlight
    val lightBackground = Palette.cream
    @get:JvmName("getLightBackgroundUpper") val LightBackground = Palette.cream
    val LightIconBackground = Palette.paper
    val SheetBackground = Palette.paper
    val lightBorder = Palette.hairline
    val IconBorder = Palette.hairline
    val Scrim = Palette.ink.copy(alpha = 0.5f)
    val DarkBackground = Palette.darkBackground
    val DarkCardTop = Palette.darkSurface2
    val DarkCardBottom = Palette.darkSurface
    val DarkCardBorder = Palette.darkHairline
    val darkBorder = Palette.darkHairline
    val DarkIconBackground = Palette.darkSurface2
    val DarkSecondaryText = Color(0xFFC5C5C5)

    // Streak level gradients (gold and diamond tiers).
    val goldStart = Color(0xFFFFCE5B)
    val goldBorder = Color(0xFFE7AD27)
    val goldLineBottom = Color(0xFFB07A12)
    val diamondStart = Color(0xFFBCDDF1)
    val diamondBorder = Color(0xFF4F8FBF)
}
