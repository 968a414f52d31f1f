package app.cyvaro.ui

import androidx.compose.ui.graphics.Color

/**
 * The V6 base palette: the fixed colours every theme token is taken from. The semantic colours
 * (SemanticPalettes) pick from the same values for light and dark; screens that need one fixed
 * colour, whatever the mode, read it here.
 *
 * A few members are ARGB longs rather than colours: their callers wrap them in Color(...)
 * themselves.
 */
object Palette {
    // Ink, paper and accent: the V6 core.
    val ink = Color(0xFF0A0806)
    @get:JvmName("getInkUpper") val Ink = ink
    val textPrimary = ink
    val OnTier = ink
    val badgeContent = ink
    val cream = Color(0xFFEDE4D1)
    @get:JvmName("getBackgroundUpper") val Background = cream
    val onAccent = cream
    val paper = Color(0xFFF6EFDD)
    val lightBackground = paper
    val surface = Color(0xFFFFFFFF)
    val surface2 = Color(0xFFF4F0EA)
    val hairline = Color(0xFFE2DCD2)
    val muted = Color(0xFF555555)
    val subtle = Color(0xFF8A8379)
    val accent = Color(0xFFFB6900)
    @get:JvmName("getAccentUpper") val Accent = accent
    val primary = accent
    val doneBadge = accent
    val navIndicator = accent
    val spotlight = accent
    val solidColor = accent

    // Dark surfaces.
    val darkBackground = Color(0xFF151515)
    val darkSurface = Color(0xFF1B1B1B)
    val darkSurface2 = Color(0xFF232323)
    val Panel = Color(0xFF1F1B17)
    val sheetDark = Color(0xFF161311)
    val darkHairline = Color(0xFF2C2C2C)
    val obsidianSurface = Color(0xFF0E1316)
    val charcoalSurface = darkSurface2
    val violetSurface = Color(0xFF2A1F33)

    // Shadows are ink at low alpha so they sit on cream and on white alike.
    val shadow = ink.copy(alpha = 0.18f)
    @get:JvmName("getShadowUpper") val Shadow = ink.copy(alpha = 0.25f)
    val lineColor = ink.copy(alpha = 0.12f)
    val trackColor = ink
    val frameTint = ink.copy(alpha = 0.06f)

    // Status hues.
    val positive = Color(0xFF658B4E)
    val info = Color(0xFF3F7B83)
    val warning = Color(0xFFD9A441)
    val error = Color(0xFFB8342C)
    val highlight = Color(0xFFD9A441)
    val goldColor = highlight
    val streakText = accent
    val glowColor = Color(0xFFFFB07A)

    // Activity and tool hues (the same as ActivityColors and the tool list).
    val water = Color(0xFF5DA5C0)
    val waterAccent = water
    val screenAccent = Color(0xFF7A1A14)
    val screenBlue = Color(0xFF595F9C)
    val avoidanceAccent = Color(0xFFB8342C)
    val quantityAccent = Color(0xFF3F7B83)
    val habitAccent = accent
    val terracotta = Color(0xFFA75847)
    val MysticAccent = Color(0xFF7D4288)
    val ScholarAccent = Color(0xFF3F7B83)
    val StewardAccent = Color(0xFF658B4E)
    val ResumeAccent = accent
    val StartAccent = ink
    val ReviewAccent = Color(0xFF658B4E)
    val defaultColor = ink

    // Avatars and passes.
    val Sage400 = Color(0xFF7B9D7C)
    val Sage500 = Color(0xFF658B4E)
    val Gold500 = Color(0xFFE7AD27)
    val Diamond = Color(0xFF4F8FBF)
    val badgeBackground = Color(0xFFFFE3BE)
    @get:JvmName("getBadgeBackgroundUpper") val BadgeBackground = badgeBackground

    // Achievement rarity fills.
    val TierCommon = Color(0xFF8A8379)
    val TierRare = Color(0xFF4F8FBF)
    val TierXrare = Color(0xFF7D4288)
    val TierMaster = Color(0xFFE05A50)

    // Activity heatmap, from empty to full.
    val heatEmpty = surface2
    val heatEmptyDark = darkSurface2
    val heatLow = accent.copy(alpha = 0.3f)
    val heatMid = accent.copy(alpha = 0.6f)
    val heatHigh = accent
    val heatOutline = ink.copy(alpha = 0.08f)
    val heatOutlineDark = cream.copy(alpha = 0.08f)

    // Arrows and dots.
    val primaryArrow = accent
    val secondaryArrow = subtle
    val DotLarge = accent
    val DotSmall = subtle

    // Scene gradients: warm sunrise and a cooler alternative.
    val gradientStart = Color(0xFFFFC59B)
    val gradientEnd = accent
    val gradientAltStart = Color(0xFFFFE3BE)
    val gradientAltEnd = Color(0xFFD97757)
    @get:JvmName("getGradientStartUpper") val GradientStart = gradientStart
    @get:JvmName("getGradientEndUpper") val GradientEnd = gradientEnd
    @get:JvmName("getGradientAltStartUpper") val GradientAltStart = gradientAltStart
    val GradientMid = Color(0xFFFFB07A)

    // Names from screens that kept their own copy of the palette.
    val background = cream
    val inputField = Color.White.copy(alpha = 0.12f) // the welcome page's name field: white text on its dark gradient
    val textColor = ink
    val cardBackground = surface
    val highlightCardBackground = Color(0xFFFFE3BE)
    val activeFill = accent
    val inactiveFill = surface2
    val inactiveIcon = subtle

    // ARGB values for callers that build the Color themselves.
    const val gradientTop: Long = 0xFFFFC59B
    const val gradientBottom: Long = 0xFFFB6900
    const val secondaryBorderEnd: Long = 0xFF8A8379
}
