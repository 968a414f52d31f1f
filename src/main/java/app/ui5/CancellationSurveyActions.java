package app.ui5;

import android.util.Log;

import app.tabs.SignatureLine;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Click handler with two behaviours. Index 0 submits the cancellation survey. Any other index
 * commits the stroke in progress, with firstState as the current SignatureLine and secondState as
 * the list of finished lines.
 */
public final class CancellationSurveyActions implements Function0 {
    public final int caseIndex;
    public final Function1 onComplete;
    public final MutableState firstState;
    public final MutableState secondState;

    public CancellationSurveyActions(Function1 function1, MutableState mutableState, MutableState mutableState2, int i) {
        this.caseIndex = i;
        this.onComplete = function1;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String str = (String) firstState.getValue();
                // With no reason selected the tap does nothing and onComplete is not called.
                if (str != null) {
                    Log.d("CancellationSurveyView", "========== SUBMIT CLICKED ==========");
                    Log.d("CancellationSurveyView", "selectedReason: " + str);
                    State state = secondState;
                    Log.d("CancellationSurveyView", "additionalFeedback: " + StringsKt.trim((CharSequence) (String) state.getValue()).toString());
                    CancellationSurveyData surveyData = new CancellationSurveyData(str, StringsKt.trim((CharSequence) (String) state.getValue()).toString());
                    Log.d("CancellationSurveyView", "Calling onComplete with surveyData");
                    onComplete.invoke(surveyData);
                    Log.d("CancellationSurveyView", "onComplete called");
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState = firstState;
                // A line with no points is never added to the list. The current line is still
                // reset below.
                if (!((SignatureLine) mutableState.getValue()).getPoints().isEmpty()) {
                    MutableState mutableState2 = secondState;
                    // The list state is updated before the callback, so onComplete receives the
                    // list that already holds the new line.
                    mutableState2.setValue(CollectionsKt.plus((List) mutableState2.getValue(), (SignatureLine) mutableState.getValue()));
                    Function1 function1 = onComplete;
                    // onComplete may be null on this path, unlike on the survey path.
                    if (function1 != null) {
                        function1.invoke((List) mutableState2.getValue());
                    }
                }
                // Runs whether or not the line was kept, so the next stroke always starts empty.
                mutableState.setValue(SignatureLine.of(3f, 0xFFFFFFFFL << 32, CollectionsKt.emptyList()));
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = firstState;
                if (!((SignatureLine) mutableState3.getValue()).getPoints().isEmpty()) {
                    MutableState mutableState4 = secondState;
                    mutableState4.setValue(CollectionsKt.plus((List) mutableState4.getValue(), (SignatureLine) mutableState3.getValue()));
                    Function1 function12 = onComplete;
                    if (function12 != null) {
                        function12.invoke((List) mutableState4.getValue());
                    }
                }
                mutableState3.setValue(SignatureLine.of(3f, 0xFFFFFFFFL << 32, CollectionsKt.emptyList()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Survey form of the constructor; caseIndex is always 0.
     */
    public CancellationSurveyActions(MutableState mutableState, Function1 function1, MutableState mutableState2) {
        this.caseIndex = 0;
        this.firstState = mutableState;
        this.onComplete = function1;
        this.secondState = mutableState2;
    }
}
