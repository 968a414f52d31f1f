/*
 * Re-runs one of four composables that each take a string, a long and a changed mask. invoke casts
 * its first argument to Composer and discards the boxed second argument after a null or type
 * check. It then calls TodayHeader, showPausedBanner, ColoredLabel or drawHint depending on kind.
 * In every branch the stored count, with its lowest bit set, becomes the changed mask.
 */
package app.ui2;

import app.onboarding.ProgramStyle;
import app.quote.ui.AuthScreens;
import app.ui8.AchievementUiKt;
import app.ui8.UserDialogsExtra;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda2 implements Function2 {
    /**
     * Used only as the changed mask: invoke ORs it with 1 before updateChangedFlags, so 4 becomes
     * 5.
     */
    public final int count;
    public final int kind;
    public final String text;
    public final long timestamp;

    /**
     * The caller picks kind. Values 0, 1 and 2 each select one composable, and any other value
     * reaches drawHint.
     */
    public DispatchLambda2(int count, int kind, long timestamp, String text) {
        this.kind = kind;
        this.text = text;
        this.timestamp = timestamp;
        this.count = count;
    }

    /**
     * Fixes kind 2, so invoke calls UserDialogsExtra.ColoredLabel.
     */
    public DispatchLambda2(String text, long timestamp, int count) {
        this.kind = 2;
        ProgramStyle programStyle = ProgramStyle.ORIGINAL;
        this.text = text;
        this.timestamp = timestamp;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changedObj).intValue();
                BrutalistComponents.TodayHeader(this.text, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return unit;
            case 1:
                Composer bannerComposer = (Composer) obj;
                ((Integer) changedObj).getClass();
                AuthScreens.showPausedBanner(this.text, this.timestamp, bannerComposer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return unit;
            case 2:
                Composer captionComposer = (Composer) obj;
                ((Integer) changedObj).getClass();
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                UserDialogsExtra.ColoredLabel(this.text, this.timestamp, captionComposer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return unit;
            default:
                Composer hintComposer = (Composer) obj;
                ((Integer) changedObj).getClass();
                AchievementUiKt.drawHint(this.text, this.timestamp, hintComposer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                return unit;
        }
    }
}
