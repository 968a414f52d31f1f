/*
 * Renders, as a composable function object, a centered rounded card that lists what leaving Hard
 * Mode costs and offers a close icon, a Stay button and an Exit button. The node tree is built by
 * hand: an outer box holds a card column, and that column holds a header row, the title, an intro
 * column with a nested bullet column, and two boxes with one button each. The exiting state is
 * shared. While it is true the Exit box is dimmed and its label changes, and the same state is
 * passed to the remembered actions of the close icon and the Exit button. Each callback has its
 * own remembered slot keyed on onExit, and the Exit action is also keyed on the modeController
 * instance.
 */
package app.hardmode.ui

import app.async.LambdaDispatch
import c2.Shapes
import app.mood2.DismissRequestAction
import androidx.compose.ui.Alignment
import jn.CompositeKeyHelper
import app.journal.HardmodeManager
import p3.BaseColors
import p3.RectShapes
import app.fonts.AppFonts as FontFamilies
import app.ui8.ActionButtons
import app.theme.ThemeColors
import app.habit2.ComposeUtils
import app.coroutines.tasks.IconComposable
import app.quote.ui.AlphaModifiers
import androidx.compose.foundation.layout.Arrangement
import u1.BoxLayout
import u1.ColumnLayout
import u1.RowLayout
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import y6.ComposeCleanup
import libbridge.ComposeUiNodeBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import libbridge.BorderKtBridge
import libbridge.ClickableKtBridge

// Dialog content for leaving Hard Mode: title, consequences and the stay / exit buttons.
class HardModeExitDialog(
    val backgroundColor: Long,
    val borderColor: Long,
    val titleColor: Long,
    val highlighted: Boolean,
    val onExit: () -> Unit,
    val exiting: MutableState<Boolean>,
    val bodyColor: Long,
    val modeController: HardmodeManager,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and the composer says it may skip, the whole body is
        // skipped and the previous nodes are kept.
        if ((p2 and 3) == 2 && (p1 as Composer).isSkipping()) {
            (p1 as Composer).skipToGroupEnd()
        } else {
            val fill = Modifier.fillMaxSize()
            val f1 = 20f
            // The outer box fills the screen and gets 20 dp of padding from this call. Its center
            // alignment puts the card in the middle.
            val c1 = PaddingKtBridge.padding(fill, f1, 0.0f, 2)
            val center = Alignment.Center
            val lyInft = BoxLayout.measurePolicy(center, false)
            val c = p1 as Composer
            val current = c.compoundKeyHash.hashCode()
            val curRec = c.currentLocalMap()
            val e = ComposedModifierKtBridge.materializeModifier(p1, c1)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // Opens the outer box node, creating it on the first composition and reusing it
            // afterwards. It stays open until the endNodes call at the end of the method.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeBridge.getSetMeasurePolicy()
            UpdaterBridge.set(p1, lyInft, setMeasurePolicy)
            val setLocalMap = ComposeUiNodeBridge.getSetResolvedCompositionLocals()
            UpdaterBridge.set(p1, curRec, setLocalMap)
            val setCompositeKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
            // The composite key hash is written only for a new node or when the remembered value
            // differs from the hash just read.
            if (c.inserting || c.rememberedValue() != current) {
                CompositeKeyHelper.applyHash(current, c, current, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(p1, e, setModifier)
            val corner = 16f
            val shape = Shapes.rounded(corner)
            val base = Modifier
            // The card is clipped to a 16 dp rounded shape before the rectangle background, so the
            // background fills only the rounded area. The 1 dp border then follows the same corner
            // radius.
            val clipped = base.clip(shape)
            val rectangle = RectShapes.rectangle
            val c3 = BackgroundKtBridge.background(clipped, backgroundColor, rectangle)
            val borderShape = Shapes.rounded(corner)
            val bordered = BorderKtBridge.border(c3, 1, borderColor, borderShape)
            val f4 = 24f
            // Padding is added after the border, so the 24 dp inset sits inside the border. The
            // same 24 dp is also the gap between the card's children.
            val modifier = bordered.padding(Dp(f4))
            val spacing = Arrangement.spacedBy(f4)
            val start = Alignment.Start
            val aN = ColumnLayout.measurePolicy(spacing, start, p1, 6)
            val current1 = c.compoundKeyHash.hashCode()
            val curRec1 = c.currentLocalMap()
            val e1 = ComposedModifierKtBridge.materializeModifier(p1, modifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            UpdaterBridge.set(p1, aN, setMeasurePolicy)
            UpdaterBridge.set(p1, curRec1, setLocalMap)
            if (c.inserting || c.rememberedValue() != current1) {
                CompositeKeyHelper.applyHash(current1, c, current1, setCompositeKeyHash)
            }
            UpdaterBridge.set(p1, e1, setModifier)
            val rowModifier = base.fillMaxWidth(1.0f)
            // The header row holds only the close icon, placed at the start.
            val rowPolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.Top, p1, 6)
            val current2 = c.compoundKeyHash.hashCode()
            val curRec2 = c.currentLocalMap()
            val e2 = ComposedModifierKtBridge.materializeModifier(p1, rowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            UpdaterBridge.set(p1, rowPolicy, setMeasurePolicy)
            UpdaterBridge.set(p1, curRec2, setLocalMap)
            if (c.inserting || c.rememberedValue() != current2) {
                CompositeKeyHelper.applyHash(current2, c, current2, setCompositeKeyHash)
            }
            UpdaterBridge.set(p1, e2, setModifier)
            val closeIcon = Icons.Filled.Close
            // The tint depends only on highlighted: true gives white and false gives black.
            val tint = if (highlighted) BaseColors.white else BaseColors.black
            val iconModifier = base.size(Dp(f1))
            c.startReplaceGroup(-1885040978)
            // The close action is rebuilt only when onExit changes or the slot is still empty. It
            // is built from onExit and the exiting state, and the Exit button's action receives
            // that same state.
            val changed = c.changed(onExit)
            var value = c.rememberedValue()
            val empty = Composer.Empty
            val state = exiting
            if (changed || value === empty) {
                value = StateToggleAction(onExit, state, 14)
                c.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val closeAction = value as () -> Unit
            c.end(false)
            // The icon is 20 dp, the same value as the outer padding, and it is made clickable
            // with the remembered closeAction.
            IconComposable.icon(
                closeIcon,
                "Close",
                ClickableKtBridge.clickable(iconModifier, false, null, closeAction, 15),
                tint,
                p1,
                48,
                0
            )
            // Closes the header row, so the title below becomes the card column's second child.
            c.end(true)
            val c4 = FontFamilies.heading(700, 2, p1, false)
            val c5 = io.sentry.config.a_2.Z(30f, p1)
            // The title uses titleColor and the heading font at weight 700.
            TextKtBridge.Text(
                "Hard Mode", null, titleColor, c5, null, null, c4, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0,
                130994
            )
            val f5 = 12f
            // The intro column puts 12 dp between the lead sentence and the bullet column. Its
            // modifier is the plain base Modifier.
            val aN1 = ColumnLayout.measurePolicy(Arrangement.spacedBy(f5), start, p1, 6)
            val current3 = c.compoundKeyHash.hashCode()
            val curRec3 = c.currentLocalMap()
            val e3 = ComposedModifierKtBridge.materializeModifier(p1, base)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            UpdaterBridge.set(p1, aN1, setMeasurePolicy)
            UpdaterBridge.set(p1, curRec3, setLocalMap)
            if (c.inserting || c.rememberedValue() != current3) {
                CompositeKeyHelper.applyHash(current3, c, current3, setCompositeKeyHash)
            }
            UpdaterBridge.set(p1, e3, setModifier)
            val c6 = FontFamilies.body(500, 2, p1, false)
            val c7 = io.sentry.config.a_2.Z(15f, p1)
            // The lead sentence uses the theme subtitle color with the body font at weight 500.
            TextKtBridge.Text(
                "If you choose to exit Hard Mode:", null, ThemeColors.subtitleText, c7, null, null, c6, 0L, null, null,
                0L, 0, false, 0, 0, null, p1, 390, 0, 130994
            )
            // The bullet column gets 12 dp of padding from this call and has 8 dp between bullets.
            val modifier1 = PaddingKtBridge.padding(base, f5, 0.0f, 2)
            val bulletPolicy = ColumnLayout.measurePolicy(Arrangement.spacedBy(8f), start, p1, 6)
            val current4 = c.compoundKeyHash.hashCode()
            val curRec4 = c.currentLocalMap()
            val e4 = ComposedModifierKtBridge.materializeModifier(p1, modifier1)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            UpdaterBridge.set(p1, bulletPolicy, setMeasurePolicy)
            UpdaterBridge.set(p1, curRec4, setLocalMap)
            if (c.inserting || c.rememberedValue() != current4) {
                CompositeKeyHelper.applyHash(current4, c, current4, setCompositeKeyHash)
            }
            UpdaterBridge.set(p1, e4, setModifier)
            val c8 = FontFamilies.body(400, 2, p1, false)
            // All three bullets share size 14 and bodyColor, and each one gets its own font
            // through FontFamilies.body at weight 400.
            val bulletSize = 14f
            val c9 = io.sentry.config.a_2.Z(bulletSize, p1)
            val bodyColor = this.bodyColor
            TextKtBridge.Text(
                "\u2022 Your current 66-day progress will end", null, bodyColor, c9, null, null, c8, 0L, null, null, 0L, 0,
                false, 0, 0, null, p1, 6, 0, 130994
            )
            val c10 = FontFamilies.body(400, 2, p1, false)
            TextKtBridge.Text(
                "\u2022 Your streak will be reset", null, bodyColor, io.sentry.config.a_2.Z(bulletSize, p1), null, null,
                c10, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 130994
            )
            val c12 = FontFamilies.body(400, 2, p1, false)
            TextKtBridge.Text(
                "\u2022 You'll be back to normal mode", null, bodyColor, io.sentry.config.a_2.Z(bulletSize, p1), null,
                null, c12, 0L, null, null, 0L, 0, false, 0, 0, null, p1, 6, 0, 130994
            )
            // Closes the bullet column, then the intro column that holds it.
            c.end(true)
            c.end(true)
            val modifier2 = com.google.android.gms.internal.measurement.u3_2.f(1.0f, base, c, true, true)
            // Center alignment places the Stay button in the middle of its box.
            val lyInft1 = BoxLayout.measurePolicy(center, false)
            val current5 = c.compoundKeyHash.hashCode()
            val curRec5 = c.currentLocalMap()
            val e5 = ComposedModifierKtBridge.materializeModifier(p1, modifier2)
            // Opens the box for the Stay button.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            UpdaterBridge.set(p1, lyInft1, setMeasurePolicy)
            UpdaterBridge.set(p1, curRec5, setLocalMap)
            if (c.inserting || c.rememberedValue() != current5) {
                CompositeKeyHelper.applyHash(current5, c, current5, setCompositeKeyHash)
            }
            UpdaterBridge.set(p1, e5, setModifier)
            val buttonWidth = 300f
            val buttonHeight = 48f
            val stayTextColor = BaseColors.black
            val stayBackground = ThemeColors.buttonBackground
            // Keep this call and the c.end(false) after the remember block together, because no
            // startReplaceGroup in this method opens the group that end closes.
            val stayWidth = ComposeUtils.dpWithGroup(buttonWidth, c, -1884959138)
            // The Stay action is rebuilt only when onExit changes. It is built from onExit alone
            // and, unlike the close and Exit actions, does not receive the exiting state.
            val changed1 = c.changed(onExit)
            var value1 = c.rememberedValue()
            if (changed1 || value1 === empty) {
                value1 = DismissRequestAction(25, onExit)
                c.updateRememberedValue(value1)
            }
            @Suppress("UNCHECKED_CAST")
            val stayAction = value1 as () -> Unit
            c.end(false)
            ActionButtons.button(
                null, "Stay in Hard Mode", false, stayWidth, buttonHeight, null, null, stayBackground, 0L, 0L, 0.0f,
                stayTextColor, 700, 16.0f, 2.0f, 2.0f, stayAction, 0.0f, false, false, null, 0.0f, false, 0.0f, null, p1,
                12610608, 1797504, 0, 66850661
            )
            // Closes the Stay box. The Exit box opened next becomes the card column's last child.
            c.end(true)
            // While exiting is true, the whole Exit box is drawn at 60 percent opacity. Reading
            // state.value during composition makes this code depend on it, so the dimming and the
            // label update when the value changes.
            val modifier3 = AlphaModifiers.alpha(
                base.fillMaxWidth(1.0f),
                if (state.value) 0.6f else 1.0f
            )
            val lyInft2 = BoxLayout.measurePolicy(center, false)
            val current6 = c.compoundKeyHash.hashCode()
            val curRec6 = c.currentLocalMap()
            val e6 = ComposedModifierKtBridge.materializeModifier(p1, modifier3)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            UpdaterBridge.set(p1, lyInft2, setMeasurePolicy)
            UpdaterBridge.set(p1, curRec6, setLocalMap)
            if (c.inserting || c.rememberedValue() != current6) {
                CompositeKeyHelper.applyHash(current6, c, current6, setCompositeKeyHash)
            }
            UpdaterBridge.set(p1, e6, setModifier)
            // The same state decides the label: true shows Exiting... and false shows Exit Hard
            // Mode.
            val label = if (state.value) "Exiting..." else "Exit Hard Mode"
            val exitTextColor = BaseColors.white
            val exitBackground = HardModeColors.exitButton
            val exitWidth = ComposeUtils.dpWithGroup(buttonWidth, c, -1884932428)
            val modeController = this.modeController
            // The non-short-circuit or calls both changedInstance and changed on every
            // composition, so the number of slots read stays the same each time. The action is
            // rebuilt if either the controller instance or onExit differs.
            val changed2 = c.changedInstance(modeController) or c.changed(onExit)
            var value2 = c.rememberedValue()
            if (changed2 || value2 === empty) {
                // The Exit action receives the controller, onExit and the exiting state. It is the
                // only one of the three actions that gets modeController.
                value2 = LambdaDispatch(modeController, onExit, state, 27)
                c.updateRememberedValue(value2)
            }
            @Suppress("UNCHECKED_CAST")
            val exitAction = value2 as () -> Unit
            c.end(false)
            // Stay and Exit share the 300 width, 48 height, weight 700 and size 16. The Exit
            // button differs only in its label, colors and action.
            ActionButtons.button(
                null, label, false, exitWidth, buttonHeight, null, null, exitBackground, 0L, 0L, 0.0f, exitTextColor,
                700, 16.0f, 2.0f, 2.0f, exitAction, 0.0f, false, false, null, 0.0f, false, 0.0f, null, p1, 12610560,
                1797504, 0, 66850661
            )
            // Three nodes are still open at this point: the Exit box, the card column and the
            // outer box.
            ComposeCleanup.endNodes(c, true, true, true)
        }
    }
}
