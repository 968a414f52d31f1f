/*
 * Turns a kind number, fixed at construction, into one onboarding navigation step that runs on
 * invoke. Most kinds advance one page, and kinds 5 and 7 go back. Kinds 11, 12 and 21 to 23 jump
 * to named pages. A few do extra work first: kind 8 checks subscription status, kind 15 stores a
 * resolved category and kind 24 marks the identity as onboarded. Values outside 0 to 28 take the
 * default and advance one page, and every branch returns Unit.
 */
package app.analytics;

import app.analytics5.StatsigManager;
import app.billing.SubscriptionStatus;
import kotlin.jvm.functions.Function0;
import app.onboarding.OnboardingFlowViewModel;
import app.onboarding.OnboardingPage;
import kotlin.Unit;

public final class OnboardingNavigationAction implements Function0 {
    public final int kind;
    public final OnboardingFlowViewModel presenter;

    /**
     * The stored kind is the only input that chooses the branch, and the same view model receives
     * every call.
     */
    public OnboardingNavigationAction(OnboardingFlowViewModel onboardingFlowViewModel, int kind) {
        this.kind = kind;
        this.presenter = onboardingFlowViewModel;
    }

    /**
     * This overload always builds kind 10, so invoking the result advances one page.
     */
    public OnboardingNavigationAction(OnboardingFlowViewModel onboardingFlowViewModel, boolean ignored) {
        this(onboardingFlowViewModel, 10);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 1:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 2:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 3:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 4:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 5:
                this.presenter.goToPreviousPage();
                return Unit.INSTANCE;
            case 6:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 7:
                this.presenter.goToPreviousPage();
                return Unit.INSTANCE;
            case 8:
                // Only SUBSCRIBED starts the data load; every other status advances one page
                // instead.
                if (this.presenter.subscriptionManager.getStatus() == SubscriptionStatus.SUBSCRIBED) {
                    this.presenter.startDataLoad();
                } else {
                    this.presenter.goToNextPage();
                }
                return Unit.INSTANCE;
            case 9:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 10: {
                boolean enabled = StatsigManager.enabled;
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            }
            case 11: {
                boolean enabled = StatsigManager.enabled;
                // Kind 11 skips the normal order and opens the anti-vision question page directly.
                this.presenter.navigateTo(OnboardingPage.ANTI_VISION_QUESTION_PAGE);
                return Unit.INSTANCE;
            }
            case 12:
                this.presenter.navigateTo(OnboardingPage.PROGRAM_PREVIEW_AFFIRMATION_PAGE);
                return Unit.INSTANCE;
            case 13:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 14: {
                boolean enabled = StatsigManager.enabled;
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            }
            case 15:
                // resolveCategory is evaluated and stored through selectCategory before moving on,
                // so the next page already sees the chosen category.
                this.presenter.selectCategory(this.presenter.resolveCategory());
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 16:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 17:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 18:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 19:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 20:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
            case 21:
                this.presenter.navigateTo(OnboardingPage.IDENTITY_QUESTIONS_PAGE);
                return Unit.INSTANCE;
            case 22:
                // Kinds 22 and 23 route to the analysis transition and card edit pages, which are
                // fixed targets whatever the current page is.
                this.presenter.navigateTo(OnboardingPage.IDENTITY_ANALYSIS_TRANSITION_PAGE);
                return Unit.INSTANCE;
            case 23:
                this.presenter.navigateTo(OnboardingPage.IDENTITY_CARD_EDIT_PAGE);
                return Unit.INSTANCE;
            case 24:
                // The onboarded mark is recorded before navigating, so the radar intro page is
                // reached only after markOnboarded returns.
                this.presenter.identityManager.markOnboarded();
                this.presenter.navigateTo(OnboardingPage.PROGRAM_INTRO_RADAR_PAGE);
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
            // Kinds above 28 or below 0 behave the same as a plain next-page kind.
            default:
                this.presenter.goToNextPage();
                return Unit.INSTANCE;
        }
    }
}
