/*
 * Bundles many small one-argument callbacks into one class and picks the body by the integer given
 * at construction. Each branch casts its argument to the type that branch expects, so a call site
 * given the wrong kind fails with ClassCastException. Most branches change a configuration
 * receiver (JSON, realtime, auth, semantics, keyframes, graphics layer) and return Unit. A few
 * return a value instead, such as a transition, a key or a constant.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import io.github.jan.supabase.auth.providers.ExternalAuthConfigDefaults
import io.github.jan.supabase.compose.auth.ComposeAuth
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.serializer.KotlinXSerializer
import app.rewards.SeasonTask
import app.theme.ThemeColors
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Single-argument lambdas shared by several call sites, picked by [kind]. */
class ConfigLambda(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> arg
            1 -> {
                // Unknown keys in the input are skipped rather than failing, lenient parsing
                // accepts relaxed JSON, and encodeDefaults still writes fields that equal their
                // defaults.
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.isLenient = true
                builder.encodeDefaults = true
                Unit
            }
            2 -> {
                val config = arg as Realtime.Config
                config.reconnectDelay = 15.seconds
                Unit
            }
            3 -> {
                val settings = arg as ComposeAuth.Config
                settings.serializer = KotlinXSerializer(Json.Default)
                Unit
            }
            4 -> {
                // The Int is only checked by the cast; every input, such as 5 or 500, maps to 60.
                arg as Int
                60
            }
            5 -> {
                val task = arg as SeasonTask
                // Returns the task's own key rather than Unit.
                task.key
            }
            6 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                Unit
            }
            7 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            8 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            9 -> {
                // Cast only: a String argument is accepted and ignored, and anything else throws.
                arg as String
                Unit
            }
            10 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            11 -> {
                val config = arg as ExternalAuthConfigDefaults
                // Kinds 11 and 12 run the same body, adding the email and profile scopes to the
                // defaults.
                config.scopes.add("email")
                config.scopes.add("profile")
                Unit
            }
            12 -> {
                val config = arg as ExternalAuthConfigDefaults
                config.scopes.add("email")
                config.scopes.add("profile")
                Unit
            }
            13 -> {
                (arg as SemanticsConfiguration).contentDescription = "Back"
                Unit
            }
            14 -> {
                (arg as SemanticsConfiguration).contentDescription = "Back"
                Unit
            }
            15 -> {
                (arg as SemanticsConfiguration).contentDescription = "Back"
                Unit
            }
            16 -> {
                (arg as SemanticsConfiguration).contentDescription = "Open settings"
                Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val config = arg as KeyframesSpec.KeyframesSpecConfig<Float>
                // Keyframes go from 1 at 0 ms up to 3.3 at 980 ms, then hold for the last 420 ms
                // of the 1400 ms run.
                config.durationMillis = 1400
                with(config) {
                    1f at 0
                    3.3f at 980
                    3.3f at 1400
                }
                Unit
            }
            18 -> {
                arg as String
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val config = arg as KeyframesSpec.KeyframesSpecConfig<Float>
                // Same timing as kind 17: 0.5 falls to 0 by 980 ms and stays at zero until 1400
                // ms.
                config.durationMillis = 1400
                with(config) {
                    0.5f at 0
                    0f at 980
                    0f at 1400
                }
                Unit
            }
            22 -> {
                val layer = arg as GraphicsLayerScope
                layer.clip = false
                // Offscreen compositing renders the layer into its own buffer before drawing it.
                // Clip is off, so content may extend past the layer bounds.
                layer.compositingStrategy = CompositingStrategy.Offscreen
                Unit
            }
            23 -> {
                arg as AnimatedContentTransitionScope<*>
                // Incoming content fades in while outgoing content fades out, both over 300 ms at
                // the same time.
                fadeIn(tween(300)) togetherWith fadeOut(tween(300))
            }
            24 -> {
                arg as AnimatedContentTransitionScope<*>
                // Same pairing, using the library's default fade specs instead of 300 ms.
                fadeIn() togetherWith fadeOut()
            }
            25 -> {
                val layer = arg as GraphicsLayerScope
                // Blur radius is 20 on both axes, and Clamp repeats edge pixels where the blur
                // samples outside the layer.
                layer.renderEffect = BlurEffect(20f, 20f, TileMode.Clamp)
                Unit
            }
            26 -> {
                arg as AnimatedContentTransitionScope<*>
                fadeIn() togetherWith fadeOut()
            }
            27 -> {
                // Downward-pointing triangle across the full width
                val scope = arg as DrawScope
                val path = Path().apply {
                    // For a 100 by 50 area the points are (50, 50), (0, 0) and (100, 0), so the
                    // tip sits at bottom centre and the base runs along the top edge.
                    moveTo(scope.size.width / 2, scope.size.height)
                    lineTo(0f, 0f)
                    lineTo(scope.size.width, 0f)
                    close()
                }
                scope.drawPath(path, ThemeColors.triangleFill)
                Unit
            }
            28 -> {
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
            // Kinds 20 and 21 are Compose runtime's snapshot lambdas R8 merged into this class
            // (their copy is ConfigLambdaLibrary.kt, left out); nothing of the program makes them.
            else -> {
                // Any kind without its own branch, including 20 and 21, lands here and only sets
                // ignoreUnknownKeys.
                val builder = arg as JsonBuilder
                builder.ignoreUnknownKeys = true
                Unit
            }
        }
    }
}
