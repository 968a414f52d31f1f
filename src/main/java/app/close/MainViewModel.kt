/*
 * Bundles five injected managers into one ViewModel with no logic of its own; callers reach each
 * manager through its public property.
 */
package app.close

import androidx.lifecycle.ViewModel
import app.billing.AuthenticationManager
import app.billing.PremiumFeatureManager
import app.featureflags.DarkModeViewModel
import app.progress.ToolViewedManager
import app.tabs.VisibilityState

/**
 * All five are required, with no defaults.
 */
class MainViewModel(
    val authenticationManager: AuthenticationManager,
    val darkModeManager: DarkModeViewModel,
    val premiumFeatureManager: PremiumFeatureManager,
    val tabBarManager: VisibilityState,
    val toolViewedManager: ToolViewedManager,
) : ViewModel()
