/*
 * Exposes beginner-quest preference flags as hot StateFlows and moves three of them from false to
 * true on request. The constructor builds one eagerly shared flow per flag on a main-thread scope.
 * Each flow is seeded with the flag's current value, so readers see data before the first upstream
 * emission. getProgress counts finished steps in a fixed order. enableNotifications, logProgress
 * and claimReward each write their flag through updateBooleanSettings only while it is still
 * false, and logProgress also sends an analytics event. The visibility flow starts at null, and
 * nothing in this class writes it.
 */
package app.progress;

import android.content.Context;
import android.util.Log;

import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;
import app.billing.AuthenticationManager;
import app.preferences.PreferenceFlagFlow;
import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import build.designand.cyvaro.data.AppUser;
import build.designand.cyvaro.data.preferences.UserPreferenceData;
import hf.UserPreferenceManager;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks the four beginner-quest steps and the reward claim, each backed by a boolean in the
 * preferences held by userPreferenceManager.
 */
public final class BeginnerQuestManager {
    /**
     * Read only by logProgress, to attach the current user's id to the analytics event.
     */
    public final AuthenticationManager userSession;
    public final UserPreferenceManager userPreferenceManager;
    public final StateFlow finishedFirstTaskFlow;
    public final StateFlow notificationsFlow;
    public final StateFlow widgetOnboardingFlow;
    public final StateFlow loggedProgressFlow;
    public final StateFlow claimedRewardFlow;
    public final MutableStateFlow visibilityFlow;
    public final StateFlow visibility;

    public BeginnerQuestManager(Context context, AuthenticationManager userSession, UserPreferenceManager userPreferenceManager) {
        this.userSession = userSession;
        this.userPreferenceManager = userPreferenceManager;
        // Main dispatcher plus a fresh Job, so the stateIn collectors below run on the main thread
        // and do not depend on any caller's job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));
        // Observe preferences
        StateFlow preferencesFlow = userPreferenceManager.getPreferencesFlow();
        // Each PreferenceFlagFlow wraps the same preferences flow with a distinct int. Its stateIn
        // seed comes from the matching getter on the current preferences.
        PreferenceFlagFlow finishedFirstTask = new PreferenceFlagFlow(preferencesFlow, 2);
        // getPreferences reads this.userPreferenceManager, so that field must be assigned before
        // any seed is read. Assigning it later would make this line throw NullPointerException.
        Boolean finishedFirstTaskInitial = getPreferences().getBeginnerQuestFinishedFirstTask();
        // Eagerly starts collection at once and keeps it running for the scope's lifetime, so the
        // flows track preference changes even with no subscribers.
        SharingStarted strategy = SharingStarted.Companion.getEagerly();
        this.finishedFirstTaskFlow = FlowKt.stateIn(finishedFirstTask, scope, strategy,
            finishedFirstTaskInitial);
        this.notificationsFlow = FlowKt.stateIn(new PreferenceFlagFlow(preferencesFlow, 3),
            scope, strategy, getPreferences().getBeginnerQuestEnabledNotifications());
        this.widgetOnboardingFlow = FlowKt.stateIn(new PreferenceFlagFlow(preferencesFlow, 4),
            scope, strategy, getPreferences().getBeginnerQuestSeenWidgetOnboarding());
        this.loggedProgressFlow = FlowKt.stateIn(new PreferenceFlagFlow(preferencesFlow, 5),
            scope, strategy, getPreferences().getBeginnerQuestLoggedProgress());
        // The returning-user flow is created but not kept.
        FlowKt.stateIn(new PreferenceFlagFlow(preferencesFlow, 6),
            scope, strategy, getPreferences().getBeginnerQuestIsReturningUser());
        this.claimedRewardFlow = FlowKt.stateIn(new PreferenceFlagFlow(preferencesFlow, 7),
            scope, strategy, getPreferences().getBeginnerQuestClaimedReward());
        // Starts at null. visibility exposes it read-only, so only code holding visibilityFlow can
        // change it.
        this.visibilityFlow = StateFlowKt.MutableStateFlow(null);
        this.visibility = FlowKt.asStateFlow(this.visibilityFlow);
    }

    /**
     * Returns the current preferences snapshot. The cast fails with ClassCastException if the flow
     * holds any other type.
     */
    public final UserPreferenceData getPreferences() {
        return (UserPreferenceData) this.userPreferenceManager.getPreferencesFlow().getValue();
    }

    public final StateFlow getFinishedFirstTaskFlow() {
        return this.finishedFirstTaskFlow;
    }

    public final StateFlow getNotificationsFlow() {
        return this.notificationsFlow;
    }

    public final StateFlow getWidgetOnboardingFlow() {
        return this.widgetOnboardingFlow;
    }

    public final StateFlow getLoggedProgressFlow() {
        return this.loggedProgressFlow;
    }

    public final StateFlow getClaimedRewardFlow() {
        return this.claimedRewardFlow;
    }

    public static void warmUp() {
        boolean initialized = StatsigManager.initialized;
    }

    /**
     * Counts leading finished steps and stops at the first unfinished one. Example: first task
     * true, notifications false and widget onboarding true gives 1, not 2. The claimed-reward flag
     * is never counted.
     */
    public final int getProgress() {
        UserPreferenceData pref = (UserPreferenceData) this.userPreferenceManager.getPreferencesFlow().getValue();
        if (!pref.getBeginnerQuestFinishedFirstTask()) {
            return 0;
        }
        if (!pref.getBeginnerQuestEnabledNotifications()) {
            return 1;
        }
        if (!pref.getBeginnerQuestSeenWidgetOnboarding()) {
            return 2;
        }
        if (!pref.getBeginnerQuestLoggedProgress()) {
            return 3;
        }
        return 4;
    }

    /**
     * The guard means repeat calls neither rewrite the setting nor log again. The new value goes
     * in the second of six positional arguments, and the rest are null.
     */
    public final void enableNotifications() {
        UserPreferenceManager userPreferenceManager = this.userPreferenceManager;
        if (!((UserPreferenceData) userPreferenceManager.getPreferencesFlow().getValue()).getBeginnerQuestEnabledNotifications()) {
            userPreferenceManager.updateBooleanSettings(null,
                Boolean.TRUE,
                null, null, null, null);
            // The logged count comes from getProgress, so it is the number of leading finished
            // steps, not the number of true flags.
            Log.d("BeginnerQuestManager", "[BeginnerQuest] Notifications enabled! Progress: " + getProgress() + "/4");
        }
    }

    public final void logProgress() {
        UserPreferenceManager userPreferenceManager = this.userPreferenceManager;
        StateFlow preferencesFlow = userPreferenceManager.getPreferencesFlow();
        // Same guard as enableNotifications, so the event below is sent only on calls that find
        // the flag false. The new value goes in the fourth positional argument.
        if (!((UserPreferenceData) preferencesFlow.getValue()).getBeginnerQuestLoggedProgress()) {
            userPreferenceManager.updateBooleanSettings(null, null, null,
                Boolean.TRUE,
                null, null);
            Log.d("BeginnerQuestManager", "[BeginnerQuest] Progress logged! Progress: " + getProgress() + "/4");
            // Read again after the write, so the event reports the values the flow holds at this
            // point.
            UserPreferenceData prefs = (UserPreferenceData) preferencesFlow.getValue();
            AppUser user = (AppUser) this.userSession.getAppUserFlow().getValue();
            String id;
            String userId;
            // userId stays null when there is no user or the user has no id. Otherwise the id's
            // string form is sent.
            if (user != null && (id = user.getId()) != null) {
                userId = id.toString();
            } else {
                userId = null;
            }
            // Example: all four step flags true gives "4/4", and only the first flag true gives
            // "1/4".
            String progressText = getProgress() + "/4";
            AdditionalParam progressParam = new AdditionalParam("quest_progress", progressText);
            // Each flag is sent as the literal string "true" or "false" under its own key.
            String finishedFirstTask = prefs.getBeginnerQuestFinishedFirstTask() ? "true" : "false";
            AdditionalParam finishedFirstTaskParam = new AdditionalParam("finished_first_task", finishedFirstTask);
            String enabledNotifications = prefs.getBeginnerQuestEnabledNotifications() ? "true" : "false";
            AdditionalParam enabledNotificationsParam = new AdditionalParam("enabled_notifications", enabledNotifications);
            String seenWidgetOnboarding = prefs.getBeginnerQuestSeenWidgetOnboarding() ? "true" : "false";
            AdditionalParam seenWidgetOnboardingParam = new AdditionalParam("seen_widget_onboarding", seenWidgetOnboarding);
            String loggedProgress = prefs.getBeginnerQuestLoggedProgress() ? "true" : "false";
            List params = CollectionsKt.listOf(new AdditionalParam[]{
                    progressParam,
                    finishedFirstTaskParam,
                    enabledNotificationsParam,
                    seenWidgetOnboardingParam,
                    new AdditionalParam("logged_progress", loggedProgress)
                });
            // The params list fills the last EventParams slot. The completion callback does
            // nothing and returns Unit.
            AnalyticsEvents.INSTANCE.sendEvent("beginner_quest_completed",
                new EventParams(null, null,
                    null, null, null, null, null, null, null,
                    params),
                userId, () -> Unit.INSTANCE, null);
        }
    }

    /**
     * Writes the sixth positional argument. getProgress never reads this flag, so claiming the
     * reward changes no progress count.
     */
    public final void claimReward() {
        UserPreferenceManager userPreferenceManager = this.userPreferenceManager;
        if (!((UserPreferenceData) userPreferenceManager.getPreferencesFlow().getValue()).getBeginnerQuestClaimedReward()) {
            userPreferenceManager.updateBooleanSettings(null, null, null, null, null,
                Boolean.TRUE);
            Log.d("BeginnerQuestManager",
                "[BeginnerQuest] Reward claimed! Banner will be hidden.");
        }
    }
}
