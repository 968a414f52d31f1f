package app.cyvaro.ui

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of thirteen colors. equals, hashCode and toString each cover all thirteen, so a
 * new field must be added to all three.
 *
 * The constructor takes packed colour longs (Color.value), which is what SemanticPalettes builds;
 * the fields are Colors.
 *
 * Argument order differs from field declaration order: border comes last, after accentFg.
 * Positional callers must follow this list, not the field layout.
 */
class SemanticColorsV6(
    bg: Long,
    surface: Long,
    surface2: Long,
    surfacePaper: Long,
    sheetDark: Long,
    hairline: Long,
    fg: Long,
    fgMuted: Long,
    fgSubtle: Long,
    fgInverse: Long,
    accent: Long,
    accentFg: Long,
    border: Long,
) {
    val bg = Color(bg.toULong())
    val border = Color(border.toULong())
    val fg = Color(fg.toULong())
    val fgMuted = Color(fgMuted.toULong())
    val fgSubtle = Color(fgSubtle.toULong())
    val surface = Color(surface.toULong())
    val surface2 = Color(surface2.toULong())
    val surfacePaper = Color(surfacePaper.toULong())
    val sheetDark = Color(sheetDark.toULong())
    val hairline = Color(hairline.toULong())
    val fgInverse = Color(fgInverse.toULong())
    val accent = Color(accent.toULong())
    val accentFg = Color(accentFg.toULong())

    // The same colours under the names older screens read them by.
    val ink get() = fg
    val textPrimary get() = fg
    val onSurface get() = fg
    val strongBorder get() = border
    val softBorder get() = hairline
    val sub get() = fgSubtle
    val textMuted get() = fgMuted
    val card get() = surface
    val inverse get() = fgInverse
    val activeFill get() = accent
    val inactiveFill get() = surface2
    val inactiveBorder get() = hairline
    val text get() = fg
    val outline get() = border
    val brutalistSurface get() = surface
    // The season rules sheet's names: its headings and rule texts in ink, labels and dividers muted.
    val accentColor get() = fg
    val primaryText get() = fgMuted

    /**
     * Fields are checked in constructor order, returning false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SemanticColorsV6) {
            return false
        }
        return bg == other.bg && surface == other.surface && surface2 == other.surface2 &&
            surfacePaper == other.surfacePaper && sheetDark == other.sheetDark &&
            hairline == other.hairline && fg == other.fg && fgMuted == other.fgMuted &&
            fgSubtle == other.fgSubtle && fgInverse == other.fgInverse && accent == other.accent &&
            accentFg == other.accentFg && border == other.border
    }

    /**
     * Folds the fields in constructor order with multiplier 31, and border is added last
     * without a further multiply, the same as a data class of these thirteen fields.
     */
    override fun hashCode(): Int {
        var result = 0
        for (c in listOf(bg, surface, surface2, surfacePaper, sheetDark, hairline, fg, fgMuted, fgSubtle, fgInverse, accent, accentFg)) {
            result = (result + c.value.toLong().hashCode()) * 31
        }
        return result + border.value.toLong().hashCode()
    }

    /**
     * Output is labeled RiseSemanticColorsV6 and lists the fields in constructor order.
     */
    override fun toString(): String =
        "RiseSemanticColorsV6(bg=$bg, surface=$surface, surface2=$surface2, surfacePaper=$surfacePaper, sheetDark=$sheetDark, hairline=$hairline, fg=$fg, fgMuted=$fgMuted, fgSubtle=$fgSubtle, fgInverse=$fgInverse, accent=$accent, accentFg=$accentFg, border=$border)"

    companion object {
        /** Plain ink, for text that keeps one colour in every palette. */
        val mono = Palette.ink
    }
}
