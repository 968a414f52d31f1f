/*
 * Draws one tab chip with a fixed label and width. Variant 0 is "Recommended" at 160 dp, and any
 * other variant is "Done" at 60 dp, both 34 dp tall. The chip is selected when selectedTab exactly
 * matches the lowercase key. Its click action wraps onSelect and is remembered across
 * recompositions.
 */
package app.coroutine

import app.overlay.ShareOptionLambda
import app.ui8.ComposeScreens
import functions.NullaryFunction
import functions.TernaryFunction
import functions.UnaryFunction
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import text.Strings
import androidx.compose.ui.unit.Dp
import libbridge.DpBridge

// Tab content
class TabItem(
    val variant: Int,
    val selectedTab: String,
    val onSelect: UnaryFunction
) : TernaryFunction {

    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                // Skips only when (flags and 0x11) is 16 and the composer is skipping. Otherwise
                // it rebuilds the chip.
                if ((flags and 0x11) == 16 && (composer as Composer).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val width = 160f
                    val height = 34f
                    val label = Strings.translate("Recommended")
                    // The comparison is case-sensitive, so "Recommended" as selectedTab leaves
                    // this chip unselected.
                    val selected = selectedTab == "recommended"
                    val chipWidth = DpBridge.box(width)
                    val composerImpl = composer as Composer
                    composerImpl.startGroup(-2092844085)
                    val callback = onSelect
                    val callbackChanged = composerImpl.changed(callback)
                    var remembered = composerImpl.rememberedValue()
                    // The click lambda is rebuilt only when onSelect changes or the slot is empty.
                    // Otherwise the stored instance is passed on, so the chip sees the same
                    // action.
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        remembered = ShareOptionLambda(callback, 27)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as NullaryFunction
                    composerImpl.endGroup(false)
                    ComposeScreens.chip(
                        null, label, false, chipWidth, height, null, null, 0L, 0L, 0L, 0.0f, 0L, 700, 0.0f, 0.0f, 0.0f, clickAction,
                        0.0f, selected, false, null, 0.0f, false, 0.0f, null, composerImpl, 27648, 3072, 0, 66445285
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as Composer).skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val width = 60f
                    val height = 34f
                    val label = Strings.translate("Done")
                    // Same structure as the first variant, selected only when selectedTab is
                    // exactly "done". It uses its own group key and a different tag for the click
                    // lambda.
                    val selected = selectedTab == "done"
                    val chipWidth = DpBridge.box(width)
                    val composerImpl = composer as Composer
                    composerImpl.startGroup(-2092828605)
                    val callback = onSelect
                    val callbackChanged = composerImpl.changed(callback)
                    var remembered = composerImpl.rememberedValue()
                    if (callbackChanged || remembered === ComposerCompanion.empty) {
                        remembered = ShareOptionLambda(callback, 28)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as NullaryFunction
                    composerImpl.endGroup(false)
                    ComposeScreens.chip(
                        null, label, false, chipWidth, height, null, null, 0L, 0L, 0L, 0.0f, 0L, 700, 0.0f, 0.0f, 0.0f, clickAction,
                        0.0f, selected, false, null, 0.0f, false, 0.0f, null, composerImpl, 27648, 3072, 0, 66445285
                    )
                }
                return Unit
            }
        }
    }
}
