/*
 * Builds, once at class load, an int table indexed by PomodoroPhase ordinal: FOCUS gives 1,
 * SHORT_BREAK 2, LONG_BREAK 3, and any other phase 0. Each NoSuchFieldError is caught, so a phase
 * absent at runtime simply leaves its slot at 0.
 */
package app.pomodoro;

import build.designand.cyvaro.data.model.pomodoro.PomodoroPhase;

// Maps PomodoroPhase ordinals to switch case indices.
public abstract class PomodoroPhaseMapping {
    public static final int[] $SwitchMap$build$designand$cyvaro$data$model$pomodoro$PomodoroPhase;

    static {
        int[] mapping = new int[PomodoroPhase.values().length];
        try {
            mapping[PomodoroPhase.FOCUS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PomodoroPhase.SHORT_BREAK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PomodoroPhase.LONG_BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$build$designand$cyvaro$data$model$pomodoro$PomodoroPhase = mapping;
    }
}
