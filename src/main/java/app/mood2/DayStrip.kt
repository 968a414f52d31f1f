/*
 * Builds the strip's layout by driving the Composer directly. One column node is opened,
 * configured and left open while the loop emits one row node per entry of days, and the column is
 * closed only after the last row. Each row holds a fixed-width number, a weighted label, an
 * optional check icon and an optional NOW tag. Click lambdas and interaction sources live in
 * remembered slots inside replace groups, so each start call must be matched by its end call in
 * the same order on every pass. A click first calls onDayClick with the day, then stores that day
 * in clickState, which this code only writes.
 */
package app.mood2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import libbridge.ColumnKtBridge
import libbridge.ComposablesKtBridge
import libbridge.IconKtBridge
import libbridge.RowKtBridge
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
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
     * Builds the whole strip in one pass. The outer modifier chain is assembled first, then the
     * column node, then the rows inside it.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // One shape serves the shadow, the clip and the border, so all three share the 14 dp
        // corners.
        val stripShape = RoundedCornerShape(Dp(14f))
        val emptyModifier = Modifier
        val stripModifier = PaddingKtBridge.padding(emptyModifier, 0f, 6f, 0f, 0f, 13).fillMaxWidth(1f)
        val black = Color.Black
        // The ambient shadow colour is black at alpha 0.5 while isEnabled is true and 0.35
        // otherwise. The clip follows, so everything drawn after it is cut to the rounded outline.
        val shadowed = stripModifier.shadow(
            Dp(18f), stripShape, ambientColor = black.copy(alpha = if (isEnabled) 0.5f else 0.35f)
        ).clip(stripShape)
        val rectangle = RectangleShape
        // The background can use a plain rectangle because the clip before it already rounds it.
        // The 1 dp border is given stripShape so its stroke follows the corners.
        val bordered = shadowed.background(Color(backgroundColor.toULong()), rectangle).border(
            Dp(1f),
            Color(borderColor.toULong()),
            stripShape
        )
        // gap is used three times: as the column's vertical padding, as the chip corner radius and
        // as the spacing between a row's children. Changing it moves all three.
        val gap = 8f
        // The positional padding here is 4 dp horizontal and 8 dp vertical.
        val columnModifier = bordered.padding(Dp(4f), Dp(gap))
        // Children stack from the top and align to the start edge.
        val columnPolicy = ColumnKtBridge.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
        val composerImpl = composer as Composer
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = ComposedModifierKtBridge.materializeModifier(composer, columnModifier)
        val factory = ComposeUiNodeBridge.getConstructor()
        // The node steps must stay in this order: start the reusable node, create or reuse it,
        // then set measure policy, locals, key hash and modifier. endNode() after the loop closes
        // it.
        composerImpl.startReusableNode()
        // On the first composition at this position a new node is built from factory. On later
        // passes the existing node is reused and only updated by the setters below.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        UpdaterBridge.set(composer, columnPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
        UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
        val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
        // The key hash is written when the node is first inserted or when it differs from the
        // remembered value. It is then remembered so the next pass compares against it.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            composerImpl.updateRememberedValue(keyHash)
            composerImpl.apply(keyHash, setKeyHash)
        }
        UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
        // This group wraps the whole day loop and is closed by the endReplaceGroup() just before the
        // column node's endNode().
        composerImpl.startReplaceGroup(-489136414)
        // An empty days list still yields the bordered, shadowed column, just with no rows in it.
        for (day in days) {
            val dayNumber = day.number
            val completed = day.completed
            // Matching is by number only. If two entries share selectedDay's number, both get the
            // highlight and the NOW tag.
            val selected = dayNumber == selectedDay
            // Each chip is rounded by gap (8 dp) and filled with selectedBackground only when
            // selected. Every other row gets a transparent fill.
            val chipModifier = emptyModifier.fillMaxWidth(1f).clip(
                    RoundedCornerShape(Dp(gap))
                ).background(if (selected) Color(selectedBackground.toULong()) else Color.Transparent, rectangle)
            composerImpl.startReplaceGroup(-1694691257)
            // The first pass finds Composer.Empty in this slot and stores a new interaction
            // source. Later passes get the same instance back, so press state survives
            // recomposition.
            var rememberedSource = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedSource === empty) {
                rememberedSource = MutableInteractionSource()
                composerImpl.updateRememberedValue(rememberedSource)
            }
            val interactionSource = rememberedSource as MutableInteractionSource
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1694686875)
            val clickHandler = this.onDayClick
            // Uses or rather than || so both changed() calls run on every pass and each slot keeps
            // the latest handler and day. A change to either one rebuilds the lambda.
            val invalid = composerImpl.changed(clickHandler) or composerImpl.changed(day)
            var rememberedClick = composerImpl.rememberedValue()
            if (invalid || rememberedClick === empty) {
                // The handler runs before clickState is set, so during the handler call clickState
                // still holds its earlier value.
                rememberedClick = {
                    clickHandler(day)
                    clickState.value = day
                }
                composerImpl.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composerImpl.endReplaceGroup()
            // Padding comes after clickable, so the 10 dp horizontal and 7 dp vertical inset lies
            // inside the tappable, highlighted area.
            val dayCell = ClickableKtBridge.clickable(chipModifier, interactionSource, null, false, null, onClick, 28).padding(Dp(10f), Dp(7f))
            val centerVertically = Alignment.CenterVertically
            // Row children are spaced by gap and centred vertically, so the number, label, icon
            // and tag line up on one axis.
            val rowPolicy = RowKtBridge.rowMeasurePolicy(Arrangement.spacedBy(Dp(gap)), centerVertically, composer, 54)
            val rowKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKtBridge.materializeModifier(composer, dayCell)
            val rowFactory = ComposeUiNodeBridge.getConstructor()
            // This opens one row node per day. It is closed by the endNode() at the bottom of the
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
                composerImpl.updateRememberedValue(rowKeyHash)
                composerImpl.apply(rowKeyHash, rowSetKeyHash)
            }
            UpdaterBridge.set(composer, rowMaterialized, ComposeUiNodeBridge.getSetModifier())

            // Day number
            val numberText = day.number.toString()
            // The fixed 16 dp width makes labels in every row start at the same offset, whatever
            // the number's digit count.
            val numberModifier = emptyModifier.width(Dp(16f))
            val numberSize = 11.sp
            val semiBold = FontWeight.W600
            val numberSpacing = 0.3.sp
            // The accent colour marks the selected day's number; every other number uses
            // textColor.
            val numberColor = if (selected) accentColor else textColor
            val numberFamily = AppFonts.weighted(600, 2, composer, false)
            TextKtBridge.Text(
                numberText, numberModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                TextStyle(color = Color(numberColor.toULong()), fontSize = numberSize, fontWeight = semiBold, fontFamily = numberFamily, letterSpacing = numberSpacing),
                composer, 48, 0, 65532
            )

            // Day label, filling the remaining width
            val label = day.label
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // This weight element is the label Text's whole modifier.
            val weightElement = LayoutWeightElementBridge.create(1.0f, true)
            val labelSize = 13.sp
            // The label is bold 700 when selected and medium 500 otherwise. The font family below
            // is requested with the matching number.
            val labelWeight = if (selected) FontWeight.W700 else FontWeight.W500
            val labelSpacing = (-0.1).sp
            // Precedence is selected, then completed. A selected completed day uses
            // selectedLabelColor, an unselected completed day uses weekendColor, and anything else
            // uses textColor.
            val dayLabelColor = if (selected) selectedLabelColor else if (completed) weekendColor else textColor
            val labelFamily = AppFonts.weighted(if (selected) 700 else 500, 2, composer, false)
            val labelStyle = TextStyle(color = Color(dayLabelColor.toULong()), fontSize = labelSize, fontWeight = labelWeight, fontFamily = labelFamily, letterSpacing = labelSpacing)
            TextKtBridge.Text(
                label, weightElement, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                labelStyle, composer, 0, 3120, 55292
            )

            // The icon sits in its own group. A day that switches between completed and not
            // completed therefore changes only this group's contents.
            composerImpl.startReplaceGroup(731299317)
            if (completed) {
                // The check is 12 dp, tinted with accentColor and has no content description.
                IconKtBridge.Icon(
                    Icons.Filled.Check, null,
                    emptyModifier.size(Dp(12f)),
                    accentColor, composer, 3504, 0
                )
            }
            composerImpl.endReplaceGroup()
            // This group is paired the same way as the icon's group. It is closed right after the
            // optional tag and before the row node ends.
            composerImpl.startReplaceGroup(731311335)
            // Only the row whose number equals selectedDay gets the tag, in accentColor and italic
            // (FontStyle.Italic).
            if (selected) {
                val nowSize = 10.sp
                val nowSpacing = 0.4.sp
                val nowFamily = AppFonts.weighted(600, 2, composer, false)
                // The tag reuses the semiBold weight at 10 sp with 0.4 sp letter spacing.
                TextKtBridge.Text(
                    "NOW", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyle(color = Color(accentColor.toULong()), fontSize = nowSize, fontWeight = semiBold, fontStyle = FontStyle.Italic, fontFamily = nowFamily, letterSpacing = nowSpacing),
                    composer, 6, 0, 65534
                )
            }
            composerImpl.endReplaceGroup()
            // Closes this day's row node; the next iteration opens a fresh one.
            composerImpl.endNode()
        }
        composerImpl.endReplaceGroup()
        // Closes the column node opened before the loop, after the loop's replace group has ended.
        composerImpl.endNode()
    }
}
