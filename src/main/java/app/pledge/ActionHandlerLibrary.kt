/*
 * Runs an ActionHandler's work by its kind, casting its first and second slots to the types that
 * kind expects, so a slot of the wrong type throws ClassCastException. Kind 1 writes to a layout
 * node a value computed from the draw scope and its layout direction; kind 2 reads
 * LocalPinnableContainer into a shared reference; kind 8 computes where the text-field magnifier
 * is centred; kind 23 starts work on GlobalScope in the given coroutine context. Kinds 8 and 23
 * return their result; every other kind returns Unit.
 */
package app.pledge

import app.analytics4.AnalyticsTrackingCoroutine
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import config.RemoteConfig
import app.dashboard.DashboardViewModel
import app.animation.AnimationSequence
import effects.IntStateCallback
import events.HomeEvent
import app.ui2.GraphicsLambda
import app.settings2.HabitProofViewModel
import app.home.HomeTutorialState
import home.HomeViewModel
import app.tabs.IdentityViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.progress.OnboardingProgressStore
import app.payment.PaymentStateCoroutine
import app.payment.PaymentViewModel
import proof.HabitProofAction
import reactivation.ChurnedReactivationCoroutine
import reactivation.ChurnedReactivationVariant
import app.content.ResearchLink
import app.content.ScientificStudy
import score.RateFlowRestarter
import app.composables2.ScoreViewModel
import app.pillars.ProgressState
import swipe.SwipeCard
import app.home3.HomeTab
import app.toast.ToastItem
import app.toast.ToastQueue
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.node.currentValueOf
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.layout.LocalPinnableContainer

/**
 * Library lambdas R8 merged into ActionHandler: kind 1 a compose-ui draw-node layout lambda, kind 2
 * a LocalPinnableContainer read, kind 8 foundation's TextFieldSelectionManager magnifier centre, and
 * kind 23 a ktor writer launch.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionHandler.invokeLibraryCopy(): Any? {
    when (kind) {
            1 -> {
                val node = first as n1.m_2
                val drawScope = second as LayoutNodeDrawScope
                node.B0 = node.w0.a(drawScope.I.f(), drawScope.layoutDirection, drawScope)
            }
            2 -> {
                // The container lands in the shared reference rather than in the return value,
                // which is Unit for this kind.
                val ref = first as Ref.ObjectRef<Any?>
                ref.element = (second as n1.f0_2).currentValueOf(androidx.compose.ui.layout.LocalPinnableContainer)
            }
            8 -> {
                // Magnifier center for the dragged handle, packed as an offset.
                val manager = first as TextFieldSelectionManager
                // The magnifier size in packed form, with the width in the high 32 bits, which the
                // half-width test below reads.
                val magnifierSize = ((second as MutableState<*>).value as IntSize).a
                val dragPosition = manager.i()
                // Packed bits of an unspecified offset
                var center = 9205357640488583168L
                // With no drag position, an empty text or no active handle, the centre stays
                // unspecified.
                if (dragPosition != null) {
                    val position = dragPosition.a
                    val text = manager.l()
                    if (text != null && text.V.length != 0) {
                        val handle = manager.q.value as Handle?
                        if (handle != null) {
                            val selection = when (handle) {
                                // The selection range packs its start in the high 32 bits and its
                                // end in the low ones, so the cursor and the start handle follow
                                // the start and the end handle follows the end; a selection of
                                // 3..8 gives 3 or 8.
                                Handle.Cursor, Handle.SelectionStart -> manager.m().b shr 32
                                Handle.SelectionEnd -> manager.m().b and 0xffffffffL
                            }
                            val rawOffset = selection.toInt()
                            val fieldState = manager.d
                            if (fieldState != null) {
                                val layoutResult = fieldState.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val fullText = currentState.a.a
                                        if (fullText != null) {
                                            // The offset from manager.b is clamped to the text's
                                            // length, so with 10 characters a result of 12 becomes
                                            // 10.
                                            val offset = manager.b.b(rawOffset).coerceIn(0, fullText.V.length)
                                            // The drag x is the float stored in the high 32 bits
                                            // of the packed position that the layout result
                                            // returns.
                                            val dragX = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val textLayout = layoutResult.a
                                            val paragraph = textLayout.b
                                            val line = paragraph.d(offset)
                                            val lineLeft = textLayout.e(line)
                                            val lineRight = textLayout.f(line)
                                            // Clamping takes the min and max of the two line
                                            // edges, so it works whichever edge is larger; on a
                                            // line from 20 to 180, a drag at 200 becomes 180.
                                            val clampedX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // If the first test fails, the centre is set only when
                                            // the drag lies within half the magnifier width of the
                                            // clamped x. With a width of 100, a drag at 200
                                            // clamped to 180 is 20 away and is shown; a drag at
                                            // 240 is 60 away and stays unspecified.
                                            if (IntSize.a(magnifierSize, 0L)
                                                || !(abs(dragX - clampedX) > ((magnifierSize shr 32).toInt() / 2).toFloat())
                                            ) {
                                                val lineTop = paragraph.f(line)
                                                // The centre's y is halfway between the line top and
                                                // the line's other edge, so 40 and 64 give 52.
                                                val centerY = (paragraph.b(line) - lineTop) / 2 + lineTop
                                                center = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset(center)
            }
            // Passes GlobalScope, the given context and a block wrapping the content to a ktor io
            // helper, and returns a field of its result.
            23 -> {
                val context = first as CoroutineContext
                val content = second as hq.f_2
                return io.ktor.utils.io.v_2.l(kotlinx.coroutines.GlobalScope, context, t2.f5_2(content, null, 2), 2).V
                    as io.ktor.utils.io.k_2
            }
    }
    // Kinds 1 and 2, and any kind not listed, return Unit.
    return Unit
}
