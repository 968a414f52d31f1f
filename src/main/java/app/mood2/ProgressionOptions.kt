/*
 * Renders a segmented selector made of SegmentedControlItem cells, plus three previews that host
 * it. optionSelector first reads the change bits of its parameters and the defaultMask, and skips
 * its body when everything reports unchanged. Otherwise it resolves the defaults, styles the outer
 * row from the theme colours and emits one weighted column cell per item, holding a label and an
 * optional example line. Each preview opens a padded column node and calls optionSelector with
 * options, selecting "gradual". Every restartable function registers a lambda that calls itself
 * again with bit 0 of changed set.
 */
package app.mood2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import libbridge.ColumnKtBridge
import libbridge.ComposablesKtBridge
import libbridge.RowKtBridge
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.SemanticColorsV6 as SemanticColors
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import app.fonts.AppFonts as FontFamilies
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import libbridge.ClickableKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

/**
 * As an abstract class it cannot be instantiated; all of its members live in the companion.
 */
abstract class ProgressionOptions {
    companion object {

        /**
         * Three fixed choices, keyed "none", "gradual" and "aggressive". The third value is the
         * example line; "none" has null there, so its cell shows only the label.
         */
        @JvmField
        val options: List<SegmentedControlItem> = listOf(
            SegmentedControlItem("none", "None", null),
            SegmentedControlItem("gradual", "Gradual", "3d → 7d by W5"),
            SegmentedControlItem("aggressive", "Aggressive", "+2 days/wk"),
        )

        /**
         * Segmented selector: one weighted, clickable cell per item, the item whose key equals
         * [selectedKey] highlighted. Bit 0 of [defaultMask] selects the default [style].
         */
        @OptIn(InternalComposeApi::class)
        @JvmStatic
        fun optionSelector(
            style: ThemeStyle?,
            items: List<SegmentedControlItem>,
            selectedKey: String?,
            onClick: ((String) -> Unit)?,
            modifier: Modifier?,
            composer: Composer?,
            changed: Int,
            defaultMask: Int
        ) {
            val composerImpl = composer as Composer
            // Opens the restart group that endRestartGroup() closes at the end. Everything in
            // between must stay balanced on both the skipping and the composing path.
            composerImpl.startRestartGroup(905537378)
            // This is non-zero when bit 0 of defaultMask is set, meaning the caller left style to
            // its default.
            val styleDefaulted = defaultMask and 1
            val dirty: Int
            var currentStyle: ThemeStyle?
            if (styleDefaulted != 0) {
                // A defaulted style is treated as settled: bits 1 and 2 are both forced on without
                // asking the composer.
                dirty = changed or 6
                currentStyle = style
            } else if ((changed and 6) == 0) {
                currentStyle = style
                // When the caller gave no change bits for style, the composer compares it with the
                // stored value. It records 4 if the style differs and 2 if it is equal.
                dirty = changed or (if (composerImpl.changed(style)) 4 else 2)
            } else {
                currentStyle = style
                // Otherwise the caller's bits for style are used as they are.
                dirty = changed
            }
            var currentOnClick = onClick
            val currentModifier: Modifier?
            var skipDirty = dirty or (if (composerImpl.changedInstance(items)) 32 else 16)
            if ((defaultMask and 8) != 0) {
                // A defaulted onClick (bit 3 of defaultMask) is marked settled by setting both
                // bits 10 and 11.
                skipDirty = skipDirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                // Otherwise, when the caller gave no bits for onClick, it is compared by
                // reference: 0x800 if it is new, 0x400 if it is the same.
                skipDirty = skipDirty or (if (composerImpl.changedInstance(onClick)) 0x800 else 0x400)
            }
            if ((defaultMask and 16) != 0) {
                // Applies the same scheme to modifier in bits 13 and 14. It is driven by bit 4 of
                // defaultMask, and the check is by equality rather than by reference.
                skipDirty = skipDirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                skipDirty = skipDirty or (if (composerImpl.changed(modifier)) 0x4000 else 0x2000)
            }
            // The body is skipped only when bit 0 is clear and bits 1, 4, 7, 10 and 13 are set.
            // For the previews, changed 384 with defaultMask 25 gives 384|6 = 390, then |16 = 406
            // when items is the same instance, |0xc00 = 3478 and |0x6000 = 28054 (0x6D96). Masked
            // with 0x2493 this is 0x2492 = 9362, so an unchanged pass skips. Bit 7 is never added
            // here and comes only from changed.
            if ((skipDirty and 0x2493) == 9362 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                // When the body is skipped, the modifier passed in is kept for the restart lambda.
                currentModifier = modifier
            } else {
                if (styleDefaulted != 0) {
                    // Brutalist is applied only on the composing path. The restart lambda still
                    // passes defaultMask, so a defaulted style is resolved again on the next run.
                    currentStyle = ThemeStyle.Brutalist
                }
                composerImpl.startReplaceGroup(-259072330)
                // The no-op handler is created once for this slot and then reused. It gives a
                // stable instance to stand in for an onClick the caller left to its default.
                var rememberedNoOp = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedNoOp === empty) {
                    rememberedNoOp = { _: String -> }
                    composerImpl.updateRememberedValue(rememberedNoOp)
                }
                val noOpClick = rememberedNoOp as (String) -> Unit
                composerImpl.endReplaceGroup()
                // Colours come from the AppTheme.lightColors composition local, cast to the
                // semantic colour set.
                val styleTokens = composerImpl.consume(AppTheme.lightColors) as SemanticColors
                val brutalist = ThemeStyle.Brutalist
                // Brutalist gets 4 dp outer and 2 dp cell corners, an opaque fg border of
                // Dimens.cardBorder width and a 2 dp shadow. Any other style, null included, gets
                // 10 dp and 7 dp corners, a 1 dp fg border at 14% alpha and no shadow.
                val shape = if (currentStyle == brutalist) RoundedCornerShape(4.dp) else RoundedCornerShape(10.dp)
                val itemShape = if (currentStyle == brutalist) RoundedCornerShape(2.dp) else RoundedCornerShape(7.dp)
                val borderColor = if (currentStyle == brutalist) {
                    styleTokens.fg
                } else {
                    styleTokens.fg.copy(alpha = 0.14f)
                }
                val borderW = if (currentStyle == brutalist) Dimens.cardBorder else 1f
                val shadowElevation = if (currentStyle == brutalist) 2f else 0f
                // Bits 3 and 4 of defaultMask mean onClick and modifier were not supplied.
                var baseModifier: Modifier = if ((defaultMask and 16) != 0 || modifier == null) Modifier else modifier
                // Both branches resolve onClick the same way. Only Brutalist adds a shadow, and it
                // passes clip = false, leaving the clipping to the explicit clip that follows.
                if (currentStyle == brutalist) {
                    currentOnClick = if ((defaultMask and 8) != 0) noOpClick else onClick
                    val shadowed = baseModifier.shadow(Dp(shadowElevation), shape, clip = false)
                    // currentModifier keeps the unshadowed chain, so a restart that passes it back
                    // in does not stack a second shadow.
                    currentModifier = baseModifier
                    baseModifier = shadowed
                } else {
                    currentOnClick = if ((defaultMask and 8) != 0) noOpClick else onClick
                    currentModifier = baseModifier
                }
                // Clipping after the shadow cuts the background, the border and every cell to the
                // outer rounded shape.
                val clipped = baseModifier.clip(shape)
                val cardBg = styleTokens.card
                val sub = styleTokens.sub
                val inverse = styleTokens.inverse
                val rectangle = RectangleShape
                // A plain rectangle is enough for the background because the clip already rounds
                // it. The border is given the shape so its stroke follows the corners.
                val bordered = clipped.background(cardBg, rectangle).border(
                    Dp(borderW),
                    borderColor,
                    shape
                )
                val smallGap = 4f
                // 4 dp of padding on every side separates the cells from the border.
                val rowModifier = bordered.padding(Dp(smallGap))
                val itemGap = 6f
                // Cells are placed 6 dp apart and aligned to the top of the row.
                val spaceRow = RowKtBridge.rowMeasurePolicy(Arrangement.spacedBy(Dp(itemGap)), Alignment.Top, composerImpl, 6)
                val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composerImpl, 0)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifierC = ComposedModifierKtBridge.materializeModifier(composerImpl, rowModifier)
                val create = ComposeUiNodeBridge.getConstructor()
                // Follows the same node sequence as the other layouts here: start the reusable
                // node, create it on first insertion or reuse it, then set the policy, locals, key
                // hash and modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, spaceRow, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                // The modifier is set here before the loop's group starts. That group is closed by
                // the endReplaceGroup() after the loop, then the row node by endNode().
                UpdaterBridge.set(composerImpl, modifierC, ComposeUiNodeBridge.getSetModifier())
                composerImpl.startReplaceGroup(-337974600)
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as SegmentedControlItem
                    // The key is compared by equality. With selectedKey "gradual", only the second
                    // cell of options is highlighted. A key that matches no item highlights
                    // nothing, and if several items share a key, all of them highlight.
                    val isSelected = item.key == selectedKey
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Every cell has weight 1, so the cells share the row width evenly. For
                    // example, three cells in a 312 dp content width leave 300 dp after two 6 dp
                    // gaps, which is 100 dp each.
                    val weighted = LayoutWeightElementBridge.create(1.0f, true).clip(itemShape)
                    // The selected cell is filled with fg, and its texts switch to inverse.
                    val itemBackground = if (isSelected) styleTokens.fg else Color.Transparent
                    val itemModifier = weighted.background(itemBackground, rectangle)
                    composerImpl.startReplaceGroup(-1901238232)
                    // A changed item or a new click target rebuilds the lambda.
                    val itemChanged = composerImpl.changed(item) or composerImpl.changedInstance(currentOnClick)
                    // The non-short-circuit or above visits both comparison slots on every pass.
                    var rememberedClick = composerImpl.rememberedValue()
                    val clickTarget = currentOnClick
                    if (itemChanged || rememberedClick === empty) {
                        // Captures clickTarget and item. With a null click target, the safe call
                        // makes a click do nothing; this happens when onClick is null and bit 3 of
                        // defaultMask is clear.
                        rememberedClick = { clickTarget?.invoke(item.key) }
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val clickable = rememberedClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    // Padding comes after clickable, so the 6 dp horizontal and 9 dp vertical
                    // inset is part of the tappable, filled area.
                    val paddedItem = ClickableKtBridge.clickable(itemModifier, false, null, clickable, 7).padding(Dp(itemGap), Dp(9f))
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The label and the example stack 4 dp apart, centred both ways within the
                    // cell.
                    val spaceColumn = ColumnKtBridge.columnMeasurePolicy(
                        Arrangement.spacedBy(Dp(smallGap), Alignment.CenterVertically),
                        centerHorizontally,
                        composerImpl,
                        54
                    )
                    val itemKeyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composerImpl, 0)
                    val share = composerImpl.currentCompositionLocalMap
                    val modifierD = ComposedModifierKtBridge.materializeModifier(composerImpl, paddedItem)
                    val itemFactory = ComposeUiNodeBridge.getConstructor()
                    // This opens one column node per cell, closed by the endNode() at the bottom
                    // of the loop body.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(itemFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composerImpl, spaceColumn, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composerImpl, share, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val itemSetKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != itemKeyHash) {
                        composerImpl.updateRememberedValue(itemKeyHash)
                        composerImpl.apply(itemKeyHash, itemSetKeyHash)
                    }
                    UpdaterBridge.set(composerImpl, modifierD, ComposeUiNodeBridge.getSetModifier())

                    val label = item.label
                    // A selected label uses the inverse colour, W800 and the family at 800. An
                    // unselected label uses sub, W600 and the family at 600. Both are 12 sp.
                    val labelColor = if (isSelected) inverse else sub
                    val labelSize = TextUnitKtBridge.getSp(12)
                    val labelWeight = if (isSelected) FontWeight.W800 else FontWeight.W600
                    val labelFamily = FontFamilies.weighted(if (isSelected) 800 else 600, 2, composerImpl, false)
                    val labelSpacing = TextUnitKtBridge.getSp(0.2)
                    TextKtBridge.Text(
                        label, null, labelColor.value.toLong(), labelSize, null, labelWeight, labelFamily, labelSpacing,
                        null, null, 0L, 0, false, 0, 0, null, composerImpl, 12585984, 0, 130834
                    )
                    // The example line sits in its own group, so items with and without an example
                    // change only this group's contents.
                    composerImpl.startReplaceGroup(1927076173)
                    val example = item.example
                    if (example != null) {
                        // The example text is slightly translucent: inverse at 0.82 alpha on the
                        // selected cell, and sub at 0.85 on the others.
                        val exampleColor = if (isSelected) {
                            inverse.copy(alpha = 0.82f)
                        } else {
                            sub.copy(alpha = 0.85f)
                        }
                        // Set at 9.5 sp in W500, which makes it smaller and lighter than the
                        // label.
                        TextKtBridge.Text(
                            example, null, exampleColor.value.toLong(), TextUnitKtBridge.getSp(9.5), null, FontWeight.W500,
                            FontFamilies.weighted(500, 2, composerImpl, false), TextUnitKtBridge.getSp(0.1),
                            null, null, 0L, 2, false, 1, 0, null, composerImpl, 12782592, 3120, 120594
                        )
                    }
                    composerImpl.endReplaceGroup()
                    // Closes this cell's column node. The loop's group and the row node are closed
                    // after the last item.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                // Closes the row node once the loop's group has ended, which balances every
                // emitted node before the restart group ends.
                composerImpl.endNode()
            }
            // Captured so that a restart passes the resolved handler, which may be the remembered
            // no-op.
            val restartOnClick = currentOnClick
            val endRestartGroup = composerImpl.endRestartGroup()
            if (endRestartGroup != null) {
                // The restart call repeats the arguments with bit 0 of changed set. Bit 0 is
                // inside the skip mask but absent from 9362, so the rerun always composes the
                // body.
                endRestartGroup.updateScope { restartComposer: Composer, _: Int ->
                    optionSelector(
                        currentStyle, items, selectedKey, restartOnClick, currentModifier,
                        restartComposer, changed or 1, defaultMask
                    )
                }
            }
        }

        // Preview: the progression options and an on/off selector.
        @JvmStatic
        fun previewOptionSelectors(composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            // Opens the restart group. The body is skipped only when changed is 0 and the composer
            // is skipping.
            composerImpl.startRestartGroup(-580164043)
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // A column padded by SpacingScale.pagePadding, with its children placed 20 dp
                // apart.
                val modifier = Modifier.padding(SpacingScale.pagePadding)
                val spaceC = ColumnKtBridge.columnMeasurePolicy(Arrangement.spacedBy(20.dp), Alignment.Start, composerImpl, 6)
                val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composerImpl, 0)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifierG = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
                val factory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, spaceC, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerImpl, modifierG, ComposeUiNodeBridge.getSetModifier())
                // defaultMask 25 sets bits 0, 3 and 4, so style becomes Brutalist, onClick the
                // no-op and modifier a plain Modifier. changed 384 sets bits 7 and 8, the pair
                // that follows items in the parameter order.
                optionSelector(null, options, "gradual", null, null, composerImpl, 384, 25)
                // The list is built anew on each pass, so changedInstance reports items as changed
                // and this selector does not skip.
                optionSelector(
                    null,
                    listOf(
                        SegmentedControlItem("off", "Off", null),
                        SegmentedControlItem("on", "On", null),
                    ),
                    "on",
                    null,
                    null,
                    composerImpl,
                    384,
                    25,
                )
                // Closes the column. Unlike the selector, no replace group surrounds the children
                // here.
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart passes changed or 1, which is never 0, so a rerun always composes.
                scope.updateScope { restartComposer: Composer, _: Int -> previewOptionSelectors(restartComposer, changed or 1) }
            }
        }

        // Preview: the progression options in the default style.
        @JvmStatic
        fun previewGradualSelector(composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-1471116253)
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Uses the same padded host column as the other previews, this time with a single
                // selector.
                val modifier = Modifier.padding(SpacingScale.pagePadding)
                val spaceC = ColumnKtBridge.columnMeasurePolicy(Arrangement.spacedBy(20.dp), Alignment.Start, composerImpl, 6)
                val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composerImpl, 0)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifierG = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
                val factory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, spaceC, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerImpl, modifierG, ComposeUiNodeBridge.getSetModifier())
                // Mask 25 again leaves the style to its default, so this preview shows the
                // Brutalist look.
                optionSelector(null, options, "gradual", null, null, composerImpl, 384, 25)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { restartComposer: Composer, _: Int -> previewGradualSelector(restartComposer, changed or 1) }
            }
        }

        // Preview: the progression options in the Semi style.
        @JvmStatic
        fun previewSemiSelector(composer: Composer?, changed: Int) {
            val composerImpl = composer as Composer
            composerImpl.startRestartGroup(-528849371)
            if (changed == 0 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // Uses the same padded host column, holding one selector with an explicit style.
                val modifier = Modifier.padding(SpacingScale.pagePadding)
                val spaceC = ColumnKtBridge.columnMeasurePolicy(Arrangement.spacedBy(20.dp), Alignment.Start, composerImpl, 6)
                val keyHash = ComposablesKtBridge.getCurrentCompositeKeyHash(composerImpl, 0)
                val localMap = composerImpl.currentCompositionLocalMap
                val modifierG = ComposedModifierKtBridge.materializeModifier(composerImpl, modifier)
                val factory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composerImpl, spaceC, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composerImpl, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composerImpl.updateRememberedValue(keyHash)
                    composerImpl.apply(keyHash, setKeyHash)
                }
                UpdaterBridge.set(composerImpl, modifierG, ComposeUiNodeBridge.getSetModifier())
                // defaultMask 24 leaves bit 0 clear, so ThemeStyle.Semi is used and takes the
                // non-Brutalist look. changed 390 adds bits 1 and 2, so the style counts as
                // settled without asking the composer.
                optionSelector(ThemeStyle.Semi, options, "gradual", null, null, composerImpl, 390, 24)
                composerImpl.endNode()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // Restarts with bit 0 set, so the rerun does not skip.
                scope.updateScope { restartComposer: Composer, _: Int -> previewSemiSelector(restartComposer, changed or 1) }
            }
        }
    }
}
