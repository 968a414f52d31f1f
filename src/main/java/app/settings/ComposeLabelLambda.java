/*
 * Recomposition callback that redraws one rating row from its captured index, text, count, rating
 * level, availability flag and click handler. Variant 0 draws it with LoginScreenKt.RatingItem and
 * any other variant with CompletionScreenKt.TraitItem, passing the values in the same order to
 * both. The Composer is taken from the first invoke argument and the second argument is not read.
 */
package app.settings;

import app.login.LoginScreenKt;
import app.ui8.CompletionScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLabelLambda implements Function2 {
    public final int variant;
    public final int index;
    public final String value;
    public final int count;
    public final RatingLevel rating;
    public final boolean available;
    public final Function0 onClick;

    /**
     * The changed argument is not kept; variant only selects which composable invoke calls.
     */
    public ComposeLabelLambda(int index, String value, int count, RatingLevel rating, boolean available, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.index = index;
        this.value = value;
        this.count = count;
        this.rating = rating;
        this.available = available;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Both branches pass 196657 through RecomposeScopeImplKt.updateChangedFlags, and onClick is handed on as
                    // captured.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(196657);
                    LoginScreenKt.RatingItem(index, value, count, rating, available, onClick, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(196657);
                    CompletionScreenKt.TraitItem(index, value, count, rating, available, onClick, composer, flags);
                    break;
                }
        }
        // Unit is the required Function2 result; the row itself is emitted through the composer,
        // not returned.
        return Unit.INSTANCE;
    }
}
