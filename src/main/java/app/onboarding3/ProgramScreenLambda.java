package app.onboarding3;

import build.designand.cyvaro.data.program.Difficulty;

import app.progress.HabitTaskManager;

import java.util.List;

/**
 * Holds the arguments for habitQuestionSection so it can be called later with the same values. The
 * constructor's final marker argument is not stored.
 */
public final class ProgramScreenLambda implements nr.n_2 {
    public final List items;
    public final String label;
    public final HabitTaskManager taskManager;
    public final Difficulty difficulty;
    public final boolean enabled;
    public final nr.a_2 onPrimary;
    public final nr.a_2 onSecondary;

    public ProgramScreenLambda(List list, String label, HabitTaskManager habitTaskManager, Difficulty difficulty, boolean enabled, nr.a_2 onPrimary, nr.a_2 onSecondary, int marker) {
        this.items = list;
        this.label = label;
        this.taskManager = habitTaskManager;
        this.difficulty = difficulty;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w2.n_2 applier = (w2.n_2) obj;
        ((Integer) obj2).getClass();
        // obj2 must be an Integer for the cast; its value is not passed on.
        int i = w2.b_2.H(196609);
        app.ui8.HabitScreensKt.habitQuestionSection(this.items, this.label, this.taskManager, this.difficulty, this.enabled, this.onPrimary, this.onSecondary, applier, i);
        return yq.c0_2.a;
    }
}
