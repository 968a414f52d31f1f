package app.actions

import androidx.compose.runtime.MutableState
import app.billing.FeatureEvent
import app.home3.MainViewModel
import app.ui5.FlagSetterAction

/**
 * The mode page's actions on the view model, as app/settings/ActionHandler.java's variants (listed:
 * its other variants wait on pieces the tree lacks). Kind 2 (the page's Confirm) is hard mode's
 * activation request: a paid feature, so premium users get [navigator] set (the settings page then
 * shows the hard mode confirmation) and the others the paywall.
 */
class ScreenActions(private val viewModel: MainViewModel, private val navigator: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            viewModel.premiumFeatureManager.executePremiumAction(FeatureEvent.HARDMODE_ACTIVATION) { FlagSetterAction(navigator, 0).invoke() }
        }
    }
}
