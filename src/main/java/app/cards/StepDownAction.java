package app.cards;

import app.progress.OnboardingProgressStore;

import nr.Function0;

import w2.c1_2;

import yq.Unit;

/**
 * Both kinds run the same steps; kind only picks between two identical branches.
 */
public final class StepDownAction implements Function0 {
    public final int kind;
    public final OnboardingProgressStore output;
    public final c1_2 counter;

    public StepDownAction(OnboardingProgressStore output, c1_2 counter, int kind) {
        this.kind = kind;
        this.output = output;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                c1_2 counter = this.counter;
                // Skipped when k() is 1 or below, so nothing is saved and l never receives a value
                // under 1.
                if (counter.k() > 1) {
                    counter.l(counter.k() - 1);
                    // k() is read again after l, so the saved page is whatever k() then returns,
                    // written as decimal text.
                    String value = String.valueOf(counter.k());
                    output.saveSurveyFlowPage(value);
                }
                return Unit.INSTANCE;
            default:
                c1_2 counter2 = this.counter;
                if (counter2.k() > 1) {
                    counter2.l(counter2.k() - 1);
                    String value = String.valueOf(counter2.k());
                    output.saveSurveyFlowPage(value);
                }
                return Unit.INSTANCE;
        }
    }
}
