/*
 * Restart function that calls DayScreenKt.loadDrawableIcon again with the captured text, size,
 * enabled flag and modifier when Compose reruns that scope.
 */
package ui.text;

import androidx.compose.ui.Modifier;

import app.journey.DayScreenKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldRenderer implements Function2 {
    public final int changed;
    public final String text;
    public final float size;
    public final boolean enabled;
    public final Modifier modifier;

    public TextFieldRenderer(String str, float f, boolean z, Modifier modifier, int i) {
        this.text = str;
        this.size = f;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs bit 1, the force bit in Compose's changed-flag convention, into the saved flags
        // before updateChangedFlags adjusts them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DayScreenKt.loadDrawableIcon(this.text, this.size, this.enabled, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
