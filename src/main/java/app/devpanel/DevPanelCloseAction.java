/*
 * Runs a supplied callback and then clears the manager's onboarding flag. Both switch branches do
 * the same steps, so kind has no effect on the outcome.
 */
package app.devpanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevPanelCloseAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final DevPanelManager manager;

    public DevPanelCloseAction(Function0 action, DevPanelManager devPanelManager, int kind) {
        this.kind = kind;
        this.action = action;
        this.manager = devPanelManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                DevPanelManager devPanelManager = this.manager;
                // The flag is cleared only after the callback returns, so the callback still sees
                // the flag's earlier value.
                devPanelManager.clearOnboardingFlag();
                break;
            default:
                this.action.invoke();
                DevPanelManager devPanelManager2 = this.manager;
                devPanelManager2.clearOnboardingFlag();
                break;
        }
        return Unit.INSTANCE;
    }
}
