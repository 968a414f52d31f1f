/*
 * Holds the arguments for one of two composables and replays them when Compose invokes it with a
 * Composer. owner and state are stored as Object and cast back according to mode. Mode 0 treats
 * them as IdentityExcavation and AuthenticationManager and calls AnswerField; mode 1 treats them
 * as ColorTokens and Modifier and calls showSelectableTile. Each constructor fixes the mode, so
 * the casts in invoke match the types that constructor took.
 */
package app.analytics4;

import app.billing.AuthenticationManager;

import app.identity.IdentityExcavation;

import app.journey.DayScreenKt;

import app.cyvaro.ui.ColorTokens;
import app.cyvaro.ui.ThemeStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    // 0 renders the answer field, anything else the selectable tile.
    public final int mode;
    /**
     * In mode 0 this is AnswerField's first argument; in mode 1 it is folded into the changed
     * flags.
     */
    public final int requestCode;
    /**
     * Holds an IdentityExcavation in mode 0 and a ColorTokens in mode 1; a mismatch would fail at
     * the cast in invoke.
     */
    public final Object owner;
    public final Object state;
    public final boolean visible;
    public final long startMillis;
    public final long endMillis;
    public final long durationMillis;
    public final Function0 onDismiss;

    /**
     * Sets mode 1 for the tile: state receives the Modifier, and requestCode receives the caller's
     * flag value.
     */
    public ScreenContentLambda(ColorTokens owner, boolean visible, Function0 onDismiss, long startMillis, long endMillis, long durationMillis, Modifier state, int requestCode) {
        super();
        this.mode = 1;
        ThemeStyle style = ThemeStyle.Brutalist;
        this.owner = owner;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.state = state;
        this.requestCode = requestCode;
    }

    /**
     * Sets mode 0 for the answer field, where state holds the AuthenticationManager.
     */
    public ScreenContentLambda(int requestCode, IdentityExcavation owner, AuthenticationManager state, boolean visible, long startMillis, long endMillis, long durationMillis, Function0 onDismiss, int changed) {
        this.mode = 0;
        this.requestCode = requestCode;
        this.owner = owner;
        this.state = state;
        this.visible = visible;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Unit result;
        switch (this.mode) {
            case 0:
                Composer answerComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes a fixed flag constant, because requestCode is already used as the first
                // argument in this branch.
                IdentityScreens.AnswerField(this.requestCode, (IdentityExcavation) this.owner, (AuthenticationManager) this.state, this.visible, this.startMillis, this.endMillis, this.durationMillis, this.onDismiss, answerComposer, RecomposeScopeImplKt.updateChangedFlags(0xC00001));
                result = Unit.INSTANCE;
                break;
            default:
                Composer tileComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags are requestCode with bit 0 set: 4 becomes 5, and 5 stays 5.
                DayScreenKt.showSelectableTile((ColorTokens) this.owner, this.visible, this.onDismiss, this.startMillis, this.endMillis, this.durationMillis, (Modifier) this.state, tileComposer, RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1));
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
