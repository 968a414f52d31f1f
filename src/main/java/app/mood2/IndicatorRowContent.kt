/*
 * Draws one of two step indicators inside a width-constrained box, with the layout picked by
 * variant, which each constructor fixes. Both layouts place step i at maxWidth × i/(count − 1), or
 * at half the width when count is 1 or less, so positions scale with the box width. Variant 0
 * stacks a thin track, a dot per step and a larger thumb, then lays a 24dp touch box over them
 * that carries two remembered pointer handlers. Variant 1 emits, for each step, a clickable slot
 * that nests a shifted box and a fixed-width label box. Handlers and click actions are remembered
 * and rebuilt only when the fields they capture change.
 */
package app.mood2

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import c2.Shapes
import e5.PixelDensity
import androidx.compose.ui.draw.shadow
import i3.Alignments
import i3.Modifiers
import ui.frame.Locals
import jn.ComposeHelpers
import nr.NoArgFunction
import nr.ThreeArgFunction
import p3.RectangleShapes
import app.fonts.AppFonts
import app.theme.BaseColors
import app.cyvaro.ui.SemanticColorsV6
import app.cyvaro.ui.ThemeStyle
import libbridge.TextUnitKtBridge
import s1.InteractionState
import app.coroutines.tasks.TextLabels
import u1.Boxes
import androidx.compose.ui.draw.clip
import w2.RememberKeys
import w2.UiComposer
import androidx.compose.runtime.Composer
import w4.TextWeight
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import libbridge.ColorBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ClickableKtBridge
import libbridge.OffsetKtBridge
import libbridge.BoxScopeInstanceBridge
import libbridge.BorderKtBridge
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Content of an indicator row inside a width-constrained box.
 *
 * Variant 0 draws a track with one dot per step and a thumb at [highlightIndex];
 * variant 1 draws one tappable text label per step.
 */
class IndicatorRowContent : ThreeArgFunction {
    /**
     * Selects the layout in invoke: 0 for the track and thumb, and any other value for the labels.
     * The constructors only ever set 0 or 1.
     */
    @JvmField
    val variant: Int

    /**
     * Number of steps. Zero draws no dots or labels; one or fewer puts a single position at the
     * middle.
     */
    @JvmField
    val count: Int

    /**
     * Step treated as current. Dots up to and including it are drawn stronger, the thumb sits on
     * it, and in variant 1 its label is emphasised.
     */
    @JvmField
    val highlightIndex: Int

    /**
     * Passed into both pointer handlers and the clickable call, and used as a pointer-input key,
     * so changing it restarts gesture handling.
     */
    @JvmField
    val selected: Boolean

    /**
     * Callback handed to the gesture handlers and click actions. A new instance here forces those
     * remembered objects to be rebuilt.
     */
    @JvmField
    val onSelect: Function1<Any?, Any?>

    /** A [ThemeStyle] for variant 0, the list of labels for variant 1. */
    @JvmField
    val themeOrLabels: Any?

    @JvmField
    val palette: SemanticColorsV6

    /**
     * Builds the track-and-thumb form. themeOrLabels receives the ThemeStyle, which only affects
     * the thumb's border and shadow.
     */
    constructor(
        palette: SemanticColorsV6,
        count: Int,
        highlightIndex: Int,
        themeStyle: ThemeStyle,
        selected: Boolean,
        onSelect: Function1<Any?, Any?>,
    ) {
        this.variant = 0
        this.palette = palette
        this.count = count
        this.highlightIndex = highlightIndex
        this.themeOrLabels = themeStyle
        this.selected = selected
        this.onSelect = onSelect
    }

    /**
     * Builds the label form. labels must hold at least count String entries, because invoke reads
     * labels[index] as String for each step.
     */
    constructor(
        count: Int,
        highlightIndex: Int,
        selected: Boolean,
        onSelect: Function1<Any?, Any?>,
        labels: List<*>,
        palette: SemanticColorsV6,
    ) {
        this.variant = 1
        this.count = count
        this.highlightIndex = highlightIndex
        this.selected = selected
        this.onSelect = onSelect
        this.themeOrLabels = labels
        this.palette = palette
    }

    /**
     * Runs as the content lambda of a constraints box. receiver is that scope, composerArg the
     * composer and changedArg the caller's change flags, and the result is always Unit. Every
     * startGroup and startNode below is matched by an endGroup in the same branch, so the slot
     * table stays balanced on both the skip path and the draw path.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = receiver as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                val rowAlignment = Alignments.rowAlignment
                // Skip recomposition when the scope is unchanged and the composer allows it
                val dirty = if ((changed and 6) == 0) {
                    // When the caller has not reported the scope's state, the composer compares it
                    // itself and records either changed (4) or unchanged (2) in the flags tested
                    // below.
                    changed or (if ((composer as Composer).changedObject(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val densityLocal = Locals.density
                    val composerImpl = composer as Composer
                    // Converts the box width to pixels with the current density. The value is only
                    // used as a key for the gesture handlers, so a density or width change
                    // rebuilds them.
                    val widthPx = (composerImpl.currentValue(densityLocal) as PixelDensity).toPx(scope.maxWidth.value)
                    val modifier = Modifier
                    val trackModifier = modifier.fillMaxWidth(1.0f).height(Dp(4f))
                    val cornerRadius = 2f
                    val clippedTrack = trackModifier.clip(Shapes.rounded(cornerRadius))
                    val colors = palette
                    val trackBase = colors.bg
                    val dotBase = colors.bg
                    // Track and dots both start from palette.bg; the track takes 18% alpha, so it
                    // reads as a faint bar behind the dots.
                    val trackColor = ColorBridge.copy(trackBase, 0.18f)
                    val rectangle = RectangleShapes.rectangle
                    // Track box: full width, 4dp high, clipped to a 2dp radius, which fully rounds
                    // its ends.
                    Boxes.box(BackgroundKtBridge.background(clippedTrack, trackColor, rectangle), composerImpl, 0)

                    // One dot per step, spread evenly over the width
                    composerImpl.startGroup(-1101482220)
                    // Example: with count 5 and maxWidth 200, index 2 gives 200 × 2/4 = 100. The
                    // dot is offset to 97, so its 6dp circle is centred at 100.
                    for (index in 0 until count) {
                        val dotX = if (count <= 1) {
                            scope.maxWidth.value / 2f
                        } else {
                            scope.maxWidth.value * (index.toFloat() / (count - 1))
                        }
                        // Dots at or before highlightIndex use 0.62 alpha and the rest 0.3, which
                        // reads as a progress fill up to the current step.
                        val dotColor = ColorBridge.copy(dotBase, if (index <= highlightIndex) 0.62f else 0.3f)
                        Boxes.box(
                            BoxScopeInstanceBridge.align(
                                BackgroundKtBridge.background((
                                        modifier.offset(Dp(dotX - 3), Dp(0f)).size(Dp(6f))).clip(Shapes.circle), dotColor, rectangle),
                                rowAlignment
                            ),
                            composerImpl,
                            0
                        )
                    }
                    // Closes the group that wraps the loop, so the changing number of dot boxes
                    // stays inside one group.
                    composerImpl.endGroup(false)

                    // Thumb at the highlighted step
                    val boxScope = BoxScopeInstanceBridge
                    val width = scope.maxWidth.value
                    // Same spacing rule as the dots. With count 5, width 200 and highlightIndex 3
                    // this gives 150, and the 18dp thumb is offset by 9 to 141 so it centres on
                    // the dot.
                    val thumbX = if (count <= 1) width / 2f else width * (highlightIndex.toFloat() / (count - 1))
                    val themeStyle = themeOrLabels as ThemeStyle?
                    val brutalist = ThemeStyle.Brutalist
                    // The Brutalist style gets a 2dp border and a 6dp shadow. Any other style,
                    // including null, gets 1 and 3.
                    val borderWidth = if (themeStyle == brutalist) 2f else 1f
                    val shadowElevation = if (themeStyle == brutalist) 6f else 3f
                    val thumbModifier = modifier.offset(Dp(thumbX - 9), Dp(0f)).size(Dp(18f))
                    val circle = Shapes.circle
                    Boxes.box(
                        boxScope.align(
                            BorderKtBridge.border(BackgroundKtBridge.background(
                                        thumbModifier.shadow(Dp(shadowElevation), circle).clip(circle), BaseColors.thumbFill, rectangle), borderWidth, dotBase, circle),
                            rowAlignment
                        ),
                        composerImpl,
                        0
                    )

                    // Full-width touch area with two pointer handlers
                    val touchModifier = modifier.fillMaxWidth(1.0f).height(Dp(24f))
                    composerImpl.startGroup(-1101432817)
                    // The first handler is rebuilt when any of its five captured inputs changes,
                    // or when nothing is stored yet. Otherwise the remembered instance is reused.
                    val primaryInvalid = composerImpl.changedBoolean(selected) or composerImpl.changedInt(count) or
                        composerImpl.changedFloat(widthPx) or composerImpl.changedInt(highlightIndex) or
                        composerImpl.changedObject(onSelect)
                    var primaryHandler = composerImpl.rememberedValue()
                    val empty = RememberKeys.empty
                    if (primaryInvalid || primaryHandler === empty) {
                        // The final argument 0 selects the handler's first mode. The second
                        // handler below is identical except for mode 1.
                        val handler = DragGestureHandler(selected, count, widthPx, highlightIndex, onSelect, 0)
                        composerImpl.updateRememberedValue(handler)
                        primaryHandler = handler
                    }
                    val primaryInput = primaryHandler as suspend PointerInputScope.() -> Unit
                    composerImpl.endGroup(false)
                    // pointerInput is keyed only by selected and count, while the handler object
                    // also depends on width, highlight and callback.
                    val primaryModifier = touchModifier.pointerInput(selected, count, primaryInput)

                    composerImpl.startGroup(-1101415953)
                    // Same five inputs as the first handler, split into two checks. Any change
                    // among them, or an empty slot, rebuilds the second handler.
                    val keysInvalid = composerImpl.changedBoolean(selected) or composerImpl.changedInt(count) or
                        composerImpl.changedFloat(widthPx)
                    val secondaryInvalid = composerImpl.changedInt(highlightIndex) or keysInvalid or
                        composerImpl.changedObject(onSelect)
                    var secondaryHandler = composerImpl.rememberedValue()
                    if (secondaryInvalid || secondaryHandler === empty) {
                        val handler = DragGestureHandler(selected, count, widthPx, highlightIndex, onSelect, 1)
                        composerImpl.updateRememberedValue(handler)
                        secondaryHandler = handler
                    }
                    val secondaryInput = secondaryHandler as suspend PointerInputScope.() -> Unit
                    composerImpl.endGroup(false)
                    // Both pointer modifiers sit on one full-width 24dp box, so either handler can
                    // receive events from anywhere on the row.
                    Boxes.box(
                        primaryModifier.pointerInput(selected, count, secondaryInput),
                        composerImpl,
                        0
                    )
                }
                // Reached after both the skip path and the draw path.
                return Unit
            }

            else -> {
                // Label variant. The change-flag handling repeats variant 0, so a recomposition
                // with an unchanged scope is skipped here too.
                val scope = receiver as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = composerArg as UiComposer
                val changed = (changedArg as Number).toInt()
                // Skip recomposition when the scope is unchanged and the composer allows it
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changedObject(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    for (index in 0 until count) {
                        // Example: count 3, index 1 gives fraction 0.5. With a 300 width that is
                        // offsetX 150, and after the later −30 shift the 60dp label spans 120 to
                        // 180.
                        val fraction = if (count <= 1) 0.5f else index.toFloat() / (count - 1)
                        val isCurrent = index == highlightIndex
                        val offsetX = scope.maxWidth.value * fraction
                        val modifier = Modifier
                        val slotModifier = OffsetKtBridge.offset(modifier, offsetX, 0.0f, 2)
                        val composerImpl = composer as Composer

                        composerImpl.startGroup(-1101379848)
                        var interaction = composerImpl.rememberedValue()
                        val empty = RememberKeys.empty
                        // The interaction state is created once for each slot and then reused. It
                        // has no keys, so it survives changes to index or callback.
                        if (interaction === empty) {
                            interaction = ComposeHelpers.newInteractionState(composerImpl)
                        }
                        val interactionState = interaction as InteractionState
                        composerImpl.endGroup(false)

                        composerImpl.startGroup(-1101374650)
                        // The click action captures index, highlightIndex and onSelect, and is
                        // rebuilt when any of them changes or nothing is stored yet.
                        val clickInvalid = composerImpl.changedInt(index) or composerImpl.changedInt(highlightIndex) or
                            composerImpl.changedObject(onSelect)
                        var click = composerImpl.rememberedValue()
                        if (clickInvalid || click === empty) {
                            click = StepperAction(index, highlightIndex, onSelect, 0)
                            composerImpl.updateRememberedValue(click)
                        }
                        val onClick = click as NoArgFunction
                        composerImpl.endGroup(false)

                        // selected is passed through to the clickable call along with the slot's
                        // own interaction state and click action.
                        val clickableSlot = ClickableKtBridge.clickable(
                            slotModifier, interactionState, null, selected, null, onClick, 24
                        )
                        val labelAlignment = Alignments.labelAlignment
                        // Cast on every step; for this variant themeOrLabels must be a List.
                        val labels = themeOrLabels as List<*>

                        // Clickable slot box
                        val slotPolicy = Boxes.measurePolicy(labelAlignment, false)
                        // Slot node: its measure policy, locals and modifier are written through
                        // setters, and the key hash is written only on insert or when the stored
                        // value differs, avoiding needless updates.
                        val slotKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val slotLocals = composerImpl.currentLocalMap()
                        val slotMaterialized = Modifiers.materialize(clickableSlot, composerImpl)
                        val nodeFactory = ComposeUiNodeBridge.getConstructor()
                        // Creates a layout node on first composition and reuses the existing one
                        // on later passes; the following setters work on whichever is current.
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                        UpdaterBridge.set(composerImpl, slotPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                        UpdaterBridge.set(composerImpl, slotLocals, setLocalMap)
                        val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                        if (composerImpl.inserting || composerImpl.rememberedValue() != slotKeyHash) {
                            ComposeHelpers.setCompositeHash(slotKeyHash, composerImpl, slotKeyHash, setCompositeKeyHash)
                        }
                        val setModifier = ComposeUiNodeBridge.getSetModifier()
                        UpdaterBridge.set(composerImpl, slotMaterialized, setModifier)

                        // Box shifted left so the label centres on the step
                        val shiftedModifier = OffsetKtBridge.offset(modifier, -30f, 0.0f, 2)
                        // This box uses anchorAlignment and no size of its own, so it only moves
                        // the nested label box 30 units left of the slot's offset.
                        val shiftedPolicy = Boxes.measurePolicy(Alignments.anchorAlignment, false)
                        val shiftedKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val shiftedLocals = composerImpl.currentLocalMap()
                        val shiftedMaterialized = Modifiers.materialize(shiftedModifier, composerImpl)
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        // Reuses the slot's setters and node factory. Only the policy, locals,
                        // hash and modifier values differ.
                        UpdaterBridge.set(composerImpl, shiftedPolicy, setMeasurePolicy)
                        UpdaterBridge.set(composerImpl, shiftedLocals, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != shiftedKeyHash) {
                            ComposeHelpers.setCompositeHash(shiftedKeyHash, composerImpl, shiftedKeyHash, setCompositeKeyHash)
                        }
                        UpdaterBridge.set(composerImpl, shiftedMaterialized, setModifier)

                        // Fixed-size box holding the label
                        val labelModifier = modifier.width(Dp(60f))
                        // A 60dp width, half of which equals the −30 shift above, centres the
                        // label on the step position.
                        val labelPolicy = Boxes.measurePolicy(labelAlignment, false)
                        val labelKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val labelLocals = composerImpl.currentLocalMap()
                        val labelMaterialized = Modifiers.materialize(labelModifier, composerImpl)
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        UpdaterBridge.set(composerImpl, labelPolicy, setMeasurePolicy)
                        UpdaterBridge.set(composerImpl, labelLocals, setLocalMap)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != labelKeyHash) {
                            ComposeHelpers.setCompositeHash(labelKeyHash, composerImpl, labelKeyHash, setCompositeKeyHash)
                        }
                        UpdaterBridge.set(composerImpl, labelMaterialized, setModifier)

                        // Throws if labels is shorter than count or holds a non-String at this
                        // index.
                        val label = labels[index] as String
                        val colors = palette
                        // The current step's label uses full palette.bg colour with black weight
                        // and font weight 900. Other labels use 0.42 alpha, semi-bold and 600, all
                        // at 12sp.
                        TextLabels.text(
                            label, null,
                            if (isCurrent) colors.bg else ColorBridge.copy(colors.bg, 0.42f),
                            TextUnitKtBridge.getSp(12), null,
                            if (isCurrent) TextWeight.black else TextWeight.semiBold,
                            AppFonts.fontFamily(if (isCurrent) 900 else 600, 2, composerImpl, false), 0L,
                            null, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 130962
                        )
                        // These three closings end the label, shifted and slot nodes in reverse
                        // order of opening, once per loop pass.
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(true)
                    }
                }
                // Reached after both the skip path and the loop.
                return Unit
            }
        }
    }
}
