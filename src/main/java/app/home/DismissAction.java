/*
 * Closes the home drawer in one of two ways, chosen by the variant. Variant 0 first writes a
 * copyWith result of the current dev panel state back through update, then sets the drawer flag to
 * false. Any other variant sets the flag to false and then calls the tab bar manager's
 * onDrawerClosed.
 */
package app.home;

import kotlin.Unit;
import devpanel.DevPanelController;
import devpanel.DevPanelState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DismissAction implements Function0 {
    public final int variant;
    public final HomeViewModel $viewModel;
    public final MutableState $showDrawer$delegate;

    public DismissAction(HomeViewModel homeViewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$viewModel = homeViewModel;
        this.$showDrawer$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DevPanelController devPanel = this.$viewModel.devPanel;
                // Reads the current dev panel state and hands update a copyWith result with false
                // as its sixth argument. This happens before the drawer flag changes.
                devPanel.update(DevPanelState.copyWith((DevPanelState) devPanel.state.getValue(), null, null, null, null, null, false, null, 2045));
                Boolean hidden = Boolean.FALSE;
                this.$showDrawer$delegate.setValue(hidden);
                break;
            }
            default:
                // Here the flag is cleared before the tab bar manager is told, which is the
                // reverse of variant 0's order of dev panel work and flag.
                this.$showDrawer$delegate.setValue(Boolean.FALSE);
                this.$viewModel.tabBarManager.onDrawerClosed();
                break;
        }
        return Unit.INSTANCE;
    }
}
