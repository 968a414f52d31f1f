package app.mood2

import app.screens.AffirmationScreens
import androidx.compose.animation.AnimatedVisibilityScope
import fonts.FontStyle2
import app.fonts.FontWeights
import androidx.compose.ui.graphics.Color
import icons.AppIcons
import interaction.MutableSource
import material.IconComposable
import measure.ArrangementCore
import measure.ColumnPolicies
import measure.RowPolicies
import preconditions.PreconditionChecks
import recompose.ComposeRecompose
import runtime.ComposeRuntimeHelpers
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.MutableState
import shadows.Shadows
import shapes.RoundedShapes
import text.TextStyle2
import typefaces.CompareUtil
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.ClickableKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

/**
 * Content of the animated day strip: a bordered, shadowed column with one clickable row per day.
 * The selected day is highlighted and tagged "NOW"; completed days show an icon.
 */
class DayStrip(
    val isEnabled: Boolean,
    val backgroundColor: Long,
    val borderColor: Long,
    val days: List<Chapter>,
    val selectedDay: Int,
    val selectedBackground: Long,
    val onDayClick: (Chapter) -> Unit,
    val clickState: MutableState<Chapter?>,
    val accentColor: Long,
    val textColor: Long,
    val selectedLabelColor: Long,
    val weekendColor: Long
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Invoked as animated-visibility content. Each row is keyed only by its position in days, so
     * reordering days reuses the remembered click and interaction source by slot.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val stripShape = RoundedShapes.rounded(14f)
        val emptyModifier = Modifier
        val stripModifier = PaddingKtBridge.padding(emptyModifier, 0f, 6f, 0f, 0f, 13).fillMaxWidth(1f)
        val black = Color.black
        // The shadow color is black at alpha 0.5 while enabled and 0.35 otherwise. The same
        // stripShape is used for the shadow, the clip and the border, so all three corners match.
        val shadowed = AffirmationScreens.withShadow(
            Shadows.shadow(stripModifier, 18f, stripShape, Color.copyAlpha(if (isEnabled) 0.5f else 0.35f, black), 0L, 20),
            stripShape
        )
        val rectangle = RectangleShape
        val bordered = BorderKtBridge.border(BackgroundKtBridge.background(shadowed, backgroundColor, rectangle), 1f, borderColor, stripShape)
        val gap = 8f
        val columnModifier = bordered.padding(Dp(4f), Dp(gap))
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementCore.top, Alignment.Start, composer, 0)
        val keyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
        val composerImpl = composer as Composer
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
        val factory = ComposeUiNodeBridge.getConstructor()
        // The node steps must stay in this order: start the reusable node, create or reuse it,
        // then set measure policy, locals, key hash and modifier. end(true) after the loop closes
        // it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composer, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The key hash is written only on first insert or when the remembered value differs, which
        // avoids a redundant set on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeRecompose.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
        // This group wraps the whole day loop and is closed by the end(false) just before the
        // column node's end(true).
        composerImpl.startReplaceGroup(-489136414)
        for (day in days) {
            val dayNumber = day.number
            val completed = day.completed
            // Selection is by number, so two days that share a number are both highlighted and
            // both tagged "NOW".
            val selected = dayNumber == selectedDay
            val chipModifier = BackgroundKtBridge.background(AffirmationScreens.withShadow(
                    emptyModifier.fillMaxWidth(1f),
                    RoundedShapes.rounded(gap)
                ), if (selected) selectedBackground else Color.transparent, rectangle)
            // The interaction source is created only when the slot still holds the empty marker,
            // that is on first composition. It is never recreated for this slot.
            composerImpl.startReplaceGroup(-1694691257)
            var rememberedSource = composerImpl.rememberedValue()
            val empty = ComposerEmpty.marker
            if (rememberedSource === empty) {
                rememberedSource = ComposeRecompose.newInteractionSource(composerImpl)
            }
            val interactionSource = rememberedSource as MutableSource
            composerImpl.end(false)
            composerImpl.startReplaceGroup(-1694686875)
            val clickHandler = this.onDayClick
            // This uses a non-short-circuit or, so both changed() calls always run. Each one
            // consumes a slot, and skipping the second would shift every later remembered value.
            val invalid = composerImpl.changed(clickHandler) or composerImpl.changed(day)
            var rememberedClick = composerImpl.rememberedValue()
            if (invalid || rememberedClick === empty) {
                // The callback runs before clickState is updated, so the handler still sees the
                // previous clickState value.
                rememberedClick = {
                    clickHandler(day)
                    clickState.value = day
                }
                composerImpl.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.end(false)
            val dayCell = ClickableKtBridge.clickable(chipModifier, interactionSource, null, false, null, onClick, 28).padding(Dp(10f), Dp(7f))
            val centerVertically = Alignment.CenterVertically
            // Changed bits of 54 mark the arrangement and alignment arguments as unchanged for the
            // row policy.
            val rowPolicy = RowPolicies.rowMeasurePolicy(ArrangementCore.spacedBy(gap), centerVertically, composer, 54)
            val rowKeyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, dayCell)
            val rowFactory = ComposeUiNodeBridge.getConstructor()
            // This opens one row node per day. It is closed by the end(true) at the bottom of the
            // loop body.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(rowFactory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, rowPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
            UpdaterBridge.set(composer, rowLocalMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
            val rowSetKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeRecompose.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            UpdaterBridge.set(composer, rowMaterialized, ComposeUiNodeBridge.getSetModifier())

            // Day number
            val numberText = day.number.toString()
            val numberModifier = emptyModifier.width(Dp(16f))
            val numberSize = TextUnitKtBridge.getSp(11)
            val semiBold = FontWeights.w600
            val numberSpacing = TextUnitKtBridge.getSp(0.3)
            val numberColor = if (selected) accentColor else textColor
            val numberFamily = CompareUtil.fontFamily(composer, 600)
            TextKtBridge.Text(
                numberText, numberModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                TextStyle2(numberColor, numberSize, semiBold, null, numberFamily, numberSpacing, null, null, 0, 0L, null, null, 16777048),
                composer, 48, 0, 65532
            )

            // Day label, filling the remaining width
            val label = day.label
            if (!(1.0f > 0.0)) {
                PreconditionChecks.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill = true gives the label all width left after the number, the
            // optional icon and "NOW".
            val weightElement = LayoutWeightElementBridge.create(1.0f, true)
            val labelSize = TextUnitKtBridge.getSp(13)
            val labelWeight = if (selected) FontWeights.w700 else FontWeights.w400
            val labelSpacing = TextUnitKtBridge.getSp(-0.1)
            // Color precedence is selected, then completed (weekendColor), then the default
            // textColor.
            val dayLabelColor = if (selected) selectedLabelColor else if (completed) weekendColor else textColor
            val labelFamily = CompareUtil.fontFamily(composer, if (selected) 700 else 500)
            val labelStyle = TextStyle2(dayLabelColor, labelSize, labelWeight, null, labelFamily, labelSpacing, null, null, 0, 0L, null, null, 16777048)
            TextKtBridge.Text(
                label, weightElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                labelStyle, composer, 0, 3120, 55292
            )

            // The icon and the "NOW" tag each sit in their own replace group. Toggling completed
            // or selected then changes only that group's slots, not the following ones.
            composerImpl.startReplaceGroup(731299317)
            if (completed) {
                IconComposable.icon(
                    AppIcons.completedIcon(), null,
                    emptyModifier.size(Dp(12f)),
                    accentColor, composer, 3504, 0
                )
            }
            composerImpl.end(false)
            composerImpl.startReplaceGroup(731311335)
            // Only the row whose number equals selectedDay gets the tag, in accentColor and italic
            // (FontStyle2(1)).
            if (selected) {
                val nowSize = TextUnitKtBridge.getSp(10)
                val nowSpacing = TextUnitKtBridge.getSp(0.4)
                val nowFamily = CompareUtil.fontFamily(composer, 600)
                TextKtBridge.Text(
                    "NOW", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyle2(accentColor, nowSize, semiBold, FontStyle2(1), nowFamily, nowSpacing, null, null, 0, 0L, null, null, 16777040),
                    composer, 6, 0, 65534
                )
            }
            composerImpl.end(false)
            // Closes the row node opened at the start of this iteration.
            composerImpl.end(true)
        }
        composerImpl.end(false)
        // Closes the column node, balancing startReusableNode before the loop.
        composerImpl.end(true)
    }
}
