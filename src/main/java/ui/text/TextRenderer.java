/*
 * Restart function with two variants, fixed by which constructor built it. The four-argument
 * constructor sets variant 0: its int is kept as changed flags, and invoke redraws
 * loadDrawableIcon with enabled set to true. The five-argument constructor sets variant 1: its
 * first int is kept as a value for TextUnits.sizedText, which gets fixed flags.
 */
package ui.text;

import androidx.compose.ui.Modifier;

import app.journey.DayScreenKt;

import kotlin.jvm.functions.Function2;

import executors.TextUnits;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextRenderer implements Function2 {
    public final int variant;
    /**
     * Holds changed flags in variant 0 but the value passed to sizedText in variant 1.
     */
    public final int value;
    public final String text;
    public final float size;
    public final Modifier modifier;

    public TextRenderer(String str, float f, Modifier modifier, int i) {
        this.variant = 0;
        this.text = str;
        this.size = f;
        this.modifier = modifier;
        this.value = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                // Always passes true for enabled, unlike TextFieldRenderer, which captures it.
                DayScreenKt.loadDrawableIcon(this.text, this.f0Size(), true, this.modifier, composer, updatedFlags);
                break;
            default:
                // Variant 1 always uses 433 and ignores any caller flags.
                int fixedFlags = RecomposeScopeImplKt.updateChangedFlags(433);
                TextUnits.sizedText(this.value, this.text, this.size, this.modifier, composer, fixedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    private float f0Size() {
        return this.size;
    }

    public TextRenderer(int i, String str, float f, Modifier modifier, int flags) {
        this.variant = 1;
        this.value = i;
        this.text = str;
        this.size = f;
        this.modifier = modifier;
    }
}
