/*
 * Renders one of many small composable bodies picked by index, each working on the one
 * MutableState given at construction. Some branches read its value as a String, Boolean or
 * nullable session; others wrap it in an action object that serves as a click or change callback.
 * Compose invokes the instance with a Composer and a Number of changed flags, and the chosen
 * branch emits text, unit fields, icon buttons, toggles or layout nodes into that composer.
 * Callbacks are created once per position and kept in the composer's remembered slots. Layout
 * nodes are opened, configured, filled with children and closed in a fixed order.
 */
package app.lambda

import androidx.compose.foundation.layout.VerticalAlignElement
import build.designand.cyvaro.R
import ui.frame.n1_2
import java.util.WeakHashMap
import androidx.compose.ui.graphics.Shape
import app.coroutines.tasks.c4_2
import app.coroutines.tasks.k5_2
import app.coroutines.tasks.p1_2
import androidx.compose.ui.layout.MeasurePolicy
import u1.x1_2
import androidx.compose.runtime.CompositionLocalMap
import w2.n2_2
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.SessionMutex
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import libbridge.BoxKtBridge
import libbridge.ColorBridge
import libbridge.ComposableLambdaKtBridge
import libbridge.ComposablesKtBridge
import libbridge.ComposeUiNodeBridge
import libbridge.ImageKtBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.RowKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.OffsetKtBridge
import libbridge.PaddingKtBridge
import androidx.compose.ui.graphics.painter.Painter
import libbridge.ComposedModifierKtBridge
import libbridge.IconKtBridge

/**
 * Composable slot content, one slot per [index], each reading or updating [state].
 *
 * Every slot first skips itself when the changed flags say nothing changed and the
 * composer allows skipping; callbacks are remembered in a replace group.
 */
class JourneySlotContent(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int
) : (Any?, Any?) -> Any? {
    /**
     * The suppression covers the casts of remembered slot values to function types such as () ->
     * Unit and (String) -> Unit, which the runtime can check only against the Function interface.
     * invoke expects a Composer as its first argument and a Number of changed flags as its second;
     * any other argument types make the casts at the top of each branch throw ClassCastException.
     * Every branch returns Unit, so Any? in the signature only matches the two-argument function
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // shape is used only by slots 11 and 12 for their full-size backgrounds, and modifier only
        // by slots 22 and 24 as the base for an icon size.
        val shape: Shape = RectangleShape
        val modifier: Modifier.Companion = Modifier
        // Composer.Empty is what rememberedValue returns at a slot where nothing has been stored
        // yet. Each remember step below compares against it by identity to decide whether to build
        // its action object.
        val empty: Any = Composer.Empty
        // index is fixed at construction, so one instance always renders the same branch. Values 0
        // to 27 have their own branch, and any other value, including a negative one, takes the
        // else branch.
        when (index) {
            0 -> {
                val composer = composerArg as Composer
                // Only the low two bits of the flags are tested. For example, 6 and 3 gives 2, so
                // this branch may skip, while 1 and 3 gives 1, so the body always runs. Even with
                // a result of 2, the body still runs unless the composer reports that skipping is
                // allowed.
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        // skipToGroupEnd keeps what this group emitted on the previous pass and
                        // returns without reading state, so nothing below runs on this pass.
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                // The group key is a fixed integer, and no two replace groups in this class share
                // one, so each remembered callback gets its own slot. The group has to be closed
                // by endReplaceGroup before the page is emitted.
                composerImpl.startReplaceGroup(-210034042)
                var cached = composerImpl.rememberedValue()
                // On the first composition at this position the slot holds empty, so an
                // OverlayAction built from state and 6 is created and stored. Later passes find
                // that stored object and reuse it instead of allocating a new callback.
                if (cached === empty) {
                    cached = overlay.OverlayAction(state, 6)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                // The page receives the stored callback, so it gets the same callback object on
                // every pass that reaches this line.
                fullscreen.FullScreenPage.page(onClick, composerImpl, 6)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Slot 1 wraps slot 0: a fresh JourneySlotContent(state, 0) is handed to
                // rememberComposableLambda with a fixed key and true, and the result goes to
                // k5_2.a together with a full-size modifier. Both slots therefore act on the same
                // state object.
                k5_2.a(Modifier.fillMaxSize(), null, 0L, 0L, 0.0f, 0.0f,
                        ComposableLambdaKtBridge.rememberComposableLambda(1177923573, true, JourneySlotContent(state, 0), composer, 54), composer, 12582918, 126)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The state value must be a non-null String. A null value or any other type makes
                // the cast throw before anything is emitted. The remaining arguments are passed as
                // literal zeros, nulls and false, along with fixed flag numbers.
                TextKtBridge.Text(state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The value is read during composition, so a later write to state causes this slot
                // to recompose. The cast requires a non-null String.
                val value = state.value as String
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-2071276758)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 13)
                    composerImpl.updateRememberedValue(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.endReplaceGroup()
                // The field gets the current text and the stored callback, with the suffix "yrs".
                // Slots 3 to 6 follow the same shape and differ only in group key, action
                // argument, suffix and, for slot 5, a style plus different flag numbers.
                fields.Fields.unitField(value, onValueChange, null, null, "yrs", null, 0, 3, false, composerImpl, 12607536, 364)
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val value = state.value as String
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-2071257555)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // The change callback here is a FieldInputAction built with 14 instead of the
                    // 13 used by slot 3.
                    cached = fieldinput.FieldInputAction(state, 14)
                    composerImpl.updateRememberedValue(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.endReplaceGroup()
                // Same field call as slot 3, with the suffix "kg".
                fields.Fields.unitField(value, onValueChange, null, null, "kg", null, 0, 3, false, composerImpl, 12607536, 364)
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val value = state.value as String
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-736346515)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 15)
                    composerImpl.updateRememberedValue(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.endReplaceGroup()
                // Unlike slots 3, 4 and 6, this field passes style.FieldStyle.Semi and different
                // trailing flag numbers, with the suffix "kcal".
                fields.Fields.unitField(value, onValueChange, null, style.FieldStyle.Semi, "kcal", null, 0, 3, false,
                        composerImpl, 12610608, 356)
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val value = state.value as String
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1658995635)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = fieldinput.FieldInputAction(state, 16)
                    composerImpl.updateRememberedValue(cached)
                }
                val onValueChange = cached as (String) -> Unit
                composerImpl.endReplaceGroup()
                // Identical to slot 3's field call, including the suffix "yrs", but the remembered
                // callback is built with 16.
                fields.Fields.unitField(value, onValueChange, null, null, "yrs", null, 0, 3, false, composerImpl, 12607536, 364)
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(455186046)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // Slots 7 and 8 differ only in group key, the ToolbarAction argument 4 or 5,
                    // and which toolbar icon is passed.
                    cached = toolbar.ToolbarAction(state, 4)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                // The stored click callback and the first toolbar icon go to c4_2.i; the nulls,
                // false and the two flag numbers are passed as they stand.
                c4_2.i(onClick, null, false, null, null, null, toolbar.ToolbarIcons.firstIcon, composerImpl, 805306374, 510)
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(455226462)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = toolbar.ToolbarAction(state, 5)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                c4_2.i(onClick, null, false, null, null, null, toolbar.ToolbarIcons.secondIcon, composerImpl, 805306374, 510)
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The row padding call passes the side value 20 twice and the top value 30 once,
                // with 0 in the remaining position. The trailing 4 is passed through to the bridge
                // unchanged.
                val top = 30f
                val side = 20f
                val base: Modifier.Companion = Modifier
                val padded: Modifier = PaddingKtBridge.padding(base, side, top, 0.0f, side, 4)
                val arrangement: Arrangement.Horizontal = Arrangement.Start
                val alignment: Alignment.Vertical = Alignment.Top
                // The outer and inner rows share the Start arrangement and the Top alignment. Each
                // row's measure policy is computed before its node is opened so it can be set on
                // that node right after creation.
                val outerPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(arrangement, alignment, composer, 0)
                val composerImpl = composer as Composer
                // compoundKeyHash is an Int, so hashCode gives the same number back. It is read
                // before startReusableNode, so it reflects the position of the row's call site.
                val outerHash = composerImpl.compoundKeyHash.hashCode()
                val outerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                // materializeModifier resolves any composed elements in the padded modifier
                // against this composer before the result is assigned to the node.
                val outerModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, padded)
                val nodeFactory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
                // startReusableNode opens a node group. While inserting, createNode builds a new
                // UI node from nodeFactory; otherwise useNode reuses the node from the previous
                // pass. Each start in this branch is matched by one endNode further down.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetMeasurePolicy()
                // Policy, locals and modifier go through UpdaterBridge.set, while the key hash
                // uses the same compare-then-apply steps written inline. The order is measure
                // policy, locals, key hash, then modifier.
                UpdaterBridge.set(composer, outerPolicy, setPolicy)
                val setLocals: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
                UpdaterBridge.set(composer, outerLocals, setLocals)
                val setHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
                // The hash is pushed to the node only when the node is new or the remembered hash
                // differs. For example, a remembered 42 with a current 42 skips apply, while a
                // current 43 stores 43 and applies it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerHash) {
                    composerImpl.updateRememberedValue(outerHash); composerImpl.apply(outerHash, setHash)
                }
                val setModifier: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetModifier()
                UpdaterBridge.set(composer, outerModifier, setModifier)
                // The inner row is opened while the outer row is still open, so it becomes the
                // outer row's first child. It gets the unpadded base modifier and a policy
                // computed with 48 instead of 0.
                val innerPolicy: MeasurePolicy = RowKtBridge.rowMeasurePolicy(arrangement, alignment, composer, 48)
                val innerHash = composerImpl.compoundKeyHash.hashCode()
                val innerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val innerModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, base)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, innerPolicy, setPolicy)
                UpdaterBridge.set(composer, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
                    composerImpl.updateRememberedValue(innerHash); composerImpl.apply(innerHash, setHash)
                }
                UpdaterBridge.set(composer, innerModifier, setModifier)
                // The title string is built by text.TextFormat.format from the literal "Journey"
                // and drawn at 32 sp with a font from fonts.AppFonts.
                val title = text.TextFormat.format("Journey")
                val fontSize = TextUnitKtBridge.getSp(32)
                val font: FontFamily = fonts.AppFonts.font(700, 2, composer, false)
                // state.value must be a Boolean here. It selects Color.White for the title when true
                // and Color.Black when false.
                TextKtBridge.Text(title, null, if (state.value as Boolean) ColorBridge.getWhite() else ColorBridge.getBlack(), fontSize, null, null, font,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994)
                // The logo is loaded from the app's drawable resources, labelled "Logo Icon",
                // sized to a height of 28 dp and offset by -6 in the first offset argument. It
                // becomes the inner row's second child, after the title.
                ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.logo_icon, composer, 0), "Logo Icon",
                        OffsetKtBridge.offset(base.height(Dp(28f)), -6f, 0.0f, 2).f(VerticalAlignElement()), null, ContentScale.Companion.b, 0.0f, null, composer, 24624, 104)
                // This endNode closes the inner row, so the spacer that follows lands in the outer
                // row after the inner row.
                composerImpl.endNode()
                // A layout weight has to be greater than zero, and the literal 1.0 used for the
                // spacer meets that rule.
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The weight of 1 with fill set to true lets the spacer take whatever width the
                // outer row has left after the inner row.
                SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(1.0f, true), composer, 0)
                // This closes the outer row, so both startReusableNode calls in this branch are
                // now matched.
                composerImpl.endNode()
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1701943788)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // SettingsAction is built with 13 and stored once, then passed to c4_2.b along
                    // with the menu icon. This is the only branch that calls b instead of i, and
                    // it passes two more nulls.
                    cached = settings.SettingsAction(state, 13)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                c4_2.b(onClick, null, false, null, null, null, null, null, menu.MenuIcons.menuIcon, composerImpl, 805306374, 510)
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The box fills the available size and paints a black background in the
                // RectangleShape fetched at the top of invoke.
                val background: Modifier = BackgroundKtBridge.background(Modifier.fillMaxSize(), ColorBridge.getBlack(), shape)
                // Children of this box are centered; the false is passed to the bridge as it
                // stands.
                val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // Here the key hash comes from getCurrentCompositeKeyHash rather than
                // compoundKeyHash, but it is applied to the node with the same compare-then-apply
                // steps.
                val hash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val composerImpl = composer as Composer
                val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val boxModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, background)
                val nodeFactory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
                // The same open-or-reuse step as in slot 9, but with a single node whose children
                // are the button and toggle below.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, locals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    composerImpl.updateRememberedValue(hash); composerImpl.apply(hash, setHash)
                }
                // The click callback's group is opened here, and its remembered value is tested
                // against empty in the same way as a direct read.
                UpdaterBridge.set(composer, boxModifier, ComposeUiNodeBridge.getSetModifier())
                composerImpl.startReplaceGroup(-240772028)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = settings.SettingsAction(state, 23)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                // The icon button is emitted first inside the box with the stored
                // SettingsAction(state, 23) callback and the dark button icon.
                c4_2.i(onClick, null, false, null, null, null, appearance.AppearanceContent.darkButtonIcon, composer, 805306374, 510)
                // The toggle's checked value is read after the button, so state must hold a
                // non-null Boolean here or the cast throws.
                val booleanValue = state.value as Boolean
                // The toggle callback gets its own replace group with a separate key, so the
                // button callback and the toggle callback occupy different remembered slots.
                composerImpl.startReplaceGroup(-240766363)
                var cachedToggle = composerImpl.rememberedValue()
                if (cachedToggle === empty) {
                    cachedToggle = settings.SettingsAction(state, 24)
                    composerImpl.updateRememberedValue(cachedToggle)
                }
                val onToggle = cachedToggle as () -> Unit
                composerImpl.endReplaceGroup()
                // The toggle is tied to appearance.ThemeMode.Dark and the dark label; 24 and true
                // are passed where slot 12 passes 14 and false.
                toggles.Toggles.modeToggle(booleanValue, onToggle, null, appearance.ThemeMode.Dark, false, 24, true, null,
                        appearance.AppearanceContent.darkToggleLabel, composer, 102460464, 132)
                // This closes the box, so the button and the toggle are its two children.
                composerImpl.endNode()
                return Unit
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Slot 12 mirrors slot 11, but the background color comes from
                // app.cyvaro.ui.Palette.lightBackground instead of black.
                val background: Modifier = BackgroundKtBridge.background(Modifier.fillMaxSize(), app.cyvaro.ui.Palette.lightBackground, shape)
                val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val hash = ComposablesKtBridge.getCurrentCompositeKeyHash(composer, 0)
                val composerImpl = composer as Composer
                val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                val boxModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composer, background)
                val nodeFactory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                UpdaterBridge.set(composer, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                UpdaterBridge.set(composer, locals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                val setHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    composerImpl.updateRememberedValue(hash); composerImpl.apply(hash, setHash)
                }
                UpdaterBridge.set(composer, boxModifier, ComposeUiNodeBridge.getSetModifier())
                composerImpl.startReplaceGroup(-1283810944)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = settings.SettingsAction(state, 25)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                // The button uses SettingsAction(state, 25) and the light button icon.
                c4_2.i(onClick, null, false, null, null, null, appearance.AppearanceContent.lightButtonIcon, composer, 805306374, 510)
                val booleanValue = state.value as Boolean
                composerImpl.startReplaceGroup(-1283805247)
                var cachedToggle = composerImpl.rememberedValue()
                if (cachedToggle === empty) {
                    cachedToggle = settings.SettingsAction(state, 26)
                    composerImpl.updateRememberedValue(cachedToggle)
                }
                val onToggle = cachedToggle as () -> Unit
                composerImpl.endReplaceGroup()
                // The toggle is tied to appearance.ThemeMode.Light with its own label and
                // different literal and flag arguments from the dark variant.
                toggles.Toggles.modeToggle(booleanValue, onToggle, null, appearance.ThemeMode.Light, false, 14, false, null,
                        appearance.AppearanceContent.lightToggleLabel, composer, 100863024, 212)
                // Closes the light box node opened at the top of this branch.
                composerImpl.endNode()
                return Unit
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Like slot 2, this draws the raw string from state; a null or non-String value
                // makes the cast throw.
                TextKtBridge.Text(state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                return Unit
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(71529318)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // DetailAction is built with 0 and reused on later passes. Slots 14 and 16 use
                    // the same button call with different icons and action arguments.
                    cached = detail.DetailAction(state, 0)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                c4_2.i(onClick, null, false, null, null, null, detail.DetailIcons.actionIcon, composerImpl, 805306374, 510)
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same plain text display as slots 2 and 13.
                TextKtBridge.Text(state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131070)
                return Unit
            }
            16 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-125487400)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = detail.DetailAction(state, 19)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                // The more icon is paired with DetailAction(state, 19) rather than the 0 used by
                // slot 14.
                c4_2.i(onClick, null, false, null, null, null, more.MoreIcons.icon, composerImpl, 805306374, 510)
                return Unit
            }
            17 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1350069974)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = progress.ProgressAction(state, 14)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                // Slots 17 and 18 differ only in group key, ProgressAction argument 14 or 16, and
                // which progress icon is shown.
                c4_2.i(onClick, null, false, null, null, null, progress.ProgressIcons.firstIcon, composerImpl, 805306374, 510)
                return Unit
            }
            18 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1349684775)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = progress.ProgressAction(state, 16)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                c4_2.i(onClick, null, false, null, null, null, progress.ProgressIcons.secondIcon, composerImpl, 805306374, 510)
                return Unit
            }
            19 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The value may be null. In that case nothing is emitted and no node is opened, so
                // there is no endNode to match.
                val value = state.value as SessionMutex.Session<Any?>?
                if (value != null) {
                    val localDensity: n2_2 = n1_2.h
                    val composerImpl = composer as Composer
                    // The value read from n1_2.h has to be a Density, or this cast throws.
                    val density = composerImpl.consume(localDensity) as Density
                    val holders: WeakHashMap<*, *> = x1_2.v
                    // The bottom inset is an integer taken from the IME window insets using that
                    // density. For example, an inset of 601 gives 601 / 2 = 300 by integer
                    // division; 300 is passed to density.S and the result is negated. An inset of
                    // 0 leaves the shift at 0f.
                    val inset = libbridge.WindowInsets_androidKtBridge.ime(composerImpl).getBottom(density)
                    // Shift the content up by half the inset when there is one
                    val shift = if (inset > 0) -density.S(inset / 2) else 0f
                    // The box fills the available size and is offset by the shift in the second
                    // offset argument; the trailing 1 is passed to the bridge as it stands.
                    val offset: Modifier = OffsetKtBridge.offset(Modifier.fillMaxSize(), 0.0f, shift, 1)
                    val boxPolicy: MeasurePolicy = BoxKtBridge.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hash = composerImpl.compoundKeyHash.hashCode()
                    val locals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
                    val boxModifier: Modifier = ComposedModifierKtBridge.materializeModifier(composerImpl, offset)
                    val nodeFactory: Function0<Any?> = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(composerImpl, boxPolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composerImpl, locals, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setHash: Function2<Any?, Any?, Any?> = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                        composerImpl.updateRememberedValue(hash); composerImpl.apply(hash, setHash)
                    }
                    UpdaterBridge.set(composerImpl, boxModifier, ComposeUiNodeBridge.getSetModifier())
                    // The card's click callback is remembered inside the non-null branch, so it is
                    // only created once a session has been present at this position.
                    composerImpl.startReplaceGroup(-96963025)
                    var cached = composerImpl.rememberedValue()
                    if (cached === empty) {
                        cached = progress.ProgressAction(state, 18)
                        composerImpl.updateRememberedValue(cached)
                    }
                    val onClick = cached as () -> Unit
                    composerImpl.endReplaceGroup()
                    // The card receives the session value and the stored callback; the null, false
                    // and numeric arguments are passed as they stand.
                    today.SessionCard.content(null, value, onClick, false, composerImpl, 384, 9)
                    // Because this endNode sits inside the null check, it runs only when
                    // startReusableNode above has run, which keeps node starts and ends paired.
                    composerImpl.endNode()
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Unlike slots 2, 13 and 15, the string is first passed through
                // text.TextFormat.format before it is drawn; state must hold a non-null String.
                TextKtBridge.Text(text.TextFormat.format(state.value as String), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            21 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Same formatted text display as slot 20.
                TextKtBridge.Text(text.TextFormat.format(state.value as String), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                return Unit
            }
            22 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val icon: ImageVector = fields.Fields.nextIcon()
                val baseColor = ColorBridge.getWhite()
                // Both alphas use the same base colour Color.White. A true state.value passes 0.1f
                // and false passes 0.4f.
                val tint = ColorBridge.copy(baseColor, if (state.value as Boolean) 0.1f else 0.4f)
                // The icon is drawn at 14 dp with the description "Next day" and the white tint
                // chosen above.
                IconKtBridge.Icon(icon, "Next day", modifier.size(Dp(14f)), tint, composer, 432, 0)
                return Unit
            }
            23 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-1178606250)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // DailyAction is built with 10, stored once, and handed to
                    // today.ActionButton.content together with 6 and null.
                    cached = daily.DailyAction(state, 10)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                today.ActionButton.content(6, null, onClick, composerImpl)
                return Unit
            }
            24 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // state must hold a non-null Boolean. true selects the platform's
                // checkbox_on_background drawable, and false selects ic_menu_edit.
                val painter: Painter = PainterResources_androidKtBridge.painterResource(if (state.value as Boolean)
                        android.R.drawable.checkbox_on_background else android.R.drawable.ic_menu_edit, composer, 0)
                // state.value is read a second time for the content description, so both reads see
                // the same Boolean within one pass: "Copied" pairs with the checkbox drawable and
                // "Copy" with the edit drawable.
                val label = if (state.value as Boolean) "Copied" else "Copy"
                val tint = app.theme.AppColors.iconTint
                // Both painters are drawn at 12 dp with the single app.theme.AppColors.iconTint
                // color, so only the drawable and label change with state.
                IconKtBridge.Icon(painter, label, modifier.size(Dp(12f)), tint, composer, 3456)
                return Unit
            }
            25 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1595747442)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // ShareAction is built with 28, stored once, and passed as the click callback
                    // to controls.Controls.button along with 48.
                    cached = sharing.ShareAction(state, 28)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                controls.Controls.button(48, null, null, onClick, composerImpl)
                return Unit
            }
            26 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // state must hold a non-null Boolean, which is passed straight to p1_2.a.a with
                // null and 0.
                p1_2.a.a(state.value as Boolean, null, composer, 0)
                return Unit
            }
            27 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(745012705)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    // ShareMenuAction is built with 22 and paired with the options icon in the
                    // same button call used by other icon slots.
                    cached = sharing.ShareMenuAction(state, 22)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                c4_2.i(onClick, null, false, null, null, null, options.OptionIcons.icon, composerImpl, 805306374, 510)
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as Composer
                // Every index outside 0 to 27 lands here and shows the about icon button backed by
                // AboutAction(state, 19).
                composerImpl.startReplaceGroup(-704709469)
                var cached = composerImpl.rememberedValue()
                if (cached === empty) {
                    cached = about.AboutAction(state, 19)
                    composerImpl.updateRememberedValue(cached)
                }
                val onClick = cached as () -> Unit
                composerImpl.endReplaceGroup()
                c4_2.i(onClick, null, false, null, null, null, about.AboutIcons.icon, composerImpl, 805306374, 510)
                return Unit
            }
        }
    }
}
