/*
 * Holds the arguments of one planCard call and replays them when Compose invokes it with a
 * Composer and a change mask; they reach planCard in the same order the constructor takes them.
 */
package app.feature;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import kotlin.Unit;

import app.ui8.CompletionScreenKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that renders a plan card with the captured arguments.
 */
public final class ComposableWrapper implements Function2 {
    public final int flags;
    public final String label;
    public final String subtitle;
    public final String title;
    public final boolean selected;
    public final Function0 onClick;
    public final String hint;
    public final boolean enabled;


    public ComposableWrapper(String title, boolean enabled, String subtitle, String label, String hint, boolean selected, Function0 onClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured flags, with bit 0 set and run through updateChangedFlags, replace
        // changedArg as planCard's change mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CompletionScreenKt.planCard(title, enabled, subtitle, label, hint, selected, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
