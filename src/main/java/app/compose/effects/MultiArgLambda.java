/*
 * Stores two untyped values, a long and a changed mask, and on invoke hands them to one of four
 * composables chosen by kind. The two typed constructors fix kind at 3 or 2, and the general
 * constructor takes kind from the caller. invoke casts first and second to the types the chosen
 * target expects, so a mismatched pair throws ClassCastException.
 */
package app.compose.effects;

import androidx.compose.ui.Modifier;

import app.hardmode.ui.MediaSessionToken;
import app.quote.ui.AuthScreens;
import app.cyvaro.ui.ColorTokens;

import kotlin.jvm.functions.Function2;

import executors.TextUnits;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda holding two values and a long; kind picks the composable
 * they are passed to.
 */
public final class MultiArgLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final long duration;
    public final Object second;
    public final int changed;

    /**
     * In this general form the caller picks kind, and first and second must match that branch's
     * casts; for example, kind 0 needs a Modifier and a Function0.
     */
    public MultiArgLambda(Object first, long duration, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.duration = duration;
        this.second = second;
        this.changed = changed;
    }

    public MultiArgLambda(ColorTokens second, long duration, Modifier first, int changed) {
        this.kind = 3;
        this.second = second;
        this.duration = duration;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Kind 2: both values are callbacks, and PauseResumeButtons receives second before first.
     */
    public MultiArgLambda(Function0 second, Function0 first, long duration, int changed) {
        this.kind = 2;
        this.second = second;
        this.first = first;
        this.duration = duration;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits;
        switch (kind) {
            case 0:
                // Every branch ORs 1 into the stored mask; for example, a stored 6 becomes 7
                // before updateChangedFlags.
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextUnits.ClickableBlock((Modifier) first, duration, (Function0) second, c, bits);
                break;
            case 1:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                android.support.v4.media.session.b_2.F((MediaSessionToken) first, duration, (String) second, c, bits);
                break;
            case 2:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order differs here: the bits come first and the composer comes
                // last.
                AuthScreens.PauseResumeButtons(bits, duration, (Function0) second, (Function0) first, c);
                break;
            // Kind 3, and any value outside 0 to 2, reaches TokenBlock.
            default:
                bits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextUnits.TokenBlock((ColorTokens) second, duration, (Modifier) first, c, bits);
                break;
        }
        return Unit.INSTANCE;
    }
}
