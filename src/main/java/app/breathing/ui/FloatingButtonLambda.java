/*
 * Captures the arguments for FoodLogScreens.CloseButton and replays that call each time Compose
 * invokes it with a Composer; the Integer argument is only type-checked.
 */
package app.breathing.ui;

import app.ui8.FoodLogScreens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FloatingButtonLambda implements Function2 {

    public final Function0 action;

    /**
     * Forwarded raw as the final argument, while changed goes through updateChangedFlags with bit
     * 0 set.
     */
    public final int changedFlags;
    public final float elevation;

    public final float height;

    /**
     * A boxed Boolean, so it may be null; it is passed on to CloseButton unchanged.
     */
    public final Boolean enabled;

    public final Modifier modifier;
    public final float width;

    public final int changed;

    public FloatingButtonLambda(Boolean enabled, float width, float height, float elevation, Function0 action, Modifier modifier, int changed, int changedFlags) {
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored changed of 6 becomes 7 before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FoodLogScreens.CloseButton(this.enabled, this.width, this.height, this.elevation, this.action, this.modifier, composer, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
