/*
 * ViewModel exposing the authentication and subscription managers as properties; userManager stays
 * a constructor parameter.
 */
package app.auth

import androidx.lifecycle.ViewModel
import app.billing.AuthenticationManager
import app.billing.SubscriptionViewModel
import app.progress.UserViewModel

class HomePageViewModel(
    val authenticationManager: AuthenticationManager,
    @JvmField val subscriptionManager: SubscriptionViewModel,
    userManager: UserViewModel
) : ViewModel()
