package app.habit2;

import app.progress.HabitTaskManager;
import w2.x0_2;

/**
 * Click handler holding a coroutine scope, a task manager and 24 state holders. It passes all of
 * them to a BreathStep launched on the scope.
 */
public final class ClickAction implements nr.a_2 {
    public final ku.a0_2 scope;
    public final x0_2 title;
    public final x0_2 loading;
    public final x0_2 errorMessage;
    public final HabitTaskManager taskManager;
    public final x0_2 category;
    public final x0_2 initialFrequency;
    public final x0_2 targetFrequency;
    public final x0_2 initialQuantity;
    public final x0_2 targetQuantity;
    public final x0_2 unit;
    public final x0_2 baseIncrement;
    public final x0_2 baseIncrementBoxed;
    public final x0_2 kind;
    public final x0_2 taskCategory;
    public final x0_2 difficulty;
    public final x0_2 allowAddBaseUnit;
    public final x0_2 isAvoidanceTask;
    public final x0_2 reversedQuantity;
    public final x0_2 weekdayOffset;
    public final x0_2 shouldRoundQuantityToInt;
    public final x0_2 quantityLabelFormat;
    public final x0_2 stringTemplates;
    public final x0_2 contributingPillars;
    public final x0_2 frequencyBoundsByDifficulty;
    public final x0_2 quantityBoundsByDifficulty;

    /**
     * taskManager comes between the third and fourth state holders. Field order follows this
     * argument order, not the order BreathStep takes.
     */
    public ClickAction(ku.a0_2 coroutineScope, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, HabitTaskManager habitTaskManager, x0_2 mutableState4, x0_2 mutableState5, x0_2 mutableState6, x0_2 mutableState7, x0_2 mutableState8, x0_2 mutableState9, x0_2 mutableState10, x0_2 mutableState11, x0_2 mutableState12, x0_2 mutableState13, x0_2 mutableState14, x0_2 mutableState15, x0_2 mutableState16, x0_2 mutableState17, x0_2 mutableState18, x0_2 mutableState19, x0_2 mutableState20, x0_2 mutableState21, x0_2 mutableState22, x0_2 mutableState23, x0_2 mutableState24) {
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
        // title must hold a non-null String. An empty title does nothing: the loading flag stays
        // as it is, the error is not cleared, and nothing is launched.
        if (((String) this.title.getValue()).length() != 0) {
            // loading is set and the error is cleared before the launch call, so both are in place
            // before BreathStep is handed off.
            this.loading.setValue(Boolean.TRUE);
            this.errorMessage.setValue("");
            // BreathStep takes taskManager first, then errorMessage before loading, then title.
            // The remaining holders follow field order.
            ku.d0_2.z(this.scope, null, new BreathStep(this.taskManager, this.errorMessage, this.loading, this.title, this.category, this.initialFrequency, this.targetFrequency, this.initialQuantity, this.targetQuantity, this.unit, this.baseIncrement, this.baseIncrementBoxed, this.kind, this.taskCategory, this.difficulty, this.allowAddBaseUnit, this.isAvoidanceTask, this.reversedQuantity, this.weekdayOffset, this.shouldRoundQuantityToInt, this.quantityLabelFormat, this.stringTemplates, this.contributingPillars, this.frequencyBoundsByDifficulty, this.quantityBoundsByDifficulty, null), 3);
        }
        return yq.c0_2.a;
    }
}
