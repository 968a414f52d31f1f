package app.progress;

import android.content.Context;
import android.util.Log;

import app.analytics3.AnalyticsManager;
import app.analytics5.AnalyticsEvents;
import app.analytics5.StatsigManager;
import app.billing.AuthenticationManager;
import app.coroutines.DispatcherHolder;
import app.coroutines.ScopeBuilders;
import app.logging.TextHelpers;
import app.preferences.PreferenceFlagFlow;
import app.scheduling.SchedulerDispatcher;
import app.scope.MainDispatcherHolder;
import app.scope.TaskScope;
import app.widget3.LanguageStateFactory;
import app.widget3.LanguageStateHolder;
import app.widget3.MutableStateHolder;
import app.widget3.SharingStrategies;
import app.widget3.SharingStrategy;
import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;
import build.designand.cyvaro.data.AppUser;
import build.designand.cyvaro.data.preferences.UserPreferenceData;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Tracks the four beginner-quest steps and the reward claim, each backed by a boolean in the
 * preferences held by appStore.
 */
public final class BeginnerQuestManager {
    public final AuthenticationManager userSession;
    public final UserPreferenceManager appStore;
    public final LanguageStateHolder finishedFirstTaskFlow;
    public final LanguageStateHolder notificationsFlow;
    public final LanguageStateHolder widgetOnboardingFlow;
    public final LanguageStateHolder loggedProgressFlow;
    public final LanguageStateHolder claimedRewardFlow;
    public final MutableStateHolder visibilityFlow;
    public final LanguageStateHolder visibility;

    /**
     * Every flag holder is seeded with the value read here, so collectors see the current flag
     * before the first emission. The scope runs on the main dispatcher with its own job and is
     * never cancelled in this class.
     */
    public BeginnerQuestManager(Context context, AuthenticationManager userSession, UserPreferenceManager appStore) {
        this.userSession = userSession;
        this.appStore = appStore;
        SchedulerDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
        TaskScope scope = ScopeBuilders.createScope(MainDispatcherHolder.dispatcher.plus(ScopeBuilders.newJob()));
        // Observe preferences
        LanguageStateHolder preferencesFlow = appStore.preferencesFlow;
        // Each index is paired with the getter that seeds the same holder. Keep the two in step
        // when adding or moving a flag.
        PreferenceFlagFlow finishedFirstTask = new PreferenceFlagFlow(preferencesFlow, 2);
        Boolean finishedFirstTaskInitial = getPreferences().getBeginnerQuestFinishedFirstTask();
        SharingStrategy strategy = SharingStrategies.DEFAULT;
        this.finishedFirstTaskFlow = LanguageStateFactory.createStateHolder(finishedFirstTask, scope, strategy,
            finishedFirstTaskInitial);
        this.notificationsFlow = LanguageStateFactory.createStateHolder(new PreferenceFlagFlow(preferencesFlow, 3),
            scope, strategy, getPreferences().getBeginnerQuestEnabledNotifications());
        this.widgetOnboardingFlow = LanguageStateFactory.createStateHolder(new PreferenceFlagFlow(preferencesFlow, 4),
            scope, strategy, getPreferences().getBeginnerQuestSeenWidgetOnboarding());
        this.loggedProgressFlow = LanguageStateFactory.createStateHolder(new PreferenceFlagFlow(preferencesFlow, 5),
            scope, strategy, getPreferences().getBeginnerQuestLoggedProgress());
        // The returning-user flow is created but not kept.
        LanguageStateFactory.createStateHolder(new PreferenceFlagFlow(preferencesFlow, 6),
            scope, strategy, getPreferences().getBeginnerQuestIsReturningUser());
        this.claimedRewardFlow = LanguageStateFactory.createStateHolder(new PreferenceFlagFlow(preferencesFlow, 7),
            scope, strategy, getPreferences().getBeginnerQuestClaimedReward());
        // Starts as null, so observers must handle an unset value. visibility wraps this same
        // holder, so writes here show up there.
        this.visibilityFlow = LanguageStateFactory.createMutable(null);
        this.visibility = new LanguageStateHolder(this.visibilityFlow);
    }

    /**
     * Reads the latest snapshot on every call, so it reflects writes made after construction.
     */
    public final UserPreferenceData getPreferences() {
        return (UserPreferenceData) this.appStore.preferencesFlow.state.getValue();
    }

    public final LanguageStateHolder getFinishedFirstTaskFlow() {
        return this.finishedFirstTaskFlow;
    }

    public final LanguageStateHolder getNotificationsFlow() {
        return this.notificationsFlow;
    }

    public final LanguageStateHolder getWidgetOnboardingFlow() {
        return this.widgetOnboardingFlow;
    }

    public final LanguageStateHolder getLoggedProgressFlow() {
        return this.loggedProgressFlow;
    }

    public final LanguageStateHolder getClaimedRewardFlow() {
        return this.claimedRewardFlow;
    }

    /**
     * Reading the static field initializes StatsigManager if that has not happened yet. The value
     * itself is discarded.
     */
    public static void warmUp() {
        boolean initialized = StatsigManager.initialized;
    }

    /**
     * Counts completed steps in a fixed order and stops at the first unset one, giving 0 to 4 to
     * match the "/4" in logs. With the first task done, notifications off and the widget seen, the
     * result is 1, not 2. The reward claim never counts.
     */
    public final int getProgress() {
        UserPreferenceData pref = (UserPreferenceData) this.appStore.preferencesFlow.state.getValue();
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
     * Only writes and logs while the flag is still false, so repeated calls do nothing.
     */
    public final void enableNotifications() {
        UserPreferenceManager appStore = this.appStore;
        if (!((UserPreferenceData) appStore.preferencesFlow.state.getValue()).getBeginnerQuestEnabledNotifications()) {
            UserPreferenceManager.updateBooleanSettings(appStore, null,
                Boolean.TRUE,
                null, null, null, null, 61);
            TextHelpers.logWithValue("[BeginnerQuest] Notifications enabled! Progress: ", getProgress(), "/4",
                "BeginnerQuestManager");
        }
    }

    /**
     * The same guard sends the completion event only on the call that first sets the flag. That
     * call can come before the other steps are done, in which case quest_progress reports less
     * than "4/4", for example "1/4".
     */
    public final void logProgress() {
        UserPreferenceManager appStore = this.appStore;
        LanguageStateHolder preferencesFlow = appStore.preferencesFlow;
        if (!((UserPreferenceData) preferencesFlow.state.getValue()).getBeginnerQuestLoggedProgress()) {
            UserPreferenceManager.updateBooleanSettings(appStore, null, null, null,
                Boolean.TRUE,
                null, null, 55);
            TextHelpers.logWithValue("[BeginnerQuest] Progress logged! Progress: ", getProgress(), "/4",
                "BeginnerQuestManager");
            // The preferences are read again after the write is requested. The event reports each
            // step separately, so skipped steps can be seen.
            UserPreferenceData prefs = (UserPreferenceData) preferencesFlow.state.getValue();
            AppUser user = (AppUser) this.userSession.appUserFlow.state.getValue();
            String id;
            String userId;
            // With no user, or a user without an id, userId stays null and the event is still
            // sent.
            if (user != null && (id = user.getId()) != null) {
                userId = id.toString();
            } else {
                userId = null;
            }
            AnalyticsManager tracker = AnalyticsEvents.tracker;
            String progressText = TextHelpers.join(getProgress(), "/4");
            AdditionalParam progressParam = new AdditionalParam("quest_progress", progressText);
            // Flags are sent as the literal strings "true" and "false".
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
            AnalyticsEvents.sendEvent("beginner_quest_completed",
                new EventParams(null, null,
                    null, null, null, null, null, null, null,
                    params,
                    511, null),
                userId, null, 248);
        }
    }

    /**
     * The reward claim does not depend on getProgress and can be set at any progress. It is
     * guarded like the other steps.
     */
    public final void claimReward() {
        UserPreferenceManager appStore = this.appStore;
        if (!((UserPreferenceData) appStore.preferencesFlow.state.getValue()).getBeginnerQuestClaimedReward()) {
            UserPreferenceManager.updateBooleanSettings(appStore, null, null, null, null, null,
                Boolean.TRUE,
                31);
            Log.d("BeginnerQuestManager",
                "[BeginnerQuest] Reward claimed! Banner will be hidden.");
        }
    }
}
