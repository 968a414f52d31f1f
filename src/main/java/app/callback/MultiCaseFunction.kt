/*
 * Implements one function object whose caseId selects among unrelated behaviours, each casting the
 * stored receiver and the single argument to the types that branch expects. A caseId paired with
 * the wrong receiver or argument type fails with ClassCastException at the cast. The branches
 * cover hardware key input for a text field, coroutine launches, preference toggles, releasing
 * tracked items, recording a drawing layer, building an HTTP client, and reading or formatting
 * field values. Branches that only cause side effects return Unit.
 */
package app.callback

import android.view.KeyCharacterMap
import android.view.KeyEvent
import anchors.AnchorLocals
import anchors.AnchorTarget
import callbacks.CallbackOwner
import coroutines.CancellableTask
import coroutines.Launching
import dispatch.DispatcherLambda
import drawing.DrawBlock
import drawing.DrawCacheScope
import editing.EditContext
import engine.HttpEngine
import format.EnumFormatter
import format.FieldAccessor
import format.TruePredicate
import format.ValuePredicate
import geometry.OffsetBox
import graphics.LayerProvider
import http.Client
import httputil.Durations
import app.widget.ComposeContentLambda2
import app.learning.KeyEventWrapper
import keyinput.toKeyActionKind
import layers.LayerHolder
import messages.MessageHandler
import nodes.NodeLookup
import painting.ContentDrawer
import androidx.compose.foundation.layout.OffsetNode
import pointer.OffsetRequest
import recording.RecordBlock
import scrolling.ReleaseBlock
import scrolling.ScrollNode
import settings.UnitPreferences
import slots.Slot
import suspension.Resumable
import tasks.LaunchedBlock
import textcore.SelectionUtils
import timeouts.TimeoutSettings
import tracking.TrackedItem
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The constructor passes its arguments other than caseId to the superclass in a different order. A
 * caseId with no branch of its own falls to the last branch.
 */
class MultiCaseFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val caseId: Int
) : kotlin.jvm.internal.k_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val keyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val handler = receiver as KeyHandler
                val composingText = handler.sink
                val canType = handler.enabled

                // Text is produced only for key-down events whose unicodeChar is not an ISO
                // control character. Key-ups and control keys, including a zero unicodeChar, leave
                // edit null.
                val edit: ComposeContentLambda2? = if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    // Handle dead keys.
                    val combiningKey = handler.deadKey
                    val unicodeChar = keyEvent.unicodeChar

                    // Combine with a dead key on the next key down.
                    val key: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        combiningKey.value = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val pending = combiningKey.value
                        if (pending != null) {
                            combiningKey.value = null
                            val deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar)
                            if (deadChar != 0) deadChar else unicodeChar
                        } else {
                            unicodeChar
                        }
                    }
                    key?.let { ComposeContentLambda2(StringBuilder().appendCodePoint(it).toString(), 1) }
                } else {
                    null
                }

                // If a key press human-readable character has been received, queue up a text edit command.
                var consumed = false
                if (edit != null) {
                    // With typing disabled, the edit is discarded and the event stays unconsumed.
                    // Composing text is cleared only after an edit has been dispatched.
                    if (canType) {
                        handler.dispatch(listOf(edit))
                        composingText.value = null
                        consumed = true
                    }
                } else if (keyEvent.toKeyActionKind() == 2) {
                    // If the key was not converted to text, check special controls.
                    val customKeyHandler = handler.keyMap.lookup(keyEvent)
                    // Handlers whose isDefault is false run even when typing is disabled.
                    if (customKeyHandler != null && (!customKeyHandler.isDefault || canType)) {
                        val result = kotlin.jvm.internal.Ref.BooleanRef()
                        // Consumption is whatever result.element holds after the command runs, starting
                        // from true.
                        result.element = true
                        val command = androidx.lifecycle.i_2(customKeyHandler, handler, result, 9)
                        val old = handler.value
                        // The command runs against an EditContext seeded with the current value,
                        // transformation, clipboard text and composing text. The selection and
                        // clip are read back from it afterwards.
                        val context = EditContext(old, handler.transformation, handler.clipboard.get(), composingText)
                        command.invoke(context)
                        val new = context.selection
                        val clip = context.clip
                        // onChange fires only when the selection or clip differs from the old
                        // value, so a handler that changes nothing causes no update. The undo
                        // snapshot flag below is still set whenever a handler ran.
                        if (!SelectionUtils.equal(new, old.selection) || clip != old.clip) {
                            handler.onChange.invoke(old.copy(clip, new))
                        }
                        handler.undoState?.snapshotForced = true
                        consumed = result.element
                    }
                }

                return consumed
            }

            1 -> {
                return (receiver as io.ktor.utils.io.t_2 as io.ktor.utils.io.k_2).h(p1 as Resumable)
            }

            2 -> {
                val offset = (p1 as OffsetBox).packed
                val ads = receiver as OffsetNode
                // A launch happens only when an AnchorTarget is found from the node for
                // AnchorLocals.current; otherwise the offset is ignored.
                val target = NodeLookup.find(ads, AnchorLocals.current) as AnchorTarget?
                if (target != null) {
                    val request = OffsetRequest(ads, offset)
                    Launching.start(ads.coroutineScope, null, LaunchedBlock(ads, target, request, null, 19), 3)
                }
                return Unit
            }

            3 -> {
                val pageCount = (p1 as Function1<*, *>)
                (receiver as CallbackOwner).callbacks.register(pageCount)

                return Unit
            }

            // The boolean is written to the store first and then into the kmToMiles state, so both
            // hold the same value. Case 5 repeats this with its own key and state.
            4 -> {
                (receiver as UnitPreferences).let { preference ->
                    (p1 as Boolean).let { enableDistanceConversion ->
                        preference.store.saveBoolean(
                            "isKmToMilesEnabled",
                            enableDistanceConversion
                        )
                        preference.kmToMiles.updateState(null, enableDistanceConversion)
                    }
                }

                return Unit
            }

            5 -> {
                (receiver as UnitPreferences).let { preference ->
                    (p1 as Boolean).let { enableDistanceConversion ->
                        preference.store.saveBoolean(
                            "isLitersToOuncesEnabled",
                            enableDistanceConversion
                        )
                        preference.litersToOunces.updateState(null, enableDistanceConversion)
                    }
                }

                return Unit
            }

            6 -> {
                (receiver as CancellableTask).cancelWith(p1 as Throwable)

                return Unit
            }

            7 -> {
                return (receiver as MessageHandler).handle(p1 as String)
            }

            8 -> {
                val animate = p1 as Boolean
                (this.receiver as ScrollNode).let { scrolling ->
                    val dataChanges = scrolling.dataChanges
                    if (animate) {
                        scrolling.start()
                    } else {
                        // Release jobs launch only when owner is set, but dataChanges is cleared
                        // and stop is called either way.
                        if (scrolling.owner != null) {
                            // Launches a release job for every element still held in the set.
                            val elements = dataChanges.elements
                            val metadata = dataChanges.metadata
                            // metadata holds one Long per group of eight slots, one byte per slot.
                            // lastIndex is the size minus 2, so an array of size 1 or less skips
                            // the scan.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // A group is skipped only when every byte has its high bit set
                                    // and its lowest bit clear; otherwise each byte is checked on
                                    // its own.
                                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // the last group. At the last group, group - lastIndex is
                                        // 0, its inverse is -1, and ushr 31 gives 1.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A byte below 128 marks a held element at index group
                                            // * 8 + j; for example, group 1 with j 3 reads element
                                            // 11.
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + j] as TrackedItem
                                                Launching.start(
                                                    scrolling.coroutineScope,
                                                    null,
                                                    ReleaseBlock(scrolling, element, null, 0),
                                                    3
                                                )
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        }
                        dataChanges.clear()
                        scrolling.stop()
                    }
                }

                return Unit
            }

            9 -> {
                val scope = p1 as DrawCacheScope
                (this.receiver as LayerHolder).let { resource ->
                    val composeElement = (scope.layerFactory!!.invoke() as LayerProvider).createLayer()
                    val backgroundPaint = Slot(1)
                    val layoutDirection = scope.params.layoutDirection
                    val size = scope.params.size()
                    // Converts the float size to a packed integer size.
                    val intSize = (Float.fromBits((size shr 32).toInt()).toInt().toLong() shl 32) or
                        (0xffffffffL and Float.fromBits((size and 0xffffffffL).toInt()).toInt().toLong())
                    val canvas = scope.contentNode!!
                    val drawScope = canvas.canvasScope
                    val density = drawScope.drawContext.density()
                    val contentDirection = drawScope.drawContext.layoutDirection()
                    val block = DrawBlock(backgroundPaint, canvas, scope, layoutDirection, density, contentDirection)
                    val node = canvas.ownerNode
                    // Content is recorded into the new layer through a RecordBlock wrapping the
                    // DrawBlock, at the size given by intSize.
                    composeElement.record(
                        canvas,
                        canvas.layoutDirection,
                        intSize,
                        RecordBlock(canvas, node, block, 4)
                    )

                    // The layer is stored on the holder before onDraw runs with a drawer built
                    // from the same holder.
                    resource.layer = composeElement

                    return scope.onDraw(ContentDrawer(11, resource))
                }
            }

            10 -> {
                val settings = p1 as TimeoutSettings?
                val config = (this.receiver as HttpEngine).config
                // A fresh builder comes from the shared prototype. The dispatcher is set before
                // config.configure, so configure may replace it. Timeouts are set after configure,
                // so they override whatever configure chose.
                val builder = HttpEngine.prototype.value.newBuilder()
                builder.dispatcher = DispatcherLambda(13)
                config.configure.invoke(builder)
                // With null settings, or a null field inside them, the timeouts set by configure
                // stay in place.
                if (settings != null) {
                    settings.connectMillis?.let { millis ->
                        // Long.MAX_VALUE stands for no timeout, which is 0 here.
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.connectTimeout = Durations.checked(timeout, TimeUnit.MILLISECONDS)
                    }
                    // The socket timeout is applied to both reads and writes.
                    settings.socketMillis?.let { millis ->
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        builder.readTimeout = Durations.checked(timeout, TimeUnit.MILLISECONDS)
                        builder.writeTimeout = Durations.checked(timeout, TimeUnit.MILLISECONDS)
                    }
                }
                return Client(builder)
            }

            11 -> {
                return (this.receiver as FieldAccessor).read(p1)
            }

            12 -> {
                (this.receiver as EnumFormatter).let { convert ->
                    val field = convert.field
                    // The read value must be a Number. names is indexed from minValue: with
                    // minValue 1, the value 3 reads names[2], while 0 gives index -1 and the
                    // fallback message instead of an exception.
                    val intValue = (field.accessor.read(p1) as Number).toInt()
                    return convert.names.getOrNull(intValue - field.minValue)
                        ?: "The value $intValue of ${field.name} does not have a corresponding string representation"
                }
            }

            13 -> {
                return (this.receiver as FieldAccessor).values.get(p1)
            }

            14 -> {
                return (this.receiver as ValuePredicate).test(p1)
            }

            15 -> {
                // The cast only checks the receiver type; the branch then returns true for every
                // argument.
                this.receiver as TruePredicate
                return true
            }

            16 -> {
                // This branch never returns; it always throws NullPointerException.
                return throw NullPointerException()
            }

            17 -> {
                return (this.receiver as FieldAccessor).read(p1)
            }

            else -> {
                // Case 17, and every caseId without its own branch, reads the field the same way
                // as case 11.
                return (this.receiver as FieldAccessor).read(p1)
            }
        }
    }
}
