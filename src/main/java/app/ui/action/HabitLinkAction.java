package app.ui.action;

import android.view.View;

import app.compose3.HabitStack;
import app.compose3.InsightAction;
import app.compose3.PaywallContentKt;
import app.compose3.TaskType;
import app.identity.PaywallSuspendTask;

import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import ku.a0_2;
import ku.d0_2;

import nr.a_2;
import nr.k_2;

import w2.c1_2;
import w2.x0_2;

import yq.c0_2;

/**
 * Two click actions share this class, and kind selects one. The fields hold different types per
 * kind, so each cast in invoke must match what that kind's constructor stored.
 */
public final class HabitLinkAction implements a_2 {
    public final int kind;
    public final Object payload;
    public final Object anchor;
    public final Object titleState;
    public final Object stateA;
    public final Object stateB;
    public final int index;
    public final a0_2 scope;
    public final Object stateC;
    public final Object stateD;
    public final a_2 onClick;
    public final Object navigator;
    public final Object onDone;

    /**
     * Kind 1 anchors a habit. Here anchor holds the TaskType and navigator holds function03.
     */
    public HabitLinkAction(String str, TaskType taskType, List list, UserState userState, List list2, int i, a0_2 coroutineScope, a_2 function0, k_2 function1, k_2 function12, a_2 function02, a_2 function03, k_2 function13) {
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

    /**
     * Kind 0 handles a survey item click. Here navigator holds the step counter and onDone holds
     * the view model.
     */
    public HabitLinkAction(BasicSurveyItemData basicSurveyItemData, View view, a0_2 coroutineScope, x0_2 mutableState, c1_2 intState, x0_2 mutableState2, x0_2 mutableState3, x0_2 mutableState4, x0_2 mutableState5, int i, SurveyViewModel surveyViewModel, a_2 function0) {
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
                x0_2 mutableState = (x0_2) this.titleState;
                c1_2 intState = (c1_2) this.navigator;
                x0_2 mutableState2 = (x0_2) this.stateA;
                x0_2 mutableState3 = (x0_2) this.stateB;
                x0_2 mutableState4 = (x0_2) this.stateC;
                x0_2 mutableState5 = (x0_2) this.stateD;
                SurveyViewModel surveyViewModel = (SurveyViewModel) this.onDone;
                view.performHapticFeedback(0);
                String str = basicSurveyItemData.id;
                String str2 = basicSurveyItemData.text;
                // The id is recorded whatever the current step is.
                mutableState.setValue(str);
                // The text goes into the slot that matches the current step.
                int k = intState.k();
                // A step outside 0 to 3 stores no text, but the id write and the task launch below
                // still happen.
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
                // The launch comes after the writes, so the task is handed states that already
                // hold this click's values. The call returns without waiting for the task.
                d0_2.z(this.scope, null, new PaywallSuspendTask(this.index, surveyViewModel, this.onClick, intState, mutableState, null), 3);
                return c0_2.a;
            // Every kind other than 0 takes this branch.
            default:
                String str3 = (String) this.payload;
                TaskType taskType = (TaskType) this.anchor;
                List list = (List) this.titleState;
                userState = (UserState) this.stateA;
                List list2 = (List) this.stateB;
                k_2 function1 = (k_2) this.stateC;
                k_2 function12 = (k_2) this.stateD;
                a_2 function0 = (a_2) this.navigator;
                k_2 function13 = (k_2) this.onDone;
                // The same str3 keys the HabitStack and is also passed alongside it.
                PaywallContentKt.anchorHabit(new InsightAction("Anchor to a habit", "link", new HabitStack(str3)), str3, taskType, list, userState, list2, this.index, this.scope, function1, function12, this.onClick, function0, function13);
                return c0_2.a;
        }
    }
}
