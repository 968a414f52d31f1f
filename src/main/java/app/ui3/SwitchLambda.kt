/*
 * Implements Compose semantics, effect, drawing and preference-update callbacks as one function
 * object whose captured value, flag and variant are fixed at construction. invoke casts the
 * captured value and the argument to the types its variant expects, so a mismatched pairing throws
 * ClassCastException. Most variants act by side effect and return Unit. Variant 1 returns the
 * onDispose result, and the fallback branch returns a new UserPreferenceData.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import build.designand.cyvaro.data.preferences.UserPreferenceData
import build.designand.cyvaro.data.preferences.WidgetOnboardingEvent
import controller.ToggleController
import tabs.TabEntry
import tabs.TabOption

// Several small one-argument lambdas in one class; [variant] selects which one runs.
class SwitchLambda(
    private val captured: Any?,
    private val flag: Boolean,
    private val variant: Int,
) : (Any?) -> Any? {

    /**
     * Sets the same three fields, but takes flag before captured in the argument order.
     */
    constructor(flag: Boolean, captured: Any?, variant: Int) : this(captured, flag, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                // A locked achievement gets a fixed description that leaves out the name;
                // otherwise the name is appended.
                val name = captured as String
                val configuration = arg as SemanticsConfiguration
                configuration.contentDescription = if (flag) "Locked achievement" else "Achievement " + name
                Unit
            }
            1 -> {
                val controller = captured as ToggleController
                if (flag) {
                    controller.enable()
                } else {
                    controller.disable()
                }
                (arg as DisposableEffectScope).onDispose { controller.disable() }
            }
            2 -> {
                // Percent-encodes one byte; allowed bytes pass through, a space may become '+'.
                val builder = captured as StringBuilder
                val byte = arg as Byte
                // A byte found in either gq.a_2.a or gq.a_2.e is enough to append it as the char
                // with the same numeric code.
                if (!gq.a_2.a.contains(byte) && !gq.a_2.e.contains(byte)) {
                    if (flag && byte == 32.toByte()) {
                        builder.append('+')
                    } else {
                        builder.append(gq.a_2.h(byte))
                    }
                } else {
                    builder.append(byte.toInt().toChar())
                }
                Unit
            }
            3 -> {
                val tab = captured as TabOption
                val configuration = arg as SemanticsConfiguration
                // Variant 4 below does the same for a TabEntry: label as description, Tab role,
                // and selected state taken from flag.
                configuration.contentDescription = tab.label
                configuration.role = Role.Tab
                configuration.selected = flag
                Unit
            }
            4 -> {
                val tab = captured as TabEntry
                val configuration = arg as SemanticsConfiguration
                configuration.contentDescription = tab.label
                configuration.role = Role.Tab
                configuration.selected = flag
                Unit
            }
            5 -> {
                val shimmer = captured as Animatable<Float, *>
                val scope = arg as ContentDrawScope
                // The content is drawn first so the highlight lies on top of it; when flag is
                // true, only the content is drawn.
                scope.drawContent()
                if (!flag) {
                    // Sweeps a translucent highlight band across the content.
                    val progress = shimmer.value * 1.8f - 0.6f
                    val offsetX = scope.size.width * progress
                    val bandWidth = scope.size.width * 0.45f
                    // With no bounds given, clipRect clips to the scope's full size and hides any
                    // part of the band that falls outside the content.
                    scope.clipRect {
                        translate(left = offsetX) {
                            drawRect(
                                brush = Brush.horizontalGradient(
                                    0.2f to Color.Transparent,
                                    0.5f to Color.White.copy(alpha = 0.12f),
                                    0.8f to Color.Transparent,
                                ),
                                topLeft = Offset(0f, 0f),
                                size = Size(bandWidth, size.height),
                            )
                        }
                    }
                }
                Unit
            }
            6 -> {
                val callback = captured as (Boolean) -> Unit
                val value = arg as Boolean
                if (flag) {
                    // Passes the Boolean argument to the callback unchanged in both branches.
                    callback(value)
                } else {
                    callback(value)
                }
                Unit
            }
            7 -> {
                val action = captured as () -> Unit
                if (!flag) {
                    action()
                }
                Unit
            }
            else -> {
                val event = captured as WidgetOnboardingEvent
                val data = arg as UserPreferenceData
                // Returns a new UserPreferenceData in which only widgetOnboardingEvents changes: a
                // true flag adds the event and a false flag removes it.
                data.copy(
                    widgetOnboardingEvents = if (flag) {
                        data.widgetOnboardingEvents.plus(event)
                    } else {
                        data.widgetOnboardingEvents.minus(event)
                    },
                )
            }
        }
    }
}
