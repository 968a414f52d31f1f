package app.empathy.ui;

import app.progress.OnboardingProgressStore;
import g3.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import w2.x0_2;

/**
 * Back action. All three variants call goBack with the same three arguments, so classId changes
 * nothing about the behavior.
 */
public final class SurveyFlowAction implements Function0 {
    public final int classId;
    public final u_2 viewModel;
    public final OnboardingProgressStore survey;
    public final x0_2 flowState;

    /**
     * The variant index is the last argument here, after the mutable state.
     */
    public SurveyFlowAction(u_2 uriCollection, OnboardingProgressStore onboardingProgressStore, x0_2 mutableState, int i) {
        this.classId = i;
        this.viewModel = uriCollection;
        this.survey = onboardingProgressStore;
        this.flowState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BasicInfoSurveyPageKt.goBack(this.viewModel, this.survey, this.flowState);
                return Unit.INSTANCE;
            case 1:
                BasicInfoSurveyPageKt.goBack(this.viewModel, this.survey, this.flowState);
                return Unit.INSTANCE;
            default:
                BasicInfoSurveyPageKt.goBack(this.viewModel, this.survey, this.flowState);
                return Unit.INSTANCE;
        }
    }
}
