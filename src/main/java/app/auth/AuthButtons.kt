/*
 * Renders the fixed content of the sign-in buttons as Compose lambdas that take a scope, a
 * Composer and a changed-flags value, and caseIndex picks which content invoke emits. Indexes 0 to
 * 2 emit a single text label. Indexes 3 and 4 build a full-width centred row holding an icon and a
 * label, and every other index emits the underlined clear-accounts link. The scope argument is
 * never read and invoke always returns Unit. Each instance holds only its index, so the companion
 * keeps one shared instance per index for every caller.
 */
@file:OptIn(InternalComposeApi::class)

package app.auth


import build.designand.cyvaro.R
import libbridge.RowKtBridge

import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import androidx.compose.ui.text.style.TextDecoration


import androidx.compose.foundation.layout.Arrangement


import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import libbridge.ColorBridge
import libbridge.DensityBridge
import libbridge.ImageKtBridge

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.SpacerKtBridge
import libbridge.TextKtBridge
import libbridge.UpdaterBridge
import libbridge.LayoutWeightElementBridge
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import libbridge.ComposedModifierKtBridge


/**
 * Implements a three-argument function type so an instance can be passed wherever a content lambda
 * with a receiver scope is expected. caseIndex is fixed at construction and decides the branch on
 * every call.
 */
class AuthButtons(@JvmField val caseIndex: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch casts composerArg to Composer and changedArg to Number. A caller passing
     * anything else gets a ClassCastException before anything is emitted.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when the changed bits masked with 0x11 equal exactly 16
                // and the composer reports it may skip. For example, 17 and 0x11 gives 17, which
                // re-runs the body. skipToGroupEnd leaves the earlier output in place.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Passes null or zero for every style argument. Branches 1 to 5, by contrast,
                    // set colour, size and font family.
                    TextKtBridge.Text(LocalizedStrings.format("OK"), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = LocalizedStrings.format("Send verification code")
                    // Weight 500 with the primary family. Branch 2 repeats this exact call so the
                    // two action labels match.
                    val family = FontFamilies.primaryFamily(500, 2, composer, false)
                    // LocalDensity is read from the composer on each composition, so the 16f size
                    // is converted through DensityBridge.toSp with the current density.
                    val fontSize = DensityBridge.toSp(composer.consume(LocalDensity), 16f)
                    TextKtBridge.Text(label, null, ColorBridge.getWhite(), fontSize, null, null, family, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 130994)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same styling as branch 1 with a different label. Keep the two in step when
                    // changing either.
                    val label = LocalizedStrings.format("Verify and continue")
                    val family = FontFamilies.primaryFamily(500, 2, composer, false)
                    val fontSize = DensityBridge.toSp(composer.consume(LocalDensity), 16f)
                    TextKtBridge.Text(label, null, ColorBridge.getWhite(), fontSize, null, null, family, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 130994)
                }
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The row spans the full button width so the two weighted spacers have
                    // leftover width to split.
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    // Children are centred both horizontally and vertically within the row.
                    val measurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    // The hash is captured before the node starts, so it identifies this group's
                    // position in the composition.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // Resolves any composed modifier elements against this composer before the
                    // modifier is set on the node.
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    // Node setup follows a fixed order. Start the reusable node, then create it on
                    // first insertion or reuse the existing one. Set the measure policy, locals,
                    // key hash and modifier, emit the children, then call endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only when the node is new or the remembered hash
                    // differs. An unchanged recomposition therefore skips the setter call.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    // Equal-weight spacers on both sides keep the icon and label centred.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // true makes the spacer fill its share. Both spacers use weight 1.0, so they
                    // split the leftover width evenly.
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    // The icon is drawn at 20 dp with a null content description, so the image
                    // itself carries no accessibility label.
                    ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.google_icon, composer, 0), null,
                        modifier.size(Dp(20f)), null, null, 0.0f, null, composer, 432, 120)
                    // A fixed 12 dp gap between icon and label, taken before the weighted spacers
                    // share what remains.
                    SpacerKtBridge.Spacer(modifier.width(Dp(12f)), composer, 0)
                    val label = LocalizedStrings.format("Continue with Google")
                    // The social buttons use the secondary family at 13, smaller than the 16 used
                    // by the action buttons.
                    val family = FontFamilies.secondaryFamily(500, 2, composer, false)
                    val fontSize = DensityBridge.toSp(composer.consume(LocalDensity), 13f)
                    TextKtBridge.Text(label, null, ColorBridge.getWhite(), fontSize, null, null, family, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 130994)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    // Closes the row node opened by startReusableNode. Every child must be emitted
                    // before this call.
                    composer.endNode()
                }
            }
            // Same layout as branch 3, with the email drawable and label instead. The two branches
            // are duplicated line for line, so any layout change must be made in both.
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val rowModifier = modifier.fillMaxWidth(1.0f)
                    val measurePolicy = RowKtBridge.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKtBridge.materializeModifier(composer, rowModifier)
                    val factory = ComposeUiNodeBridge.getConstructor()
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    UpdaterBridge.set(composer, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(composer, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    UpdaterBridge.set(composer, materialized, ComposeUiNodeBridge.getSetModifier())
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    ImageKtBridge.Image(PainterResources_androidKtBridge.painterResource(R.drawable.email, composer, 0), null,
                        modifier.size(Dp(20f)), null, null, 0.0f, null, composer, 432, 120)
                    SpacerKtBridge.Spacer(modifier.width(Dp(12f)), composer, 0)
                    val label = LocalizedStrings.format("Continue with Email")
                    val family = FontFamilies.secondaryFamily(500, 2, composer, false)
                    val fontSize = DensityBridge.toSp(composer.consume(LocalDensity), 13f)
                    TextKtBridge.Text(label, null, ColorBridge.getWhite(), fontSize, null, null, family, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 384, 0, 130994)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    SpacerKtBridge.Spacer(LayoutWeightElementBridge.create(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer, 0)
                    composer.endNode()
                }
            }
            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reached for index 5 and for any index outside 0 to 4, including negative
                    // ones.
                    val label = LocalizedStrings.format("Clear all accounts")
                    val family = FontFamilies.primaryFamily(500, 2, composer, false)
                    val fontSize = DensityBridge.toSp(composer.consume(LocalDensity), 12f)
                    // Gray copied with 0.7f, underlined, at size 12 in the primary family at
                    // weight 500. This styles it as a link rather than a filled button label.
                    TextKtBridge.Text(label, null, ColorBridge.copy(ColorBridge.getGray(), 0.7f), fontSize, null, null, family, 0L,
                        TextDecoration.Underline, null, 0L, 0, false, 0, 0, null, composer, 100663680, 0, 130738)
                }
            }
        }
        // Returns Unit for every branch, skipped paths included, to satisfy the Any? return of the
        // function type.
        return Unit
    }

    companion object {
        /**
         * One shared instance per index. Constructing AuthButtons with any other index yields the
         * clear-accounts content.
         */
        @JvmField val okButton: AuthButtons = AuthButtons(0)
        @JvmField val sendCodeButton: AuthButtons = AuthButtons(1)
        @JvmField val verifyButton: AuthButtons = AuthButtons(2)
        @JvmField val googleButton: AuthButtons = AuthButtons(3)
        @JvmField val emailButton: AuthButtons = AuthButtons(4)
        @JvmField val clearAccountsButton: AuthButtons = AuthButtons(5)
    }
}
