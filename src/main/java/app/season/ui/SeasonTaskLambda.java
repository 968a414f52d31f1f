/*
 * Runs a captured action through the PremiumFeatureManager under a feature event chosen by kind:
 * SEASON for kind 0 and SETTINGS_CUSTOM_TASK for any other kind.
 */
package app.season.ui;

import app.billing.FeatureEvent;
import app.billing.PremiumFeatureManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeasonTaskLambda implements Function0 {
    // Selects the premium feature that invoke() checks.
    public final int kind;
    public final PremiumFeatureManager featureManager;
    public final Function0 action;

    public SeasonTaskLambda(PremiumFeatureManager premiumFeatureManager, Function0 function0, int kind) {
        this.kind = kind;
        this.featureManager = premiumFeatureManager;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the action over without wrapping it.
                this.featureManager.executePremiumAction(FeatureEvent.SEASON, this.action);
                return Unit.INSTANCE;
            default:
                PremiumFeatureManager premiumFeatureManager = this.featureManager;
                Function0 function0 = this.action;
                // With no manager, the action runs at once and no feature check takes place. With
                // a manager, the action is wrapped as PledgeLambda(22, action) before being handed
                // over.
                if (premiumFeatureManager != null) {
                    premiumFeatureManager.executePremiumAction(FeatureEvent.SETTINGS_CUSTOM_TASK, new app.pledge.PledgeLambda(22, function0));
                    break;
                } else {
                    function0.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
