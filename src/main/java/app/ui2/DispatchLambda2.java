package app.ui2;

import app.onboarding.ProgramStyle;
import app.quote.ui.AuthScreens;
import app.ui8.AchievementUiKt;
import app.ui8.UserDialogsExtra;

/**
 * Kind 0 calls TodayHeader, 1 calls showPausedBanner, 2 calls ColoredLabel and any other value
 * calls drawHint. All four take text, timestamp and count.
 */
public final class DispatchLambda2 implements nr.n_2 {
    /**
     * Used as the changed bits: every branch passes it with bit 0 forced on.
     */
    public final int count;
    public final int kind;
    public final String text;
    public final long timestamp;

    /**
     * count comes first in the parameters but last in the assignments. kind is supplied by the
     * caller.
     */
    public DispatchLambda2(int count, int kind, long timestamp, String text) {
        this.kind = kind;
        this.text = text;
        this.timestamp = timestamp;
        this.count = count;
    }

    /**
     * Always kind 2, the ColoredLabel branch.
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
        yq.c0_2 unit = yq.c0_2.a;
        switch (this.kind) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                ((Integer) changedObj).intValue();
                BrutalistComponents.TodayHeader(this.text, this.timestamp, composer, w2.b_2.H(this.count | 1));
                return unit;
            case 1:
                w2.n_2 bannerComposer = (w2.n_2) obj;
                ((Integer) changedObj).getClass();
                AuthScreens.showPausedBanner(this.text, this.timestamp, bannerComposer, w2.b_2.H(this.count | 1));
                return unit;
            case 2:
                w2.n_2 captionComposer = (w2.n_2) obj;
                ((Integer) changedObj).getClass();
                ProgramStyle programStyle = ProgramStyle.ORIGINAL;
                UserDialogsExtra.ColoredLabel(this.text, this.timestamp, captionComposer, w2.b_2.H(this.count | 1));
                return unit;
            default:
                w2.n_2 hintComposer = (w2.n_2) obj;
                ((Integer) changedObj).getClass();
                AchievementUiKt.drawHint(this.text, this.timestamp, hintComposer, w2.b_2.H(this.count | 1));
                return unit;
        }
    }
}
