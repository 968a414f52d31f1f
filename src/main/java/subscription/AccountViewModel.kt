package subscription

import androidx.lifecycle.ViewModel
import app.billing.AuthenticationManager
import app.billing.SubscriptionManager
import app.progress.UserManager

/**
 * This exposes the three managers as public fields and adds no logic of its own.
 */
class AccountViewModel(
    @JvmField val authenticationManager: AuthenticationManager,
    @JvmField val subscriptionManager: SubscriptionManager,
    @JvmField val userManager: UserManager,
) : ViewModel()
