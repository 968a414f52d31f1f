/*
 * Captures the arguments for GoalComponents.PlaybackControls. When invoked with a Composer, it
 * forwards the ten captured values in constructor order, followed by the Composer, the updated
 * flags and defaults.
 */
package app.preview;

import app.ui8.GoalComponents;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final boolean isPlaying;
    public final Function0 onToggle;
    public final String title;
    public final String subtitle;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function0 onShuffle;
    public final Function0 onRepeat;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed, which is rewritten before
     * each call.
     */
    public final int defaults;

    /**
     * The parameter order must match the forwarding order in invoke. Four Function0 callbacks and
     * two Strings sit side by side, so swapping them would still compile.
     */
    public ToolbarLambda(boolean isPlaying, Function0 onToggle, String title, String subtitle, Function0 onPrevious, Function0 onNext, Function0 onShuffle, Function0 onRepeat, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.isPlaying = isPlaying;
        this.onToggle = onToggle;
        this.title = title;
        this.subtitle = subtitle;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onShuffle = onShuffle;
        this.onRepeat = onRepeat;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 first turns a changed of 0 into 1 and a changed of 2 into 3 before
        // updateChangedFlags runs. The Integer argument is unboxed and then ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GoalComponents.PlaybackControls(this.isPlaying, this.onToggle, this.title, this.subtitle, this.onPrevious, this.onNext, this.onShuffle, this.onRepeat, this.enabled, this.modifier, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
