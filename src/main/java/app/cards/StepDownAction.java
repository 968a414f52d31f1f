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
    public final OnboardingProgressStore output;
    public final MutableIntState counter;

    public StepDownAction(OnboardingProgressStore output, MutableIntState counter, int kind) {
        this.kind = kind;
        this.output = output;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState counter = this.counter;
                // Skipped when k() is 1 or below, so nothing is saved and l never receives a value
                // under 1.
                if (counter.getIntValue() > 1) {
                    counter.setIntValue(counter.getIntValue() - 1);
                    // k() is read again after l, so the saved page is whatever k() then returns,
                    // written as decimal text.
                    String value = String.valueOf(counter.getIntValue());
                    output.saveSurveyFlowPage(value);
                }
                return Unit.INSTANCE;
            default:
                MutableIntState counter2 = this.counter;
                if (counter2.getIntValue() > 1) {
                    counter2.setIntValue(counter2.getIntValue() - 1);
                    String value = String.valueOf(counter2.getIntValue());
                    output.saveSurveyFlowPage(value);
                }
                return Unit.INSTANCE;
        }
    }
}
