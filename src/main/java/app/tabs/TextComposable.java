/*
 * Re-runs ScreensKt2.FaqItem with the captured question, answer, expanded flag, toggle callback,
 * divider flag and modifier, so that call can be repeated with only a Composer.
 */
package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import app.ui8.ScreensKt2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextComposable implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onToggle;
    public final String $answer;
    public final boolean $divider;
    public final boolean $expanded;
    public final String $question;

    public TextComposable(String question, String answer, boolean expanded, Function0 onToggle, boolean divider, Modifier modifier, int i) {
        this.$question = question;
        this.$answer = answer;
        this.$expanded = expanded;
        this.$onToggle = onToggle;
        this.$divider = divider;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed value goes through updateChangedFlags instead of any stored flags, so each
        // re-run passes the same flags whatever the first call used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(3127);
        ScreensKt2.FaqItem(this.$question, this.$answer, this.$expanded, this.$onToggle, this.$divider, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
