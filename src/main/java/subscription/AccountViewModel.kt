/*
 * Bundles the authentication, subscription and user managers into one ViewModel, so a screen
 * reaches all three through one owner.
 */
package subscription

import androidx.lifecycle.ViewModel
import app.billing.AuthenticationManager
import app.billing.SubscriptionViewModel
import app.progress.UserViewModel

class AccountViewModel(
    @JvmField val authenticationManager: AuthenticationManager,
    @JvmField val subscriptionManager: SubscriptionViewModel,
    @JvmField val userManager: UserViewModel,
) : ViewModel()
