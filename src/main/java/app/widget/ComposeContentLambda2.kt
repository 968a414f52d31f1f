/*
 * Implements one Function3 whose caseIndex picks a branch that either emits composable UI or
 * builds a Modifier, each branch casting capturedValue to the single input it needs and reading
 * receiver and changedArg only where it uses them. Branches that emit UI return Unit, while
 * branches 1, 9, 10 and 11 return a modifier value built from objects remembered in the
 * composition. Most branches cache callbacks or derived objects in composer slots and rebuild them
 * only when the key they depend on reports a change, so the order of rememberedValue reads inside
 * a branch must stay the same from one composition to the next. Several branches run the same test
 * on the changed bitmask first and skip to the group end when nothing they read has changed.
 */
package app.widget

import androidx.compose.ui.layout.layout
import app.ui2.DispatchLambda
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.v6.AssignedArchetype
import build.designand.cyvaro.data.utils.tasks.generateTaskTitle
import app.callback.b2_2
import app.callback.z1_2
import app.progress.k7_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import libbridge.ArrangementBridge
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextAlignBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.height
import androidx.compose.foundation.layout.height as layoutHeight
import libbridge.GlanceBoxKtBridge
import libbridge.GlancePaddingKtBridge
import libbridge.GlanceSpacerKtBridge
import libbridge.IconKtBridge
import app.fonts.FontFamilies
import app.strings.LocalizedStrings
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily

/**
 * Holds a branch selector and one captured input; the same instance is invoked again on every
 * recomposition, so capturedValue must keep the type the chosen branch casts it to, or invoke
 * throws ClassCastException.
 */
class ComposeContentLambda2(
    val caseIndex: Int,
    val capturedValue: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * receiver is the argument supplied by the caller (PaddingValues, Color, Modifier or Boolean
     * in the branches that read it), composerArg is always cast to Composer, and changedArg is the
     * caller's change bitmask; any caseIndex not matched from 0 to 17, negatives included, reaches
     * the else branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written; every cache check
        // compares against it by identity to detect the first composition of a slot.
        val empty = Composer.Empty
        val modifier = Modifier
        val unit = Unit
        return when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                // t1_2.E converts the raw 8 before it becomes padding; the second Box repeats the
                // same conversion inline, so both boxes get equal padding from the same base
                // modifier.
                val topPadding = t1_2.E(8.0f)
                val base = GlanceModifier
                val firstPadded = GlancePaddingKtBridge.padding(base, topPadding, 0.0f, 0.0f, 0.0f, 14 | 4)
                val content = capturedValue as g_2
                // The content lambda is remembered under a fixed key, and p0_2 gets the shared g_2
                // plus index 0; the second Box passes index 1, so the two boxes draw from the same
                // captured object but through different indices.
                GlanceBoxKtBridge.Box(firstPadded, null, ComposableLambdaKtBridge.rememberComposableLambda(938530486, true, p0_2(content, 0), composer, 54), composer, 384, 2)
                GlanceBoxKtBridge.Box(
                    GlancePaddingKtBridge.padding(base, t1_2.E(8.0f), 0.0f, 0.0f, 0.0f, 14 | 4), null,
                    ComposableLambdaKtBridge.rememberComposableLambda(2018382431, true, p0_2(content, 1), composer, 54), composer, 384, 2
                )
                // The spacer height also goes through t1_2.E before it is wrapped in Dp, giving
                // the same unit handling as the box padding.
                GlanceSpacerKtBridge.Spacer(base.height(Dp(t1_2.E(16.0f))), composer, 0)
                // Receives fields c and a of the captured g_2 together with false and qh.a_2.T; it
                // is called after the spacer, so its output follows the two boxes.
                t1_2.q(content.c, content.a, false, qh.a_2.T, composer, 3456)
                unit
            }
            1 -> {
                val composer = composerArg as Composer
                val composerImpl = composer as Composer
                // This replace group encloses every remembered slot of the branch, and
                // endReplaceGroup must run before the result is returned, or the slot table stays
                // unbalanced.
                composerImpl.startReplaceGroup(1582736677)
                // Reading these three composition locals means a change in density, font resolver
                // or layout direction re-runs this branch and can invalidate the caches below.
                val density = composerImpl.consume(LocalDensity) as Density
                val fontFamilyResolver = composerImpl.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDirection = composerImpl.consume(LocalLayoutDirection) as LayoutDirection
                val textStyle = capturedValue as TextStyle
                // Kotlin's infix or does not short-circuit, so both changed calls run and each
                // uses its own comparison slot on every pass, keeping the slot order stable even
                // when the first already reports a change.
                val styleInputsChanged = composerImpl.changed(textStyle) or composerImpl.changed(layoutDirection.ordinal)
                var resolvedSlot = composerImpl.rememberedValue()
                // The resolved style is cached until either the style or the layout direction
                // ordinal differs from the previous pass; for an unchanged style and direction the
                // earlier result is reused.
                if (styleInputsChanged || resolvedSlot === empty) {
                    resolvedSlot = androidx.compose.ui.text.resolveDefaults(textStyle, layoutDirection)
                    composerImpl.updateRememberedValue(resolvedSlot)
                }
                val resolvedStyle = resolvedSlot as TextStyle
                val fontInputsChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var fontSlot = composerImpl.rememberedValue()
                if (fontInputsChanged || fontSlot === empty) {
                    // The four font inputs come from the resolved span style, with fallbacks when
                    // a field is null: FontWeight.p0 for the weight, 0 for the style and 65535 for
                    // the synthesis value.
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val fontWeight = spanStyle.c ?: FontWeight.p0
                    val fontStyle = spanStyle.d?.a ?: 0
                    val fontSynthesis = spanStyle.e?.a ?: 65535
                    // The resolver's result is stored and later read as a State whose value serves
                    // as the current typeface, so a new value in that state feeds the size
                    // comparison below.
                    fontSlot = (fontFamilyResolver as w4.j).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                    composerImpl.updateRememberedValue(fontSlot)
                }
                val fontState = fontSlot as State<Any?>
                var cacheSlot = composerImpl.rememberedValue()
                // The cache object is created once for this slot and afterwards mutated in place
                // rather than replaced, so the measure lambda built from it keeps reading the
                // current fields.
                if (cacheSlot === empty) {
                    val initialTypeface = fontState.value
                    val newCache = z1_2()
                    cacheSlot = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = textStyle
                    newCache.e = initialTypeface
                    // Field f holds the size derived from style, density and resolver; it is
                    // recomputed below whenever any of the five tracked inputs differs from the
                    // stored one.
                    newCache.f = d2.m1_2.b(textStyle, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(cacheSlot)
                }
                val sizeCache = cacheSlot as z1_2
                val typeface = fontState.value
                // Recompute the cached size when any of its inputs changed.
                if (layoutDirection != sizeCache.a || density != sizeCache.b || fontFamilyResolver != sizeCache.c
                    || resolvedStyle != sizeCache.d || typeface != sizeCache.e
                ) {
                    sizeCache.a = layoutDirection
                    sizeCache.b = density
                    sizeCache.c = fontFamilyResolver
                    sizeCache.d = resolvedStyle
                    sizeCache.e = typeface
                    sizeCache.f = d2.m1_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                // changedInstance compares by reference, and since sizeCache is mutated instead of
                // replaced, the measure lambda is rebuilt only when its slot is first filled or
                // when the cache slot itself holds a new object.
                val cacheChanged = composerImpl.changedInstance(sizeCache)
                var measureSlot = composerImpl.rememberedValue()
                if (cacheChanged || measureSlot === empty) {
                    measureSlot = b2_2(0, sizeCache)
                    composerImpl.updateRememberedValue(measureSlot)
                }
                // The remembered lambda becomes the measure block of a layout modifier; updates to
                // the mutated cache are how later size changes reach measurement without
                // rebuilding this modifier.
                val result = modifier.layout(measureSlot as androidx.compose.ui.layout.MeasureScope.(androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints) -> androidx.compose.ui.layout.MeasureResult)
                composerImpl.endReplaceGroup()
                result
            }
            2 -> {
                val composer = composerArg as Composer
                // Sums field i over every achievement; an empty list gives 0 and the label reads
                // Up to 0 XP, while achievements worth 50 and 25 give Up to 75 XP.
                var totalXp = 0
                for (achievement in capturedValue as List<*>) {
                    totalXp += (achievement as k7_2).i
                }
                val verticalAlignment = Alignment.CenterVertically
                // Row policy with start arrangement and vertical centering; it is attached to the
                // node emitted below through the measure policy setter.
                val rowMeasurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKtBridge.materializeModifier(composer, modifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                // The row node is emitted by hand: a new node is created only while inserting,
                // otherwise the existing one is reused, and the endNode call at the end of the
                // branch must pair with this start.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, rowMeasurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The key hash is written to the node only on insertion or when it differs from
                // the remembered value, so an unchanged hash causes no node update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composer, materializedModifier, ComposeUiNodeBridge.getSetModifier())
                // Children appear in row order: a 12 dp star icon tinted with sc.e_2.c, a 4 dp
                // gap, then the XP label.
                val starIcon = PainterResources_androidKtBridge.painterResource(R.drawable.ic_star_fill, composer, 0)
                val starTint = sc.e_2.c
                IconKtBridge.Icon(starIcon, "Star", modifier.size(Dp(12f)), starTint, composer, 3504)
                SpacerKtBridge.Spacer(modifier.width(Dp(4f)), composer, 0)
                val text = "Up to $totalXp XP"
                val fontSize = TextUnitKtBridge.getSp(14)
                // The label uses weight 700 from the font loader, color qh.b_2.o and 14 sp.
                val fontFamily = FontFamilies.loadInstrumentSans(700, 2, composer, false)
                TextKtBridge.Text(
                    text, null, qh.b_2.o, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                composerImpl.endNode()
                unit
            }
            3 -> {
                // receiver carries the padding that is applied to the list's modifier before it
                // fills the available size.
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val viewModel = capturedValue as eh.d0_2
                // When the caller leaves the padding's change bits at 0 (checked with mask 6), the
                // composer is asked and 4 is added if the padding changed or 2 if not; bits the
                // caller already set are kept as given.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(padding)) 4 else 2)
                } else {
                    changed
                }
                // Skipping is possible only when dirty and 0x13 equals 18; for example, a caller
                // passing 16 with unchanged padding gives 16 or 2 = 18, and 18 and 0x13 = 18, so a
                // skipping composer jumps to the group end.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val contentModifier = modifier.padding(padding)
                    .f(Modifier.fillMaxSize())
                val spacing = 16f
                // The list gets 16 dp of padding on every side and 20 between items from spacedBy.
                val contentPadding = PaddingValues(Dp(spacing), Dp(spacing), Dp(spacing), Dp(spacing))
                val arrangement = ArrangementBridge.spacedBy(20f)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1286182759)
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var contentSlot = composerImpl.rememberedValue()
                // The content lambda is rebuilt only when a different viewModel instance arrives;
                // DispatchLambda gets index 9 and the viewModel, so an unchanged viewModel keeps
                // the same lambda across recompositions.
                if (viewModelChanged || contentSlot === empty) {
                    contentSlot = DispatchLambda(9, viewModel)
                    composerImpl.updateRememberedValue(contentSlot)
                }
                val listContent = contentSlot as Function1<Any?, Any?>
                composerImpl.endReplaceGroup()
                q2.a_2.d(
                    contentModifier, null, contentPadding, arrangement, null, null, false, null, listContent,
                    composerImpl, 24960, 490
                )
                unit
            }
            4 -> {
                // receiver is unwrapped to the color's underlying value, which is what gets
                // compared by the composer and forwarded.
                val color = (receiver as Color).a
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(color)) 4 else 2)
                }
                // Composition runs unless the masked bits equal 18 and the composer is skipping;
                // the flags passed on are the dirty bits shifted left by 3 and masked with 0x70,
                // so dirty 4 becomes 32.
                val shouldCompose = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                if (shouldCompose || !composerImpl.skipping) {
                    i2.k_2.b((capturedValue as g2.d_2).c, color, composerImpl, (changed shl 3) and 0x70)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Only mask 0x11 is tested here because nothing is read from receiver; changed 16
                // gives 16 and lets a skipping composer skip, while 17 gives 17 and always
                // composes.
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                if (shouldCompose || !composerImpl.skipping) {
                    // Passes the captured Drawable to i2.p_2.a.a with fixed flags 48.
                    i2.p_2.a.a(capturedValue as Drawable, composerImpl, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val shouldCompose = (changed and 0x11) != 16
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                if (shouldCompose || !composerImpl.skipping) {
                    // Only the action's icon is read and passed on with fixed flags 48.
                    val icon = (capturedValue as RemoteAction).icon
                    i2.p_2.a.b(icon, composerImpl, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Reading the captured State's value during composition makes this branch
                // recompose when it changes; true adds a 54 dp height, false leaves the second
                // modifier empty.
                val addExtraSpace = (capturedValue as State<Any?>).value as Boolean
                SpacerKtBridge.Spacer(u1.g_2.p(modifier)
                        .f(if (addExtraSpace) modifier.layoutHeight(Dp(54f)) else modifier), composer, 0)
                unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The row spans the full width with centered horizontal arrangement and top
                // alignment, using the same manual node emission as branch 2.
                val rowModifier = modifier.fillMaxWidth(1.0f)
                val arrangement = Arrangement.Center
                val viewModel = capturedValue as zh.m0_2
                val rowMeasurePolicy = RowKtBridge.rowMeasurePolicy(arrangement, Alignment.Top, composer, 6)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                val nodeFactory = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, rowMeasurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, setCompositeKeyHash)
                }
                UpdaterBridge.set(composer, materializedModifier, ComposeUiNodeBridge.getSetModifier())
                val contentColor = ColorBridge.getWhite()
                val containerColor = qh.b_2.o
                // The label is looked up through LocalizedStrings using the English text as its
                // key.
                val text = LocalizedStrings.format("Reset achievements")
                val buttonSpec = DpBridge.box(240f)
                composerImpl.startReplaceGroup(416789752)
                val viewModelChanged = composerImpl.changedInstance(viewModel)
                var clickSlot = composerImpl.rememberedValue()
                // The click handler is rebuilt only for a new viewModel instance; ie.c_2 receives
                // index 0 and the viewModel.
                if (viewModelChanged || clickSlot === empty) {
                    clickSlot = ie.c_2(0, viewModel)
                    composerImpl.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<Any?>
                composerImpl.endReplaceGroup()
                // White content on qh.b_2.o, weight 700 and the remembered onClick; this call must
                // finish before endNode closes the row.
                q2.p_2.i(
                    null, text, false, buttonSpec, 0.0f, null, null, containerColor, 0L, 0L, 0.0f, contentColor, 700,
                    0.0f, 0.0f, 0.0f, onClick, 0.0f, false, false, null, 0.0f, false, 0.0f, null, composer,
                    12585984, 3456, 0, 66965365
                )
                composerImpl.endNode()
                unit
            }
            9 -> {
                val target = receiver as Modifier
                val composer = composerArg as Composer
                val state = capturedValue as TextFieldSelectionManager
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1980580247)
                val density = composerImpl.consume(LocalDensity) as Density
                var sizeSlot = composerImpl.rememberedValue()
                // The size state starts at IntSize(0L), that is 0 by 0, and is remembered once
                // with no key, so it survives changes of state and density and is shared by both
                // callbacks below.
                if (sizeSlot === empty) {
                    sizeSlot = mutableStateOf(IntSize(0L))
                    composerImpl.updateRememberedValue(sizeSlot)
                }
                val sizeState = sizeSlot as MutableState<Any?>
                val stateChanged = composerImpl.changedInstance(state)
                var changeSlot = composerImpl.rememberedValue()
                // The change callback is rebuilt only for a new selection manager instance;
                // mh.h1_2 receives the manager, index 8 and the shared size state.
                if (stateChanged || changeSlot === empty) {
                    changeSlot = mh.h1_2(state, 8, sizeState)
                    composerImpl.updateRememberedValue(changeSlot)
                }
                val onChange = changeSlot as Function0<Any?>
                val densityChanged = composerImpl.changed(density)
                var sizedSlot = composerImpl.rememberedValue()
                // The sized callback depends only on density, so a density change rebuilds it
                // while the size state it receives is kept.
                if (densityChanged || sizedSlot === empty) {
                    sizedSlot = o2.s0_2(density, sizeState, 0)
                    composerImpl.updateRememberedValue(sizedSlot)
                }
                val onSized = sizedSlot as Function1<Any?, Any?>
                // Both callbacks are combined by bd.n_2 with index 12 and applied to the receiver
                // modifier; the result is the branch's return value.
                val result = i3.a_2.a(target, bd.n_2(onChange, 12, onSized))
                composerImpl.endReplaceGroup()
                result
            }
            10 -> {
                val composer = composerArg as Composer
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1608161351)
                val callback = capturedValue as Function1<Any?, Any?>
                // changed compares by equality, so a callback equal to the previous one keeps the
                // remembered element, while an unequal callback rebuilds it.
                val callbackChanged = composerImpl.changed(callback)
                var elementSlot = composerImpl.rememberedValue()
                if (callbackChanged || elementSlot === empty) {
                    elementSlot = u1.x_2(callback)
                    composerImpl.updateRememberedValue(elementSlot)
                }
                val element = elementSlot as u1.x_2
                composerImpl.endReplaceGroup()
                element
            }
            11 -> {
                val composer = composerArg as Composer
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1415685722)
                val insets = capturedValue as WindowInsets
                // The element is keyed on the insets by equality, so equal insets reuse the
                // remembered u1.s0_2 and different insets build a new one.
                val insetsChanged = composerImpl.changed(insets)
                var elementSlot = composerImpl.rememberedValue()
                if (insetsChanged || elementSlot === empty) {
                    elementSlot = u1.s0_2(insets)
                    composerImpl.updateRememberedValue(elementSlot)
                }
                val element = elementSlot as u1.s0_2
                composerImpl.endReplaceGroup()
                element
            }
            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Shows field c of the captured vc.e_2 at 11 sp with weight 600 and the default
                // color.
                TextKtBridge.Text(
                    (capturedValue as vc.e_2).c, null, 0L, TextUnitKtBridge.getSp(11), null, null,
                    FontFamilies.loadInstrumentSans(600, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 130998
                )
                unit
            }
            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dayItem = capturedValue as DayItem
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The task title built from the day item's key and quantity is the single format
                // argument of the localized message.
                val text = LocalizedStrings.format(
                    "No partial completion options available (target: %1\$s)",
                    generateTaskTitle(dayItem.key, dayItem.quantity)
                )
                val fontSize = TextUnitKtBridge.getSp(16)
                val textColor = qh.b_2.g
                val margin = 20f
                // The message uses qh.b_2.g at 16 sp, with 20 dp horizontal and 20 dp vertical
                // padding.
                TextKtBridge.Text(
                    text, modifier.padding(Dp(margin), Dp(margin)), textColor, fontSize,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056
                )
                unit
            }
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val prefsManager = capturedValue as hf.l_2
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val composerImpl = composer as Composer
                // Each callback sits in its own replace group with its own key, so their slots
                // stay separate even though both are keyed on the same prefsManager.
                composerImpl.startReplaceGroup(1151887193)
                val prefsChanged = composerImpl.changedInstance(prefsManager)
                var claimsSlot = composerImpl.rememberedValue()
                if (prefsChanged || claimsSlot === empty) {
                    // yh.b_2 receives the prefsManager and index 1; index 2 below is the only
                    // thing that separates the second handler from this one.
                    claimsSlot = yh.b_2(prefsManager, 1)
                    composerImpl.updateRememberedValue(claimsSlot)
                }
                val onResetClaims = claimsSlot as Function0<Any?>
                composerImpl.endReplaceGroup()
                // Drawn first, so this entry and its slots always come before the
                // completion-record entry.
                q2.u_2.d("Reset reward claims", false, onResetClaims, composerImpl, 6, 2)
                composerImpl.startReplaceGroup(1151891702)
                val prefsChangedAgain = composerImpl.changedInstance(prefsManager)
                var recordSlot = composerImpl.rememberedValue()
                if (prefsChangedAgain || recordSlot === empty) {
                    recordSlot = yh.b_2(prefsManager, 2)
                    composerImpl.updateRememberedValue(recordSlot)
                }
                val onResetRecord = recordSlot as Function0<Any?>
                composerImpl.endReplaceGroup()
                // Second entry with the handler built from index 2; the same flags 6 and 2 as the
                // first.
                q2.u_2.d("Reset completion record", false, onResetRecord, composerImpl, 6, 2)
                unit
            }
            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // Shows the number of entries in the captured map; an empty map gives Clear All
                // Overrides (0).
                val text = "Clear All Overrides (" + (capturedValue as Map<*, *>).size + ")"
                val fontSize = TextUnitKtBridge.getSp(9)
                val fontFamily = FontFamilies.loadInstrumentSans(500, 2, composer, false)
                TextKtBridge.Text(
                    text, null, ColorBridge.getWhite(), fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3456, 0, 130994
                )
                unit
            }
            16 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val seasonState = capturedValue as xh.y
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1160222970)
                val stateChanged = composerImpl.changedInstance(seasonState)
                var clickSlot = composerImpl.rememberedValue()
                if (stateChanged || clickSlot === empty) {
                    // The click handler is rebuilt only for a new seasonState instance; xh.g_2
                    // receives it with index 8.
                    clickSlot = xh.g_2(seasonState, 8)
                    composerImpl.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<Any?>
                composerImpl.endReplaceGroup()
                // Single entry whose handler comes from the remembered slot above, with the same
                // flags as the branch 14 entries.
                q2.u_2.d("Test Season End Dialog", false, onClick, composerImpl, 6, 2)
                unit
            }
            17 -> {
                val composer = composerArg as Composer
                // Only the archetype's name is shown, at 28 sp in white with a weight-700 family.
                val archetypeName = (capturedValue as AssignedArchetype).name
                val fontFamily = FontFamilies.loadSohne(700, 2, composer, false)
                val fontSize = TextUnitKtBridge.getSp(28)
                val textColor = ColorBridge.getWhite()
                // The text spans the full width, with 32 passed as the second padding value and 0
                // for the other three.
                TextKtBridge.Text(
                    archetypeName,
                    PaddingKtBridge.padding(modifier.fillMaxWidth(1.0f), 0.0f, 32f, 0.0f, 0.0f, 13),
                    textColor, fontSize, null, null, fontFamily, 0L, null, TextAlignBridge.box(3), 0L, 0, false, 0, 0, null,
                    composer, 3504, 0, 130480
                )
                unit
            }
            else -> {
                // receiver is the copied flag; its change bits are derived exactly as the padding
                // bits in branch 3, then tested against 0x13 and 18.
                val copied = receiver as Boolean
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as Composer).changed(copied)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The text switches between two fixed labels; because copied feeds the dirty bits,
                // a flip recomposes this branch while an unchanged flag can skip.
                val text = if (copied) "Copied" else "CASEYC0DE"
                val fontSize = TextUnitKtBridge.getSp(18)
                val fontWeight = FontWeight.u0
                val letterSpacing = libbridge.TextUnitKtBridge.TextUnit(0.11f, 8589934592L)
                val fontFamily = FontFamilies.loadSohne(900, 2, composer, false)
                // The style holds 18 sp, weight u0, the letter spacing built above and a
                // 900-weight family.
                val textStyle = TextStyle(
                    0L, fontSize, fontWeight, null, fontFamily, letterSpacing, null, null, 3, 0L, null, null, 16744281
                )
                // The color comes from field g of the captured rh.h_2, and the full-width text
                // uses the style built above.
                val textColor = (capturedValue as rh.h_2).g
                TextKtBridge.Text(
                    text, modifier.fillMaxWidth(1.0f), textColor, 0L, null, null,
                    FontFamilies.loadSohne(400, 2, composer, false), 0L, null, null, 0L, 0, false, 0, 0, textStyle,
                    composer, 48, 0, 65464
                )
                unit
            }
        }
    }
}
