package app.featureflags

import android.graphics.DashPathEffect

import build.designand.cyvaro.data.preferences.UserPreferenceData

import app.theme.ThemeColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.serialization.json.JsonBuilder
import libbridge.ColorBridge
import androidx.compose.ui.graphics.toComposePathEffect

/**
 * Shared lambda body; [variant] selects which of the small callbacks runs.
 */
class ConfigLambda(val variant: Int) : Function1<Any?, Any?> {
    /**
     * Each variant casts o to its own expected type, and a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                (o as JsonBuilder).c = true
                Unit
            }
            1 -> {
                val pair = o as Pair<*, *>
                val name = pair.first as String
                val type = pair.second as gq.e_2
                // Swaps the pair, so the result holds the type first and the name second.
                Pair(type, name)
            }
            2 -> {
                val pair = o as Pair<*, *>
                val key = gq.a_2.e(pair.first as String, true)
                val value = pair.second
                // The key and the value both go through gq.a_2.e with true. A null value yields
                // the key alone, with no "=".
                if (value != null) key + "=" + gq.a_2.e(value.toString(), true) else key
            }
            3 -> {
                val line = o as String
                val trimmed = line.trim().toString()
                // An empty result gives null instead of a pair.
                if (trimmed.length == 0) {
                    null
                } else {
                    val comma = gu.o_2.Z0(trimmed, ',', 0, 6)
                    // Text before the comma index becomes the name and text after it the value.
                    // The comma itself is dropped.
                    val name = trimmed.substring(0, comma)
                    val rawValue = trimmed.substring(comma + 1)
                    val key = f0.f_2.F0(gu.o_2.l1(name, "."))
                    val parserHolder = gq.l_2.a
                    val parsed: Any?
                    try {
                        val baseType = gq.e_2.f
                        parsed = gq.p_2.a(rawValue)
                    } catch (e: Throwable) {
                        // Any parse failure is rethrown with the raw value in the message and the
                        // original as the cause.
                        throw IllegalArgumentException("Failed to parse $rawValue", e)
                    }
                    Pair(key, parsed)
                }
            }
            4 -> {
                val pair = o as Pair<*, *>
                val key = pair.first as String
                val value = pair.second
                // The value is written as is, without encoding; e.g. ("a", 1) gives "a=1" and
                // ("a", null) gives "a".
                if (value != null) "$key=$value" else key
            }
            5 -> {
                val drawScope = o as DrawScope
                // The size is packed with width in the high 32 bits and height in the low 32 bits.
                val width = java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((drawScope.f() and 0xffffffffL).toInt())
                val glow = ThemeColors.glowColor
                // Glow alpha falls 0.2, 0.1, 0.03 and then reaches Color.Transparent at the outer edge.
                val colorStops = arrayOf(
                    Pair(0.0f, Color(ColorBridge.copy(glow, 0.2f).toULong())),
                    Pair(0.3f, Color(ColorBridge.copy(glow, 0.1f).toULong())),
                    Pair(0.6f, Color(ColorBridge.copy(glow, 0.03f).toULong())),
                    Pair(1.0f, Color(ColorBridge.getTransparent().toULong())),
                )
                // The radius is half the larger side; e.g. 200 by 100 gives 100.
                val brush = mt.a_2.J(colorStops, drawScope.y0(), Math.max(width, height) / 2.0f, 8)
                val widthBits = java.lang.Float.floatToRawIntBits(width).toLong()
                // The size is repacked in the same order as it was read, width high and height
                // low.
                drawScope.u(
                    brush,
                    0L,
                    (0xffffffffL and java.lang.Float.floatToRawIntBits(height).toLong()) or (widthBits shl 32),
                )
                Unit
            }
            6 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.a = true
                Unit
            }
            7 -> {
                val builder = o as JsonBuilder
                builder.c = true
                Unit
            }
            8 -> {
                val builder = o as JsonBuilder
                builder.c = true
                Unit
            }
            9 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.d = true
                builder.g = true
                builder.a = true
                Unit
            }
            10 -> {
                val builder = o as JsonBuilder
                builder.c = true
                Unit
            }
            11 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.a = true
                Unit
            }
            12 -> {
                val uploadOptions = o as np.w_2
                uploadOptions.a = true
                Unit
            }
            13 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.d = true
                builder.g = true
                Unit
            }
            14 -> {
                (o as UserPreferenceData).copy(day28ElementRevealed = emptyList())
            }
            15 -> {
                val builder = o as JsonBuilder
                builder.c = true
                Unit
            }
            16 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.a = true
                Unit
            }
            17 -> {
                val builder = o as JsonBuilder
                builder.c = true
                Unit
            }
            18 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.a = true
                builder.e = true
                Unit
            }
            19 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.a = true
                Unit
            }
            20 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.a = true
                Unit
            }
            21 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.d = true
                builder.g = true
                builder.a = true
                Unit
            }
            22 -> {
                val builder = o as JsonBuilder
                builder.c = true
                builder.d = true
                builder.g = true
                builder.a = true
                Unit
            }
            23 -> {
                // Dashed horizontal line along the top edge
                val drawScope = o as DrawScope
                // The line runs from (0, 0) to (width, 0), 1.0f thick, with 8f dashes and 8f gaps.
                DrawScope.w0(
                    drawScope,
                    ColorBridge.copy(ColorBridge.getWhite(), 0.22f),
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL),
                    (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt())).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL),
                    1.0f,
                    0,
                    DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f).toComposePathEffect(),
                    464,
                )
                Unit
            }
            24 -> {
                o as String
                Unit
            }
            25 -> {
                o as String
                Unit
            }
            26 -> {
                o as String
                Unit
            }
            27 -> {
                o as String
                Unit
            }
            28 -> {
                o as Double
                Unit
            }
            else -> {
                o as String
                Unit
            }
        }
    }
}
