/*
 * Renders one of four Compose UIs, chosen by kind: a selectable app list, warning and preview
 * overlays, an error dialog, or a wheel canvas with area labels. The untyped first and second
 * fields are cast differently in each branch, so the caller must pair each kind with matching
 * values. size feeds the preview, the dialog button width and the wheel drawing. Each branch first
 * checks the skip signal in changed, then emits its layout nodes through the Composer, keeping
 * callbacks in remembered slots so recompositions reuse them. packOffset is a separate helper that
 * turns a polar offset into a packed coordinate pair.
 */
package app.compose

import apps.AppSelection
import build.designand.cyvaro.data.program.v6.WheelArea
import buttons.AppButtons
import drawing.WheelDrawer
import handlers.SelectionHandler
import i18n.Strings
import outlines.ComposerHelpers
import preview.PreviewContent
import preview.PreviewMode
import preview.PreviewSingletons
import app.theme.packed.AppColors
import app.fonts.AppFonts
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import wheel.WheelAreaItems
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Density
import libbridge.AnimationSpecKtBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.DpBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.layout.heightIn
import libbridge.AnimatedVisibilityKtBridge

/**
 * Composable content shared by several screens; [kind] selects which one is rendered.
 */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val size: Float,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (Composer?, Int) -> Unit {

    /**
     * Builds the app-list variant: kind is fixed to 0, the list state goes into first and the
     * selection state into second, and that branch reads both as MutableState.
     */
    constructor(listState: MutableState<Any?>, selectionState: MutableState<Any?>, size: Float) : this(listState, size, selectionState, 0)

    /**
     * The only output is emitted composition; if first or second holds the wrong type for the
     * chosen kind, the cast throws a ClassCastException.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        when (kind) {
            // App list with the current selection
            0 -> {
                val selectionState = second as MutableState<Any?>
                // A skip happens only when the low two bits of changed equal 2 and the composer
                // reports skipping; for example, changed 6 gives 6 and 3 = 2 and may skip, while
                // changed 1 gives 1 and always recomposes.
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The list state must hold a List and the selection state a Set; both are read on
                // every composition, so the list always reflects the current state.
                val apps = (first as MutableState<Any?>).value as List<*>
                val selected = selectionState.value as Set<*>
                val impl = composer as Composer
                // Both remembered callbacks live inside this replace group, which is closed before
                // the list is emitted; their slot order must not change, because remembered values
                // are matched by position.
                impl.startReplaceGroup(-1125625486)
                var onToggle = impl.rememberedValue()
                // A new toggle handler is built only when the stored value is Composer.Empty. It is then
                // stored with o0, so later calls reuse it.
                if (onToggle === Composer.Empty) {
                    onToggle = SelectionHandler(selectionState, 10)
                    impl.updateRememberedValue(onToggle)
                }
                val toggle = onToggle as Function1<*, *>
                // The update callback is remembered the same way: once stored, nothing forces a
                // rebuild.
                var onUpdate = ComposerHelpers.nextRememberedValue(-1125612051, impl, false)
                if (onUpdate === Composer.Empty) {
                    // Both handlers share selectionState, so toggling and updating act on one
                    // selection set.
                    onUpdate = SelectionUpdater(selectionState, 0)
                    impl.updateRememberedValue(onUpdate)
                }
                val update = onUpdate as Function2<*, *, *>
                impl.endReplaceGroup()
                // The list fills the full width with a zero minimum height and receives the
                // remembered callbacks, through which it changes the selection.
                AppSelection.SelectableAppList(
                    apps,
                    selected,
                    toggle,
                    update,
                    Modifier.fillMaxWidth(1.0F).heightIn(min = Dp(0.0F)),
                    impl,
                    3456
                )
            }
            // Warning and preview overlays
            1 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val wrapped = androidx.compose.foundation.layout.d_2.w(Modifier, 3)
                // The navigation-bar insets are applied so the overlays stay clear of those bars.
                val padded = wrapped.windowInsetsPadding(libbridge.WindowInsets_androidKtBridge.navigationBars(composer as Composer))
                val modeState = first as MutableState<Any?>
                val onClose = second as Function0<*>
                // A single centred Box holds both overlays as children between startReusableNode
                // and endNode, so they stack in the same spot.
                val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, padded)
                val factory = ComposeUiNodeBridge.getConstructor()
                // On recomposition the existing node is reused; a new one is created only while
                // inserting. This start must be matched by the endNode after the children.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The composite key hash is written to the node only on insertion or when the
                // remembered hash differs, so unchanged passes skip that update.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // The warning is visible only while the mode is WARNING; it enters with fade plus
                // scale and leaves with fade plus scale out.
                AnimatedVisibilityKtBridge.AnimatedVisibility(
                    modeState.value as PreviewMode == PreviewMode.WARNING,
                    null,
                    fadeIn() + scaleIn(),
                    fadeOut() + scaleOut(),
                    null,
                    PreviewSingletons.warningContent,
                    composer,
                    200064,
                    18
                )
                // modeState holds a single PreviewMode, so the warning and the preview are never
                // both targeted as visible at once.
                val previewVisible = modeState.value as PreviewMode == PreviewMode.PREVIEW
                // The preview fades in over a 300 ms tween with no delay, and receives size and
                // onClose through PreviewContent.
                AnimatedVisibilityKtBridge.AnimatedVisibility(
                    previewVisible,
                    null,
                    fadeIn(AnimationSpecKtBridge.tween(300, 0, null, 6) as FiniteAnimationSpec<Float>),
                    null,
                    null,
                    ComposableLambdaKtBridge.rememberComposableLambda(1211509405, true, PreviewContent(size, 0, onClose), composer, 54),
                    composer,
                    196992,
                    26
                )
                impl.endNode()
            }
            // Error dialog with a message and a dismiss button
            2 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This one value sets the outer padding, the inner padding and the gap above the
                // button, so changing it rescales all three.
                val spacing = 24f
                // The order matters: the outer padding stays outside the card, the 16-radius clip
                // shapes the background, and the last padding insets the content inside the
                // coloured area.
                val container = BackgroundKtBridge.background(PaddingKtBridge.padding(Modifier, spacing, 0.0F, 2).fillMaxWidth(1.0F).clip(RoundedCornerShapeKtBridge.RoundedCornerShape(16)), AppColors.dialogBackground, RectangleShape).padding(Dp(spacing))
                val horizontalAlignment = Alignment.CenterHorizontally
                val message = first as String
                val onDismiss = second as Function0<*>
                // Children are stacked from the top and centred horizontally.
                val measurePolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                val impl = composer as Composer
                val keyHash = impl.compoundKeyHash.hashCode()
                val localMap = impl.currentCompositionLocalMap
                val materialized = ComposedModifierKtBridge.materializeModifier(composer, container)
                val factory = ComposeUiNodeBridge.getConstructor()
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                // The title and the button label pass through Strings.translate; the error message
                // is shown exactly as given.
                val title = Strings.translate("Something Went Wrong")
                val titleFont = AppFonts.titleFontFamily(600, 2, composer, false)
                val titleSize = TextUnitKtBridge.getSp(18)
                TextKtBridge.Text(
                    title, null, ColorBridge.getWhite(), titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 3456, 0, 130994
                )
                SpacerKtBridge.Spacer(Modifier.height(Dp(12f)), composer, 0)
                val bodyFont = AppFonts.bodyFontFamily(400, 2, composer, false)
                val bodySize = TextUnitKtBridge.getSp(14)
                // The message uses the secondary colour and 14 sp, smaller than the 18 sp title,
                // with an explicit text alignment.
                TextKtBridge.Text(
                    message, null, AppColors.secondaryText, bodySize, null, null, bodyFont, 0L, null, TextAlignBridge.box(3), 0L,
                    0, false, 0, 0, null, composer, 3456, 0, 130482
                )
                SpacerKtBridge.Spacer(Modifier.height(Dp(spacing)), composer, 0)
                val buttonText = Strings.translate("Got it")
                val textColor = ColorBridge.getBlack()
                val buttonColor = AppColors.accent
                // The button width is size minus 96; for size 360 that is 264. Pressing the button
                // calls onDismiss.
                AppButtons.PrimaryButton(
                    null, buttonText, false, DpBridge.box(size - 96), 48, null, null, buttonColor, 0L, 0L, 0.0F,
                    textColor, 600, 16.0F, 0.0F, 0.0F, onDismiss, 0.0F, false, false, null, 0.0F, false, 0.0F,
                    null, composer, 12607488, 28032, 0, 66948965
                )
                impl.endNode()
            }
            // Wheel canvas followed by the labels of its first six areas
            else -> {
                // In this branch first is a Density and second the list of areas; both are cast
                // before the skip check, so a wrong type fails even on a skipped pass.
                val density = first as Density
                val labels = second as List<*>
                if ((changed and 3) == 2) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The canvas is a fixed 300 dp square, whatever size holds.
                val canvasModifier = Modifier.size(Dp(300.0F))
                val impl = composer as Composer
                impl.startReplaceGroup(-1493384163)
                // The draw lambda is rebuilt on the first pass or when density, size or the labels
                // reference changes; a new list with equal contents still counts as changed,
                // because changedInstance compares references.
                val invalid = impl.changed(105.0F) or impl.changed(density) or impl.changed(size) or impl.changedInstance(labels)
                var onDraw = impl.rememberedValue()
                if (invalid || onDraw === Composer.Empty) {
                    onDraw = WheelDrawer(density, size, labels, 8)
                    impl.updateRememberedValue(onDraw)
                }
                val drawBlock = onDraw as Function1<*, *>
                impl.endReplaceGroup()
                f0.f_2.n(canvasModifier, drawBlock, impl, 0)
                // At most six labels appear under the canvas: 4 areas show 4, 10 show only the
                // first 6, and an empty list shows none. Each element must be a WheelArea.
                repeat(min(6, labels.size)) { listPosition ->
                    val item = labels[listPosition] as WheelArea
                    WheelAreaItems.WheelAreaItem(item.id, item.label, impl, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Packs the point at [angle] and distance [radius2] from ([x], [y]) into a Long,
         * x in the high and y in the low 32 bits.
         */
        @JvmStatic
        fun packOffset(x: Float, y: Float, angle: Double, radius2: Float): Long {
            // The angle is measured from straight up toward the right: angle 0 moves the point up
            // by radius2, and pi/2 moves it right. For example, x 10, y 20, angle 0 and radius 5
            // give dx 0 and dy 5, which is the point (10, 15).
            val dx = (radius2 * sin(angle)).toFloat()
            val dy = (radius2 * cos(angle)).toFloat()

            val packedValue = (dx + x).toRawBits().toLong()
            // The shift moves the x bits into the upper half and pushes out any sign-extended bits
            // that toLong added.
            val packedX = packedValue shl 32

            val packedValueY = (y - dy).toRawBits().toLong()
            // The mask is needed because toLong sign-extends. If y - dy is negative, its raw bits
            // have the top bit set, and without the mask the high 32 bits would fill with ones and
            // corrupt x in the OR.
            val packedY = packedValueY and 0xFFFFFFFF

            return packedX or packedY
        }
    }
}
