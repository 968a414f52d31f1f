/*
 * Restart lambda for two composables that draw one user-profile unlockable; the constructor's
 * arity fixes the variant. The three-argument constructor gives variant 0, which draws an
 * unlockable item with arg1 as its int argument and a mask rebuilt from 1. The two-argument
 * constructor gives variant 1, which draws a badge and uses arg1 as the changed mask.
 */
package app.season.ui;

import app.auth2.AuthHelpers;
import app.breath.BreathUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import build.designand.cyvaro.data.userProfile.UserProfileUnlockable;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UnlockableIndexComposable implements Function2 {
    public final int variant;
    /**
     * Serves two roles: a plain argument to UnlockableItem in variant 0, and the source of the
     * changed mask in variant 1.
     */
    public final int arg1;
    public final UserProfileUnlockable function;

    public UnlockableIndexComposable(UserProfileUnlockable userProfileUnlockable, int i) {
        this.variant = 1;
        this.function = userProfileUnlockable;
        this.arg1 = i;
    }

    /**
     * The third int only tells this constructor apart from the two-argument one and is not kept.
     */
    public UnlockableIndexComposable(UserProfileUnlockable userProfileUnlockable, int i, int i2) {
        this.variant = 0;
        this.function = userProfileUnlockable;
        this.arg1 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfileUnlockable userProfileUnlockable = this.function;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.UnlockableItem(userProfileUnlockable, this.arg1, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: arg1 6 gives updateChangedFlags(7). The call's own mask is unboxed
                // above and its value is not used.
                AuthHelpers.UnlockableBadge(userProfileUnlockable, composer2, RecomposeScopeImplKt.updateChangedFlags(this.arg1 | 1));
                return Unit.INSTANCE;
        }
    }
}
