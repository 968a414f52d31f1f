/*
 * Runs one action chosen by kind. For kinds 0 to 3 it passes a FeatureEvent and a
 * ShareOptionLambda that wraps action to the host's premiumFeatureManager. For any other kind it
 * calls action directly with true, between two hardmodeManager calls. kind decides both the event
 * and the lambda's integer code.
 */
package app.actions2;

import app.billing.FeatureEvent;
import app.home3.MainViewModel;
import app.overlay.ShareOptionLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavigationAction implements Function0 {
    public final Function1 action;
    public final int kind;
    public final MainViewModel host;

    public NavigationAction(MainViewModel mainViewModel, Function1 action, int kind) {
        this.kind = kind;
        this.host = mainViewModel;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.host.premiumFeatureManager.a(FeatureEvent.DISCORD_COMMUNITY, new ShareOptionLambda(this.action, 19));
                break;
            case 1:
                this.host.premiumFeatureManager.a(FeatureEvent.SETTINGS_HISTORICAL_STATS, new ShareOptionLambda(this.action, 21));
                break;
            case 2:
                // Kinds 1, 2 and 3 send the same event and differ only in the code given to
                // ShareOptionLambda: 21, 22 and 20 respectively.
                this.host.premiumFeatureManager.a(FeatureEvent.SETTINGS_HISTORICAL_STATS, new ShareOptionLambda(this.action, 22));
                break;
            case 3:
                this.host.premiumFeatureManager.a(FeatureEvent.SETTINGS_HISTORICAL_STATS, new ShareOptionLambda(this.action, 20));
                break;
            default:
                this.host.hardmodeManager.n();
                // action is invoked after hardmodeManager.n() and before hardmodeManager.d(), in
                // that order.
                this.action.invoke(true);
                this.host.hardmodeManager.d();
                break;
        }
        return Unit.INSTANCE;
    }
}
