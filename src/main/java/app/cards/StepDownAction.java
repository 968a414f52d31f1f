package app.cards;

import app.progress.OnboardingProgressStore;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * Both kinds run the same steps; kind only picks between two identical branches.
 */
public final class StepDownAction implements Function0 {
    public final int kind;
    public final OnboardingProgressStore store;
    public final MutableIntState counter;

    public StepDownAction(OnboardingProgressStore store, MutableIntState counter, int kind) {
        this.kind = kind;
        this.store = store;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState counter = this.counter;
                // Skipped when the counter is 1 or below, so nothing is saved and the counter is
                // never set under 1.
                if (counter.getIntValue() > 1) {
                    counter.setIntValue(counter.getIntValue() - 1);
                    // The counter is read again after it is set, so the saved page is its new value,
                    // written as decimal text.
                    String value = String.valueOf(counter.getIntValue());
                    store.saveSurveyFlowPage(value);
                }
                return Unit.INSTANCE;
            default:
                MutableIntState counter2 = this.counter;
                if (counter2.getIntValue() > 1) {
                    counter2.setIntValue(counter2.getIntValue() - 1);
                    String value = String.valueOf(counter2.getIntValue());
                    store.saveSurveyFlowPage(value);
                }
                return Unit.INSTANCE;
        }
    }
}
