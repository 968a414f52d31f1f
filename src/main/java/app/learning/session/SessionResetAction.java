/*
 * Runs one of several updates on a shared LearningViewModel when called as a no-argument callback,
 * with the branch fixed by the step given at construction. Steps 0 and 1 stop the animation flag
 * and pick a new encouragement message, step 2 clears the book-logged flag, and every other step
 * hides the celebration, copies the daily goal into the base count and records an analytics event.
 * Each branch returns Unit.
 */
package app.learning.session;

import build.designand.cyvaro.data.learning.LearningBook;

import app.coroutine.LearningViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.jvm.functions.Function0;

public final class SessionResetAction implements Function0 {
    /**
     * Selects the branch in invoke; it never changes after construction.
     */
    public final int step;
    public final LearningViewModel viewModel;

    public SessionResetAction(LearningViewModel viewModel, int step) {
        this.step = step;
        this.viewModel = viewModel;
    }

    @Override // Function0
    public final Object invoke() {
        LearningViewModel learningViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (this.step) {
            case 0:
                // CollectionsKt.random throws NoSuchElementException if the encouragement list is
                // empty, so the animation flag is already false by the time that could happen.
                learningViewModel.isAnimating().setValue(false);
                learningViewModel.getRecords().setValue(CollectionsKt.random(LearningViewModel.Companion.getEncouragementMessages(), Random.Default));
                return unit;
            case 1:
                learningViewModel.isAnimating().setValue(false);
                learningViewModel.getRecords().setValue(CollectionsKt.random(LearningViewModel.Companion.getEncouragementMessages(), Random.Default));
                return unit;
            // Touches only the book-logged flag; animation, records and celebration state stay as
            // they are.
            case 2:
                learningViewModel.isBookLogged().setValue(false);
                return unit;
            // Any step other than 0, 1 or 2 starts a session. The base count is set from the
            // current daily goal; resetProgress clears it.
            default:
                learningViewModel.getShowCelebration().setValue(false);
                ((Number) learningViewModel.getDailyGoal().getValue()).intValue();
                // The unboxing cast throws NullPointerException if the daily goal holds null. For
                // example, a goal of 5 sets the base count to 5.
                learningViewModel.setBaseCount(((Number) learningViewModel.getDailyGoal().getValue()).intValue());
                LearningBook book = (LearningBook) learningViewModel.getSelectedBook().getValue();
                // A missing selected book or a null title both end up as an empty string, so the
                // analytics map never carries a null value.
                String title = book != null ? book.getTitle() : null;
                if (title == null) {
                    title = "";
                }
                // Sends the event under tool "book_summary" and action "session_started", with the
                // book title as its one property.
                analytics.ToolAnalytics.INSTANCE.trackToolSession("book_summary", "session_started", MapsKt.mapOf(new Pair("book_title", title)));
                return unit;
        }
    }
}
