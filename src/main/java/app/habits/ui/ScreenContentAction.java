package app.habits.ui;

import app.ui8.AppUtils;
import nr.Function2;
import w2.Composer;
import yq.Unit;

/**
 * Holds the arguments for AppUtils.AnimatedMessage so the same message can be drawn again with a
 * composer.
 */
public final class ScreenContentAction implements Function2 {
    public final float maxWidth;
    public final float minWidth;
    public final boolean showMessage;
    public final boolean showSpinner;
    public final boolean showTip;
    public final i3.s_2 modifier;
    public final String title;
    public final String description;

    public ScreenContentAction(i3.s_2 modifier, float minWidth, float maxWidth, boolean showMessage, boolean showSpinner, boolean showTip, String title, String description, int changed) {
        this.modifier = modifier;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.showMessage = showMessage;
        this.showSpinner = showSpinner;
        this.showTip = showTip;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument is only checked for null. The call below always receives
        // w2.b_2.H(1), not the changed value given to the constructor.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = w2.b_2.H(1);
        AppUtils.AnimatedMessage(this.modifier, this.minWidth, this.maxWidth, this.showMessage, this.showSpinner, this.showTip, this.title, this.description, composer, changed);
        return Unit.INSTANCE;
    }
}
