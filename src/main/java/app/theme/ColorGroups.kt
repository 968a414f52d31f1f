package app.theme

import androidx.compose.ui.graphics.Color
import app.cyvaro.ui.Palette

/*
 * Small named colour groups, each taken from the V6 palette.
 */

/** Brand colours of the marketing and wheel screens. */
object BrandColors {
    val primary = Palette.accent
    @get:JvmName("getAccentUpper") val Accent = Palette.accent
    val secondary = Color(0xFFD97757)
    val background = Palette.ink
    @get:JvmName("getBackgroundUpper") val Background = Palette.ink
    val glow = Color(0xFFFFB07A)
    val Inactive = Palette.darkHairline
    val TextSecondary = Color(0xFFC5C5C5)
}

/** Status fills for tags and banners. */
object StatusColors {
    val Success = Palette.positive
    val Warning = Palette.warning
}

/** Quest cards and their reward gradient. */
object QuestColors {
    val cardBackground = Palette.surface
    val cardBorder = Palette.ink
    val gradientEnd = Palette.accent
}

/** Glow stops as ARGB longs; callers build the Color and the gradient themselves. */
object GlowColors {
    const val glowBase: Long = 0xFFFB6900
    const val glowHighlight: Long = 0xFFFFC59B
    const val glowEdge: Long = 0xFFD97757
}

/** The middle and shine stops of the accent glow, as ARGB longs. */
object GlowAccentColors {
    const val glowMid: Long = 0xFFFFB07A
    const val glowShine: Long = 0xFFFFF7E6
}

/** Trend colours of habit rows, from the strongest habit to a soft spot. */
object HabitPalette {
    val anchor = Palette.accent
    val strong = Palette.positive
    val strongAlt = Color(0xFF7B9D7C)
    val building = Palette.highlight
    val softSpot = Palette.error
    val stripTint = Palette.accent
}

/** Accent per re-engagement tone, and the surface they sit on. */
object AccentColors {
    val WarmerAccent = Color(0xFFD97757)
    val DirectAccent = Palette.ink
    val UrgencyAccent = Palette.error
    val surface = Palette.surface

    // Gold streak level.
    val goldEnd = Color(0xFFE7AD27)
    val goldLineTop = Color(0xFFFFE9B8)

    // Progress ring stops as ARGB longs; callers build the Color themselves.
    const val ringStart: Long = 0xFFFFC59B
    const val ringMiddle: Long = 0xFFFFB07A
}

/** Raw base hues. */
object BaseColors {
    val Orange = Palette.accent
    val thumbFill = Palette.surface
}

/** Streak toggle and arrow colours. */
object StreakColors {
    @get:JvmName("getAccentUpper") val Accent = Palette.accent
    val arrowTint = Palette.accent
}

/** Colours of the focus and achievements previews. */
object FocusColors {
    @get:JvmName("getCardBackgroundUpper") val CardBackground = Palette.surface
    val RarityCommon = Palette.TierCommon
    val RarityRare = Palette.TierRare
    val RarityMaster = Palette.TierMaster
    val TierSilver = Color(0xFFC8D0D8)
    val TierCopper = Color(0xFFC2814A)
    val StreakAccent = Palette.accent
}

/** Shadow and accent of the quiet "Lumon" cards. */
object LumonPalette {
    val shadow = Palette.shadow
    val accent = Palette.accent
}
