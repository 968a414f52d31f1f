/*
 * Restart function that Compose calls to redraw a login overlay with the captured size, content
 * and modifier. Variant 0 renders TintedOverlay and every other value renders painterOverlay. Both
 * get changed flags derived from the constant 391 rather than from stored caller flags.
 */
package ui.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import app.login.LoginScreenKt;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SizedSlotRenderer implements Function2 {
    public final int variant;
    public final float size;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;

    public SizedSlotRenderer(float f, int flags, int variant, ComposableLambdaImpl composableLambda, Modifier modifier) {
        this.variant = variant;
        this.size = f;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // The same constant 391 goes through updateChangedFlags in both variants.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                LoginScreenKt.TintedOverlay(this.size, updatedFlags, this.content, this.modifier, composer);
                break;
            default:
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                LoginScreenKt.painterOverlay(this.size, defaultFlags, this.content, this.modifier, composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
