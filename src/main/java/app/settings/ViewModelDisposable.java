/*
 * Disposal hook for a Compose DisposableEffect that calls restore on the view model's tab bar
 * manager when the effect leaves composition; every variant makes the same call.
 */
package app.settings;

import app.home3.MainViewModel;
import androidx.compose.runtime.DisposableEffectResult;

public final class ViewModelDisposable implements DisposableEffectResult {
    public final int variant;
    public final MainViewModel viewModel;

    public ViewModelDisposable(int variant, MainViewModel viewModel) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void dispose() {
        switch (variant) {
            case 0:
                viewModel.tabBarManager.restore();
                return;
            default:
                viewModel.tabBarManager.restore();
                return;
        }
    }
}
