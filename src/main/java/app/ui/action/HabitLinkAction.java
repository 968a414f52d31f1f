/*
 * Click handler that serves two screens, chosen by the kind set in whichever constructor was used.
 * Kind 0 answers a survey tap: it gives haptic feedback, records the chosen item's id, stores its
 * text in the answer slot for the current step, then launches a PaywallSuspendTask. Kind 1 passes
 * its captured lists, user state, scope and callbacks to PaywallContentKt.anchorHabit, together
 * with an InsightAction built from the payload string. The two kinds share fields with different
 * types, so invoke must cast each field the way the matching constructor filled it.
 */
package app.ui.action;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.compose3.HabitStack;
import app.compose3.InsightAction;
import app.compose3.PaywallContentKt;
import app.compose3.TaskType;
import app.identity.PaywallSuspendTask;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class HabitLinkAction implements Function0 {
    /**
     * 0 for the survey constructor and 1 for the habit one; any non-zero value takes the habit
     * branch.
     */
    public final int kind;
    public final Object payload;
    public final Object anchor;
    public final Object titleState;
    public final Object stateA;
    public final Object stateB;
    public final int index;
    public final CoroutineScope scope;
    public final Object stateC;
    public final Object stateD;
    public final Function0 onClick;
    /**
     * navigator holds a MutableIntState step counter in kind 0 and a Function0 in kind 1; onDone
     * holds a SurveyViewModel or a Function1. Reading either with the other kind's type throws
     * ClassCastException.
     */
    public final Object navigator;
    public final Object onDone;

    public HabitLinkAction(String str, TaskType taskType, List list, UserState userState, List list2, int i, CoroutineScope coroutineScope, Function0 function0, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function1 function13) {
        this.kind = 1;
        this.payload = str;
        this.anchor = taskType;
        this.titleState = list;
        this.stateA = userState;
        this.stateB = list2;
        this.index = i;
        this.scope = coroutineScope;
        this.stateC = function1;
        this.stateD = function12;
        this.onClick = function02;
        this.navigator = function03;
        this.onDone = function13;
    }

    public HabitLinkAction(BasicSurveyItemData basicSurveyItemData, View view, CoroutineScope coroutineScope, MutableState mutableState, MutableIntState intState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int i, SurveyViewModel surveyViewModel, Function0 function0) {
        this.kind = 0;
        this.payload = basicSurveyItemData;
        this.anchor = view;
        this.scope = coroutineScope;
        this.titleState = mutableState;
        this.navigator = intState;
        this.stateA = mutableState2;
        this.stateB = mutableState3;
        this.stateC = mutableState4;
        this.stateD = mutableState5;
        this.index = i;
        this.onDone = surveyViewModel;
        this.onClick = function0;
    }

    @Override
    public final Object invoke() {
        UserState userState;
        switch (this.kind) {
            case 0:
                BasicSurveyItemData basicSurveyItemData = (BasicSurveyItemData) this.payload;
                View view = (View) this.anchor;
                MutableState mutableState = (MutableState) this.titleState;
                MutableIntState intState = (MutableIntState) this.navigator;
                MutableState mutableState2 = (MutableState) this.stateA;
                MutableState mutableState3 = (MutableState) this.stateB;
                MutableState mutableState4 = (MutableState) this.stateC;
                MutableState mutableState5 = (MutableState) this.stateD;
                SurveyViewModel surveyViewModel = (SurveyViewModel) this.onDone;
                // Feedback fires first, on every tap, before any state changes.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                String str = basicSurveyItemData.id;
                String str2 = basicSurveyItemData.text;
                // The id is written before the text, and both writes come before the launch, so
                // the task starts with the new selection already in state.
                mutableState.setValue(str);
                // The text goes into the slot that matches the current step.
                int k = intState.getIntValue();
                // Steps 0 to 3 map to stateA, stateB, stateC and stateD; for example, step 2
                // writes the text to stateC. Any other step stores no text but still launches the
                // task.
                if (k != 0) {
                    if (k != 1) {
                        if (k != 2) {
                            if (k == 3) {
                                mutableState5.setValue(str2);
                            }
                        } else {
                            mutableState4.setValue(str2);
                        }
                    } else {
                        mutableState3.setValue(str2);
                    }
                } else {
                    mutableState2.setValue(str2);
                }
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaywallSuspendTask(this.index, surveyViewModel, this.onClick, intState, mutableState, null));
                return Unit.INSTANCE;
            default:
                String str3 = (String) this.payload;
                TaskType taskType = (TaskType) this.anchor;
                List list = (List) this.titleState;
                userState = (UserState) this.stateA;
                List list2 = (List) this.stateB;
                Function1 function1 = (Function1) this.stateC;
                Function1 function12 = (Function1) this.stateD;
                Function0 function0 = (Function0) this.navigator;
                Function1 function13 = (Function1) this.onDone;
                // The InsightAction carries fixed label and type strings plus a HabitStack built
                // from the same payload string, which is also passed on separately.
                PaywallContentKt.anchorHabit(new InsightAction("Anchor to a habit", "link", new HabitStack(str3)), str3, taskType, list, userState, list2, this.index, this.scope, function1, function12, this.onClick, function0, function13);
                return Unit.INSTANCE;
        }
    }
}
