/*
 * A ViewModel that only holds a gift claim manager and a dark mode view model.
 */
package app.gift

import androidx.lifecycle.ViewModel
import app.accounts.GiftClaimManager
import app.featureflags.DarkModeViewModel

class GiftClaimViewModel(
    val giftClaimManager: GiftClaimManager,
    val darkModeManager: DarkModeViewModel
) : ViewModel()
