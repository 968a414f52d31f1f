/*
 * Wraps a call to TextUnits.ContentBlock as a two-argument composable lambda. invoke casts its
 * first argument to Composer and passes along the stored modifier, time, flags and mode, together
 * with freshly computed changed bits. It returns Unit.INSTANCE.
 */
package app.compose.effects;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import executors.TextUnits;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Passes the stored fields to ContentBlock; composer must be a Composer or the cast throws.
 */
public final class ContentLambda implements Function2 {
    public final Modifier source; public final long startTime;
    public final int flags; public final int mode;

    public ContentLambda(Modifier source, long startTime, int flags, int mode, int padding) {
        this.source = source;
        this.startTime = startTime;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // The mask comes from the constant 1, so every call passes the same changed bits, whatever
        // the caller supplied.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
        TextUnits.ContentBlock(source, startTime, flags, mode, composer2, changed2);
        return Unit.INSTANCE;
    }
}
