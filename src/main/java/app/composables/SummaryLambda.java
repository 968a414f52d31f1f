/*
 * Replays an AffirmationScreens.FrameOption call with a given Composer, using a stored text, a
 * Function1 action and three long values.
 */
package app.composables;

import app.screens.AffirmationScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryLambda implements Function2 {

    public final String text;

    public final Function1 action;

    public final long firstValue;

    public final long secondValue;

    public final long thirdValue;

    public SummaryLambda(String s, Function1 k_, long l, long l0, long l1, int i) {
        text = s;
        action = k_;
        firstValue = l;
        secondValue = l0;
        thirdValue = l1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The flags are always built from the constant 1, whatever int the caller passes or the
        // constructor receives.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AffirmationScreens.FrameOption(text, action, firstValue, secondValue, thirdValue, composer, changed);
        return Unit.INSTANCE;
    }
}
