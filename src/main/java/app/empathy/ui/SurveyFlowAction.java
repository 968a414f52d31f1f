/*
 * Back action for the survey flow: each call hands the page history, the progress store and the
 * current page state to BasicInfoSurveyPageKt.goBack. All three classId branches make that same
 * call, so classId has no effect on what happens.
 */
package app.empathy.ui;

import app.progress.OnboardingProgressStore;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SurveyFlowAction implements Function0 {
    public final int classId;
    public final SnapshotStateList pageHistory;
    public final OnboardingProgressStore store;
    public final MutableState currentPageId;

    /**
     * classId comes last in the arguments but is the first field.
     */
    public SurveyFlowAction(SnapshotStateList pageHistory, OnboardingProgressStore store, MutableState currentPageId, int classId) {
        this.classId = classId;
        this.pageHistory = pageHistory;
        this.store = store;
        this.currentPageId = currentPageId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                BasicInfoSurveyPageKt.goBack(this.pageHistory, this.store, this.currentPageId);
                return Unit.INSTANCE;
            case 1:
                BasicInfoSurveyPageKt.goBack(this.pageHistory, this.store, this.currentPageId);
                return Unit.INSTANCE;
            default:
                BasicInfoSurveyPageKt.goBack(this.pageHistory, this.store, this.currentPageId);
                return Unit.INSTANCE;
        }
    }
}
