package app.feature;

import functions.Function2;

import runtime.Composer;
import runtime.Updater;

import core.Unit;

import app.ui8.CompletionScreenKt;

import functions.Function0;

/**
 * Composable lambda that renders a plan card with the captured arguments.
 */
public final class ComposableWrapper implements Function2 {
    public final int flags;
    public final String label;
    public final String subtitle;
    public final String title;
    public final boolean visible;
    public final Function0 onClick;
    public final String hint;
    public final boolean enabled;


    /**
     * Argument order differs from field order: title comes first and flags last.
     */
    public ComposableWrapper(String title, boolean enabled, String subtitle, String label, String hint, boolean visible, Function0 onClick, int flags) {
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.label = label;
        this.hint = hint;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is only unboxed and then ignored, and a non-Integer fails the cast. The
        // changed value comes from flags with bit 0 forced on.
        int changed = Updater.updateChangedFlags(flags | 1);
        CompletionScreenKt.planCard(title, enabled, subtitle, label, hint, visible, onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
