/*
 * Gives every theme colour a name under one object, each a val bound once when the object is
 * initialised. Most are bound to a Palette member, some to a Palette colour with a new alpha set
 * through copy, some to fixed Color literals, and four to compile-time ARGB longs. Upper-case
 * twins such as Accent beside accent would both compile to a getter named getAccent on the JVM.
 * The @get:JvmName ending in Upper gives each twin its own getter, while Kotlin callers still use
 * both names. packed.ThemeColors reads these values when it is initialised, so its longs follow
 * any change made here.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import app.cyvaro.ui.Palette

/**
 * Named colour tokens of the app theme, taken from the V6 palette. Screens written at different
 * times name the same colour differently (textPrimary, text, foreground, bodyText...), so several
 * tokens below are one colour under more than one name.
 *
 * The light/dark pairs (lightX, darkX, surfaceLight, surfaceDark...) are chosen by the caller.
 * The four ARGB longs at the end are for callers that wrap them in Color(...) themselves.
 */
object ThemeColors {
    // Ink and paper.
    val textPrimary = Palette.ink
    val primaryText = Palette.ink
    val text = Palette.ink
    val foreground = Palette.ink
    val bodyText = Palette.ink
    val contentColor = Palette.ink
    val contentOnLight = Palette.ink
    val inkPrimary = Palette.ink
    val dark = Palette.ink
    val brand = Palette.ink
    /**
     * Outline is ink, while outline in the accent group is the hairline colour; the two names
     * differ only in case.
     */
    @get:JvmName("getOutlineUpper") val Outline = Palette.ink
    val border = Palette.ink
    // A border on light and dark cards, and the core habit page's heading on its dark card.
    val cardBorder = Palette.subtle
    val dialogBorder = Palette.ink
    val buttonBorder = Palette.ink
    @get:JvmName("getButtonBorderUpper") val ButtonBorder = Palette.ink
    /**
     * copy keeps the ink hue and sets alpha to 0.35, so whatever lies beneath this shadow shows
     * through.
     */
    val TextShadow = Palette.ink.copy(alpha = 0.35f)
    val buttonShadow = Palette.ink
    val background = Palette.cream
    val light = Palette.cream
    val lightBackground = Palette.cream
    val onAccent = Palette.cream
    val onPrimary = Palette.cream
    val buttonText = Palette.cream
    @get:JvmName("getButtonTextUpper") val ButtonText = Palette.cream
    val textLight = Palette.cream
    val iconOnDark = Palette.cream
    val surface = Palette.surface
    @get:JvmName("getSurfaceUpper") val Surface = Palette.surface
    /**
     * White is bound to Palette.surface, not to a white literal, so it changes whenever the
     * surface colour does.
     */
    val White = Palette.surface
    val surfaceLight = Palette.surface
    /**
     * cardBackground is the light surface, but CardBackground two lines down is the dark surface,
     * so the case of the first letter picks light or dark.
     */
    val cardBackground = Palette.surface
    // The churned overlay's dark card, under its white heading (the one reader).
    @get:JvmName("getCardBackgroundUpper") val CardBackground = Palette.darkSurface
    val lightCardBackground = Palette.surface
    val cardFill = Palette.surface
    val dialogBackground = Palette.paper
    val input = Palette.paper
    val lightContainer = Palette.surface2
    val controlBackground = Palette.surface2
    val calendarBackground = Palette.paper
    val chartBackground = Palette.paper
    val ButtonSurface = Palette.surface2
    val unselectedButton = Palette.surface2
    val lightCircle = Palette.surface2
    val surfaceLow = Palette.surface2
    val divider = Palette.hairline
    val lightBorder = Palette.hairline
    val BorderSubtle = Palette.hairline
    val borderLight = Palette.hairline
    val chartAxis = Palette.hairline
    val switchTrackOff = Palette.hairline
    val futureDay = Palette.hairline

    // Secondary text, from strongest to faintest.
    val textSecondary = Palette.muted
    @get:JvmName("getTextSecondaryUpper") val TextSecondary = Palette.muted
    val TextSec = Palette.muted
    val secondaryText = Palette.muted
    @get:JvmName("getSecondaryTextUpper") val SecondaryText = Palette.muted
    val inkSecondary = Palette.muted
    val subtitle = Palette.muted
    val labelColor = Palette.muted
    val mutedForeground = Palette.muted
    val mutedGray = Palette.muted
    /**
     * MochaText is the only fixed literal in this group, so it alone does not follow the palette.
     */
    val MochaText = Color(0xFF8A7660)
    val textTertiary = Palette.subtle
    val mutedLight = Palette.subtle
    val textMuted = Palette.subtle
    @get:JvmName("getTextMutedUpper") val TextMuted = Palette.subtle
    val muted = Palette.subtle
    @get:JvmName("getMutedUpper") val Muted = Palette.subtle
    val caption = Palette.subtle
    val subtitleGray = Palette.subtle
    val hint = Palette.subtle
    val placeholder = Palette.subtle
    val missText = Palette.subtle
    val Inactive = Palette.subtle
    @get:JvmName("getNeutralUpper") val Neutral = Palette.subtle
    val neutral = Palette.subtle
    val inactiveTint = Palette.subtle
    /**
     * unselectedTint is muted, whereas inactiveTint above is subtle, so unselected and inactive
     * icons get different colours.
     */
    val unselectedTint = Palette.muted
    /**
     * TextFaint is subtle at alpha 0.6, fainter than every other token in this group.
     */
    val TextFaint = Palette.subtle.copy(alpha = 0.6f)

    // Accent.
    val accent = Palette.accent
    @get:JvmName("getAccentUpper") val Accent = Palette.accent
    val primary = Palette.accent
    @get:JvmName("getPrimaryUpper") val Primary = Palette.accent
    val buttonBackground = Palette.accent
    val button = Palette.accent
    val primaryButton = Palette.accent
    val selectedButton = Palette.accent
    val selectedTint = Palette.accent
    val switchTrackOn = Palette.accent
    val highlightText = Palette.accent
    val GradientOrange = Palette.accent
    val commonAccent = Palette.accent
    val regularStreak = Palette.accent
    val statColor = Palette.accent
    val accentLight = Color(0xFFFFB07A)
    val lightAccent = Color(0xFFFFC59B)
    val accentDeep = Color(0xFFD97757)
    /**
     * This is the accent at alpha 0.12, so whatever is drawn beneath a selected card stays visible
     * through a light accent wash.
     */
    val selectedCardFill = Palette.accent.copy(alpha = 0.12f)
    val glowColor = Palette.glowColor
    /**
     * secondary and secondaryButton are ink, not a second accent, and packed.ThemeColors.secondary
     * carries the same ink.
     */
    val secondary = Palette.ink
    val secondaryButton = Palette.ink
    val supportButton = Palette.surface2
    val tertiary = Palette.subtle
    val outline = Palette.hairline

    // Dark mode surfaces.
    val darkBackground = Palette.darkBackground
    val surfaceDark = Palette.darkSurface
    val darkSurface = Palette.darkSurface
    @get:JvmName("getDarkSurfaceUpper") val DarkSurface = Palette.darkSurface
    val cardDark = Palette.darkSurface
    val darkContainer = Palette.darkSurface2
    val darkCircle = Palette.darkSurface2
    val borderDark = Palette.darkHairline
    val surfaceHigh = Palette.darkSurface2
    val backdrop = Palette.sheetDark
    val backdropLight = Palette.Panel
    val hardModeBackground = Palette.darkBackground
    /**
     * hardModeSubtitle uses the same literal as BrandColors.TextSecondary.
     */
    val hardModeSubtitle = Color(0xFFC5C5C5)
    /**
     * removedCardBackground is the light surface2, although it sits among the dark surfaces.
     */
    val removedCardBackground = Palette.surface2

    // Status.
    val success = Palette.positive
    @get:JvmName("getSuccessUpper") val Success = Palette.positive
    val error = Palette.error
    @get:JvmName("getErrorUpper") val Error = Palette.error
    val angry = Palette.error
    val highlight = Palette.highlight
    val gold = Palette.highlight
    val GradientAmber = Palette.highlight
    val rewardColor = Palette.highlight
    /**
     * GreenAlt matches HabitPalette.strongAlt, Purple matches EpicGradientStart and PrimaryPurple
     * matches EpicColor in Colors.kt. They are separate literals, so each one must be changed on
     * its own.
     */
    val GreenAlt = Color(0xFF7B9D7C)
    val Purple = Color(0xFF9B7BB0)
    val PrimaryPurple = Color(0xFF7D4288)
    val triangleFill = Palette.accent

    // Reward and legendary gradients.
    val gradientStart = Palette.gradientStart
    val gradientEnd = Palette.accent
    val gradientAccent = Color(0xFFFFCE5B)
    val gradientDeep = Color(0xFFB07A12)
    val onLegendary = Color(0xFFFFF7E6)

    // ARGB values for callers that build the Color themselves.
    const val borderGradientStart: Long = 0xFFFFC59B
    const val borderGradientEnd: Long = 0xFFFB6900
    const val secondaryBorderStart: Long = 0xFFE2DCD2
    const val ringEnd: Long = 0xFFFB6900

    // Names from screens that kept their own copy of these tokens.
    val onSurface = Palette.ink
    val TextDefault = Palette.ink
    val Black = Palette.ink
    val BannerTextHighlighted = Palette.accent
    val LabelHighlighted = Palette.accent
    val ActiveIcon = Palette.ink
    /**
     * ActiveIconOnSelected is cream, while ActiveIcon is ink.
     */
    val ActiveIconOnSelected = Palette.cream
    val InactiveIcon = Palette.subtle
    val activeLabel = Palette.ink
    val selectedTitle = Palette.ink
    val selectedCount = Palette.accent
    val count = Palette.muted
    val subtitleText = Palette.muted
    val inactiveText = Palette.subtle
    val hintText = Palette.subtle
    val searchHintText = Palette.subtle
    val regularLetterColor = Palette.ink
    /**
     * SECONDARY is the muted colour, while secondary above is ink, so the upper-case spelling
     * gives a different colour.
     */
    val SECONDARY = Palette.muted
    @get:JvmName("getBackgroundUpper") val Background = Palette.cream
    val lightCard = Palette.surface
    val card = Palette.surface
    val mediaCard = Palette.surface
    val cardHighlight = Palette.surface2
    val lightHighlight = Palette.surface2
    val mutedSurface = Palette.surface2
    val iconBackground = Palette.paper
    val Zinc100 = Palette.surface2
    val mediaFrame = Palette.hairline
    val arBg = Palette.paper
    @get:JvmName("getButtonBackgroundUpper") val ButtonBackground = Palette.accent
    val buttonDark = Palette.ink
    val buttonLight = Palette.surface
    val ProgressFill = Palette.accent
    val attributeColor = Palette.accent
    val xpColor = Palette.highlight
    val Warning = Palette.warning
    val StreakRegular = Palette.accent
    /**
     * StreakDiamond shares its literal with RareColor in Colors.kt, while StreakRegular is the
     * accent.
     */
    val StreakDiamond = Color(0xFF4F8FBF)
    val MARKER = Palette.accent
    val morning = Color(0xFFFFC59B)
    /**
     * darkCard and darkBorder repeat cardDark and borderDark from the dark-mode group.
     */
    val darkCard = Palette.darkSurface
    val darkBorder = Palette.darkHairline
}
