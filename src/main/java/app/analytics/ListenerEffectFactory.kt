package app.analytics

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.devpanel.DevPanelManager
import app.onboarding.OnboardingFlowViewModel

/**
 * Body of a Compose DisposableEffect. Each call registers a new navigation listener with the
 * shared DevPanelManager and returns a DisposeHandler built with that same manager.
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
                // Selectors 2, 6 and 10 all route DevPanelManager events to navigateTo.
                manager.addListener(
                    OnboardingCallback(
                        viewModel = viewModel,
                        selector = 2
                    )
                )
                return DisposeHandler(selector = 0, dev = manager)
            }
            1 -> {
                val manager = DevPanelManager.Companion.getInstance(this.context)
                manager.addListener(
                    OnboardingCallback(
                        viewModel = viewModel,
                        selector = 6
                    )
                )
                return DisposeHandler(selector = 1, dev = manager)
            }
            else -> {
                val manager = DevPanelManager.Companion.getInstance(this.context)
                manager.addListener(
                    OnboardingCallback(
                        viewModel = viewModel,
                        selector = 10
                    )
                )
                return DisposeHandler(selector = 2, dev = manager)
            }
        }
    }
}
