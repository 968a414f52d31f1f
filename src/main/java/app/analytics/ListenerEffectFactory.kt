package app.analytics

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.devpanel.DevPanelManager
import app.onboarding.OnboardingFlowViewModel

/**
 * Body of a Compose DisposableEffect. Each call sets the shared DevPanelManager's page-selected
 * handler and returns a DisposeHandler built with that same manager, which clears it again.
 */
class ListenerEffectFactory(
    private val selector: Int,
    private val context: Context,
    private val viewModel: OnboardingFlowViewModel,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffect: DisposableEffectScope): DisposableEffectResult {
        when (this.selector) {
            0 -> {
                val manager = DevPanelManager.Companion.getInstance(this.context)
                // Selectors 2, 6 and 10 all route the dev panel's page selections to navigateTo.
                manager.setPageSelectedHandler(
                    OnboardingCallback(
                        viewModel = viewModel,
                        selector = 2
                    )
                )
                return DisposeHandler(manager, 0)
            }
            1 -> {
                val manager = DevPanelManager.Companion.getInstance(this.context)
                manager.setPageSelectedHandler(
                    OnboardingCallback(
                        viewModel = viewModel,
                        selector = 6
                    )
                )
                return DisposeHandler(manager, 1)
            }
            else -> {
                val manager = DevPanelManager.Companion.getInstance(this.context)
                manager.setPageSelectedHandler(
                    OnboardingCallback(
                        viewModel = viewModel,
                        selector = 10
                    )
                )
                return DisposeHandler(manager, 2)
            }
        }
    }
}
