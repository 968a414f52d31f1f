package app.cyvaro.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies

/**
 * Text style values. Equality covers six fields, while hashCode and toString also include a
 * constant italic false.
 *
 * The constructor takes the size as a packed TextUnit long (what TypeStyles builds with
 * TextUnitKt.getSp); the field is a TextUnit. lineHeight is a multiple of the size and tracking
 * is in em.
 */
class TypeStyleSpec(
    @JvmField val family: String,
    @JvmField val weight: Int,
    size: Long,
    @JvmField val lineHeight: Float,
    @JvmField val tracking: Float,
    @JvmField val uppercase: Boolean,
) {
    val size: TextUnit = unpack(size)

    /**
     * The Compose style: the family's font at this weight, the size, line height size times the
     * multiple, tracking as letter spacing. Uppercasing is left to the caller, since TextStyle
     * has no text transform.
     */
    fun toTextStyle(): TextStyle {
        val fontFamily: FontFamily =
            if (family.startsWith("Sohne")) FontFamilies.loadSohne(weight) else FontFamilies.loadInstrumentSans(weight)
        return TextStyle(
            fontSize = size,
            fontWeight = FontWeight(weight),
            fontFamily = fontFamily,
            lineHeight = (size.value * lineHeight).sp,
            letterSpacing = tracking.em,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return other is TypeStyleSpec && family == other.family && weight == other.weight && size == other.size &&
            lineHeight.compareTo(other.lineHeight) == 0 && tracking.compareTo(other.tracking) == 0 &&
            uppercase == other.uppercase
    }

    override fun hashCode(): Int {
        val result = (((((family.hashCode() * 31 + weight) * 31 + size.hashCode()) * 31 + lineHeight.hashCode()) * 31 +
            tracking.hashCode()) * 31 + uppercase.hashCode()) * 31
        // This constant term adds the same amount to every hash, so equal specs still hash
        // equally.
        val italic = false
        return result + italic.hashCode()
    }

    // lineHeight is labeled lineHeightMultiple and tracking is labeled trackingEm.
    override fun toString(): String =
        "RiseTypeStyleSpecV6(family=$family, weight=$weight, size=$size, lineHeightMultiple=$lineHeight, trackingEm=$tracking, uppercase=$uppercase, italic=false)"

    private companion object {
        /** A TextUnit from its packed form: the unit type in the high bits, the float value in the low 32. */
        fun unpack(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
