package app.featureflags

import android.graphics.DashPathEffect

import build.designand.cyvaro.data.preferences.UserPreferenceData

import app.theme.ThemeColors

/**
 * Shared lambda body; [variant] selects which of the small callbacks runs.
 */
class ConfigLambda(val variant: Int) : nr.k_2<Any?, Any?> {
    /**
     * Each variant casts o to its own expected type, and a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                (o as iv.i_2).c = true
                Unit
            }
            1 -> {
                val pair = o as yq.l_2<*, *>
                val name = pair.I as String
                val type = pair.V as gq.e_2
                // Swaps the pair, so the result holds the type first and the name second.
                yq.l_2(type, name)
            }
            2 -> {
                val pair = o as yq.l_2<*, *>
                val key = gq.a_2.e(pair.I as String, true)
                val value = pair.V
                // The key and the value both go through gq.a_2.e with true. A null value yields
                // the key alone, with no "=".
                if (value != null) key + "=" + gq.a_2.e(value.toString(), true) else key
            }
            3 -> {
                val line = o as String
                val trimmed = gu.o_2.C1(line).toString()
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
                    yq.l_2(key, parsed)
                }
            }
            4 -> {
                val pair = o as yq.l_2<*, *>
                val key = pair.I as String
                val value = pair.V
                // The value is written as is, without encoding; e.g. ("a", 1) gives "a=1" and
                // ("a", null) gives "a".
                if (value != null) "$key=$value" else key
            }
            5 -> {
                val drawScope = o as r3.e_2
                // The size is packed with width in the high 32 bits and height in the low 32 bits.
                val width = java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt())
                val height = java.lang.Float.intBitsToFloat((drawScope.f() and 0xffffffffL).toInt())
                val glow = ThemeColors.glowColor
                // Glow alpha falls 0.2, 0.1, 0.03 and then reaches p3.t_2.j at the outer edge.
                val colorStops = arrayOf(
                    yq.l_2(0.0f, p3.t_2(p3.t_2.c(0.2f, glow))),
                    yq.l_2(0.3f, p3.t_2(p3.t_2.c(0.1f, glow))),
                    yq.l_2(0.6f, p3.t_2(p3.t_2.c(0.03f, glow))),
                    yq.l_2(1.0f, p3.t_2(p3.t_2.j)),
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
                val builder = o as iv.i_2
                builder.c = true
                builder.a = true
                Unit
            }
            7 -> {
                val builder = o as iv.i_2
                builder.c = true
                Unit
            }
            8 -> {
                val builder = o as iv.i_2
                builder.c = true
                Unit
            }
            9 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.d = true
                builder.g = true
                builder.a = true
                Unit
            }
            10 -> {
                val builder = o as iv.i_2
                builder.c = true
                Unit
            }
            11 -> {
                val builder = o as iv.i_2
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
                val builder = o as iv.i_2
                builder.c = true
                builder.d = true
                builder.g = true
                Unit
            }
            14 -> {
                (o as UserPreferenceData).copy(day28ElementRevealed = zq.v_2.I)
            }
            15 -> {
                val builder = o as iv.i_2
                builder.c = true
                Unit
            }
            16 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.a = true
                Unit
            }
            17 -> {
                val builder = o as iv.i_2
                builder.c = true
                Unit
            }
            18 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.a = true
                builder.e = true
                Unit
            }
            19 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.a = true
                Unit
            }
            20 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.a = true
                Unit
            }
            21 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.d = true
                builder.g = true
                builder.a = true
                Unit
            }
            22 -> {
                val builder = o as iv.i_2
                builder.c = true
                builder.d = true
                builder.g = true
                builder.a = true
                Unit
            }
            23 -> {
                // Dashed horizontal line along the top edge
                val drawScope = o as r3.e_2
                // The line runs from (0, 0) to (width, 0), 1.0f thick, with 8f dashes and 8f gaps.
                r3.e_2.w0(
                    drawScope,
                    p3.t_2.c(0.22f, p3.t_2.f),
                    (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL),
                    (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt())).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL),
                    1.0f,
                    0,
                    p3.j(DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f)),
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
