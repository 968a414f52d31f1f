/*
 * Collects unrelated helpers behind one abstract handler. The helpers fall into four groups. One
 * is an event entry point that runs perform on a coroutine context chosen for the client. Another
 * is a set of Compose widgets and screens for rest timers, mood cards and pickers, a swipeable
 * task item, a keyboard-aware sheet, a paywall and an inline text field. The rest are Kotlin type
 * helpers that build function types and read them back, plus a serializer lookup, byte formatting
 * and a snapshot-notification loop. The function-type helpers share one argument order:
 * buildFunctionType lays out parameters, receiver, context types and the return type, and records
 * the parameter count in an annotation that the readers use to slice that list. The two
 * composer-driven screens must pair each start call on the composer with its end call in order,
 * and they register a restart block so the runtime can call them again with the same arguments.
 */
package app.mood

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ht.x_2
import java.util.Arrays
import app.ui8.u_2
import app.fonts.FontFamilies.loadSohne as fontFamilyForWeight
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import ut.z_2
import zq.b0_2
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import app.cyvaro.preview.PreviewContent
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import io.sentry.ILogger
import io.sentry.SentryLevel
import java.text.DecimalFormat
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import nt.o_2
import ut.m0_2
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import build.designand.cyvaro.R
import components.appButton
import components.appIconButton
import components.roundedShape
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import i18n.localized
import app.theme.AppColors
import placement.ContentPlacement
import theme.CompositionLocals as ThemeCompositionLocals
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.Dimens as Radii
import app.cyvaro.ui.SpacingScale
import app.fonts.FontFamilies.loadSohne as headingFont
import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.TextUnit
import androidx.hilt.navigation.compose.hiltViewModel
import app.actions.ActionProcessor
import app.components.HighlightContainer
import app.goal.AddAmountButton
import app.goal.CompleteButton
import app.goal.FinishButton
import app.goal.GoalActionHandler
import app.goal.GoalItemActions
import app.goal.GoalItemState
import app.goal.GoalScheduleData
import app.goal.HabitTaskUi
import app.goal.SkipButton
import app.goal.TaskItemCard
import app.goal.TaskItemMenu
import app.goal.UndoButton
import app.goal.syncMainQuestState
import app.image.ImageProcessor
import app.progress.MainQuestPrefs
import app.resources.rememberDrawableId
import app.settings2.HabitProofViewModel
import app.theme.pendingGlowColor
import app.ui.image.withImageBackground
import app.ui.image.withImageOverlay
import app.featureflags.UnitFormatter
import app.ui.shared.habitLibrary
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.schedule.Schedule
import build.designand.cyvaro.data.program.HabitKind
import build.designand.cyvaro.data.program.ProgressData
import build.designand.cyvaro.data.program.v5.generateQuantityLabelsWithUnit
import build.designand.cyvaro.data.program.v5.getIconName
import p3.l0_2
import app.coroutines.tasks.p_2
import android.app.Activity
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import com.google.android.gms.internal.play_billing.a0_2
import composing.ComposeSteps
import coroutines.TaskScope
import dialogs.DialogContent
import app.jobs.LambdaDispatcher
import effects.SheetEffect
import faded.AlphaModifiers
import fonts.FontWeightValue
import groups.GroupSteps
import app.pledge.ActionHandler
import handlers.DismissAction
import host.ComposableHost
import java.util.WeakHashMap
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayouts
import layout.InsetsCache
import layout.InsetsModifiers
import layout.InsetsProvider
import locals.CompositionLocals
import material.AlertDialogs
import app.coroutines.tasks.ProgressIndicator
import nativepaywall.NativePaywall
import node.UiNodeFactory
import paywall.HideDialogAction
import app.payment.PaymentViewModel
import paywall.PaywallAction
import paywall.PaywallEffect
import paywall.PaywallSingletons
import recompose.PaywallRestartLambda
import restart.IndexedRestartLambda
import runtime.ComposerCore
import runtime.ComposerHandle
import runtime.ReadableState
import runtime.WritableState
import shapes.ShapePresets
import sheetmodes.ModeSheet
import sheets.PrimarySheet
import sizing.SpUnits
import textstyle.TextAlignment
import textstyle.TextDecorations
import texts.DialogText
import theme.MoodColors
import app.theme.ThemeColors
import toggles.StateAction
import ui.Alignments
import unit.DensityScope
import unit.DpValue
import vectors.VectorAsset
import app.viewmodel.ViewModelFactories
import webpaywall.WebPaywall
import animation.DpAnimations
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.font.FontWeight
import client.Client
import event.ClientEvent
import app.fonts.FontFamilies.loadSohne as sohneFont
import kotlinx.coroutines.withContext
import pipeline.Handler
import pipeline.HandlerBuilder
import theme.MkAngry
import theme.MkMint
import theme.MkMuted
import theme.MkSurface
import app.theme.MoodAnxious
import app.theme.MoodHigh
import app.theme.MoodLow
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
import util.Helpers
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import calendar.StreakCalendarView
import app.theme.StreakColors
import app.fonts.FontFamilies.loadSohne as appFontFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import managers.StreaksManager
import modifiers.sharedBoundsIfAvailable
import modifiers.sharedElementIfAvailable
import services.Services
import app.cyvaro.ui.ThemeStyle as DesignStyle
import theme.LocalAppTheme
import transitions.SharedElementScope
import androidx.compose.runtime.Composer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import libbridge.ColorBridge
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import libbridge.BorderKtBridge
import libbridge.ClickableKtBridge

/**
 * Only handle is defined on instances. perform comes from the implemented interfaces, and every
 * other member lives in the companion, where the JvmStatic entries are also visible to Java as
 * static methods.
 */
abstract class EntrySuggestionComposables : ActionProcessor, ComposableHost, Handler {

    // Applies the configuration, then runs the work on the client's context.
    override suspend fun handle(client: Client, clientEvent: ClientEvent, configure: (HandlerBuilder) -> Unit) {
        // A fresh builder per call keeps options set for one event from carrying over to the next.
        val builder = HandlerBuilder()
        // The configure lambda runs on the caller's context, before the switch below, so only
        // perform runs on the client's context.
        configure(builder)
        // withContext suspends until perform finishes and rethrows whatever it throws, so handle
        // completes only once that work is done.
        withContext(Helpers.contextOf(client)) {
            perform(client, builder)
        }
    }

    /**
     * The companion's vars are plain fields with no synchronization around the check-then-fill
     * done by the icon getters.
     */
    companion object {

        // Vector images cached after they are first built.
        private var autoMirroredKeyboardArrowLeft: ImageVector? = null
        /**
         * Filled by getChevronRight on its first call and returned unchanged afterwards; setting
         * it back to null forces a rebuild.
         */
        var cachedVectorSecond: ImageVector? = null

        // ─────────────────── Rest card ──────────────────────────────

        @JvmStatic
        @Composable
        fun restCardDefault() {
            // Passes only the 90-second total, so timerRing renders its plain layout: a fixed 18%
            // fill and the label "REST · 90s".
            Box(
                modifier = Modifier.padding(20.dp),
            ) {
                timerRing(totalSeconds = 90)
            }
        }

        /**
         * Highlighted at 84 of 90 seconds with progress 0.93, so the fill spans 93% of the width,
         * the clock reads "1:24/1:30" and a skip button sits at the end.
         */
        @JvmStatic
        @Composable
        fun restCardCompact() {
            Box(
                modifier = Modifier.padding(20.dp),
            ) {
                timerRing(
                    totalSeconds = 90, elapsedSeconds = 84, progress = 0.93f, highlighted = true,
                )
            }
        }

        /**
         * Draws a full-width rest bar: a tinted strip, a progress fill, a 1 dp top rule and a row
         * with a timer icon and label. progress and elapsedSeconds are independent inputs and
         * nothing derives one from the other, so callers keep them consistent, as the placeholders
         * do with 28/90 ≈ 0.31. Only the highlighted state uses progress, the elapsed clock and
         * onClick.
         */
        @Composable
        fun timerRing(
            totalSeconds: Int, elapsedSeconds: Int = 0, progress: Float = 0f, highlighted: Boolean = false,
            dark: Boolean = false, onClick: () -> Unit = {}, modifier: Modifier = Modifier,
        ) {
            // dark swaps both the surface and the foreground colour; the foreground, with alpha
            // applied, also tints the strip, the rule, the icon and the muted text.
            val surfaceBg = Color(if (dark) 0xFF1A1613 else 0xFFF4EEDD)
            // The ink colour for text and icons, and the base of every tinted layer via
            // applyAlphaOverlay.
            val onBg = Color(if (dark) 0xFFEDE4D1 else 0xFF0A0806)
            // Used only in the highlighted state, for the progress fill at 18% alpha.
            val ACCENT = Color(0xFFFB6900)

            // Clamps out-of-range progress: 1.3 fills the full width and -0.2 fills none.
            val p = progress.coerceIn(0f, 1f)
            // Caps elapsed time at the total, so 95 of 90 seconds shows "1:30" instead of "1:35".
            val es = elapsedSeconds.coerceAtMost(totalSeconds)
            // Minutes are left unpadded: 84 seconds gives mins 1 and secs "24", shown as "1:24".
            val mins = es / 60
            // String.format with %02d pads seconds to two digits, so 5 seconds reads "05".
            val secs = String.format("%02d", es % 60)
            // The total is split the same way: 90 gives "1:30" and 120 gives "2:00".
            val totalMins = totalSeconds / 60
            val totalSecs = String.format("%02d", totalSeconds % 60)

            // The outer strip uses alpha 0.04, which is below applyAlphaOverlay's 0.1–0.4 band, so
            // it stays faint in dark mode too. The fill box inside first matches the parent's
            // size. It then takes the fraction p of that width when highlighted, or a fixed 0.18
            // otherwise.
            Box(
                modifier = modifier.fillMaxWidth().background(applyAlphaOverlay(0.04f, onBg, dark)),
            ) {
                // Progress fill behind the row content
                Box(
                    modifier = Modifier.matchParentSize()
                        .fillMaxWidth(if (highlighted) p else 0.18f)
                        .background(if (highlighted) ACCENT.copy(alpha = 0.18f) else applyAlphaOverlay(0.1f, onBg, dark)),
                )
                // A 1 dp rule pinned to the top edge. Its 0.1 alpha falls inside
                // applyAlphaOverlay's band, so in dark mode it is drawn at 0.5.
                Canvas(
                    modifier = Modifier.fillMaxWidth().height(1.dp).align(Alignment.TopCenter),
                ) {
                    drawRect(applyAlphaOverlay(0.1f, onBg, dark))
                }
                // Highlighted rows use 7 dp vertical and 8 dp end padding, against 6 dp and 12 dp
                // otherwise. SpaceBetween pushes the skip button to the far end, while a plain row
                // holds only the label group, which Center places in the middle.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = 12.dp,
                        top = if (highlighted) 7.dp else 6.dp,
                        end = if (highlighted) 8.dp else 12.dp,
                        bottom = if (highlighted) 7.dp else 6.dp,
                    ),
                    horizontalArrangement = if (highlighted) Arrangement.SpaceBetween else Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Alpha 0.55 lies above applyAlphaOverlay's band, so the muted icon keeps
                        // 0.55 in both themes.
                        Icon(
                            Icons.Outlined.Timer, null,
                            modifier = Modifier.size(11.dp),
                            tint = if (highlighted) onBg else applyAlphaOverlay(0.55f, onBg, dark),
                        )
                        // The highlighted state shows a label and an elapsed/total clock;
                        // otherwise a single muted label carries the total in seconds.
                        if (highlighted) {
                            Text("RESTING", style = TextStyle(color = onBg, fontSize = 9.5.sp, fontWeight = FontWeight.s0, fontFamily = fontFamilyForWeight(700), letterSpacing = 1.4.sp))
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The clock is three Text nodes, with the slash between elapsed
                                // and total dimmed to 0.55 alpha.
                                Text("${mins}:${secs}", style = TextStyle(color = onBg, fontSize = 11.sp, fontWeight = FontWeight.u0, fontFamily = fontFamilyForWeight(900), letterSpacing = 0.4.sp))
                                Text("/", modifier = Modifier.padding(horizontal = 1.dp), style = TextStyle(color = applyAlphaOverlay(0.55f, onBg, dark), fontSize = 11.sp, fontWeight = FontWeight.u0, fontFamily = fontFamilyForWeight(900)))
                                Text("${totalMins}:${totalSecs}", style = TextStyle(color = onBg, fontSize = 11.sp, fontWeight = FontWeight.u0, fontFamily = fontFamilyForWeight(900), letterSpacing = 0.4.sp))
                            }
                        } else {
                            // Uses the raw totalSeconds, so 90 reads "REST · 90s" and 120 reads
                            // "REST · 120s" rather than minutes.
                            Text("REST · ${totalSeconds}s", style = TextStyle(color = applyAlphaOverlay(0.55f, onBg, dark), fontSize = 9.5.sp, fontWeight = FontWeight.s0, fontFamily = fontFamilyForWeight(700), letterSpacing = 1.4.sp))
                        }
                    }
                    // The colours are inverted here: the foreground becomes the button's container
                    // and the surface colour its text and icon tint. onClick is passed through as
                    // the skip action.
                    if (highlighted) renderSkipButton(onBg, surfaceBg, onClick)
                }
            }
        }

        // ─────────────────────────────────────────────────────────────
        // Annotation readers
        // ─────────────────────────────────────────────────────────────

        /** Reads the integer count argument of the annotation, or 0 when the annotation is absent. */
        fun KotlinType.readIntAnnotation(): Int {
            // Uses the same annotation key that buildFunctionType writes with the parameter count
            // under argument key `as`.p_2.e. A type built with two parameter types therefore reads
            // back 2. A type without the annotation returns 0, which the getters treat as having
            // no leading parameters.
            val ann = getAnnotations().r0(`as`.o_2.q) ?: return 0
            // The as cast throws if the stored argument is null or of another class, so the
            // annotation must carry an ht.k_2 value.
            val value = b0_2.Q(`as`.p_2.e, ann.c()) as ht.k_2
            // Any Number is accepted and narrowed with toInt.
            return (value.a as Number).toInt()
        }

        /** Reads the single string argument of the annotation as a name, if it is a valid identifier. */
        fun KotlinType.readNameAnnotation(): Name? {
            // Uses a different annotation key than readIntAnnotation; when that annotation is
            // absent, null is returned before any argument is read.
            val ann = getAnnotations().r0(`as`.o_2.r) ?: return null
            // The annotation's argument values, taken from the map returned by c().
            val args = ann.c().values as Iterable<*>
            // Exactly one argument is required: none, several, or one that is not an x_2 all give
            // null.
            val typed = args.singleOrNull() as? x_2 ?: return null
            // A null payload yields null through the nullable cast rather than throwing.
            val s = typed.a as String? ?: return null
            // takeIf turns a failed Name.f check into null, so Name.e only ever sees strings that
            // passed it.
            return s.takeIf { Name.f(it) }?.let { Name.e(it) }
        }

        // ─────────────────────────────────────────────────────────────
        // Function type construction
        // ─────────────────────────────────────────────────────────────

        /**
         * Builds a function type from the given types and return type, adding the receiver
         * annotation and the count annotation when they are not present yet.
         *
         * @param mutable selects the class descriptor from `builtIns.u` instead of the one looked up by name.
         */
        fun buildFunctionType(
            builtIns: `as`.i_2,
            baseAnnotations: es.h_2,
            receiverType: KotlinType?,
            paramTypes: List<KotlinType>,
            contextParams: ArrayList<KotlinType>,
            returnType: KotlinType,
            mutable: Boolean,
        ): z_2 {
            // The capacity counts every slot: parameters, context types, one for a receiver if
            // present, and one for the return type. Two parameters, a receiver and one context
            // type reserve five. The list order is parameters, receiver, context types, return
            // type, and the getters below slice the list by that order.
            val projections = buildList(contextParams.size + paramTypes.size + (if (receiverType != null) 1 else 0) + 1) {
                addAll(paramTypes.map { u_2.p(it) })
                // The receiver projection, or null when there is no receiver, is handed to du.j.a
                // right after the parameters. getReceiverType reads it at the index equal to the
                // parameter count.
                du.j.a(this, receiverType?.let { u_2.p(it) })
                // Context types follow the receiver; getParametersWithoutReceiver returns exactly
                // this run. The index is ignored.
                contextParams.forEachIndexed { _, type -> add(u_2.p(type)) }
                // The return type must stay last, because getParametersWithoutReceiver drops the
                // final argument as the return type.
                add(u_2.p(returnType))
            }

            // Arity counts everything except the return type. Two parameters, one context type and
            // a receiver give 4, which selects "Function4" in the lookup by name.
            val arity = paramTypes.size + contextParams.size + (if (receiverType == null) 0 else 1)
            val classDescriptor = if (mutable) builtIns.u(arity) else builtIns.j("Function$arity")

            // The annotations are never modified in place; each merge builds a new value and
            // assigns it back to this variable.
            var annotations: es.h_2 = baseAnnotations
            // The receiver annotation is added only for types with a receiver, and only when
            // annotations.Q reports it absent, so a base set that already carries it is not
            // duplicated.
            if (receiverType != null) {
                val fqName = `as`.o_2.p
                if (!annotations.Q(fqName)) {
                    val merged = annotations.plus(es.j(builtIns, fqName, emptyMap()))
                    // An empty merge result uses the shared es.g_2.a value; otherwise the merged
                    // list is wrapped in a new es.i_2.
                    annotations = if (merged.isEmpty()) es.g_2.a else es.i_2(0, merged)
                }
            }

            // With no parameter types no count annotation is written. readIntAnnotation then falls
            // back to 0, which reads the same.
            if (paramTypes.isNotEmpty()) {
                val count = paramTypes.size
                val fqName = `as`.o_2.q
                if (!annotations.Q(fqName)) {
                    // The count is paramTypes.size alone; context types and the receiver are not
                    // included. Two parameters plus a receiver therefore store 2 while the arity
                    // is 3.
                    val args = mapOf(`as`.p_2.e to ht.k_2(count))
                    val merged = annotations.plus(es.j(builtIns, fqName, args))
                    annotations = if (merged.isNotEmpty()) es.i_2(0, merged) else es.g_2.a
                }
            }
            // Combines the final annotations, the chosen class descriptor and the ordered
            // projections into the result.
            return ut.c_2.s(ut.c_2.B(annotations), classDescriptor, projections)
        }

        // ─────────────────────────────────────────────────────────────
        // Shared utility
        // ─────────────────────────────────────────────────────────────

        /** Combines the given instances: an empty one for none, the instance itself for one, else a composite. */
        fun combine(vararg props: c0.p_2): c0.p_2 {
            // asList wraps the vararg array without copying it, giving a list view whose size
            // selects the branch.
            val list = Arrays.asList(*props)
            return when (list.size) {
                0 -> c0.r_2()
                // A single argument is returned itself rather than wrapped, so a caller passing
                // one instance gets the same object back.
                1 -> list[0]
                else -> c0.q_2(list)
            }
        }

        /**
         * Unions the collections returned by b() of each item into one set, so duplicates across
         * items collapse. An empty input yields an empty set. Any item whose b() is null makes the
         * whole call return null, dropping what was already gathered.
         */
        @JvmStatic
        fun flattenToSet(iterable: Iterable<o_2>): HashSet<Any?>? {
            val hashSet = HashSet<Any?>()
            for (item in iterable) {
                // The cast expects b() to return an Iterable or null; any other value throws a
                // ClassCastException.
                val iterable2 = item.b() as Iterable<*>? ?: return null
                hashSet.addAll(iterable2)
            }
            return hashSet
        }

        /**
         * Returns a breakdown across units rather than one rounded figure: 1536 gives "1 KB 512
         * B", 1048576 gives "1 MB" and 500 gives "500 B". Units whose share is zero are left out.
         */
        @JvmStatic
        fun formatBytes(bytes: Long): String {
            // Negative input is rejected before any work. Zero passes and prints "0 B".
            if (bytes < 0) {
                throw IllegalArgumentException("Bytes cannot be negative")
            }
            val strArr = arrayOf("B", "KB", "MB", "GB", "TB")
            // "#.##" has no grouping separator and drops trailing zeros, so whole parts print as
            // plain integers such as "2048". The decimal symbol follows the default locale.
            val decimalFormat = DecimalFormat("#.##")

            // Find appropriate unit
            var unitIndex = 0
            var size = bytes.toDouble()
            // Finds the largest unit the value reaches, capped at TB. 1536 stops at index 1.
            // Anything at or beyond 1024 TB stays at index 4, so 2 × 1024⁵ bytes prints as "2048
            // TB".
            while (size >= 1024 && unitIndex < strArr.size - 1) {
                size /= 1024.0
                unitIndex++
            }
            // Values under 1024 return here without the breakdown loop; at this point size still
            // equals bytes.
            if (unitIndex == 0) {
                return "${decimalFormat.format(size)} ${strArr[unitIndex]}"
            }

            // Build the string by decomposing into parts
            var remaining = bytes.toDouble()
            val res = StringBuilder()
            // Walks from the chosen unit down to bytes, taking whole multiples of each. For 1536,
            // i=1 takes floor(1536/1024)=1 KB, leaving 512; then i=0 takes 512 B.
            for (i in unitIndex downTo 0) {
                val divisor = Math.pow(1024.0, i.toDouble())
                val quotient = kotlin.math.floor(remaining / divisor)
                // A unit whose quotient is 0 is skipped, so 1048581 prints "1 MB 5 B" with no "0
                // KB".
                if (quotient > 0) {
                    res.append(decimalFormat.format(quotient)).append(" ").append(strArr[i]).append(" ")
                    remaining -= quotient * divisor
                }
            }
            // Each part appends a trailing space, and trim removes the last one.
            return res.trim().toString()
        }

        /**
         * Splits the string at its last '/' before any backtick. The text before it is the
         * package, with '/' turned into '.', and the rest is the relative class name.
         * "kotlin/collections/Map.Entry" gives package kotlin.collections and class Map.Entry.
         * "Foo", with no slash, gives an empty package and class Foo.
         */
        @JvmStatic
        fun parseClassId(string: String, isLocal: Boolean): ClassId {
            val backtickIndex: Int = string.indexOf('`')
            // The backward search starts at the first backtick, so a '/' inside a backticked name
            // is not taken as the package separator.
            val slashIndex: Int = string.lastIndexOf("/", if (backtickIndex == -1) string.length else backtickIndex)
            return if (slashIndex == -1) {
                // Backticks are removed from the whole string only after the split point has been
                // found.
                val string2: String = string.replace("`", "")
                ClassId(FqName(""), FqName(string2), isLocal)
            } else {
                // The package part ends before the first backtick, so it never contains backticks
                // and needs no stripping.
                val substring: String = string.substring(0, slashIndex)
                val replace: String = substring.replace('/', '.')
                val substring2: String = string.substring(slashIndex + 1)
                ClassId(FqName(replace), FqName(substring2.replace("`", "")), isLocal)
            }
        }

        /**
         * Copies the a and t_3 fields of the argument, in that order, into a new hb.j; no other
         * field is carried over.
         */
        @JvmStatic
        fun toSimpleModel(p: hb.p_2): hb.j {
            return hb.j(
                p.a,
                p.t_3
            )
        }

        /**
         * Returns the cached chevron after the first call. The first call builds a 24 by 24 dp
         * vector and stores it through also before returning it.
         */
        fun getChevronRight(): ImageVector {
            val cached = EntrySuggestionComposables.cachedVectorSecond
            if (cached != null) return cached
            // autoMirror is false, so unlike the left arrow below, this icon does not flip in
            // right-to-left layouts.
            return ImageVector.Builder(
                "Filled.ChevronRight",
                24.0f.dp,
                24.0f.dp,
                24.0f,
                24.0f,
                autoMirror = false,
            ).addPath(
                pathData = listOf(
                    PathNode.MoveTo(10.0f, 6.0f),
                    PathNode.LineTo(8.59f, 7.41f),
                    PathNode.LineTo(13.17f, 12.0f),
                    PathNode.RelativeLineTo(-4.58f, 4.59f),
                    PathNode.LineTo(10.0f, 18.0f),
                    PathNode.RelativeLineTo(6.0f, -6.0f),
                    PathNode.Close
                ),
                fill = SolidColor(Color.Black),
            ).build().also { EntrySuggestionComposables.cachedVectorSecond = it }
        }

        /**
         * Returns the types of the first [readIntAnnotation] type arguments of this type, or an empty list if there are none.
         */
        fun KotlinType.getValueParameterTypes(): List<KotlinType> {
            isFunctionLikeType()
            // The count written by buildFunctionType equals the number of leading parameter types,
            // which are the first entries of q().
            val arity = readIntAnnotation()
            // With no count annotation, or a count of zero, no type arguments are read.
            if (arity == 0) return emptyList()
            // subList throws IndexOutOfBoundsException if the count exceeds the number of type
            // arguments. For [P1, P2, R, Ret] with count 2, the result is the types of P1 and P2.
            return q()
                .subList(0, arity)
                .map { it.b() }
        }

        /**
         * Returns the receiver type of this function type when it is annotated as an extension function type, or `null`.
         */
        fun KotlinType.getReceiverType(): KotlinType? {
            isFunctionLikeType()
            // The receiver annotation alone decides whether there is a receiver; without it the
            // type is treated as having none, whatever its arguments.
            if (annotations.r0(`as`.o_2.p) != null) {
                val index = readIntAnnotation()
                // The receiver sits right after the leading parameters, so its index equals their
                // count: [P1, P2, R, Ret] with count 2 reads index 2, which is R.
                return q()[index].b()
            }
            return null
        }

        /**
         * Returns a kind only after three guarded steps. The receiver must be a ClassDescriptor
         * and must pass `as`.i_2.H. Its class id must have d() true and a non-empty a, and those
         * go to bs.m_2.b.a, whose .a is returned. A failure at any step, including a null from
         * that last call through the safe call, gives null.
         */
        fun ds.h_2.getBuiltInKind(): bs.k_2? {
            // Only ClassDescriptor values can have a built-in kind.
            if (this !is ClassDescriptor) return null

            if (`as`.i_2.H(this)) {
                val classId = kt.d_2.h(this)
                return if (classId.d() && !classId.a.isEmpty()) {
                    bs.m_2.b.a(classId.g().e(), classId.f().b())?.a
                } else {
                    null
                }
            }
            return null
        }

        /** Type arguments after the leading ones and the extension receiver, without the last (return) type. */
        fun KotlinType.getParametersWithoutReceiver(): List<m0_2> {
            isFunctionLikeType()
            // Skips the leading parameters and the receiver, and drops the final return type. With
            // buildFunctionType's order [P1, P2, R, C1, Ret], count 2 and a receiver give
            // subList(3, 4), which is [C1]. Without a receiver annotation, [P1, C1, Ret] with
            // count 1 gives subList(1, 2), which is also [C1].
            val arguments = q()
            val leadingCount = readIntAnnotation()
            // The receiver counts only when the type is function-like and carries the receiver
            // annotation; otherwise the slice starts right after the leading parameters.
            val receiverCount = if (isFunctionLikeType() && annotations.r0(`as`.o_2.p) != null) 1 else 0
            // The start index must not exceed size - 1, or subList throws. A type with fewer
            // arguments than its count plus receiver plus return type fails here.
            return arguments.subList(
                receiverCount + leadingCount,
                arguments.size - 1
            )
        }

        /**
         * Sends snapshot apply notifications each time a global snapshot write is observed, until cancelled.
         */
        suspend fun collectWithCleanup() {
            // The channel holds at most one pending signal, and the flag stops observers from
            // queueing more. However many global writes occur between two drains, they produce a
            // single round of apply notifications.
            val channel = Channel<Unit>(1)
            val registered = AtomicBoolean(false)

            // The observer runs on the writing thread. Only the first write after a reset wins
            // compareAndSet and sends; later writes see true and return at once.
            val cleanupHandler = Snapshot.registerGlobalWriteObserver {
                if (registered.compareAndSet(false, true)) {
                    // trySend never suspends, so the observer cannot block the writer. Because of
                    // the flag, at most one signal waits in the channel at any time.
                    channel.trySend(Unit)
                }
            }
            try {
                // The channel is local and never closed here, so this loop ends only when the
                // calling coroutine is cancelled or an exception escapes; the finally block then
                // disposes the observer.
                channel.consumeEach {
                    // The flag is cleared before notifications are sent, so writes made during or
                    // after sendApplyNotifications schedule another round rather than being
                    // dropped.
                    registered.set(false)
                    Snapshot.sendApplyNotifications()
                }
            } finally {
                // 确保资源总是被释放
                cleanupHandler.dispose()
            }
        }

        /** Whether this type's classifier is a built-in function or suspend function class. */
        fun KotlinType.isFunctionLikeType(): Boolean {
            // Reads the classifier's descriptor through x().a(); a null descriptor, or any kind
            // other than the two below, gives false.
            val descriptor = x().a()
            if (descriptor != null) {
                val kind = descriptor.getBuiltInKind()
                // Either of two kinds counts here. isSuspendFunctionType accepts only bs.j.c, so
                // every type it accepts is accepted here too.
                if (kind == bs.g_2.c || kind == bs.j.c) {
                    return true
                }
            }
            return false
        }

        /** Whether this type's classifier is a built-in suspend function class. */
        fun KotlinType.isSuspendFunctionType(): Boolean {
            val descriptor = x().a()
            // A null descriptor makes the safe call yield null, which never equals bs.j.c, so the
            // answer is false.
            return descriptor?.getBuiltInKind() == bs.j.c
        }

        /**
         * Raises faint alphas to 0.5 when raiseLowAlpha is set and alpha lies in the inclusive
         * range 0.1 to 0.4; all other values pass through. In timerRing's dark mode, 0.1 becomes
         * 0.5, while 0.04 and 0.55 are left alone. With raiseLowAlpha false, the alpha is always
         * used as given.
         */
        fun applyAlphaOverlay(alpha: Float, color: Color, raiseLowAlpha: Boolean): Color {
            return color.copy(alpha = if (raiseLowAlpha && 0.1f <= alpha && alpha <= 0.4f) 0.5f else alpha)
        }

        /**
         * Logs at DEBUG level with the hint's class and the expected class, both by canonical
         * name. A null hint is logged as the word "Hint".
         */
        fun logNotInstanceOf(expectedClass: Class<*>, hint: Any?, logger: ILogger) {
            logger.log(
                SentryLevel.DEBUG,
                "%s is not %s",
                if (hint != null) hint.javaClass.canonicalName else "Hint",
                expectedClass.canonicalName
            )
        }

        /**
         * Looks up a serializer for [type] in the caches, the module's contextual serializers and the
         * class lookups; returns `null` when none is found.
         */
        fun serializerForType(module: cl.s_2, type: KType, requireArgumentSerializers: Boolean): KSerializer<out Any?>? {
            // Tries the caches first, then the lookups, and applies nullability only on the lookup
            // path, because the cache path already picks a nullable or non-null cache. Star
            // projections make requireNotNull throw IllegalArgumentException before any lookup
            // runs.
            val typeClass = hv.y0_2.i(type)
            val nullable = type.isMarkedNullable
            val typeArguments = type.arguments.map { projection ->
                val argumentType = projection.type
                requireNotNull(argumentType) { "Star projections in type arguments are not allowed, but had $argumentType" }
            }
            // For a type without arguments, the cache is skipped only when hv.y0_2.h holds for the
            // class and the module returns a serializer for it; otherwise the nullable or non-null
            // cache is queried. With type arguments, the caches are used only while module.a_3 is
            // false, and a failed Result becomes null through getOrNull.
            val cached: KSerializer<out Any?>? = if (typeArguments.isEmpty()) {
                if (!hv.y0_2.h(typeClass) || module.j(typeClass, emptyList()) == null) {
                    if (nullable) dv.k_2.b.x(typeClass) else dv.k_2.a.x(typeClass)
                } else {
                    null
                }
            } else if (!module.a_3) {
                (if (!nullable) dv.k_2.c.D(typeClass, typeArguments) else dv.k_2.d.D(typeClass, typeArguments)).getOrNull()
            } else {
                null
            }
            // A cache hit returns immediately, with nullability already handled by the choice of
            // cache.
            if (cached != null) {
                return cached
            }
            // For a plain class the lookup order is a0.f_2.x0, then the module with no argument
            // serializers, then a PolymorphicSerializer when hv.y0_2.h holds. If all of these
            // fail, the result is null.
            val serializer: KSerializer<out Any?>? = if (typeArguments.isEmpty()) {
                a0.f_2.x0(typeClass)
                    ?: module.j(typeClass, emptyList())
                    ?: if (hv.y0_2.h(typeClass)) PolymorphicSerializer(typeClass) else null
            } else {
                // If any argument serializer cannot be resolved, the whole lookup returns null
                // here, before the module is asked. requireArgumentSerializers is passed through
                // to this step.
                val argumentSerializers = a0.f_2.y0(module, typeArguments, requireArgumentSerializers) ?: return null
                // dv.l_2(0, typeArguments) is passed alongside the argument serializers. The
                // fallbacks then mirror the plain-class chain, with the argument serializers
                // handed to the module.
                a0.f_2.t0(typeClass, argumentSerializers, dv.l_2(0, typeArguments))
                    ?: module.j(typeClass, argumentSerializers)
                    ?: if (hv.y0_2.h(typeClass)) PolymorphicSerializer(typeClass) else null
            }
            if (serializer != null) {
                // A serializer found here is wrapped with nullable when the type is marked
                // nullable, and returned as is otherwise.
                return if (nullable) serializer.nullable else serializer
            }
            return null
        }

        /**
         * Copies character by character into a new array of the same length; an empty string gives
         * an empty array.
         */
        fun toCharArray(text: String): CharArray {
            val length = text.length
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = text[i]
            }
            return chars
        }

        /**
         * Uses the two-argument ClassId constructor with e() and f() of the given name; unlike
         * parseClassId, no local flag is passed.
         */
        fun toClassId(topLevelFqName: FqName): ClassId {
            return ClassId(topLevelFqName.e(), topLevelFqName.f())
        }

        /**
         * Gets the AutoMirrored.Filled.KeyboardArrowLeft icon, building it on first use.
         *
         * - Auto-mirrors in RTL languages
         */
        @JvmStatic
        fun getAutoMirroredKeyboardArrowLeft(): ImageVector {
            // Returns the cached icon once it has been built. The first call builds it, stores it
            // in the companion field and then reads it back.
            autoMirroredKeyboardArrowLeft?.let { return it }
            autoMirroredKeyboardArrowLeft = ImageVector.Builder(
                "AutoMirrored.Filled.KeyboardArrowLeft",
                24.0f.dp,
                24.0f.dp,
                24.0f,
                24.0f,
                autoMirror = true,
            ).addPath(
                pathData = listOf(
                    PathNode.MoveTo(15.41f, 16.59f),
                    PathNode.LineTo(10.83f, 12.0f),
                    PathNode.RelativeLineTo(4.58f, -4.59f),
                    PathNode.LineTo(14.0f, 6.0f),
                    PathNode.RelativeLineTo(-6.0f, 6.0f),
                    PathNode.RelativeLineTo(6.0f, 6.0f),
                    PathNode.RelativeLineTo(1.41f, -1.41f),
                    PathNode.Close
                ),
                fill = SolidColor(Color.Black),
            ).build()
            // The field was assigned just above, and nothing in this file sets it back to null, so
            // the non-null assertion holds for a single caller.
            return autoMirroredKeyboardArrowLeft!!
        }

        /** Returns the current instance's value, or the default value when there is no current one. */
        fun currentOrDefaultValue(): String {
            val instance = gf.k_2.G
            if (instance != null) {
                val current = instance.l()
                if (current != null) {
                    return current.I
                }
            }
            return gf.n_2.X.I
        }

        /**
         * Each preview passes a dark flag, a theme style and matching preview content to AppTheme.
         * Only SemiDarkPreview uses a style other than Brutalist.
         */
        @Composable
        fun BrutalistDarkPreview() {
            AppTheme(true, ThemeStyle.Brutalist, PreviewContent.brutalistDark)
        }

        @Composable
        fun BrutalistLightPreview() {
            AppTheme(false, ThemeStyle.Brutalist, PreviewContent.brutalistLight)
        }

        @Composable
        fun BrutalistLightSecondPreview() {
            AppTheme(false, ThemeStyle.Brutalist, PreviewContent.brutalistLightSecond)
        }

        @Composable
        fun SemiDarkPreview() {
            AppTheme(true, ThemeStyle.Semi, PreviewContent.semiDark)
        }

        /**
         * Draws a pill-shaped row, since both the background and the border use CircleShape, and
         * tints its content through LocalContentColor. Every colour, width and padding defaults to
         * an Unspecified sentinel and is resolved below, so passing a value overrides just that
         * one part.
         */
        @JvmStatic
        @Composable
        fun moodCard(
            themeStyle: ThemeStyle = ThemeStyle.Brutalist,
            accentColor: Color = Color.Unspecified,
            backgroundColor: Color = Color.Unspecified,
            textColor: Color = Color.Unspecified,
            borderColor: Color = Color.Unspecified,
            borderWidth: Dp = Dp.Unspecified,
            horizontalPadding: Dp = Dp.Unspecified,
            verticalPadding: Dp = Dp.Unspecified,
            modifier: Modifier = Modifier,
            header : (@Composable () -> Unit)? = null,
            content: @Composable () -> Unit,
        ) {
            // Source of the fallback colours, used only where no explicit value or accent is
            // given.
            val sem = ThemeCompositionLocals.SemanticHolder.current
            // Without an accent colour the card falls back to the theme's colours.
            val useThemeColors = accentColor == Color.Unspecified

            // Each resolved value shadows its parameter. An explicit value wins, then the accent,
            // then the theme. With only an accent set, text and border use the accent and the
            // background uses it at 12% alpha. With nothing set, text is sem.fg, the background is
            // sem.fg at 5% and the border is sem.border.
            val textColor = if (textColor != Color.Unspecified) textColor
                else if (useThemeColors) sem.fg else accentColor
            val backgroundColor = if (backgroundColor != Color.Unspecified) backgroundColor
                else if (useThemeColors) sem.fg.copy(alpha = 0.05f) else accentColor.copy(alpha = 0.12f)
            val borderColor = if (borderColor != Color.Unspecified) borderColor
                else if (useThemeColors) sem.border else accentColor
            // Border width does not depend on the accent; when unspecified it falls back to
            // SpacingScale.spaceMedium.
            val borderWidth = if (borderWidth != Dp.Unspecified) borderWidth else SpacingScale.spaceMedium

            val corners = roundedShape(Radii.card)

            // Unspecified paddings become Dimens.spaceSmall plus 2 dp horizontally and 6 dp
            // vertically.
            val horizontalPadding = if (horizontalPadding != Dp.Unspecified) horizontalPadding else Dimens.spaceSmall + 2.dp
            val verticalPadding = if (verticalPadding != Dp.Unspecified) verticalPadding else 6.dp

            // Padding comes after background and border in the chain, so it insets the content
            // while the pill covers the padded area.
            Row(
                modifier = modifier
                    .background(backgroundColor, CircleShape)
                    .border(borderWidth, borderColor, CircleShape)
                    .padding(horizontal = horizontalPadding, vertical = verticalPadding),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.p0,
            ) {
                // header and content share the provider, so both read textColor as their default
                // content colour. A null header draws nothing, and content follows at 5 dp
                // spacing.
                CompositionLocalProvider(LocalContentColor provides textColor) {
                    header?.invoke()
                    content()
                }
            }
        }

        /**
         * Full-screen mood picker. The selection lives in local state and reaches the caller only
         * through onSave when Done is pressed. The close button calls onDismiss alone, so a change
         * made before closing is discarded.
         */
        @JvmStatic
        @Composable
        fun moodEditDialog(
            initialText: String,
            onDismiss: () -> Unit,
            onSave: (String) -> Unit
        ) {
            // Remembered without a key, so new initialText values do not replace the choice while
            // the dialog stays composed.
            var value by remember { mutableStateOf(initialText) }
            // Screen width in dp, used below to size the Done button.
            val configurationScreenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
            val systemBars = WindowInsets.systemBars
            // The outer box paints edge to edge, while the inner box is padded by the system bars'
            // top and bottom insets so the controls stay clear of them.
            val topInset = systemBars.asPaddingValues().calculateTopPadding()
            val bottomInset = systemBars.asPaddingValues().calculateBottomPadding()
            Box(
                Modifier
                    .fillMaxSize()
                    .background(AppColors.background, RectangleShape)
            ) {
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(top = topInset, bottom = bottomInset)
                ) {
                    Column(Modifier.fillMaxSize()) {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(20.dp)
                        ) {
                            // The icon button takes its colours as hex strings and its sizes as
                            // plain floats rather than Color and Dp values.
                            appIconButton(
                                onClick = onDismiss,
                                iconTint = "#FFFFFF",
                                backgroundColor = "#666666",
                                icon = R.drawable.close_white,
                                iconSize = 20f,
                                width = 30f,
                                height = 30f,
                                placement = ContentPlacement.CENTER,
                            )
                        }
                        Column(Modifier.padding(horizontal = 20.dp)) {
                            Text(
                                text = localized("How are you feeling today?"),
                                color = Color.White,
                                fontSize = 22.sp,
                                fontFamily = headingFont(600),
                                textAlign = TextAlign.Left,
                            )
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = localized("Select the mood of your day today. Your best guess is okay."),
                                color = AppColors.secondaryText,
                                fontSize = 16.sp,
                                fontFamily = bodyFont(400),
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        // Three fixed columns with 20 dp gaps. moodItems receives the current
                        // choice and an onSelect callback that writes a tapped mood back into
                        // value.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier.padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                            horizontalArrangement = Arrangement.spacedBy(20.dp),
                        ) {
                            moodItems(selected = value, onSelect = { value = it })
                        }
                        // The weighted spacer takes all leftover height, pinning the Done button
                        // to the bottom.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp),
                            contentAlignment = Alignment.Z
                        ) {
                            // The button is 60 dp narrower than the screen, so on a 360 dp wide
                            // screen it is 300 dp. onSave runs before onDismiss, so the value is
                            // handed over before the dismiss callback runs.
                            appButton(
                                text = localized("Done"),
                                width = (configurationScreenWidthDp - 60).dp,
                                height = 44.dp,
                                backgroundColor = AppColors.accent,
                                textColor = AppColors.background,
                                fontWeight = 700,
                                fontSize = 15f,
                                onClick = {
                                    onSave(value)
                                    onDismiss()
                                },
                            )
                        }
                    }
                }
            }
            // Keyed on Unit, so it runs once when the dialog enters composition, setting value to
            // initialText; it does not run again for later initialText values.
            LaunchedEffect(Unit) {
                value = initialText
            }
        }

        /**
         * Composables for a single day's task item: a swipeable card drawn over its
         * action buttons, with per-state visuals.
         */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        @Composable
        fun renderTaskItem(
            availableTasks: List<Schedule>,
            item: DayItem,
            progressData: Map<String, ProgressData>,
            onComplete: () -> Unit,
            onPartialDone: () -> Unit,
            onSkip: () -> Unit,
            onReset: () -> Unit,
            onInfo: () -> Unit,
            onAddBaseUnit: () -> Unit,
            onLogMore: () -> Unit,
            onSnooze: () -> Unit,
            onEdit: () -> Unit,
            onDelete: () -> Unit,
            isCompleted: Boolean? = null,
            canPartialDone: Boolean = false,
            activeItemCountState: MutableIntState,
            textSize: TextUnit = 20.sp,
            unitConversionManager: UnitFormatter,
            processedImageUrl: String? = null,
            processedImageFlow: ImageProcessor? = null,
            isPartialMode: Boolean = false,
            isExpanded: Boolean = false,
            categoryColor: Color? = null,
            streak: Float? = null,
            isActiveStreak: Boolean = true,
            timerText: String? = null,
            is24ClockFormat: Boolean = false,
            index: Int,
            use24HourFormat: Boolean = true,
            isEditMode: Boolean = false,
            isReorderMode: Boolean = false
        ) {
            val proofViewModel: HabitProofViewModel = hiltViewModel()
            // Scope handed to GoalActionHandler for its coroutine work.
            val coroutineScope = rememberCoroutineScope()
            val context: Context = LocalContext.current
            // Passed both to the card and to the menu below, so they open and close the same menu
            // state.
            val menuExpanded = remember { mutableStateOf(false) }

            // --- State Resolution ---
            val isPartialEnabled = isExpanded || isPartialMode

            // Local visual state for proof handling, updated by syncMainQuestState. It selects the
            // tilt, brightness, shadow and glow below.
            val enterpriseState = remember { mutableStateOf(HabitTaskUi.IDLE) }

            // Tilts to -4 for ERROR or PROOF_PENDING and back to 0 otherwise, over 350 ms; the
            // brightness and shadow animations take 400 ms.
            val tiltState = animateFloatAsState(
                targetValue = when (enterpriseState.value) {
                    HabitTaskUi.ERROR, HabitTaskUi.PROOF_PENDING -> -4f
                    else -> 0f
                },
                animationSpec = tween(durationMillis = 350),
                label = "mq_tilt"
            )
            // The brightness target is 1 while proof is pending or required, and 0 in every other
            // state.
            val brightState = animateFloatAsState(
                targetValue = when (enterpriseState.value) {
                    HabitTaskUi.PROOF_PENDING, HabitTaskUi.PROOF_REQUIRED -> 1f
                    else -> 0f
                },
                animationSpec = tween(durationMillis = 400),
                label = "mq_bright"
            )
            // The shadow is 0.75 when proof is pending, 0.5 when it is required and 0 otherwise.
            val shadowState = animateFloatAsState(
                targetValue = when (enterpriseState.value) {
                    HabitTaskUi.PROOF_PENDING -> 0.75f
                    HabitTaskUi.PROOF_REQUIRED -> 0.5f
                    else -> 0f
                },
                animationSpec = tween(durationMillis = 400),
                label = "mq_shadow"
            )

            // The glow colour switches immediately, without an animation, unlike the three values
            // above.
            val glowColor = when (enterpriseState.value) {
                HabitTaskUi.PROOF_PENDING -> pendingGlowColor
                HabitTaskUi.PROOF_REQUIRED -> l0_2.t()
                else -> l0_2.s()
            }

            // Read as state so the effect below restarts when the main quest preference flips.
            val mainQuestEnabledState = MainQuestPrefs.enabledFlow.collectAsState()
            // Restarts whenever the partial-enabled flag or the main quest flag changes. It hands
            // the current flags to syncMainQuestState, together with enterpriseState for it to
            // update.
            LaunchedEffect(isPartialEnabled, mainQuestEnabledState.value) {
                syncMainQuestState(
                    isPartialEnabled,
                    isExpanded,
                    context,
                    enterpriseState,
                    mainQuestEnabledState
                )
            }

            // These three remembered values go to both the card and the complete handler, so both
            // work on the same values across recompositions.
            val isThisItemVeryFirstRun = remember { mutableStateOf(false) }
            val previousActiveItem = remember { mutableStateOf(0) }
            val validationLabelText = remember { mutableStateOf(0) }

            // Bundles the ten callbacks in a fixed positional order; the bundle is rebuilt on
            // every recomposition.
            val goalItemActions = GoalItemActions(
                onComplete, onPartialDone, onSkip, onReset, onInfo,
                onAddBaseUnit, onLogMore, onSnooze, onEdit, onDelete
            )
            // When isCompleted is null, completion comes from the status: "completed" and
            // "partial" count as done, any other status does not.
            val state = GoalItemState(
                isCompleted ?: (item.status == "completed" || item.status == "partial"),
                false,
                false,
                0f,
                canPartialDone,
                item.status
            )

            // 1. Resolve the specific HabitTask using the key
            val schedule = availableTasks.find { it.id == item.scheduleId }
            // The schedule's key wins over the item's own key; an item without a matching schedule
            // uses item.key. habitLibrary may be null, which leaves foundItem null.
            val taskItemKey = schedule?.key ?: item.key
            val foundItem = habitLibrary?.getTask(taskItemKey)

            // 2. Resolve if addition button should display
            val baseIncrement = foundItem?.baseIncrement ?: 0f
            // Every condition must hold: a positive base increment, add-unit allowed, a kind other
            // than CHECK_ONLY, and neither reversed nor avoidance. A missing task gives
            // baseIncrement 0, so the button is hidden. A task with increment 0.5 and
            // allowAddBaseUnit true passes when the other flags are null or false.
            val showAddButton = baseIncrement > 0f &&
                    foundItem?.allowAddBaseUnit == true &&
                    foundItem?.kind != HabitKind.CHECK_ONLY &&
                    foundItem?.reversedQuantity != true &&
                    foundItem?.isAvoidanceTask != true

            // 3. Bind state and actions to the handler
            val handler = remember(isCompleted, item.status, canPartialDone, showAddButton) { GoalActionHandler(state, coroutineScope, showAddButton) }

            // The handler above is remembered on isCompleted, item.status, canPartialDone and
            // showAddButton. It therefore holds the GoalItemState built in the recomposition where
            // one of those last changed. Other changes leave the old handler, state and uiState in
            // place.
            val itemUiState = handler.uiState

            // Relaunched whenever streak activity or the timer text changes.
            LaunchedEffect(isActiveStreak, timerText) {
                handler.onTimerChanged(isActiveStreak, timerText, activeItemCountState, itemUiState)
            }
            // Relaunched when the 24-hour setting changes; is24ClockFormat, by contrast, only goes
            // to HighlightContainer.
            LaunchedEffect(use24HourFormat) {
                handler.onFormatChanged(use24HourFormat, item, activeItemCountState)
            }

            // The card offset springs to the offsetX that getSuggestionState derives from the
            // handler's ui state, so changes made by the handler animate instead of jumping.
            val offsetState = animateFloatAsState(
                targetValue = getSuggestionState(itemUiState).offsetX,
                animationSpec = spring()
            )

            // --- Item State Resolution ---
            val currentScheduleItem = remember(item.scheduleId, item.status) {
                // Remembered on scheduleId and status only, so a new title, description or
                // progressData map does not reach this snapshot until one of those keys changes.
                // With a schedule, the item's own title and desc override the schedule's, and the
                // streak comes from progressData, defaulting to 0.
                val scheduleItem = availableTasks.find { it.id == item.scheduleId }
                if (scheduleItem != null) {
                    GoalScheduleData(
                        task = scheduleItem.key,
                        title = item.title ?: scheduleItem.title,
                        proof = item.desc ?: scheduleItem.desc,
                        selectedDays = scheduleItem.schedule,
                        streak = progressData[scheduleItem.key]?.streaks ?: 0,
                        itemStatus = item.status,
                        customBaseIncrement = scheduleItem.quantity?.toFloat() ?: 0f
                    )
                } else {
                    // Without a schedule, the title falls back to the key, the proof to empty text
                    // and the days to none. The streak is 1 unless the item is skipped.
                    GoalScheduleData(
                        task = item.key,
                        title = item.title ?: item.key,
                        proof = item.desc ?: "",
                        selectedDays = emptyList(),
                        streak = if (item.status != "skipped") 1 else 0,
                        itemStatus = item.status,
                        customBaseIncrement = item.quantity?.toFloat() ?: 0f
                    )
                }
            }

            // Drag deltas go straight to the handler, which owns the offset logic.
            val dragState = rememberDraggableState { totalDrag -> handler.onHorizontalDrag(totalDrag) }

            // The test tag is "task-item-" followed by item.key; all layers inside share the fixed
            // 180 dp height.
            Box(
                modifier = Modifier
                    .testTag("task-item-" + item.key)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .height(180.dp)
            ) {
                // --- Background image ---
                if (processedImageUrl != null && processedImageFlow != null) {
                    // Drawn only when both the URL and the processor are given. As the first
                    // child, everything else paints over it.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .withImageBackground(processedImageUrl, processedImageFlow)
                            .withImageOverlay(processedImageUrl, processedImageFlow)
                    )
                }

                // --- Buttons Rendering (start side, under the card) ---
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .width(160.dp)
                        .height(180.dp)
                        .padding(start = 5.dp)
                        .graphicsLayer(alpha = 1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Weighted spacers above and below the buttons center them vertically in the
                    // 180 dp column.
                    Spacer(Modifier.weight(1f))
                    // Complete and Skip show while the item is open, meaning it is not really done
                    // and its status is neither skipped nor partial. Otherwise a lone Undo
                    // replaces them, so a skipped or partial item shows only Undo.
                    if (!getSuggestionState(itemUiState).isRealDone &&
                        getSuggestionState(itemUiState).currentStatus != "skipped" &&
                        getSuggestionState(itemUiState).currentStatus != "partial"
                    ) {
                        // The complete handler receives the schedule snapshot, the item, the
                        // shared count and the three remembered values, so it can update all of
                        // them directly.
                        CompleteButton(1f, {
                            handler.onCompleteClick(
                                currentScheduleItem,
                                item,
                                activeItemCountState,
                                goalItemActions,
                                previousActiveItem,
                                validationLabelText,
                                isThisItemVeryFirstRun
                            )
                        })
                        // Skip gets only the callbacks and the shared count, as Undo does below.
                        SkipButton({ handler.onSkipClick(goalItemActions, activeItemCountState) })
                    } else {
                        UndoButton({ handler.onUndoClick(goalItemActions, activeItemCountState) })
                    }
                    Spacer(Modifier.weight(1f))
                }

                // --- Tertiary Controls Rendering (end side, under the card) ---
                if ((getSuggestionState(itemUiState).currentStatus == "todo" ||
                            getSuggestionState(itemUiState).currentStatus == "completed") && showAddButton
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .width(160.dp)
                            .height(180.dp)
                            .padding(end = 5.dp)
                            .offset(x = 0.dp)
                            .graphicsLayer(alpha = 1f),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.End
                    ) {
                        Spacer(Modifier.weight(1f))
                        // The task is looked up again by the snapshot's task key, which is the
                        // same key used for showAddButton.
                        val matchedTask = habitLibrary?.getTask(currentScheduleItem.task)

                        // An unknown task falls back to a base of 1, with a null format, unit and
                        // multiplier passed to the label builder.
                        val base = matchedTask?.baseIncrement ?: 1f
                        // Keep the increment strictly positive
                        val safeBase = if (base < 0.0001f) 0.0001f else base

                        val labels = generateQuantityLabelsWithUnit(
                            safeBase,
                            matchedTask?.quantityLabelFormat,
                            matchedTask?.unit,
                            matchedTask?.quantityMultiplier
                        )
                        // The short slider label is prefixed with "+ ", so a label "250 ml" would
                        // become "+ 250 ml".
                        val addLabel = "+ " + labels.sliderLabelShort
                        val iconId = rememberDrawableId(getIconName(currentScheduleItem.task))
                        // Fall back to the plus icon when the habit has no drawable
                        val addIcon = if (iconId == 0) R.drawable.plus else iconId

                        // The add handler receives the clamped base, so it never sees a zero or
                        // negative increment.
                        AddAmountButton(addIcon, addLabel, {
                            handler.onAddBaseUnitClick(
                                item,
                                safeBase,
                                currentScheduleItem,
                                goalItemActions,
                                matchedTask,
                                activeItemCountState
                            )
                        })
                        if (getSuggestionState(itemUiState).currentStatus != "completed") {
                            FinishButton({ handler.onFinishClick(goalItemActions, activeItemCountState) })
                        }
                        Spacer(Modifier.weight(1f))
                    }
                }

                // --- Card and Drawer Rendering ---
                HighlightContainer(is24ClockFormat, 12) {
                    // Drawn after both button columns, so the card covers them. It receives the
                    // drag state, the animated offset and all the visual states.
                    TaskItemCard(
                        isPartialEnabled,
                        isPartialMode,
                        isExpanded,
                        item,
                        tiltState,
                        processedImageUrl,
                        processedImageFlow,
                        dragState,
                        handler,
                        activeItemCountState,
                        onSnooze,
                        onEdit,
                        onDelete,
                        currentScheduleItem,
                        goalItemActions,
                        textSize,
                        categoryColor,
                        isEditMode,
                        isReorderMode,
                        streak,
                        glowColor,
                        use24HourFormat,
                        itemUiState,
                        menuExpanded,
                        enterpriseState,
                        brightState,
                        shadowState,
                        index,
                        isThisItemVeryFirstRun,
                        previousActiveItem,
                        validationLabelText,
                        offsetState
                    )
                }

                // --- Item menu ---
                p_2.a(menuExpanded.value, { menuExpanded.value = false }) {
                    // TaskItemMenu also receives menuExpanded, and the outer dismiss lambda sets
                    // that state to false.
                    TaskItemMenu(item, onSnooze, onEdit, onDelete, menuExpanded)
                }
            }

            // --- Background Effects ---
            LaunchedEffect(getSuggestionState(itemUiState).isOverlayActive) {
                // Runs each time the overlay flag derived from uiState flips, letting the handler
                // react to the change.
                handler.onOverlayChanged(itemUiState)
            }
        }

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_ALIGNMENT = 0
        const val DEFAULT_INDEX2 = 0

        @JvmField
        var cachedVector: VectorAsset? = null

        // moodCircle stands in app/mood/MoodCircle.kt (built), its restart lambda being app.viewstate.ComposeActionLambda kind 1.

        @JvmStatic
        fun keyboardPaddedSheet(sheetMode: Int, onDismiss: Callback0, composer: ComposerHandle, changed: Int) {
            // Casts the handle to ComposerCore; any other ComposerHandle type makes the cast
            // throw.
            val composerCore = composer as ComposerCore
            composerCore.startRestartGroup(501935152)
            var dirty: Int
            // Each argument owns three bits of changed: sheetMode has bits 1 to 3 and onDismiss
            // has bits 4 to 6. When the caller left a slot empty, the composer is asked: 4 (or 32)
            // marks a change and 2 (or 16) marks the same value.
            if ((changed and 6) == 0) {
                dirty = (if (composerCore.changed(sheetMode)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerCore.changedInstance(onDismiss)) 32 else 16)
            }
            // Masking with 0x13 keeps bit 0 and the "same" bit of each argument. 18 means both
            // arguments are unchanged and bit 0 is clear, so the whole body is skipped when the
            // composer allows it.
            if ((dirty and 0x13) == 18 && composerCore.canSkip()) {
                composerCore.skipToGroupEnd()
            } else {
                val insetsViews: WeakHashMap<*, *> = InsetsCache.views
                // The keyboard insets come from the composition's insets provider; only their
                // bottom edge is used below.
                val imeInsets = InsetsProvider.current(composerCore).ime
                val densityLocal = CompositionLocals.density
                val density = composerCore.consume(densityLocal) as DensityScope
                val imeBottom = imeInsets.insets().bottom
                // Converts the keyboard's bottom inset from pixels to dp and animates it under the
                // label "keyboard-padding", so the sheet rises smoothly instead of jumping.
                val bottomPadding = DpAnimations.animate((composerCore.consume(densityLocal) as DensityScope).toDp(imeBottom), null, "keyboard-padding", composerCore, 384, 10)
                val context = composerCore.consume(LocalContext) as Context
                composerCore.startReplaceGroup(-1339136787)
                // The effect block is rebuilt when sheetMode changed (its bits equal 4) or a
                // different Context instance arrives; otherwise the remembered block is reused.
                val effectInvalid = ((dirty and 0xe) == 4) or composerCore.changedInstance(context)
                var effect = composerCore.rememberedValue()
                // Composer.Empty marks a slot that has not been written yet, so the first
                // composition always builds the block.
                if (effectInvalid || effect === Composer.Empty) {
                    effect = SheetEffect(sheetMode, context, null)
                    composerCore.updateRememberedValue(effect)
                }
                val effectBlock = effect as Callback2
                composerCore.endGroup(false)
                // Keyed on sheetMode, so the effect restarts only when the mode changes.
                EffectsKtBridge.LaunchedEffect(sheetMode, effectBlock, composerCore, 0)
                // In chain order: full width, background, 20 dp padding, window-inset padding,
                // then bottom padding equal to the animated keyboard height. Because the
                // background comes first, it extends under all of that padding.
                val sheetModifier = PaddingKtBridge.padding(InsetsModifiers.insetsPadding(BackgroundKtBridge.background(Modifier.fillMaxWidth(1.0f), Color.background, RectangleShape).padding(Dp(20f))), 0.0f, 0.0f, 0.0f, (bottomPadding.value as DpValue).value, 7)
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.columnAlignment, composerCore, 0)
                val keyHash = composerCore.compoundKeyHash.hashCode()
                val localMap = composerCore.currentLocalMap()
                val materializedModifier = ComposedModifierKtBridge.materializeModifier(composerCore, sheetModifier)
                UiNodeFactory.COMPANION.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                // The node is created on first composition and reused afterwards. Its measure
                // policy, locals, key hash and modifier are then updated in that order.
                composerCore.startNode()
                if (composerCore.inserting) {
                    composerCore.createNode(nodeFactory)
                } else {
                    composerCore.useNode()
                }
                UpdaterBridge.set(composerCore, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerCore, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The key hash is written only on insert, or when the remembered hash differs from
                // the current one.
                if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerCore, materializedModifier, ComposeUiNodeBridge.getSetModifier())
                // Mode 1 shows PrimarySheet; every other value goes to ModeSheet, which also
                // receives the mode.
                if (sheetMode == 1) {
                    composerCore.startReplaceGroup(-1458477644)
                    // dirty and 0x70 passes onDismiss's bits unchanged, since onDismiss is also
                    // the second argument of PrimarySheet.content, after the leading null.
                    PrimarySheet.content(null, onDismiss, composerCore, dirty and 0x70)
                    composerCore.endGroup(false)
                } else {
                    composerCore.startReplaceGroup(-1458373670)
                    // Shifting left by 3 moves each argument's bits up one slot, matching
                    // ModeSheet.content's order of null, sheetMode, onDismiss; the 0x3f0 mask
                    // keeps those two slots.
                    ModeSheet.content(null, sheetMode, onDismiss, composerCore, (dirty shl 3) and 0x3f0)
                    composerCore.endGroup(false)
                }
                composerCore.endGroup(true)
            }
            // A non-null scope means the body read state. Its block calls this function again with
            // the same arguments and changed bits through IndexedRestartLambda.
            val scope = composerCore.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestartLambda(sheetMode, changed, 1, onDismiss)
            }
        }

        /**
         * Shows either the web or the native paywall over a full-screen box, chosen by the model's
         * useAlternatePaywall flow. The native variant adds a restore link and dialog, and both
         * variants get a loading scrim and an error dialog. The PaymentViewModel comes from the
         * current ViewModelStoreOwner unless the default-skipping path keeps the one passed in.
         */
        @JvmStatic
        fun paywallScreen(onDismiss: Callback0, showRestore: Boolean, paymentViewModel: PaymentViewModel?, composer: ComposerHandle, changed: Int) {
            val composerCore = composer as ComposerCore
            composerCore.startRestartGroup(-2018738504)
            // onDismiss and showRestore are always compared with the composer, and 0x80 marks the
            // view-model slot as the same value. Masking with 0x93 keeps bit 0 and the three
            // "same" bits (2 + 16 + 128 = 146), so 146 means everything matches and the body is
            // skipped when the composer allows it.
            val dirty = changed or (if (composerCore.changedInstance(onDismiss)) 4 else 2) or (if (composerCore.changed(showRestore)) 32 else 16) or 0x80
            var viewModel: PaymentViewModel?
            if ((dirty and 0x93) == 146 && composerCore.canSkip()) {
                // The skipped path keeps the passed model, so the restart block below receives it.
                composerCore.skipToGroupEnd()
                viewModel = paymentViewModel
            } else {
                composerCore.startDefaults()
                val dirtyDefaults: Int
                // When bit 0 of changed is set and the defaults are still valid, the default block
                // is skipped and the passed model is kept. Either way the view-model slot's bits
                // are cleared from dirty.
                if ((changed and 1) != 0 && !composerCore.defaultsInvalid()) {
                    composerCore.skipToGroupEnd()
                    dirtyDefaults = dirty and 0x380.inv()
                    viewModel = paymentViewModel
                } else {
                    composerCore.startReplaceableGroup(1890788296)
                    // Throws IllegalStateException when no ViewModelStoreOwner has been provided.
                    val current: ViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerCore,
                        LocalViewModelStoreOwner.`$stable`)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory: ViewModelProvider.Factory = ViewModelFactories.defaultFactory(current, composerCore)
                    composerCore.startReplaceableGroup(1729797275)
                    // Owners with a default factory supply their own creation extras; others use
                    // the empty extras.
                    val extras: CreationExtras = if (current is HasDefaultViewModelProviderFactory)
                        current.defaultViewModelCreationExtras
                    else
                        CreationExtras.Empty.INSTANCE
                    // In this branch the paymentViewModel argument is not consulted; the owner's
                    // instance is used.
                    val model: ViewModel = ViewModelKt.viewModel(PaymentViewModel::class.java, current, null, factory, extras, composerCore, 36936, 0)
                    composerCore.endGroup(false)
                    composerCore.endGroup(false)
                    viewModel = model as PaymentViewModel
                    dirtyDefaults = dirty and 0x380.inv()
                }
                composerCore.endDefaults()
                val context = composerCore.consume(LocalContext) as Context
                // The context may not be an Activity, in which case null is passed on to
                // WebPaywall.
                val activity = context as? Activity
                // Throws if the defaults were skipped with a null paymentViewModel; on every other
                // path this holds the store-owned model.
                val vm = viewModel!!
                // The four flows are collected as state, so any change among them recomposes this
                // screen.
                val loading = SnapshotStateKtBridge.collectAsState(vm.isLoading, composerCore, 0)
                val errorText = SnapshotStateKtBridge.collectAsState(vm.errorText, composerCore, 0)
                val showError: ReadableState = SnapshotStateKtBridge.collectAsState(vm.showError, composerCore, 0)
                val alternatePaywall: ReadableState = SnapshotStateKtBridge.collectAsState(vm.useAlternatePaywall, composerCore, 0)
                composerCore.startReplaceGroup(-939385940)
                val vmChanged = composerCore.changedInstance(vm)
                var effect = composerCore.rememberedValue()
                val empty = Composer.Empty
                // The effect block is rebuilt when the model instance changes. The LaunchedEffect
                // below is keyed on Unit, so it is launched once when the screen enters
                // composition.
                if (vmChanged || effect === empty) {
                    effect = PaywallEffect(vm, null, 0)
                    composerCore.updateRememberedValue(effect)
                }
                val effectBlock = effect as Callback2
                composerCore.endGroup(false)
                EffectsKtBridge.LaunchedEffect(Unit, effectBlock, composerCore, 0)
                composerCore.startReplaceGroup(-939378715)
                // Restore-dialog visibility, remembered with no keys and starting hidden.
                var dialogState = composerCore.rememberedValue()
                if (dialogState === empty) {
                    dialogState = mutableStateOf(false)
                    composerCore.updateRememberedValue(dialogState)
                }
                val restoreDialogVisible = dialogState as WritableState
                composerCore.endGroup(false)
                // Coroutine scope tied to this composition; the restore confirm action uses it.
                var scopeValue = composerCore.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = EffectsKtBridge.createCompositionCoroutineScope(composerCore)
                    composerCore.updateRememberedValue(scopeValue)
                }
                val taskScope = scopeValue as TaskScope
                val fillMax: Modifier = Modifier.fillMaxSize()
                // The root box fills the screen and stacks its children from the top start, so
                // later children draw over earlier ones.
                val rootPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composerCore.compoundKeyHash.hashCode()
                val localMap = composerCore.currentLocalMap()
                val materializedModifier = ComposedModifierKtBridge.materializeModifier(composerCore, fillMax)
                UiNodeFactory.COMPANION.javaClass
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerCore.startNode()
                if (composerCore.inserting) {
                    composerCore.createNode(nodeFactory)
                } else {
                    composerCore.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                UpdaterBridge.set(composerCore, rootPolicy, setMeasurePolicy)
                val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composerCore, localMap, setLocalMap)
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
                    ComposeSteps.applyKeyHash(keyHash, composerCore, keyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composerCore, materializedModifier, setModifier)
                // The flag is read on every composition, so the screen swaps between the two
                // paywalls when the model's flow changes.
                if (alternatePaywall.value as Boolean) {
                    composerCore.startReplaceGroup(-406041861)
                    composerCore.startReplaceGroup(-428737178)
                    // The close action is rebuilt when the model changes or when onDismiss's bits
                    // read 4.
                    val closeInvalid = composerCore.changedInstance(vm) or ((dirtyDefaults and 0xe) == 4)
                    var onClose = composerCore.rememberedValue()
                    if (closeInvalid || onClose === empty) {
                        onClose = ActionHandler(vm, 5, onDismiss)
                        composerCore.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Callback0
                    // The returned value is treated as the remembered slot for the result action:
                    // an empty slot gets a new LambdaDispatcher, which is then stored.
                    var onResult = ComposeSteps.endThenRemember(-428732998, composerCore, false)
                    if (onResult === empty) {
                        onResult = LambdaDispatcher(5)
                        composerCore.updateRememberedValue(onResult)
                    }
                    val resultAction = onResult as Callback1
                    composerCore.endGroup(false)
                    // WebPaywall gets the activity (possibly null) and the model, but not
                    // showRestore.
                    WebPaywall.screen(closeAction, resultAction, activity, vm, composerCore, 48, 0)
                    composerCore.endGroup(false)
                } else {
                    composerCore.startReplaceGroup(-405584673)
                    composerCore.startReplaceGroup(-428723763)
                    val dismissChanged = if ((dirtyDefaults and 0xe) == 4) 1 else 0
                    var onClose = composerCore.rememberedValue()
                    if (dismissChanged != 0 || onClose === empty) {
                        onClose = DismissAction(15, onDismiss)
                        composerCore.updateRememberedValue(onClose)
                    }
                    val closeAction = onClose as Callback0
                    composerCore.endGroup(false)
                    composerCore.startReplaceGroup(-428715541)
                    val purchaseInvalid = composerCore.changedInstance(vm)
                    var onPurchase = composerCore.rememberedValue()
                    if (purchaseInvalid || onPurchase === empty) {
                        onPurchase = PaywallAction(vm, 0)
                        composerCore.updateRememberedValue(onPurchase)
                    }
                    val purchaseAction = onPurchase as Callback0
                    var onResult = ComposeSteps.endThenRemember(-428712179, composerCore, false)
                    if (onResult === empty) {
                        onResult = LambdaDispatcher(6)
                        composerCore.updateRememberedValue(onResult)
                    }
                    val resultAction = onResult as Callback1
                    composerCore.endGroup(false)
                    // showRestore's bits sit in slot 1 (0x70). Shifting left by 6 moves them to
                    // slot 3 (0x1c00), matching its fourth position in NativePaywall.screen.
                    NativePaywall.screen(closeAction, purchaseAction, resultAction, showRestore, vm, composerCore, ((dirtyDefaults shl 6) and 0x1c00) or 0x180)
                    // A second box over the native paywall places the restore link at bottom
                    // center, 16 dp above the bottom edge.
                    val linkBoxModifier = PaddingKtBridge.padding(fillMax, 0.0f, 0.0f, 0.0f, 16f, 7)
                    val linkPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.BottomCenter, false)
                    val linkKeyHash = composerCore.compoundKeyHash.hashCode()
                    val linkLocalMap = composerCore.currentLocalMap()
                    val linkMaterialized = ComposedModifierKtBridge.materializeModifier(composerCore, linkBoxModifier)
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    UpdaterBridge.set(composerCore, linkPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composerCore, linkLocalMap, setLocalMap)
                    if (composerCore.inserting || composerCore.rememberedValue() != linkKeyHash) {
                        ComposeSteps.applyKeyHash(linkKeyHash, composerCore, linkKeyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composerCore, linkMaterialized, setModifier)
                    // White at 85% alpha, 13 sp, medium weight.
                    val linkColor = Color.withAlpha(0.85f, Color.white)
                    val linkSize = SpUnits.sp(13)
                    val linkWeight = FontWeightValue.medium
                    composerCore.startReplaceGroup(-1668075772)
                    var onRestoreClick = composerCore.rememberedValue()
                    if (onRestoreClick === empty) {
                        // Remembered once with no keys, which is consistent because
                        // restoreDialogVisible is itself remembered for the screen's whole
                        // lifetime.
                        onRestoreClick = StateAction(restoreDialogVisible, 29)
                        composerCore.updateRememberedValue(onRestoreClick)
                    }
                    val restoreClick = onRestoreClick as Callback0
                    composerCore.endGroup(false)
                    // The link text is fixed and underlined, and its test tag lets UI tests find
                    // it.
                    TextKtBridge.Text("Already paid via web? Restore here.",
                        ClickableKtBridge.clickable(Modifier, false, null, restoreClick, 15).testTag("paywall-web2app-restore-link"), linkColor, linkSize, null, linkWeight, null, 0L, TextDecorations.underline, null, 0L, 0, false,
                        0, 0, null, composerCore, 100863366, 0, 130768)
                    composerCore.endGroup(true)
                    composerCore.endGroup(false)
                }
                composerCore.startReplaceGroup(-428677545)
                // The dialog is composed after both paywall variants and shows whenever
                // restoreDialogVisible is true.
                if (restoreDialogVisible.value as Boolean) {
                    val webRestore = vm.webRestore
                    composerCore.startReplaceGroup(-428672794)
                    var onHide = composerCore.rememberedValue()
                    if (onHide === empty) {
                        // Remembered once; the hide action receives the same visibility state that
                        // the link's action receives.
                        onHide = HideDialogAction(restoreDialogVisible, 0)
                        composerCore.updateRememberedValue(onHide)
                    }
                    val hideAction = onHide as Callback0
                    composerCore.endGroup(false)
                    composerCore.startReplaceGroup(-428669820)
                    // The confirm action is rebuilt when the scope or the model instance changes,
                    // and it receives both.
                    val confirmInvalid = composerCore.changedInstance(taskScope) or composerCore.changedInstance(vm)
                    var onConfirm = composerCore.rememberedValue()
                    if (confirmInvalid || onConfirm === empty) {
                        onConfirm = ActionHandler(taskScope, 6, vm)
                        composerCore.updateRememberedValue(onConfirm)
                    }
                    val confirmAction = onConfirm as Callback0
                    composerCore.endGroup(false)
                    a0_2.S(webRestore, hideAction, confirmAction, composerCore, 48)
                }
                // Closes the restore-dialog group and reads loading. While loading is true, a dark
                // scrim with a centered white spinner covers the whole paywall.
                if (GroupSteps.endAndRead(composerCore, false, -428649516, loading) as Boolean) {
                    // Black at 70% alpha; drawn after the paywall content, so it sits on top of
                    // it.
                    val scrimModifier = BackgroundKtBridge.background(fillMax, Color.withAlpha(0.7f, Color.black), RectangleShape)
                    val scrimPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val scrimKeyHash = composerCore.compoundKeyHash.hashCode()
                    val scrimLocalMap = composerCore.currentLocalMap()
                    val scrimMaterialized = ComposedModifierKtBridge.materializeModifier(composerCore, scrimModifier)
                    composerCore.startNode()
                    if (composerCore.inserting) {
                        composerCore.createNode(nodeFactory)
                    } else {
                        composerCore.useNode()
                    }
                    UpdaterBridge.set(composerCore, scrimPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composerCore, scrimLocalMap, setLocalMap)
                    if (composerCore.inserting || composerCore.rememberedValue() != scrimKeyHash) {
                        ComposeSteps.applyKeyHash(scrimKeyHash, composerCore, scrimKeyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composerCore, scrimMaterialized, setModifier)
                    // A white spinner, centered by the scrim box's Center policy.
                    ProgressIndicator.circular(null, Color.white, 3f, 0L, 0, composerCore, 432, 25)
                    composerCore.endGroup(true)
                }
                composerCore.endGroup(false)
                // Closes the root box node; the error dialog below is composed outside it.
                composerCore.endGroup(true)
                // The error dialog needs both showError true and a non-empty errorText, so an
                // empty message suppresses it even when showError is set.
                if (showError.value as Boolean && (errorText.value as String).length > 0) {
                    composerCore.startReplaceGroup(-939266209)
                    val errorDismissInvalid = composerCore.changedInstance(vm)
                    var onErrorDismiss = composerCore.rememberedValue()
                    if (errorDismissInvalid || onErrorDismiss === empty) {
                        // Dismissal goes to the same model instance through PaywallAction.
                        onErrorDismiss = PaywallAction(vm, 1)
                        composerCore.updateRememberedValue(onErrorDismiss)
                    }
                    val errorDismissAction = onErrorDismiss as Callback0
                    composerCore.endGroup(false)
                    // The title and message are remembered composable lambdas. The message lambda
                    // gets the errorText state, so it shows the latest text.
                    AlertDialogs.show(errorDismissAction, ComposableLambdas.remember(1988037253, DialogContent(11, vm), composerCore), null, null, PaywallSingletons.dialogIcon,
                        ComposableLambdas.remember(1509008330, DialogText(errorText, 13), composerCore), null, 0L, 0L, 0L, 0L, 0.0f, null, composerCore, 1769520,
                        16284)
                }
            }
            val scope = composerCore.endRestartGroup()
            if (scope != null) {
                // The restart block passes viewModel as resolved in this run, whether store-owned
                // or passed in, together with the original changed bits.
                scope.block = PaywallRestartLambda(onDismiss, showRestore, viewModel, changed, 15)
            }
        }

                // Cached vector returned by skipIcon()
                var skipIconCache: ImageVector? = null

                /**
                 * Shows a "Today's Mood" header, a single row of mood cells and the mood name as a
                 * label, colouring both by whether the day is today. Cells are 34 units with
                 * 4-unit gaps, and the row box is 1.4 times the cell size, 47.6 dp tall.
                 */
                @Composable
                fun renderMoodSection(
                    expanded: Boolean, mood: String, moods: List<String>, scale: Float,
                    isToday: Boolean, accent: Color
                ) {
                    val cellSize = 34f
                    val gap = 4f

                    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.CenterHorizontally) {

                        // The header is MkMint only for today. Other days use Color.Black.
                        Text(
                            Helpers.displayText("Today's Mood"), modifier = Modifier.padding(top = 12.dp),
                            color = if (isToday) MkMint else ColorBridge.getBlack(), fontSize = 11.sp,
                            fontFamily = instrumentSansFont(500)
                        )

                        Spacer(Modifier.height(5.dp))
        // Single row of moods
                        Box(modifier = Modifier.fillMaxWidth().height((cellSize * 1.4f).dp), contentAlignment = Alignment.Center) {
                            // MoodRowContent receives the full list, the current mood, both sizes
                            // and the today flag; the cells' drawing is left to it.
                            MoodRowContent(moods, mood, cellSize, gap, isToday)
                        }
                        Spacer(Modifier.height(5.dp))

        // Label
                        Text(
                            mood, modifier = Modifier.padding(bottom = 12.dp),
                            color = if (isToday) {
                                // For today, mood names map to colours: Neutral and Sad to
                                // MoodLow, Good and Happy to MoodHigh, Angry to MkAngry, Anxious
                                // to MoodAnxious, and any other name to MkMint. Other days always
                                // use MkMuted. Names are matched exactly, so "happy" falls through
                                // to MkMint.
                                when (mood) {
                                    "Neutral" -> MoodLow
                                    "Sad" -> MoodLow
                                    "Good" -> MoodHigh
                                    "Angry" -> MkAngry
                                    "Happy" -> MoodHigh
                                    "Anxious" -> MoodAnxious
                                    else -> MkMint
                                }
                            } else MkMuted, fontSize = 11.sp,
                            fontFamily = instrumentSansFont(500)
                        )

                    }
                }

                @Composable
                fun renderSkipButton(containerColor: Color, contentColor: Color, onSkip: () -> Unit) {
                    Row(
                        modifier = Modifier.background(containerColor, RectangleShape).border(1.5f.dp, containerColor, RectangleShape)
                            .clickable { onSkip() }.padding(vertical = 9.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("SKIP", color = contentColor, fontSize = 9.sp, fontWeight = FontWeight.W800, fontFamily = sohneFont(900, 2, false), letterSpacing = 1.4.sp)
                        // The icon is 9 dp and uses the same tint as the label.
                        Icon(skipIcon(), null, modifier = Modifier.size(9.dp), tint = contentColor)
                    }
                }

                @Composable
                fun renderPlaceholder() {
                    // A highlighted light example at 28 of 90 seconds with progress 0.31, close to
                    // 28/90: the bar reads "0:28/1:30" and the fill spans 31%.
                    Box(modifier = Modifier.padding(20.dp)) {
                        timerRing(90, 28, 0.31f, true)
                    }
                }

                @Composable
                fun renderPlaceholderAlt() {
                    // A highlighted dark example at 45 of 120 seconds with progress 0.375, which
                    // equals 45/120: the bar reads "0:45/2:00".
                    Box(modifier = Modifier.padding(20.dp)) {
                        timerRing(120, 45, 0.375f, true, true)
                    }
                }

                @Composable
                fun renderMoodQuestion(isToday: Boolean) {
                    // Six faces in a fixed order, split by index into two rows of three: 0 to 2,
                    // then 3 to 5. The circles are display only, and nothing here reacts to taps.
                    val moods = listOf("😁", "🙂", "😐", "😔", "😡", "😰")
                    Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        // The question is coloured MkMint for today and black otherwise.
                        Text(Helpers.displayText("How are you feeling today?"), color = if (isToday) MkMint else ColorBridge.getBlack(), fontSize = 11.sp, fontFamily = instrumentSansFont(500),
                            textAlign = TextAlign.Center, lineHeight = 16.sp, modifier = Modifier)
                        Spacer(Modifier.height(8.dp))
                        // Each cell takes weight 1, so the three cells share the row width equally
                        // while the circles stay 32 dp.
                        Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            (0..2).forEach { i ->
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                    Box(
                                        modifier = Modifier.size(32.dp).background(MkSurface, CircleShape).border(1.5f.dp, MkMuted, CircleShape),
                                        contentAlignment = Alignment.Center
                                    ) { Text(moods[i], fontSize = 16.sp, textAlign = TextAlign.Center) }
                                }
                            }
                        }
                        Spacer(Modifier.height(4.dp))
                        // The second row runs from index 3 to the end of the list, so adding faces
                        // lengthens only this row.
                        Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            (3 until moods.size).forEach { i ->
                                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                    Box(
                                        modifier = Modifier.size(32.dp).background(MkSurface, CircleShape)
                                            .border(1.5f.dp, MkMuted, CircleShape), contentAlignment = Alignment.Center
                                    ) { Text(moods[i], fontSize = 16.sp, textAlign = TextAlign.Center) }
                                }
                            }
                        }
                    }
                }

        /**
         * The inline text field with its underline, and the streak overlay that shows
         * the fire animation, the level-up animation toggle and the calendar.
         */
        @JvmStatic
        @Composable
        fun InlineTextField(
            value: String,
            onValueChange: (String) -> Unit,
            modifier: Modifier = Modifier,
            style: DesignStyle = DesignStyle.Brutalist,
            label: String? = null,
            placeholder: String = "",
            textAlign: TextAlign = TextAlign.End,
            minLines: Int = 1,
            enabled: Boolean = true
        ) {
            // A single-line text field with a placeholder, an accent underline that fades in on
            // focus, and an optional trailing label. Its text colour follows the caller's
            // LocalContentColor.
            val theme = LocalAppTheme.current
            val interactionSource = remember { MutableInteractionSource() }
            // Read from this field's own interaction source, so only focus on this field drives
            // the underline.
            val isFocused by interactionSource.collectIsFocusedAsState()
            // The Brutalist style draws a 2 dp underline; every other style draws 1 dp.
            val underlineThickness = if (style == DesignStyle.Brutalist) 2.dp else 1.dp
            // A disabled field is drawn at half opacity and is also passed enabled = false, so it
            // takes no input.
            Row(
                modifier = modifier.alpha(if (enabled) 1f else 0.5f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Box {
                    BasicTextField(
                        value = value,
                        onValueChange = onValueChange,
                        enabled = enabled,
                        textStyle = LocalTextStyle.current.copy(
                            color = LocalContentColor.current,
                            textAlign = textAlign
                        ),
                        singleLine = true,
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(ThemeColors.Accent),
                        decorationBox = { innerTextField ->
                            Box {
                                // The placeholder sits in the same box as the text and shows only
                                // while value is empty, using the theme's placeholder colour and
                                // the same alignment.
                                if (value.isEmpty()) {
                                    Text(
                                        text = placeholder,
                                        color = theme.placeholderColor,
                                        textAlign = textAlign,
                                        maxLines = 1
                                    )
                                }
                                // innerTextField is drawn after the placeholder, so the typed text
                                // and cursor paint over it.
                                innerTextField()
                            }
                        }
                    )
                    // The underline keeps its space in the layout while hidden, since alpha 0 does
                    // not remove it, so gaining focus does not shift the layout.
                    val underlineAlpha by animateFloatAsState(
                        targetValue = if (isFocused) 1f else 0f,
                        label = "inline-textfield-underline"
                    )
                    // Underline that fades in while the field is focused
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 2.dp)
                            .height(underlineThickness)
                            .alpha(underlineAlpha)
                            .background(ThemeColors.Accent)
                    )
                }
                // Null or empty labels are omitted; isNullOrEmpty also lets label be used as
                // non-null below.
                if (!label.isNullOrEmpty()) {
                    // The label uses the current content colour, like the field text.
                    Text(text = label, color = LocalContentColor.current)
                }
            }
        }

        // StreakOverlay (the home page's streak-continue overlay) is built in app/mood/StreakOverlay.kt.
    }
}
