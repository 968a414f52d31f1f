/*
 * Function2 that re-invokes a composable taking a FeatureFlagManager. $r8$classId 0 calls
 * DevPanelComposables.showDebugNotifications, and any other value calls
 * CompletionScreenKt.UserInterviewSection. The int stored as val$profileDetail serves as the
 * changed mask, with bit 0 set before updateChangedFlags.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.featureflags.FeatureFlagManager;
import app.ui8.CompletionScreenKt;
import app.ui8.DevPanelComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PillContent implements Function2 {
    public final int $r8$classId;
    public final FeatureFlagManager val$interviewing;
    public final int val$profileDetail;

    public PillContent(FeatureFlagManager featureFlagManager, int i, int i2) {
        this.$r8$classId = i2;
        this.val$interviewing = featureFlagManager;
        this.val$profileDetail = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                DevPanelComposables.showDebugNotifications(this.val$interviewing, composer, RecomposeScopeImplKt.updateChangedFlags(this.val$profileDetail | 1));
                return Unit.INSTANCE;
            default:
                CompletionScreenKt.UserInterviewSection(this.val$interviewing, composer, RecomposeScopeImplKt.updateChangedFlags(this.val$profileDetail | 1));
                return Unit.INSTANCE;
        }
    }
}
