/*
 * As a Compose function of a Composer and a flags int, calls
 * OnboardingScreens.showOnboardingJumpPage with a captured DevPanelManager and FeatureFlagManager.
 */
package app.debug;

import app.devpanel.DevPanelManager;
import app.featureflags.FeatureFlagManager;
import app.ui8.OnboardingScreens;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RetainedRenderLambda implements Function2 {
    public final int switchIndex;
    /**
     * Holds the DevPanelManager, passed as showOnboardingJumpPage's first argument.
     */
    public final DevPanelManager scheduler;
    /**
     * Holds the FeatureFlagManager, passed as the second argument.
     */
    public final FeatureFlagManager scope;
    /**
     * Used only as a flags word. invoke ORs in 1 before updateChangedFlags, so 0 becomes 1 and 6
     * becomes 7.
     */
    public final int dayIndex;

    public RetainedRenderLambda(DevPanelManager devPanelManager, FeatureFlagManager featureFlagManager, int changed, int index) {
        this.switchIndex = index;
        this.scheduler = devPanelManager;
        this.scope = featureFlagManager;
        this.dayIndex = changed;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches call the same method with the same arguments, so switchIndex does not
        // change behaviour.
        switch (this.switchIndex) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.dayIndex | 1);
                OnboardingScreens.showOnboardingJumpPage(this.scheduler, this.scope, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.dayIndex | 1);
                OnboardingScreens.showOnboardingJumpPage(this.scheduler, this.scope, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
