/*
 * Composable restart lambda that redraws AppUtils.AnimatedMessage with the modifier, width bounds,
 * three display flags, title and description captured at construction.
 */
package app.habits.ui;

import app.ui8.AppUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentAction implements Function2 {
    /**
     * The width bounds and flags go to AnimatedMessage unchanged, in the same order the
     * constructor takes them, with minWidth before maxWidth.
     */
    public final float maxWidth;
    public final float minWidth;
    public final boolean showMessage;
    public final boolean showSpinner;
    public final boolean showTip;
    public final Modifier modifier;
    /**
     * title and description are forwarded as given, with no null check here.
     */
    public final String title;
    public final String description;

    public ScreenContentAction(Modifier modifier, float minWidth, float maxWidth, boolean showMessage, boolean showSpinner, boolean showTip, String title, String description, int changed) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only checked for null. The call below always receives
        // RecomposeScopeImplKt.updateChangedFlags(1), not the changed value given to the constructor.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppUtils.AnimatedMessage(this.modifier, this.minWidth, this.maxWidth, this.showMessage, this.showSpinner, this.showTip, this.title, this.description, composer, changed);
        return Unit.INSTANCE;
    }
}
