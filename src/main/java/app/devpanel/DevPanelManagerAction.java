/*
 * Runs developer-panel commands against a DevPanelManager, with one Function0 per kind from 0 to
 * 27 plus a default. Most kinds open a fixed OnboardingPage and then clear the onboarding flag.
 * Others flip the flag, call optional callbacks held on the manager, or switch grid view on or
 * off. Each callback field is null-checked before use, so a missing one is skipped without error.
 * Only kind 1 returns something other than Unit: a Boolean that tells whether the paywall router
 * was present.
 */
package app.devpanel;

import android.util.Log;

import app.composables2.ComposeHelpers;
import app.onboarding.OnboardingPage;
import app.auth.ResetFormAction;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DevPanelManagerAction implements Function0 {
    /**
     * Picks the command. Negative values and values above 27 fall to the default, which turns grid
     * view off.
     */
    public final int kind;
    public final DevPanelManager manager;

    public DevPanelManagerAction(DevPanelManager devPanelManager, int kind) {
        this.kind = kind;
        this.manager = devPanelManager;
    }

    @Override
    public final Object invoke() {
        DevPanelManager devPanelManager;
        switch (this.kind) {
            case 0:
                devPanelManager = this.manager;
                MutableStateFlow mutableStateFlow = devPanelManager.onboardingFlag;
                // Casts the current value to Boolean and negates it, so the flow must hold a
                // non-null Boolean: true becomes false and false becomes true.
                mutableStateFlow.setValue(!(Boolean) mutableStateFlow.getValue());
                break;
            case 1:
                devPanelManager = this.manager;
                ResetFormAction routeCallback = devPanelManager.paywallRouter;
                // The result is true only when a router was set and invoked, and false when the
                // field is null.
                if (routeCallback != null) {
                    routeCallback.invoke();
                }
                return Boolean.valueOf(routeCallback != null);
            case 2:
                devPanelManager = this.manager;
                // Kinds 2, 4, 9 and 10 only clear the onboarding flag.
                devPanelManager.clearOnboardingFlag();
                break;
            case 3:
                devPanelManager = this.manager;
                // Same router call as kind 1, but the result is Unit whether or not a router was
                // set.
                ResetFormAction routeCallback2 = devPanelManager.paywallRouter;
                if (routeCallback2 != null) {
                    routeCallback2.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                devPanelManager = this.manager;
                devPanelManager.clearOnboardingFlag();
                break;
            case 5:
                devPanelManager = this.manager;
                Function0 devPanelToggleAction = devPanelManager.notificationScheduler;
                // The field is read into a local first, so the reference that was checked is the
                // one invoked.
                if (devPanelToggleAction != null) {
                    devPanelToggleAction.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                devPanelManager = this.manager;
                Function0 setupDismissAction = devPanelManager.trialGuard;
                // trialGuard runs first when set, and the flag is cleared afterwards either way.
                if (setupDismissAction != null) {
                    setupDismissAction.invoke();
                }
                devPanelManager.clearOnboardingFlag();
                break;
            case 7:
                devPanelManager = this.manager;
                // Unlike kind 6, the flag is cleared before the callback, and the debug line
                // records whether onSecondaryCallback is set.
                devPanelManager.clearOnboardingFlag();
                ComposeHelpers.logDebugFlag("toggleAchievementDot: callback=", "DevPanelManager", devPanelManager.onSecondaryCallback != null);
                Function0 callback = devPanelManager.onSecondaryCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                // Logs under two tags, then clears the flag and calls xpHandler if one is set.
                Log.d("DevPanel", "Triggering season end dialog");
                Log.d("DevPanelManager", "showSeasonEndDialog triggered");
                devPanelManager = this.manager;
                devPanelManager.clearOnboardingFlag();
                Function0 devPanelActionLambda = devPanelManager.xpHandler;
                if (devPanelActionLambda != null) {
                    devPanelActionLambda.invoke();
                }
                return Unit.INSTANCE;
            case 9:
                DevPanelManager devPanelManager2 = this.manager;
                devPanelManager2.clearOnboardingFlag();
                break;
            case 10:
                devPanelManager = this.manager;
                devPanelManager.clearOnboardingFlag();
                break;
            case 11:
                devPanelManager = this.manager;
                // Each navigation kind opens its page first and clears the flag afterwards. Some
                // kinds share a page: 13 and 21, 14 and 22, 16 and 23, and 20 and 26.
                devPanelManager.navigateToOnboardingPage(OnboardingPage.BASIC_INFO_SURVEY_PAGE_V5_1);
                devPanelManager.clearOnboardingFlag();
                break;
            case 12:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.INTENSITY_CONFIGURATION_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 13:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.HABITS_ANALYSIS_TRANSITION_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 14:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 15:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.STREAKS_COMMITMENT_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 16:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 17:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.GAMIFICATION_WELCOMING_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 18:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.GAMIFICATION_BASIC_INFO_SURVEY_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 19:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.CUSTOM_TASK_CONFIGURATION_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 20:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.CORE_HABIT_CONFIGURATION_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 21:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.HABITS_ANALYSIS_TRANSITION_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 22:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.PROGRAM_PREVIEW_CALENDAR_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 23:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.PRE_PAYWALL_FINAL_PREVIEW_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 24:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.PROGRAM_ANALYSIS_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 25:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.PROGRAM_INTRO_RADAR_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 26:
                devPanelManager = this.manager;
                devPanelManager.navigateToOnboardingPage(OnboardingPage.CORE_HABIT_CONFIGURATION_PAGE);
                devPanelManager.clearOnboardingFlag();
                break;
            case 27:
                devPanelManager = this.manager;
                // Kind 27 turns grid view on, and every kind not listed turns it off.
                devPanelManager.setGridViewEnabled(true);
                break;
            default:
                devPanelManager = this.manager;
                devPanelManager.setGridViewEnabled(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
