/*
 * Draws one of two sheet bodies, chosen by variant. Both get the dark-mode flag and the single
 * callback $onSuggest. That callback fires from the "Got it" button in variant 0 and from the
 * underlined link in the other layout. Each branch emits a column layout node by hand: it computes
 * a measure policy and a materialized modifier, creates or reuses the node, pushes the policy,
 * composition locals, key hash and modifier into it, emits the children and closes the node.
 * Colors switch on $isDark throughout.
 */
package app.identity

import build.designand.cyvaro.R
import buttons.AppButtons
import app.theme.AppColors
import effects.ShadowModifiers
import app.fonts.AppFonts
import androidx.compose.ui.graphics.Color
import graphics.Graphics
import groups.ComposerGroups
import images.Images
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.LayoutWeights
import layout.Spacers
import layoutscale.ContentScales
import localization.Strings
import material.Texts
import measure.Dimension
import androidx.compose.runtime.Composer
import shape.Shapes
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import suggestions.CallbackAction
import ui.Modifiers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import libbridge.ComposeUiNodeBridge
import libbridge.PainterResources_androidKtBridge
import libbridge.TextAlignBridge
import libbridge.TextUnitKtBridge
import libbridge.UpdaterBridge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import libbridge.BackgroundKtBridge
import libbridge.PaddingKtBridge
import libbridge.ClickableKtBridge

// variant 0: pillars info card, any other variant: new tool suggestion card
class IdentitySheetContent(val `$isDark`: Boolean, val `$onSuggest`: Function0<Unit>, val variant: Int) : Function2<Composer, Int, Unit> {

    override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Any variant other than 0 takes the else branch, so 1, 2 or a negative value all render
        // the suggestion layout.
        when (variant) {
            0 -> {
                // When the low two bits of $changed equal 2 and the composer reports it may skip,
                // the whole card is skipped and the previously emitted one stays. Any other bit
                // pattern rebuilds it.
                if ((`$changed` and 3) == 2 && (`$composer` as Composer).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // The bare Modifier is kept as a fresh base, so the title, spacers and divider
                    // below do not inherit the card's shadow, background or padding.
                    val modifier = Modifier
                    val filled = modifier.fillMaxWidth(1.0f)
                    val f = 20f
                    // The value 20 sets both the shadow and the rounded-corner shape. The
                    // background below reuses the same shape, so the shadow and the fill share one
                    // outline.
                    val shadowed = ShadowModifiers.shadow(filled, f, Shapes.roundedCorner(f), 0L, 0L, 28)
                    val isDark = `$isDark`
                    // Dark mode fills the card with AppColors.primary and light mode with white.
                    // The title, divider and body colors are the inverse of this, so the text
                    // contrasts with the fill.
                    val backed = BackgroundKtBridge.background(shadowed, if (isDark) AppColors.primary else Color.white, Shapes.roundedCorner(f))
                    val f1 = 24f
                    // Padding is chained after the background, so the 24 dp inset sits inside the
                    // colored card rather than around it.
                    val padded = backed.padding(Dp(f1))
                    val alignment = Alignment.CenterHorizontally
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, `$composer`, 48)
                    val composerImpl = `$composer` as Composer
                    val hashCode = composerImpl.compositeKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(padded, `$composer`)
                    val constructor = ComposeUiNodeBridge.getConstructor()
                    // On first composition (inserting) a new layout node is built from the
                    // constructor. On later passes the existing node is reused instead of being
                    // recreated.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(`$composer`, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(`$composer`, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash. An unchanged hash is left alone.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        ComposerGroups.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    UpdaterBridge.set(`$composer`, materialized, ComposeUiNodeBridge.getSetModifier())
                    val s = Strings.localized("Contributing Pillars")
                    val fontFamily = AppFonts.primary(700, 2, `$composer`, false)
                    val l1 = TextUnitKtBridge.getSp(20)
                    // The title uses weight 700 at 20 sp, in white on a dark card and black on a
                    // light one.
                    Texts.text(s, null, if (isDark) Color.white else Color.black, l1, null, null, fontFamily, 0L, null, TextAlignBridge.box(3), 0L, 0,
                        false, 0, 0, null, `$composer`, 3072, 0, 130482)
                    val f2 = 12f
                    Spacers.spacer(modifier.height(Dp(f2)), `$composer`)
                    // The divider is a 1 dp line at 30% of the column's inner width, colored black
                    // or white at 20% alpha. For example, a 300 dp inner width gives a 90 dp line.
                    // It sits between two 12 dp spacers.
                    Boxes.box(BackgroundKtBridge.background(modifier.fillMaxWidth(0.3f).height(Dp(1f)), Color.withAlpha(0.2f, if (isDark) Color.white else Color.black), Graphics.rectangleShape), `$composer`, 0)
                    Spacers.spacer(modifier.height(Dp(f2)), `$composer`)
                    val s1 = Strings.localized("Tasks matching selected pillars will count as progress for this identity.")
                    val fontFamily1 = AppFonts.primary(400, 2, `$composer`, false)
                    val l2 = TextUnitKtBridge.getSp(14)
                    // The body text uses the title's color at 70% alpha, at weight 400 and 14 sp.
                    val c1 = Color.withAlpha(0.7f, if (isDark) Color.white else Color.black)
                    val l3 = TextUnitKtBridge.getSp(20)
                    Texts.text(s1, null, c1, l2, null, null, fontFamily1, 0L, null, TextAlignBridge.box(3), l3, 0, false, 0, 0, null, `$composer`,
                        3072, 6, 129458)
                    // The 24 dp card padding value is reused as the gap above the button.
                    Spacers.spacer(modifier.height(Dp(f1)), `$composer`)
                    val s2 = Strings.localized("Got it")
                    val f3 = Color.white
                    val o2 = AppColors.buttonBackground
                    val u = AppColors.buttonDisabledBackground
                    val r = AppColors.buttonBorder
                    // The button is 200 wide and 48 tall, with white text at weight 600. Its click
                    // runs $onSuggest, so pressing "Got it" invokes the same callback that the
                    // other layout's link uses.
                    AppButtons.button(null, s2, false, Dimension(200), 48, null, Color(r), o2, 0L, u, 0.0f, f3, 600,
                        15.0f, 0.0f, 0.0f, `$onSuggest`, 12.0f, false, false, null, 0.0f, true, 0.0f, null, `$composer`, 14183424,
                        100691334, 3072, 58297125)
                    // Closes the node opened by startReusableNode. Every path that starts the node
                    // must reach this end, or the composer's group structure goes out of step.
                    composerImpl.end(true)
                }
            }
            else -> {
                // Same skip rule as the card branch: the low two bits equal 2 and the composer may
                // skip.
                if ((`$changed` and 3) == 2 && (`$composer` as Composer).skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    val f = 12f
                    val modifier = Modifier
                    // Padding comes before fillMaxSize, so the column fills only the space left
                    // inside the 12 dp inset.
                    val columnModifier = modifier.padding(Dp(f))
                        .then(Modifier.fillMaxSize())
                    // Children are centered horizontally, with 4 dp between each pair.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(4f), Alignment.CenterHorizontally, `$composer`, 54)
                    val composerImpl = `$composer` as Composer
                    val hashCode = composerImpl.compositeKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = Modifiers.materialize(columnModifier, `$composer`)
                    val constructor = ComposeUiNodeBridge.getConstructor()
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    UpdaterBridge.set(`$composer`, measurePolicy, ComposeUiNodeBridge.getSetMeasurePolicy())
                    UpdaterBridge.set(`$composer`, localMap, ComposeUiNodeBridge.getSetResolvedCompositionLocals())
                    val setKeyHash = ComposeUiNodeBridge.getSetCompositeKeyHash()
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        ComposerGroups.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
                    }
                    UpdaterBridge.set(`$composer`, materialized, ComposeUiNodeBridge.getSetModifier())
                    // This weight-1 spacer and the matching one at the end take equal shares of
                    // the leftover height. That centers the icon and the texts vertically.
                    Spacers.spacer(LayoutWeights.weight(modifier, 1.0f), `$composer`)
                    // The icon is 30 dp tall and scaled with ContentScales.fit. Its content
                    // description is "New tool icon".
                    Images.image(PainterResources_androidKtBridge.painterResource(R.drawable.new_tool_icon, `$composer`, 0), "New tool icon",
                        modifier.height(Dp(30f)), null, ContentScales.fit, 0.0f, null, `$composer`, 25008,
                        104)
                    val s = Strings.localized("Would you like a new tool?")
                    val l1 = TextUnitKtBridge.getSp(11)
                    val l2 = TextUnitKtBridge.getSp(13)
                    val fontFamily = AppFonts.secondary(400, 2, `$composer`, false)
                    val h1 = AppColors.secondaryText
                    // The prompt uses the secondary font at weight 400 and 11 sp, in
                    // AppColors.secondaryText. Only its fourth padding value is set, to the same
                    // 12 dp.
                    Texts.text(s, PaddingKtBridge.padding(modifier, 0.0f, 0.0f, 0.0f, f, 7), h1, l1, null,
                        null, fontFamily, 0L, null, TextAlignBridge.box(3), l2, 0, false, 0, 0, null, `$composer`, 3504, 6, 129456)
                    val s1 = Strings.localized("Send a suggestion")
                    val l3 = TextUnitKtBridge.getSp(12)
                    val l4 = TextUnitKtBridge.getSp(14)
                    val fontFamily1 = AppFonts.secondary(600, 2, `$composer`, false)
                    // The link is primaryLight in dark mode and primary in light mode. It is drawn
                    // underlined.
                    val l5 = if (`$isDark`) AppColors.primaryLight else AppColors.primary
                    // The click handler sits in its own replace group, so its remembered slot
                    // keeps a fixed position across recompositions.
                    composerImpl.startReplaceGroup(323924632)
                    val onSuggest = `$onSuggest`
                    val onSuggestChanged = composerImpl.changed(onSuggest)
                    var onClick = composerImpl.rememberedValue()
                    // A new CallbackAction is built only when $onSuggest changed or the slot is
                    // still empty. Otherwise the remembered one is reused, so clickable receives
                    // the same instance each pass.
                    if (onSuggestChanged || onClick === Composer.Empty) {
                        onClick = CallbackAction(6, onSuggest)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    // Closes the replace group opened for the click handler. It must pair with
                    // that start.
                    composerImpl.end(false)
                    // The clickable is on this text's own modifier, so only the "Send a
                    // suggestion" line reacts to taps.
                    Texts.text(s1, ClickableKtBridge.clickable(modifier, false, null, onClick as Function0<*>, 15), l5, l3, null, null, fontFamily1,
                        0L, TextDecoration.underline, null, l4, 0, false, 0, 0, null, `$composer`, 100666368, 6, 129712)
                    Spacers.spacer(LayoutWeights.weight(modifier, 1.0f), `$composer`)
                    // Closes the column node opened by startReusableNode. It must stay paired with
                    // that start, as in the card branch.
                    composerImpl.end(true)
                }
            }
        }
    }
}
