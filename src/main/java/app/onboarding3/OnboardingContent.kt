/*
 * Draws four blocks of the onboarding target step as composable lambdas, one per variant: a
 * gradient button label, a question row with a hint row, a "With Target" label pushed to the row's
 * end, and a lightbulb tip. Each invoke first checks the changed flags and either skips the group
 * or emits its layout nodes directly through the Composer. Every node follows the same order:
 * start a reusable node, create or reuse it, set the measure policy, composition locals, compound
 * key hash and modifier, emit the children, then end the node. The companion holds one instance
 * per variant, and variant is the only state the class carries.
 */
package app.onboarding3


import build.designand.cyvaro.R

import app.brand.BrandColors
import app.fonts.AppFonts as FontFamilies
import app.markdown.MarkdownText
import app.theme.ThemeColors
import app.strings.LocalizedStrings


import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.RowScope

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import libbridge.ArrangementBridge
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ColumnKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RoundedCornerShapeKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.foundation.lazy.LazyItemScope
import libbridge.IconKtBridge

/**
 * Composable content blocks of the onboarding target step; [variant] selects which block is drawn.
 */
class OnboardingItemContent(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Receiver, composer and changed flags arrive untyped and each branch casts them. Variant 0
     * expects a RowScope receiver and the others expect a LazyItemScope, so a wrong receiver
     * throws ClassCastException before anything is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only 0, 1 and 2 have their own branches, so variant 3 and any other value fall through
        // to the tip block in the else branch.
        when (variant) {
            0 -> {
                receiver as RowScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The group is skipped only when the changed flags show nothing new and the
                // composer allows skipping. Otherwise the whole block is emitted again.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The modifier is built as full size, then a gradient background with rounded
                    // corners of 12, then padding of 16. Because the padding is applied after the
                    // background, the gradient covers the whole box and only the text is inset.
                    val fill: Modifier = Modifier.fillMaxSize()
                    val gradientStart = BrandColors.gradientStart
                    val gradientEnd = ThemeColors.gradientEnd
                    // The gradient runs from the brand gradientStart colour to the theme
                    // gradientEnd colour across the box width.
                    val colors = listOf(Color(gradientStart), Color(gradientEnd))
                    val modifier = PaddingKtBridge.padding(BackgroundKtBridge.background(fill, Brush.horizontalGradient(colors), RoundedCornerShapeKtBridge.RoundedCornerShape(12), 4), 16f, 0.0f, 2)
                    // Center alignment places the single Text child in the middle of the box.
                    val measurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val composerImpl = composer as Composer
                    // This hash is remembered in the slot table and written to the node only when
                    // it changes, so an unchanged hash is not reapplied on every recomposition.
                    val compoundKey = composerImpl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    // Composed modifiers are resolved against this composer before the result is
                    // stored on the node.
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    // On first insertion a new layout node is built with the factory. On
                    // recomposition the node already in this slot is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These setters target the node just started, so they must run after the
                    // create-or-use step and before endNode.
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setCompoundKey = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The hash is written on first insertion, or when the remembered hash differs
                    // from the current one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.updateRememberedValue(compoundKey); composerImpl.apply(compoundKey, setCompoundKey)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // The button label is white, 16 sp, in the heading style at weight 700.
                    TextKtBridge.Text(
                        LocalizedStrings.format("Start My Program"), null, ColorBridge.getWhite(), TextUnitKtBridge.getSp(16), null, null,
                        FontFamilies.headingStyle(700, 2, composer, false), 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 3456, 3120, 120754
                    )
                    // This closes the box node. Each startReusableNode must be matched by exactly
                    // one endNode, or the node tree and the composer go out of step.
                    composerImpl.endNode()
                }
            }
            // This branch emits two sibling rows: a question row with top padding 20, then a hint
            // row with top padding 8. The first row is closed before the second opens, so they are
            // not nested.
            1 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val topPadding = 20f
                    val base = Modifier
                    val modifier = PaddingKtBridge.padding(base, 0.0f, topPadding, 0.0f, 0.0f, 13)
                    val arrangement = Arrangement.Start
                    val verticalAlign = Alignment.Top
                    // The row uses start arrangement and top alignment, and the returned policy is
                    // set on the node below.
                    val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(arrangement, verticalAlign, composer, 0)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, localMap, setLocalMap)
                    val setCompoundKey = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.updateRememberedValue(compoundKey); composerImpl.apply(compoundKey, setCompoundKey)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, materialized, setModifier)
                    val question = LocalizedStrings.format("Do you want to add specific target to your tasks?")
                    val headingStyle = FontFamilies.headingStyle(700, 2, composer, false)
                    val questionSize = io.sentry.config.a_2.Z(16, composer)
                    val textColor = ColorBridge.getWhite()
                    TextKtBridge.Text(
                        question, null, textColor, questionSize, null, null, headingStyle, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 384, 0, 130994
                    )
                    // A weight must be greater than zero or an IllegalArgumentException is thrown.
                    // The value is also capped at Float.MAX_VALUE before the element is built.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // This weight-1 spacer with fill set takes all the width the text leaves over,
                    // which keeps the question pinned to the row's start.
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    // This closes the question row before the hint row starts.
                    composerImpl.endNode()
                    val secondModifier = PaddingKtBridge.padding(base, 0.0f, 8f, 1)
                    // The factory and the setter references from the first row are reused. Only
                    // the policy, locals, key and materialized modifier are computed again for the
                    // second row.
                    val secondRowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(arrangement, verticalAlign, composer, 0)
                    val secondCompoundKey = composerImpl.compoundKeyHash.hashCode()
                    val secondLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val secondMaterialized = ComposedModifierKtBridge.materializeModifier(composer, secondModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, secondRowPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, secondLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != secondCompoundKey) {
                        composerImpl.updateRememberedValue(secondCompoundKey); composerImpl.apply(secondCompoundKey, setCompoundKey)
                    }
                    UpdaterBridge.set(composer, secondMaterialized, setModifier)
                    val hint = LocalizedStrings.format("You can further adjust the targets later.")
                    val bodyStyle = FontFamilies.bodyStyle(600, 2, composer, false)
                    val hintSize = io.sentry.config.a_2.Z(14, composer)
                    // The hint uses white at half alpha, so it reads dimmer than the question
                    // above it.
                    val dimmedColor = ColorBridge.copy(textColor, 0.5f)
                    val weight = 1.0f
                    TextKtBridge.Text(
                        hint, null, dimmedColor, hintSize, null, null, bodyStyle, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 384, 0, 130994
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Same weight rule and cap as the first row. Here the spacer follows the hint
                    // text and fills the rest of the row.
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), composer, 0)
                    // This closes the hint row, so the branch ends having emitted two row nodes.
                    composerImpl.endNode()
                }
            }
            // This block is a full-width row with bottom padding 6. A weight spacer pushes a 40 dp
            // box to the row's end, and the box holds the "With Target" label.
            2 -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    val modifier = PaddingKtBridge.padding(base.fillMaxWidth(1.0f), 0.0f, 0.0f, 0.0f, 6f, 7)
                    val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, localMap, setLocalMap)
                    val setCompoundKey = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.updateRememberedValue(compoundKey); composerImpl.apply(compoundKey, setCompoundKey)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, materialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The spacer absorbs all width not taken by the 40 dp box, so the box sits
                    // against the row's end edge.
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composer, 0)
                    // The box has a fixed width of 40 dp. The Text inside gets fillMaxWidth, so
                    // the text alignment passed to it applies across the full box width.
                    val boxModifier = base.width(Dp(40f))
                    val boxPolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxCompoundKey = composerImpl.compoundKeyHash.hashCode()
                    val boxLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifierKtBridge.materializeModifier(composer, boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, boxPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxCompoundKey) {
                        composerImpl.updateRememberedValue(boxCompoundKey); composerImpl.apply(boxCompoundKey, setCompoundKey)
                    }
                    UpdaterBridge.set(composer, boxMaterialized, setModifier)
                    val label = LocalizedStrings.format("With Target")
                    val bodyStyle = FontFamilies.bodyStyle(600, 2, composer, false)
                    val labelSize = io.sentry.config.a_2.Z(10, composer)
                    // The label colour is white at half alpha, the same dimming as the hint in
                    // variant 1.
                    val dimmedColor = ColorBridge.copy(ColorBridge.getWhite(), 0.5f)
                    val lineHeight = io.sentry.config.a_2.Z(12, composer)
                    TextKtBridge.Text(
                        label, base.fillMaxWidth(1.0f), dimmedColor, labelSize, null, null,
                        bodyStyle, 0L, null, TextAlignBridge.box(3), lineHeight, 0, true, Int.MAX_VALUE, 0, null, composer, 432,
                        3456, 117168
                    )
                    // Two endNode calls are needed: the first closes the box and the second closes
                    // the row. Dropping one or swapping their order would unbalance the node tree.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            else -> {
                // The tip block is a 20 dp spacer, then a full-width row that centres a column.
                // The column stacks a lightbulb icon over a markdown tip.
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val spacing = 20f
                    val base = Modifier
                    // The spacer is emitted before the row node starts, so it is a sibling above
                    // the row, not a child of it.
                    SpacerKtBridge.Spacer(base.height(Dp(spacing)), composer, 0)
                    val modifier = base.fillMaxWidth(1.0f)
                    // Center arrangement keeps the column in the middle of the full-width row.
                    val rowPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Center, Alignment.Top, composer, 6)
                    val composerImpl = composer as Composer
                    val compoundKey = composerImpl.compoundKeyHash.hashCode()
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
                    UpdaterBridge.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                    UpdaterBridge.set(composer, localMap, setLocalMap)
                    val setCompoundKey = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) {
                        composerImpl.updateRememberedValue(compoundKey); composerImpl.apply(compoundKey, setCompoundKey)
                    }
                    val setModifier = ComposeUiNodeBridge.getSetModifier()
                    UpdaterBridge.set(composer, materialized, setModifier)
                    val centerAlign = Alignment.CenterHorizontally
                    val iconSize = 16f
                    // iconSize serves both as the column's item spacing and as the icon's size.
                    // Changing it from 16 changes both the icon and the gap between the icon and
                    // the text.
                    val innerPolicy = ColumnKtBridge.columnMeasurePolicy(ArrangementBridge.spacedBy(iconSize), centerAlign, composer, 54)
                    val innerCompoundKey = composerImpl.compoundKeyHash.hashCode()
                    val innerLocalMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    // The inner column gets a plain Modifier, so its width comes from its content
                    // and the row's centring decides where it sits.
                    val innerMaterialized = ComposedModifierKtBridge.materializeModifier(composer, base)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composer, innerPolicy, setMeasurePolicy)
                    UpdaterBridge.set(composer, innerLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerCompoundKey) {
                        composerImpl.updateRememberedValue(innerCompoundKey); composerImpl.apply(innerCompoundKey, setCompoundKey)
                    }
                    UpdaterBridge.set(composer, innerMaterialized, setModifier)
                    val painter = PainterResources_androidKtBridge.painterResource(R.drawable.icon_lightbulb, composer, 0)
                    val iconModifier = base.size(Dp(iconSize))
                    val accent = ThemeColors.accent
                    // The icon is tinted with the theme accent colour and has no content
                    // description.
                    IconKtBridge.Icon(painter, null, iconModifier, accent, composer, 3504)
                    // The tip string keeps its ** markers for MarkdownText to interpret. The
                    // accent and highlight colours and the weights of 600 are passed in along with
                    // the string.
                    MarkdownText.render(
                        LocalizedStrings.format("Pro tips: users who added target to a task are **2x more likely** to stick with it and have concrete results."),
                        io.sentry.config.a_2.Z(12, composer), null, null, null, false, accent, ThemeColors.highlight, 600,
                        600, 3, 0L, null, composer, 918552576, 6, 12412
                    )
                    // The first endNode closes the column and the second closes the row, in the
                    // reverse order of opening.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
        }
        // The result is Unit in every branch, because the output is the emitted nodes and not a
        // return value.
        return Unit
    }

    /**
     * Each instance is fixed to one variant, and the class holds no other state, so one instance
     * can be used for every call.
     */
    companion object {
        @JvmField
        val startStep = OnboardingItemContent(0)

        /**
         * targetStep draws the question and hint rows.
         */
        @JvmField
        val targetStep = OnboardingItemContent(1)

        /**
         * targetDetailStep draws the "With Target" label at the end of a row.
         */
        @JvmField
        val targetDetailStep = OnboardingItemContent(2)

        /**
         * tipStep draws the lightbulb tip. Any variant number outside 0 to 2 would draw the same
         * block.
         */
        @JvmField
        val tipStep = OnboardingItemContent(3)
    }
}
