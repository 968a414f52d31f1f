package app.learning.session;

import build.designand.cyvaro.data.learning.LearningBook;

import app.coroutine.LearningViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Runs one reset or start step on the learning view model, chosen by step.
 */
public final class SessionResetAction implements Function0 {
    public final int step;
    public final LearningViewModel state;

    public SessionResetAction(LearningViewModel state, int step) {
        this.step = step;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        LearningViewModel learningViewModel = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.step) {
            // Steps 0 and 1 do the same thing: stop the animation and reload the records from
            // encouragementMessages.
            case 0:
                learningViewModel.isAnimating.setValue(false);
                learningViewModel.records.setValue(zq.n_2.F0(LearningViewModel.encouragementMessages));
                return unit;
            case 1:
                learningViewModel.isAnimating.setValue(false);
                learningViewModel.records.setValue(zq.n_2.F0(LearningViewModel.encouragementMessages));
                return unit;
            case 2:
                learningViewModel.isBookLogged.setValue(false);
                return unit;
            // Any step other than 0, 1 or 2 starts a session. pendingResets is set from the
            // current daily goal.
            default:
                learningViewModel.showCelebration.j(null, false);
                ((Number) learningViewModel.dailyGoal.getValue()).intValue();
                learningViewModel.pendingResets = ((Number) learningViewModel.dailyGoal.getValue()).intValue();
                LearningBook book = (LearningBook) learningViewModel.selectedBook.getValue();
                // With no selected book or a null title, the event is sent with an empty title
                // rather than null.
                String title = book != null ? book.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                analytics.ToolAnalytics.INSTANCE.trackToolSession("book_summary", "session_started", MapsKt.O(new Pair("book_title", title)));
                return unit;
        }
    }
}
