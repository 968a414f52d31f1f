/*
 * Zero-argument callback that writes one fixed value into a single MutableState, with the value
 * chosen by $switch_field. Cases 0, 3, 10, 14, 19 to 22, 27, 28 and the default write TRUE. Cases
 * 1, 2, 4, 6, 11, 13, 15 to 18 and 24 to 26 write FALSE, cases 5, 12 and 23 write null, and cases
 * 7 to 9 write IdentityStep values. Each call does exactly one write and returns Unit.
 */
package app.dayplan.ui;

import app.identity.IdentityStep;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int $switch_field;
    /**
     * The state is untyped here, so the same field may be given Boolean, null or IdentityStep
     * values depending on the case. Nothing in this class checks that the value suits the state
     * passed in.
     */
    public final MutableState $isGeneratingDraft$delegate;

    /**
     * The state comes first, then the selector stored in $switch_field.
     */
    public StateSetterAction(MutableState mutableState, int i) {
        this.$switch_field = i;
        this.$isGeneratingDraft$delegate = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 1:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 2:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 3:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 4:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 5:
                // Cases 5, 12 and 23 clear the state to null rather than writing FALSE.
                this.$isGeneratingDraft$delegate.setValue(null);
                break;
            case 6:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 7:
                // Cases 7, 8 and 9 are the only ones that write IdentityStep values: QUESTIONS,
                // ANALYSIS_TRANSITION and EDIT.
                this.$isGeneratingDraft$delegate.setValue(IdentityStep.QUESTIONS);
                break;
            case 8:
                this.$isGeneratingDraft$delegate.setValue(IdentityStep.ANALYSIS_TRANSITION);
                break;
            case 9:
                this.$isGeneratingDraft$delegate.setValue(IdentityStep.EDIT);
                break;
            case 10:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 11:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 12:
                this.$isGeneratingDraft$delegate.setValue(null);
                break;
            case 13:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 14:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 15:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 16:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 17:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 18:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 19:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 20:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 21:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 22:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 23:
                this.$isGeneratingDraft$delegate.setValue(null);
                break;
            case 24:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 25:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 26:
                this.$isGeneratingDraft$delegate.setValue(Boolean.FALSE);
                break;
            case 27:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            case 28:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
            // Values above 28 and negative values land here and write TRUE, the same as case 28.
            default:
                this.$isGeneratingDraft$delegate.setValue(Boolean.TRUE);
                break;
        }
        // Every branch breaks to this single return, so no case falls through into the next.
        return Unit.INSTANCE;
    }
}
