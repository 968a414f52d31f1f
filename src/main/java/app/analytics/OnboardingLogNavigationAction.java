/*
 * Maps an integer kind, fixed at construction, to one onboarding navigation step that runs when
 * the callback is invoked. Most kinds advance or go back one page, and some jump to a named page.
 * A few do extra work first, such as checking subscription status, storing a resolved category,
 * marking the identity as onboarded or writing a debug log. Kinds outside 0 to 28 fall to the
 * default and advance one page. Every branch returns Unit.
 */
package app.analytics;

import android.util.Log;

import app.analytics5.StatsigManager;
import app.billing.SubscriptionStatus;
import kotlin.jvm.functions.Function0;
import app.onboarding.OnboardingFlowViewModel;
import app.onboarding.OnboardingPage;
import kotlin.Unit;

public final class OnboardingLogNavigationAction implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and any other value
     * behaves like a plain next-page step.
     */
    public final int kind;
    public final OnboardingFlowViewModel presenter;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 1:
                this.presenter.goToPreviousPage();
                return Unit.INSTANCE;
            case 2:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 3:
                this.presenter.goToPreviousPage();
                return Unit.INSTANCE;
            case 4:
                // A SUBSCRIBED status starts the data load instead of moving on, and any other
                // status advances one page.
                if (this.presenter.subscriptionManager.getStatus() == SubscriptionStatus.SUBSCRIBED) {
                    this.presenter.startDataLoad();
                } else {
                    this.presenter.goToNextPage();
                }
                return Unit.INSTANCE;
            case 5: {
                boolean enabled = StatsigManager.enabled;
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            }
            case 6:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 7:
                // The log line is written before navigation, so it appears even if goToNextPage
                // throws.
                Log.d("OnboardingView_v5_1_three_core_tasks", "Proceeding to ProgramPreviewCalendarPage");
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 8: {
                boolean enabled = StatsigManager.enabled;
                // Kinds 8, 9, 13, 18 and 19 jump straight to a named page instead of stepping to
                // the next one in order.
                this.presenter.navigateTo(OnboardingPage.ANTI_VISION_QUESTION_PAGE);
                return Unit.INSTANCE;
            }
            case 9:
                this.presenter.navigateTo(OnboardingPage.PROGRAM_PREVIEW_AFFIRMATION_PAGE);
                return Unit.INSTANCE;
            case 10:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 11:
                // The category from resolveCategory is stored first, so the next page is reached
                // with the selection already set.
                this.presenter.selectCategory(this.presenter.resolveCategory());
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 12:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 13:
                this.presenter.navigateTo(OnboardingPage.IDENTITY_QUESTIONS_PAGE);
                return Unit.INSTANCE;
            case 14:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 15:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 16:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 17:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 18:
                this.presenter.navigateTo(OnboardingPage.IDENTITY_ANALYSIS_TRANSITION_PAGE);
                return Unit.INSTANCE;
            case 19:
                this.presenter.navigateTo(OnboardingPage.IDENTITY_CARD_EDIT_PAGE);
                return Unit.INSTANCE;
            case 20:
                // The onboarded mark is recorded before navigation, so the radar intro page is
                // reached only after markOnboarded returns.
                this.presenter.identityManager.markOnboarded();
                this.presenter.navigateTo(OnboardingPage.PROGRAM_INTRO_RADAR_PAGE);
                return Unit.INSTANCE;
            case 21:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 22:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 23:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 24:
                // Kind 24 is one of three kinds, along with 1 and 3, that step backward.
                this.presenter.goToPreviousPage();
                return Unit.INSTANCE;
            case 25:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 26:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 27:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 28:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            default:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
        }
    }

    /**
     * A null view model would make every branch throw when invoked, since each one calls into it.
     */
    public OnboardingLogNavigationAction(OnboardingFlowViewModel onboardingFlowViewModel, int kind) {
        this.kind = kind;
        this.presenter = onboardingFlowViewModel;
    }
}
