package app.preview;

import app.ui8.GoalComponents;

/**
 * Holds every argument of GoalComponents.PlaybackControls so that the call can be repeated later
 * with the same inputs.
 */
public final class ToolbarLambda implements nr.Function2 {
    public final boolean isPlaying;
    public final nr.Function0 onToggle;
    public final String title;
    public final String subtitle;
    public final nr.Function0 onPrevious;
    public final nr.Function0 onNext;
    public final nr.Function0 onShuffle;
    public final nr.Function0 onRepeat;
    public final boolean enabled;
    public final i3.s_2 modifier;
    public final int changed;
    public final int defaults;

    public ToolbarLambda(boolean isPlaying, nr.Function0 onToggle, String title, String subtitle, nr.Function0 onPrevious, nr.Function0 onNext, nr.Function0 onShuffle, nr.Function0 onRepeat, boolean enabled, i3.s_2 modifier, int changed, int defaults) {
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
    public final Object invoke(Object obj, Object obj2) {
        w2.Composer composer = (w2.Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is forced on, so 4 becomes 5. defaults is passed unmodified as
        // the last argument.
        int updatedFlags = w2.b_2.H(this.changed | 1);
        GoalComponents.PlaybackControls(this.isPlaying, this.onToggle, this.title, this.subtitle, this.onPrevious, this.onNext, this.onShuffle, this.onRepeat, this.enabled, this.modifier, composer, updatedFlags, this.defaults);
        return yq.Unit.INSTANCE;
    }
}
