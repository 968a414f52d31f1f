/*
 * Binds each screen-facing colour name to one Palette member or to one fixed Color literal,
 * grouped by use: text, surfaces, accent, status, rewards, detox, macros and mood. All are
 * top-level vals, so they are computed together when the file's class is first touched and are
 * only read afterwards. Tokens bound to Palette change with it, but literal tokens do not. The
 * same literal often appears under several names here and in ColorGroups, so a change to one value
 * has to be repeated by hand on each copy.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cyvaro.ui.Palette

/*
 * Single colour tokens, read by name without an object in front. They come from the V6 palette;
 * several are one colour under the names different screens gave it.
 */

// Ink and text.
val TextColor = Palette.ink
val TitleText = Palette.ink
val TextPrimary = Palette.ink
val TitleTextColor = Palette.ink
val BodyTextColor = Palette.ink
val Ink = Palette.ink
val InputText = Palette.ink
val TitleLabelColor = Palette.ink
val labelTextColor = Palette.ink
val buttonBorderColor = Palette.ink
val ButtonBorder = Palette.ink
val BorderColor = Palette.ink
val CardBorder = Palette.ink
val CardBorderColor = Palette.ink
val ButtonShadow = Palette.ink
val SecondaryColor = Palette.ink
/**
 * BodyText is the muted colour, while BodyTextColor above is ink, so these two near-identical
 * names draw differently.
 */
val BodyText = Palette.muted
val SecondaryText = Palette.muted
val SecondaryTextColor = Palette.muted
/**
 * This top-level TextSecondary is Palette.muted. BrandColors.TextSecondary and
 * ThemeColors.TextSecondary are separate tokens, and the first is a fixed literal, so the
 * qualifier decides the colour.
 */
val TextSecondary = Palette.muted
val SubtitleText = Palette.muted
val SubtitleColor = Palette.muted
val WeekdayLabel = Palette.muted
val QuoteAttributionText = Palette.muted
val TextMuted = Palette.subtle
val HintText = Palette.subtle
val SwipeHintText = Palette.subtle
val InactiveGray = Palette.subtle
val DebugText = Palette.subtle
/**
 * BorderGray is the hairline colour, not subtle, even though it sits in this run of subtle tokens.
 */
val BorderGray = Palette.hairline
val CompletedText = Palette.subtle

// Backgrounds and surfaces.
val LightBackground = Palette.cream
val MainBackground = Palette.cream
val BackgroundColor = Palette.cream
val ScreenBackground = Palette.cream
val SplashBackground = Palette.cream
val BgFree = Palette.cream
val OffWhite = Palette.paper
val SplitLight = Palette.paper
val HeaderBackground = Palette.paper
// The sheets on it (quick add, food scan, a habit's schedule) carry white text.
val SheetBackground = Palette.sheetDark
/**
 * The top-level CardBackground is the light surface, whereas ThemeColors.CardBackground is the
 * dark surface.
 */
val CardBackground = Palette.surface
// The Day 1 countdown card carries white text.
val Day1CardColor = Palette.darkSurface
val CardColor = Palette.surface
val CardSurface = Palette.surface
val cardBackgroundColor = Palette.surface
val PanelColor = Palette.surface2
val SurfaceGray = Palette.surface2
val ChipBackground = Palette.surface2
val ButtonDisabledBackground = Palette.hairline
val BackgroundDark = Palette.darkBackground
val OverlayTint = Palette.ink

// Accent and brand.
val AccentColor = Palette.accent
val AccentOrange = Palette.accent
val Orange = Palette.accent
val BrandAccent = Palette.accent
val BrandPrimary = Palette.accent
val PrimaryColor = Palette.accent
val ButtonBackground = Palette.accent
val ButtonColor = Palette.accent
val buttonBackgroundColor = Palette.accent
val HighlightBorderColor = Palette.accent
val DotOuter = Palette.accent
val StreakColor = Palette.accent
val OnAccentColor = Palette.cream
val buttonTextColor = Palette.cream
val DotInner = Palette.cream
/**
 * OrangeLight, AccentSecondary, BrandSecondary, AccentDeep, AccentHighlight and
 * AccentGradientStart use the same ARGB values as the glow longs in GlowColors and
 * GlowAccentColors, so a Color built from one of those longs matches these.
 */
val OrangeLight = Color(0xFFFFB07A)
val AccentSecondary = Color(0xFFFFB07A)
val BrandSecondary = Color(0xFFD97757)
val AccentDeep = Color(0xFFD97757)
val AccentHighlight = Color(0xFFFFC59B)
val AccentGradientStart = Color(0xFFFFC59B)
val Highlight = Palette.highlight
val HighlightColor = Palette.highlight
val BadgeAccent = Palette.highlight
val XpColor = Palette.highlight
val TrophyColor = Color(0xFFE7AD27)
val pendingGlowColor = Palette.highlight

// Status.
val DestructiveColor = Palette.error
val ResetActionColor = Palette.error
val SkipActionColor = Palette.subtle
val CompletedColor = Palette.positive
/**
 * CompletedShade is a literal, so it does not follow Palette.positive when that changes.
 */
val CompletedShade = Color(0xFF4E6B3C)
val DoneBorderColor = Palette.positive
val AttendedDay = Palette.positive
val PartialDay = Palette.highlight
val MissedDay = Palette.error
val levelUpColor = Palette.accent
val LevelUpToastColor = Palette.accent
val AreaLevelUpToastColor = Palette.highlight

// Rewards and quests.
val RareColor = Color(0xFF4F8FBF)
/**
 * EpicColor, EpicGradientEnd, MoodAnxious and ThemeColors.PrimaryPurple share one literal.
 * RareColor shares another literal with ThemeColors.StreakDiamond.
 */
val EpicColor = Color(0xFF7D4288)
val RewardGradientStart = Color(0xFFFFE9B8)
val RewardGradientMid = Color(0xFFFFCE5B)
val RareGradientMid = Color(0xFF7BB6DC)
val EpicGradientStart = Color(0xFF9B7BB0)
val EpicGradientEnd = Color(0xFF7D4288)
val LegendaryAccent = Color(0xFFE05A50)
val FinaleHighlight = Color(0xFFFFF7E6)
val FinaleShade = Color(0xFFB07A12)
val HeadingGradientEnd = Color(0xFFFFCE5B)
val SubheadingGradientEnd = Color(0xFFFFB07A)
val TitleGradientStart = Palette.ink
val TitleGradientEnd = Palette.accent
val QuoteGradientStart = Palette.paper
val QuoteGradientEnd = Color(0xFFFFE3BE)

// Screen-time detox.
val DetoxPrimary = Color(0xFF3F7B83)
val DetoxOnPrimary = Palette.cream
val DetoxSecondary = Palette.surface2
val DetoxAccent = Palette.accent
val DetoxSurface = Palette.paper

// Nutrition macros.
val ProteinColor = Color(0xFFA75847)
/**
 * FatColor uses the same literal as DetoxPrimary, so fat fills and detox primary fills come out
 * the same.
 */
val CarbsColor = Color(0xFFD9A441)
val FatColor = Color(0xFF3F7B83)

// Mood.
val MoodHigh = Color(0xFF658B4E)
val MoodLow = Color(0xFF5DA5C0)
val MoodAnxious = Color(0xFF7D4288)

/** Width of a hairline border. */
val HairlineWidth = 1.dp
