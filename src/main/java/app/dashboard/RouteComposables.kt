/*
 * Chooses route content by a fixed case index: login, onboarding, a toggle animation or a view
 * model effect. The six companion instances cover indices 0 to 5.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.login.LoginScreen
import app.onboarding3.ShowOnboardingScreen
import app.ui8.ToggleAnimation
import app.ui8.ViewModelEffect
import app.analytics5.DefaultProvider

class RouteComposables(private val caseIndex: Int) {
    @Composable
    operator fun invoke(scope: Any?, entry: Any?) {
        // Only caseIndex decides the branch; scope and entry do not affect it.
        when (caseIndex) {
            0 -> {
                ViewModelEffect(
                    null
                )
            }

            // Indices 1 and 2 render the same login screen.
            1, 2 -> {
                LoginScreen(
                    contentFactory = null
                )
            }

            3 -> {
                ShowOnboardingScreen(
                    skip = false,
                    onboardStateFactory = remember {
                        DefaultProvider(
                            lambdaN = 11
                        )
                    },
                    onClose = null,
                    modifier = null,
                    content = null
                )
            }

            4 -> {
                ToggleAnimation()
            }

            else -> {
                // Any index other than 0 to 4, such as 5 from routeContentFive, renders the same
                // onboarding screen as index 3.
                ShowOnboardingScreen(
                    skip = false,
                    onboardStateFactory = remember {
                        DefaultProvider(
                            lambdaN = 11
                        )
                    },
                    onClose = null,
                    modifier = null,
                    content = null
                )
            }
        }
    }

    companion object {
        @JvmField val routeContentZero = RouteComposables(0)
        @JvmField val routeContentOne = RouteComposables(1)
        @JvmField val routeContentTwo = RouteComposables(2)
        @JvmField val routeContentThree = RouteComposables(3)
        @JvmField val routeContentFour = RouteComposables(4)
        @JvmField val routeContentFive = RouteComposables(5)
    }
}
