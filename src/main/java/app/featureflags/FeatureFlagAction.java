/*
 * Wraps one of three FeatureFlagManager operations as a no-argument function, picked by the action
 * code fixed at construction. invoke reads or updates the manager's fields directly, so those
 * fields must be set before it runs.
 */
package app.featureflags;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureFlagAction implements Function0 {
    public final int action;
    public final FeatureFlagManager manager;

    public FeatureFlagAction(FeatureFlagManager featureFlagManager, int i) {
        this.action = i;
        this.manager = featureFlagManager;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Mode 0 opens the preferences as private to the app, and the preferences object
                // itself is returned.
                return this.manager.context.getSharedPreferences("Rise_FeatureFlagPrefs", 0);
            case 1:
                this.manager.syncFlags();
                return Unit.INSTANCE;
            default:
                // Any code other than 0 or 1 lands here. It copies the current flags with
                // userInterviewWeeklyLimitReached inverted (false becomes true and true becomes
                // false) and publishes the copy, so collectors of offerState see a new value.
                MutableStateFlow mutableStateFlow = this.manager.offerState;
                GlobalFeatureFlags globalFeatureFlags = (GlobalFeatureFlags) mutableStateFlow.getValue();
                mutableStateFlow.setValue(new GlobalFeatureFlags(globalFeatureFlags.showLimitedDiscountAfterDismiss, globalFeatureFlags.grantFreeAccessAfterDismiss, globalFeatureFlags.isSeasonAvailable, !globalFeatureFlags.userInterviewWeeklyLimitReached));
                return Unit.INSTANCE;
        }
    }
}
