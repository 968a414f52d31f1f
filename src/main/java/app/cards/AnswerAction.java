/*
 * Handles a tap on a survey statement card as a no-argument callback in one of two modes. Mode 0
 * records a yes answer and mode 1 a no answer. Each mode gives haptic feedback, logs a non-empty
 * answer through AnalyticsEvents, and then launches a DelayedCardCheck coroutine in the given
 * scope with the shared selection callback, page state, answer list and store.
 */
package app.cards;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import app.progress.OnboardingProgressStore;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class AnswerAction implements Function0 {
    /**
     * Set only by the constructors, which differ just in parameter order: onSelected before
     * answers gives 1, and answers before onSelected gives 0.
     */
    public final int kind;
    public final View view;
    public final String answer;
    public final boolean tracked;
    public final CoroutineScope scope;
    public final Function1 onSelected;
    public final MutableIntState state;
    /**
     * Its value is cast to a List and changed in place; only mode 0 adds to it.
     */
    public final MutableState answers;
    public final OnboardingProgressStore logger;

    public AnswerAction(View view, String answer, boolean tracked, CoroutineScope scope, Function1 onSelected, MutableIntState state, MutableState answers, OnboardingProgressStore logger) {
        this.kind = 1;
        this.view = view;
        this.answer = answer;
        this.tracked = tracked;
        this.scope = scope;
        this.onSelected = onSelected;
        this.state = state;
        this.answers = answers;
        this.logger = logger;
    }

    public AnswerAction(View view, String answer, boolean tracked, CoroutineScope scope, MutableState answers, Function1 onSelected, MutableIntState state, OnboardingProgressStore logger) {
        this.kind = 0;
        this.view = view;
        this.answer = answer;
        this.tracked = tracked;
        this.scope = scope;
        this.answers = answers;
        this.onSelected = onSelected;
        this.state = state;
        this.logger = logger;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        boolean tracked = this.tracked;
        String answer = this.answer;
        View view = this.view;
        switch (kind) {
            case 0:
                // 0 is HapticFeedbackConstants.LONG_PRESS. An empty answer still gets feedback and
                // a launched check, but it skips logging and the list.
                view.performHapticFeedback(0);
                if (answer.length() > 0) {
                    AnalyticsManager analytics = AnalyticsEvents.analytics;
                    // The answer "calm" gives the key "statement_calm" with the value "yes".
                    AnalyticsEvents.logSurveyAnswer("statement_".concat(answer), "yes", tracked);
                }
                int length = answer.length();
                MutableState answers = this.answers;
                // The contains test keeps each answer at most once, so a second yes on the same
                // statement adds nothing.
                if (length > 0 && !((List) answers.getValue()).contains(answer)) {
                    ((List) answers.getValue()).add(answer);
                }
                // The last argument is 0 here and 1 in the no branch, matching kind.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCardCheck(onSelected, state, answers, logger, null, 0));
                return unit;
            default:
                view.performHapticFeedback(0);
                if (answer.length() > 0) {
                    AnalyticsManager analytics2 = AnalyticsEvents.analytics;
                    AnalyticsEvents.logSurveyAnswer("statement_".concat(answer), "no", tracked);
                }
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedCardCheck(onSelected, state, this.answers, logger, null, 1));
                return unit;
        }
    }
}
