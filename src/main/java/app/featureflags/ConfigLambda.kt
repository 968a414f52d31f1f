/*
 * Runs one of several small callbacks picked by `variant` on a single untyped argument. Most
 * variants set flag combinations on a kotlinx.serialization JsonBuilder. Two draw into a
 * DrawScope, one turns on upsert for a storage upload, and one returns a UserPreferenceData copy
 * with habitStackPairs cleared. The remaining variants only cast their argument and return Unit.
 */
package app.featureflags

import android.graphics.DashPathEffect

import build.designand.cyvaro.data.preferences.UserPreferenceData

import app.theme.ThemeColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.StrokeCap
import io.github.jan.supabase.storage.UploadOptionBuilder
import androidx.compose.ui.graphics.toComposePathEffect

/**
 * Shared lambda body; [variant] selects which of the small callbacks runs.
 */
class ConfigLambda(val variant: Int) : Function1<Any?, Any?> {
    /**
     * The argument must have the type its variant casts to, or the cast throws ClassCastException.
     * Every branch returns Unit except variant 14, which returns the copied preferences.
     */
    override fun invoke(o: Any?): Any? {
        return when (variant) {
            // Only ignoreUnknownKeys is set, so JSON objects with extra fields decode instead of
            // failing; every other flag keeps its default.
            0 -> {
                (o as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            5 -> {
                // Fills the whole draw area with a radial glow centred on the area.
                val drawScope = o as DrawScope
                val width = drawScope.size.width
                val height = drawScope.size.height
                val glow = ThemeColors.glowColor
                // Glow alpha falls 0.2, 0.1, 0.03 and then reaches Color.Transparent at the outer edge.
                val colorStops = arrayOf(
                    Pair(0.0f, glow.copy(alpha = 0.2f)),
                    Pair(0.3f, glow.copy(alpha = 0.1f)),
                    Pair(0.6f, glow.copy(alpha = 0.03f)),
                    Pair(1.0f, Color.Transparent),
                )
                // Radius is half the larger side: a 400x300 area gives 200, so the glow fades to
                // transparent at the left and right edges. Radial gradients clamp by default, so
                // points beyond the radius, such as the corners, keep the last stop,
                // Color.Transparent.
                val brush = Brush.radialGradient(*colorStops, center = drawScope.center, radius = Math.max(width, height) / 2.0f)
                drawScope.drawRect(brush, Offset.Zero, Size(width, height))
                Unit
            }
            6 -> {
                // Adds encodeDefaults, so properties that still hold their default values are
                // written out when encoding.
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                Unit
            }
            7 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            8 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            9 -> {
                // This is the most permissive setup. isLenient accepts loosely formatted input
                // such as unquoted strings, and coerceInputValues replaces values a property
                // cannot take with the property's default.
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.encodeDefaults = true
                Unit
            }
            10 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            11 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                Unit
            }
            12 -> {
                // With upsert on, an upload to a path that already holds an object replaces it
                // instead of being rejected.
                val uploadOptions = o as UploadOptionBuilder
                uploadOptions.upsert = true
                Unit
            }
            13 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                Unit
            }
            14 -> {
                (o as UserPreferenceData).copy(habitStackPairs = emptyList())
            }
            15 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            16 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                Unit
            }
            17 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            18 -> {
                // prettyPrint makes the encoded output indented and multi-line.
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.prettyPrint = true
                Unit
            }
            19 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                Unit
            }
            20 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                Unit
            }
            21 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.encodeDefaults = true
                Unit
            }
            22 -> {
                val builder = o as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.coerceInputValues = true
                builder.encodeDefaults = true
                Unit
            }
            23 -> {
                // Dashed horizontal line along the top edge
                val drawScope = o as DrawScope
                // The stroke is 1f wide with 8f dashes and 8f gaps starting at phase 0, and it
                // uses butt caps so each dash ends exactly at its length. The line runs along y =
                // 0, so half the stroke falls outside the top edge.
                drawScope.drawLine(
                    Color.White.copy(alpha = 0.22f),
                    Offset(0.0f, 0.0f),
                    Offset(drawScope.size.width, 0.0f),
                    1.0f,
                    StrokeCap.Butt,
                    DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f).toComposePathEffect(),
                )
                Unit
            }
            24 -> {
                // Variants 24 to 27, 28 and the else branch only check the argument's type.
                // Variant 28 needs a Double and the rest need a String. The else branch also
                // covers variants 1 to 4 and any unlisted value.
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
