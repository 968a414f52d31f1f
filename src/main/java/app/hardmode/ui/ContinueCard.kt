/*
 * Renders, as a composable function object, a fixed-height card whose upper part shows one of two
 * onboarding illustrations and whose lower part holds a gradient Continue button. The card is a
 * column node. A weighted box fills whatever height is left above the button, so the illustration
 * area changes with the card while the button keeps its own size. The phase state picks the
 * illustration on every composition, and the same state object goes to the remembered button
 * action together with onContinue. Nodes are opened and closed by hand, so each startReusableNode
 * must stay paired with the c.end(true) that closes it.
 */
package app.hardmode.ui

import build.designand.cyvaro.R
import androidx.compose.ui.Modifier
import c2.Shapes
import app.login.OnboardingArt
import app.season.ui.StateToggleAction
import androidx.compose.ui.Alignment
import jn.CompositeKeyHelper
import p3.PaintBrush
import app.ui8.GradientButtons
import androidx.compose.foundation.layout.Arrangement
import u1.BoxLayout
import u1.ColumnLayout
import u1.InsetsHolder
import u1.InsetsPadding
import u1.LimitedInsets
import v1.Preconditions
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import app.leaderboard.Strings
import libbridge.ComposeUiNodeBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ComposedModifierKtBridge
import libbridge.BorderKtBridge

// Card with the illustration for the current phase and a "Continue" button below it.
class ContinueCard(
    val maxWidth: Float,
    val borderBrush: PaintBrush,
    val borderColor: Long,
    val height: Float,
    val onContinue: () -> Unit,
    val primaryColor: Long,
    val secondaryColor: Long,
    val phase: MutableState<Int>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2 and the composer says it may skip, the whole body is
        // skipped and the nodes from the previous composition are kept as they are.
        if ((p2 and 3) == 2 && (p1 as Composer).isSkipping()) {
            (p1 as Composer).skipToGroupEnd()
        } else {
            val base = Modifier
            // The card height is 85 percent of maxWidth in dp, so a maxWidth of 400 gives a 340 dp
            // tall card. The width is all the width the parent offers.
            val sized = base.fillMaxWidth(1.0f).height(Dp(maxWidth * 0.85f))
            val f = 12f
            // The clip comes before the background, so the brush is painted only inside the 12 dp
            // rounded corners. The 3 dp border is then drawn on the same rounded shape.
            val c1 = BorderKtBridge.border(BackgroundKtBridge.background(sized.clip(Shapes.rounded(f)), borderBrush, null, 6), 3, borderColor, Shapes.rounded(f))
            val lyInft = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Start, p1, 0)
            val c = p1 as Composer
            val current = c.compoundKeyHash.hashCode()
            val curRec = c.currentLocalMap()
            val e = ComposedModifierKtBridge.materializeModifier(p1, c1)
            val nodeFactory = ComposeUiNodeBridge.getConstructor()
            // Opens the card's column node. On the first composition a new node is created; on
            // later ones the existing node is reused and its properties are set again below.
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
            // The composite key hash is written to the node only when the node is new or when the
            // remembered value differs from the hash read above.
            if (c.inserting || c.rememberedValue() != current) {
                CompositeKeyHelper.applyHash(current, c, current, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNodeBridge.getSetModifier()
            UpdaterBridge.set(p1, e, setModifier)
            // The weight must be positive
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives this box all the column height left after the
            // unweighted button is measured. On a short card the illustration area shrinks and the
            // button is not pushed out.
            val modifier = LayoutWeightElementBridge.create(1.0f, true).fillMaxWidth(1.0f)
            val f2 = 20f
            val modifier1 = modifier.padding(Dp(f2))
            val aN = BoxLayout.measurePolicy(Alignment.TopStart, false)
            val current1 = c.compoundKeyHash.hashCode()
            val curRec1 = c.currentLocalMap()
            val e1 = ComposedModifierKtBridge.materializeModifier(p1, modifier1)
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
            // Phase 1 selects the first illustration, and any other value, such as 0 or 2, selects
            // the second. Each branch has its own replace group key, so a phase change swaps the
            // content instead of updating it in place. Both branches get height minus 80, so a
            // height of 500 gives 420.
            val intValue = phase.value
            val artHeight = height
            if (intValue == 1) {
                c.startReplaceGroup(-1746694107)
                OnboardingArt.first(artHeight - 80, primaryColor, secondaryColor, p1, 48)
                c.end(false)
            } else {
                c.startReplaceGroup(-1746362779)
                OnboardingArt.second(artHeight - 80, primaryColor, secondaryColor, p1, 48)
                c.end(false)
            }
            // Closes the illustration box, which makes the button below the column's second child.
            c.end(true)
            // The button width follows the height parameter, not the card width: a height of 500
            // gives a 440 wide button.
            val buttonWidth = artHeight - 60.0f
            val label = Strings.localized("Continue")
            // Two 20 dp padding calls, then padding for the navigation bar insets, keep the button
            // away from the card edges and the system navigation bar.
            val padded = PaddingKtBridge.padding(PaddingKtBridge.padding(base, f2, 0.0f, 2), 0.0f, 0.0f, 0.0f, f2, 7)
            val insets = InsetsHolder.current(p1).navigationBars
            val modifier2 = InsetsPadding.windowInsetsPadding(padded, LimitedInsets(insets, 32))
            c.startReplaceGroup(1251207550)
            // The action is rebuilt only when onContinue changes or nothing is stored yet. Phase
            // is not a key, so the action built first keeps the state object it was given.
            val changed = c.changed(onContinue)
            var value = c.rememberedValue()
            if (changed || value === Composer.Empty) {
                value = StateToggleAction(onContinue, phase, 12)
                c.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val action = value as () -> Unit
            c.end(false)
            GradientButtons.gradientButton(
                false, action, "#FFFFFF", "#FF6B00", "#FF9B53", "#733000", R.drawable.arrow_right_white, 20.0f, false,
                44.0f, buttonWidth, 0.0f, label, 16.0f, 700, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, modifier2, p1,
                818113920, 27648, 0, 16746753
            )
            // Closes the card column opened at the start of the else branch.
            c.end(true)
        }
    }
}
