/*
 * Click handler for a habit-task form. When the title state is non-empty, it marks the form as
 * loading, clears the error text and launches a BreathStep coroutine in the captured scope,
 * handing it the task manager and every form state. The handler itself only reads title and writes
 * loading and errorMessage. All other states are passed through by reference, so the coroutine
 * reads their values when it runs rather than when the click happened.
 */
package app.habit2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import hf.HabitTaskManager;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClickAction implements Function0 {
    public final CoroutineScope scope;
    public final MutableState title;
    public final MutableState loading;
    public final MutableState errorMessage;
    public final HabitTaskManager taskManager;
    public final MutableState category;
    public final MutableState initialFrequency;
    public final MutableState targetFrequency;
    public final MutableState initialQuantity;
    public final MutableState targetQuantity;
    public final MutableState unit;
    public final MutableState baseIncrement;
    public final MutableState baseIncrementBoxed;
    public final MutableState kind;
    public final MutableState taskCategory;
    public final MutableState difficulty;
    public final MutableState allowAddBaseUnit;
    public final MutableState isAvoidanceTask;
    public final MutableState reversedQuantity;
    public final MutableState weekdayOffset;
    public final MutableState shouldRoundQuantityToInt;
    public final MutableState quantityLabelFormat;
    public final MutableState stringTemplates;
    public final MutableState contributingPillars;
    public final MutableState frequencyBoundsByDifficulty;
    public final MutableState quantityBoundsByDifficulty;

    /**
     * Arguments are positional and nearly all are MutableState, so swapping two of them still
     * compiles but binds the wrong field. The order here is scope, title, loading, errorMessage,
     * manager, then the form values.
     */
    public ClickAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, HabitTaskManager habitTaskManager, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, MutableState mutableState16, MutableState mutableState17, MutableState mutableState18, MutableState mutableState19, MutableState mutableState20, MutableState mutableState21, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24) {
        this.scope = coroutineScope;
        this.title = mutableState;
        this.loading = mutableState2;
        this.errorMessage = mutableState3;
        this.taskManager = habitTaskManager;
        this.category = mutableState4;
        this.initialFrequency = mutableState5;
        this.targetFrequency = mutableState6;
        this.initialQuantity = mutableState7;
        this.targetQuantity = mutableState8;
        this.unit = mutableState9;
        this.baseIncrement = mutableState10;
        this.baseIncrementBoxed = mutableState11;
        this.kind = mutableState12;
        this.taskCategory = mutableState13;
        this.difficulty = mutableState14;
        this.allowAddBaseUnit = mutableState15;
        this.isAvoidanceTask = mutableState16;
        this.reversedQuantity = mutableState17;
        this.weekdayOffset = mutableState18;
        this.shouldRoundQuantityToInt = mutableState19;
        this.quantityLabelFormat = mutableState20;
        this.stringTemplates = mutableState21;
        this.contributingPillars = mutableState22;
        this.frequencyBoundsByDifficulty = mutableState23;
        this.quantityBoundsByDifficulty = mutableState24;
    }

    @Override
    public Object invoke() {
        // The title state must hold a non-null String, or the cast and length call throw. Only the
        // exact empty string is rejected: a title of " " has length 1 and still launches the
        // coroutine.
        if (((String) this.title.getValue()).length() != 0) {
            // Both writes happen before launch is called, so the UI sees loading set and any
            // earlier error cleared even if the coroutine has not started yet.
            this.loading.setValue(Boolean.TRUE);
            this.errorMessage.setValue("");
            // BreathStep takes taskManager, errorMessage and loading ahead of title, which differs
            // from this class's constructor order. The launch adds no extra context and uses the
            // default start mode, so it runs with the scope's own context.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BreathStep(this.taskManager, this.errorMessage, this.loading, this.title, this.category, this.initialFrequency, this.targetFrequency, this.initialQuantity, this.targetQuantity, this.unit, this.baseIncrement, this.baseIncrementBoxed, this.kind, this.taskCategory, this.difficulty, this.allowAddBaseUnit, this.isAvoidanceTask, this.reversedQuantity, this.weekdayOffset, this.shouldRoundQuantityToInt, this.quantityLabelFormat, this.stringTemplates, this.contributingPillars, this.frequencyBoundsByDifficulty, this.quantityBoundsByDifficulty, null));
        }
        // An empty title reaches here with no state changed.
        return Unit.INSTANCE;
    }
}
