package app.empathy.ui;

import app.progress.OnboardingProgressStore;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Back action. All three variants call goBack with the same three arguments, so classId changes
 * nothing about the behavior.
 */
public final class SurveyFlowAction implements Function0 {
    public final int classId;
    public final SnapshotStateList viewModel;
    public final OnboardingProgressStore survey;
    public final MutableState flowState;

    /**
     * The variant index is the last argument here, after the mutable state.
     */
    public SurveyFlowAction(SnapshotStateList uriCollection, OnboardingProgressStore onboardingProgressStore, MutableState mutableState, int i) {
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
