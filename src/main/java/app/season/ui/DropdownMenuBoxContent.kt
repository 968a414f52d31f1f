/*
 * Builds an exposed dropdown inside a caller-supplied box scope. The anchor is a rounded card
 * whose fill and border depend on isSelected, and it holds a row with a localized label and a
 * dropdown icon. The menu is then handed to the box scope with its open flag read from `expanded`,
 * a remembered StateAction as dismiss handler, and DropdownItemsContent variant 0 as its items.
 * The same `expanded` state goes to both the dismiss action and the item content, so all three
 * share one open/closed value.
 */
package app.season.ui

import app.actions.StateAction
import app.i18n.Localizer
import app.rewards.SeasonPageViewModel
import app.theme.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposeUiNodeBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.BorderKtBridge
import libbridge.IconKtBridge

/**
 * Content of the exposed dropdown menu box: the anchor row with label and arrow
 * icon, followed by the menu itself.
 */
class SuccessScreenKt(
    val isSelected: Boolean,
    val viewModel: SeasonPageViewModel,
    val labelIndex: Int,
    val textColor: Long,
    val expanded: MutableState<Boolean>,
    val itemCount: Int,
    val onSelect: Function1<Int, Unit>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val boxScope = o as t2.u1_2
        val composer = o1 as Composer
        val flags = (o2 as Number).toInt()
        // If the caller gave no change bits for boxScope, bit 8 chooses equality or identity
        // comparison. The result sets 4 when boxScope changed and 2 when it did not.
        val dirty = if ((flags and 6) == 0) {
            flags or (
                if (if ((flags and 8) == 0) (composer as Composer).changed(boxScope) else (composer as Composer).changedInstance(boxScope)) 4 else 2
                )
        } else {
            flags
        }
        // When the dirty bits match 18 and the composer may skip, nothing below is re-emitted.
        if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val anchor = boxScope.b(modifierCompanion)
            val corner = 16f
            // The same 16f corner radius is used for the clip and the border, so the border
            // follows the clipped outline.
            val clipped = anchor.clip(RoundedCornerShapeKtBridge.RoundedCornerShape(corner))
            val selected = isSelected
            // RectangleShape is enough for the background because the clip applied before it
            // already rounds the corners.
            val background = BackgroundKtBridge.background(clipped, if (selected) ThemeColors.selectedCardFill else ThemeColors.cardFill, RectangleShape)
            val borderWidth = 0.5f
            val borderColor: Long
            val borderAlpha: Float
            // Selected uses Color.White at alpha 0.1, unselected uses Color.Black at 0.07. The border
            // stays 0.5f wide in both cases.
            if (selected) {
                borderColor = ColorBridge.getWhite()
                borderAlpha = 0.1f
            } else {
                borderColor = ColorBridge.getBlack()
                borderAlpha = 0.07f
            }
            // The padding comes after the border, so the row sits 14 dp in from the sides and 6 dp
            // in from the top and bottom, inside the border.
            val padded = BorderKtBridge.border(background, borderWidth, ColorBridge.copy(borderColor, borderAlpha), RoundedCornerShapeKtBridge.RoundedCornerShape(corner)).padding(Dp(14f), Dp(6f))
            val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val boxModifier = ComposedModifierKtBridge.materializeModifier(composer, padded)
            val factory = ComposeUiNodeBridge.getConstructor()
            // Opens the card's Box node. The row node opened below is nested inside it, and the
            // two endNode calls close the row first and then the box.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(composer, boxModifier, setModifier)
            // Row children are placed 8 apart and centred vertically.
            val rowPolicy = RowKtBridge.rowMeasurePolicy(ArrangementBridge.spacedBy(8f), Alignment.CenterVertically, composer, 54)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowModifier = ComposedModifierKtBridge.materializeModifier(composer, modifierCompanion)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
            UpdaterBridge.set(composer, rowLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash); composerImpl.apply(rowKeyHash, setKeyHash)
            }
            UpdaterBridge.set(composer, rowModifier, setModifier)
            // The label is looked up from labelIndex through SeasonPageViewModel, then localized.
            val label = Localizer.localize(SeasonPageViewModel.labelFor(labelIndex))
            val fontSize = TextUnitKtBridge.getSp(14)
            val fontWeight = FontWeight.s0
            val color = textColor
            TextKtBridge.Text(label, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            val icon = zi.b_2.Q()
            val description = Localizer.localize("Dropdown")
            // The icon uses the label colour at 60% alpha.
            val iconTint = ColorBridge.copy(color, 0.6f)
            IconKtBridge.Icon(
                icon,
                description,
                xi.h_2.r0(modifierCompanion.size(Dp(12f)), 270.0f),
                iconTint,
                composer,
                384,
                0,
            )
            composerImpl.endNode()
            composerImpl.endNode()
            val expandedState = expanded
            // Reading the state's value during composition makes this content recompose when the
            // menu opens or closes.
            val isExpanded = expandedState.value as Boolean
            composerImpl.startReplaceGroup(-275432522)
            // No inputs are checked, only the Composer.Empty slot, so a single StateAction is created
            // and then reused on later passes.
            var remembered = composerImpl.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = StateAction(expandedState, 24)
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDismiss = remembered as Function0<Unit>
            composerImpl.endReplaceGroup()
            // The item content lambda is remembered under a fixed key and passed along with
            // isExpanded and onDismiss. The last mask moves dirty's boxScope bits left by 3 into
            // the 0x70 slot.
            boxScope.a(
                isExpanded,
                onDismiss,
                null,
                null,
                false,
                null,
                0L,
                0f,
                0f,
                ComposableLambdaKtBridge.rememberComposableLambda(1891778999, true, DropdownItemsContent(itemCount, 0, onSelect, viewModel, expandedState), composer, 54),
                composer,
                48,
                6 or ((dirty shl 3) and 0x70),
                1020,
            )
        }
        return Unit
    }
}
