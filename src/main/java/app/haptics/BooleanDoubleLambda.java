/*
 * Re-runs FeedbackScreens.RatingBar with a captured rating, enabled flag and Modifier, drawing
 * into the Composer passed to invoke.
 */
package app.haptics;

import app.ui8.FeedbackScreens;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanDoubleLambda implements Function2 {

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer it = (Composer) composerArg;
        // The mask is fixed: 449 & 385 evaluates to 385, so the changed value given to the
        // constructor has no effect here.
        FeedbackScreens.RatingBar(this.value, this.enabled, this.modifier, it, RecomposeScopeImplKt.updateChangedFlags(449 & 385));
        return Unit.INSTANCE;
    }

    public final double value;

    public final boolean enabled;

    public final Modifier modifier;

    /**
     * The rating parameter is stored in the field named value.
     */
    public BooleanDoubleLambda(double rating, boolean enabled, Modifier modifier, int changed) {
        this.value = rating;
        this.enabled = enabled;
        this.modifier = modifier;
    }

}
