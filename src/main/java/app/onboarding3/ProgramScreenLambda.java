/*
 * Compose callback that, when invoked with a Composer and an Integer, runs
 * HabitScreensKt.habitQuestionSection again with the seven values captured at construction and
 * returns Unit.
 */
package app.onboarding3;

import build.designand.cyvaro.data.program.Difficulty;

import hf.HabitTaskManager;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgramScreenLambda implements Function2 {
    public final List items;
    public final String label;
    public final HabitTaskManager taskManager;
    public final Difficulty difficulty;
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * The seven captured values are passed on in this order, so the order must match
     * habitQuestionSection's parameters.
     */
    public ProgramScreenLambda(List list, String label, HabitTaskManager habitTaskManager, Difficulty difficulty, boolean enabled, Function0 onPrimary, Function0 onSecondary, int marker) {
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
        Composer applier = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are a fixed constant and are not derived from the Integer argument.
        int i = RecomposeScopeImplKt.updateChangedFlags(196609);
        app.ui8.HabitScreensKt.habitQuestionSection(this.items, this.label, this.taskManager, this.difficulty, this.enabled, this.onPrimary, this.onSecondary, applier, i);
        return Unit.INSTANCE;
    }
}
