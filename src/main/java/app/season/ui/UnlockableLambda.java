/*
 * Holds one of two AuthHelpers composable calls on a UserProfileUnlockable and a boolean until
 * invoked. Kind 0 draws UnlockableCard, and any other kind calls showUnlockableFrame.
 */
package app.season.ui;

import androidx.compose.runtime.Composer;

import app.auth2.AuthHelpers;
import build.designand.cyvaro.data.userProfile.UserProfileUnlockable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UnlockableLambda implements Function2 {
    // Selects the composable that invoke() calls.
    public final int kind;
    public final UserProfileUnlockable unlockable;
    public final boolean flag;
    public final int changed;

    public UnlockableLambda(UserProfileUnlockable userProfileUnlockable, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.unlockable = userProfileUnlockable;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int currentKind = this.kind;
        // The Composer cast and the null check on the Integer run before the switch, for both
        // kinds.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (currentKind) {
            case 0:
                // Both branches pass changed with its low bit set, so a changed of 0 gives 1 to
                // updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthHelpers.UnlockableCard(this.unlockable, this.flag, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AuthHelpers.showUnlockableFrame(this.unlockable, this.flag, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
