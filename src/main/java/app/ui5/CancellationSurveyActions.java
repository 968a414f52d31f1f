/*
 * Function0 callback whose caseIndex picks one of two jobs: submitting a cancellation survey, or
 * committing a finished signature stroke. Case 0 reads the selected reason from firstState and the
 * free-text feedback from secondState, trims the feedback, wraps both in CancellationSurveyData
 * and passes it to onComplete. Every other case treats firstState as the stroke being drawn and
 * secondState as the list of committed strokes. It appends a stroke that has points, reports the
 * new list to onComplete if one is set, and always resets the current stroke. The same fields hold
 * different value types per case, so callers must pair caseIndex with matching states.
 */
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

public final class CancellationSurveyActions implements Function0 {
    public final int caseIndex;
    /**
     * Receives CancellationSurveyData in case 0 and the updated stroke list in the other cases;
     * only the stroke cases check it for null.
     */
    public final Function1 onComplete;
    public final MutableState firstState;
    public final MutableState secondState;

    public CancellationSurveyActions(Function1 onComplete, MutableState firstState, MutableState secondState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onComplete = onComplete;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                String reason = (String) firstState.getValue();
                // A null reason means nothing is selected, so the click does nothing, not even
                // logging; feedback alone is never submitted.
                if (reason != null) {
                    Log.d("CancellationSurveyView", "========== SUBMIT CLICKED ==========");
                    Log.d("CancellationSurveyView", "selectedReason: " + reason);
                    State state = secondState;
                    Log.d("CancellationSurveyView", "additionalFeedback: " + StringsKt.trim((CharSequence) (String) state.getValue()).toString());
                    // The stored feedback is trimmed, so input "  too slow  " is sent as "too
                    // slow", and whitespace-only input becomes an empty string.
                    CancellationSurveyData surveyData = new CancellationSurveyData(reason, StringsKt.trim((CharSequence) (String) state.getValue()).toString());
                    Log.d("CancellationSurveyView", "Calling onComplete with surveyData");
                    onComplete.invoke(surveyData);
                    Log.d("CancellationSurveyView", "onComplete called");
                }
                return Unit.INSTANCE;
            case 1:
                MutableState currentLineState = firstState;
                // A stroke with no points, such as a tap that never moved, is not stored and does
                // not trigger the callback, but the reset below still runs.
                if (!((SignatureLine) currentLineState.getValue()).getPoints().isEmpty()) {
                    MutableState linesState = secondState;
                    // CollectionsKt.plus returns a new list, so the state receives a new value
                    // instead of the old list being mutated in place.
                    linesState.setValue(CollectionsKt.plus((List) linesState.getValue(), (SignatureLine) currentLineState.getValue()));
                    Function1 callback = onComplete;
                    if (callback != null) {
                        callback.invoke((List) linesState.getValue());
                    }
                }
                // The reset runs whether or not a stroke was committed, so the next stroke always
                // starts with no points and the same fixed width and long value.
                currentLineState.setValue(SignatureLine.of(3f, 0xFFFFFFFFL << 32, CollectionsKt.emptyList()));
                return Unit.INSTANCE;
            default:
                // Same commit-and-reset logic as case 1, reached by any index other than 0 and 1.
                MutableState currentLineState2 = firstState;
                if (!((SignatureLine) currentLineState2.getValue()).getPoints().isEmpty()) {
                    MutableState linesState2 = secondState;
                    linesState2.setValue(CollectionsKt.plus((List) linesState2.getValue(), (SignatureLine) currentLineState2.getValue()));
                    Function1 callback2 = onComplete;
                    if (callback2 != null) {
                        callback2.invoke((List) linesState2.getValue());
                    }
                }
                currentLineState2.setValue(SignatureLine.of(3f, 0xFFFFFFFFL << 32, CollectionsKt.emptyList()));
                return Unit.INSTANCE;
        }
    }

    /**
     * Convenience constructor that fixes caseIndex at 0, the survey-submit behaviour; its
     * parameter order differs from the main constructor.
     */
    public CancellationSurveyActions(MutableState firstState, Function1 onComplete, MutableState secondState) {
        this.caseIndex = 0;
        this.firstState = firstState;
        this.onComplete = onComplete;
        this.secondState = secondState;
    }
}
