package app.devpanel;

/**
 * Both kinds behave the same: run the passed action, then clear the onboarding flag. If the action
 * throws, the flag is not cleared.
 */
public final class DevPanelCloseAction implements nr.a_2 {
    public final int kind;
    public final nr.a_2 action;
    public final DevPanelManager manager;

    public DevPanelCloseAction(nr.a_2 function0, DevPanelManager devPanelManager, int i) {
        this.kind = i;
        this.action = function0;
        this.manager = devPanelManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                DevPanelManager devPanelManager = this.manager;
                devPanelManager.clearOnboardingFlag();
                break;
            default:
                this.action.invoke();
                DevPanelManager devPanelManager2 = this.manager;
                devPanelManager2.clearOnboardingFlag();
                break;
        }
        return yq.c0_2.a;
    }
}
