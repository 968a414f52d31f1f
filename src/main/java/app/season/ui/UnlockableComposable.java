/*
 * Restart lambda that draws one user-profile unlockable, as an icon for variant 0 or as a card for
 * any other variant. Both branches pass the same unlockable, the composer and a mask rebuilt from
 * 1. The caller's mask is only cast to Integer and null-checked before the switch.
 */
package app.season.ui;

import app.breath.BreathUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import build.designand.cyvaro.data.userProfile.UserProfileUnlockable;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class UnlockableComposable implements Function2 {
    public final int variant;
    public final UserProfileUnlockable function;

    /**
     * The last int becomes the variant; the unlockable comes first.
     */
    public UnlockableComposable(UserProfileUnlockable userProfileUnlockable, int i, int i2) {
        this.variant = i2;
        this.function = userProfileUnlockable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfileUnlockable userProfileUnlockable = this.function;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.UnlockableIcon(userProfileUnlockable, composer, flags);
                return Unit.INSTANCE;
            // Reached by 1 and by every value other than 0, so an unexpected variant draws a card
            // rather than failing.
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BreathUi.UnlockableCard(userProfileUnlockable, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
