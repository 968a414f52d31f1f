/*
 * Click callback that records a season analytics event and then runs a follow-up action. Variants
 * 0, 2 and the default build the same payload: platform android and the season number, plus the
 * user id when the view model has one. They send it through SeasonAnalytics with a failure
 * message, log it through AnalyticsEvents, then invoke holder. Only the event name differs:
 * enrollment complete, edit profile button click, or profile button click. Variant 1 sends nothing
 * itself but launches a SuspendTask carrying a new variant-0 instance.
 */
package app.season.ui;

import androidx.lifecycle.ViewModelKt;

import analytics.SeasonAnalytics;
import app.collections.MapUtils;
import kotlinx.coroutines.BuildersKt;
import app.analytics5.AnalyticsEvents;
import kotlin.jvm.functions.Function0;
import app.lang.LocalizedString;
import kotlin.Unit;
import app.rewards.SeasonPageViewModel;
import app.async.SuspendTask;
import app.analytics3.AnalyticsManager;

import build.designand.cyvaro.analytics.AdditionalParam;
import build.designand.cyvaro.analytics.EventParams;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.collections.CollectionsKt;

public final class SeasonAnalyticsAction implements Function0 {
    /**
     * 0, 1 and 2 select named cases; any other value takes the default and sends the profile
     * button click event.
     */
    public final int variant;
    public final SeasonPageViewModel profile;
    /**
     * Run last in the event branches, after both analytics calls have returned; if either call
     * throws, holder is not reached.
     */
    public final Function0 holder;

    public SeasonAnalyticsAction(SeasonPageViewModel seasonPageViewModel, Function0 function0, int i) {
        this.variant = i;
        this.profile = seasonPageViewModel;
        this.holder = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SeasonPageViewModel seasonPageViewModel = this.profile;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.holder;
        switch (i) {
            case 0: {
                SeasonAnalytics seasonAnalytics = SeasonAnalytics.INSTANCE;
                String currentUserId = seasonPageViewModel.getCurrentUserId();
                int seasonNumber = seasonPageViewModel.getSeasonNumber();
                // The list is built fresh on each click, with platform first and season number
                // second. The season number goes here as its decimal string but as an Integer in
                // the logEvent map.
                ArrayList params = CollectionsKt.arrayListOf(new AdditionalParam[]{new AdditionalParam("platform", "android")});
                params.add(new AdditionalParam("season_number", String.valueOf(seasonNumber)));
                // The list fills the tenth slot of EventParams. Mask 511, which is 2^9 - 1, marks
                // the first nine slots as defaults. The user id is passed even when null, whereas
                // the map below omits the key instead.
                SeasonAnalytics.sendEvent(seasonAnalytics, "season_enrollment_complete", new EventParams(null, null, null, null, null, null, null, null, null, params, 511, null), currentUserId, "Error sending season enrollment complete event");
                // The map keeps insertion order: platform, season_number, then user_id when
                // present.
                LinkedHashMap properties = MapUtils.mutableMapOf(new LocalizedString("platform", "android"));
                properties.put("season_number", Integer.valueOf(seasonNumber));
                // A null user id leaves the key out rather than storing null.
                if (currentUserId != null) {
                    properties.put("user_id", currentUserId);
                }
                AnalyticsManager analyticsManager = AnalyticsEvents.analytics;
                AnalyticsEvents.logEvent("season_enrollment_complete", properties);
                function0.invoke();
                return unit;
            }
            case 1:
                // The nested instance is built with variant 0, so whatever later runs it sends the
                // enrollment-complete event and calls the same holder. The launch itself returns
                // at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(seasonPageViewModel), null, new SuspendTask(seasonPageViewModel, new SeasonAnalyticsAction(seasonPageViewModel, function0, 0), null, 18), 3);
                return unit;
            case 2:
                // Same steps as case 0, apart from the event name and the failure message.
                SeasonAnalytics seasonAnalytics = SeasonAnalytics.INSTANCE;
                String currentUserId = seasonPageViewModel.getCurrentUserId();
                int seasonNumber = seasonPageViewModel.getSeasonNumber();
                ArrayList params = CollectionsKt.arrayListOf(new AdditionalParam[]{new AdditionalParam("platform", "android")});
                params.add(new AdditionalParam("season_number", String.valueOf(seasonNumber)));
                SeasonAnalytics.sendEvent(seasonAnalytics, "season_edit_profile_button_click", new EventParams(null, null, null, null, null, null, null, null, null, params, 511, null), currentUserId, "Error sending season edit profile button click event");
                LinkedHashMap properties = MapUtils.mutableMapOf(new LocalizedString("platform", "android"));
                properties.put("season_number", Integer.valueOf(seasonNumber));
                if (currentUserId != null) {
                    properties.put("user_id", currentUserId);
                }
                AnalyticsManager analyticsManager = AnalyticsEvents.analytics;
                AnalyticsEvents.logEvent("season_edit_profile_button_click", properties);
                function0.invoke();
                return unit;
            // Same steps again under the profile button click name; reached by every value other
            // than 0, 1 and 2.
            default:
                SeasonAnalytics seasonAnalytics2 = SeasonAnalytics.INSTANCE;
                String currentUserId2 = seasonPageViewModel.getCurrentUserId();
                int seasonNumber2 = seasonPageViewModel.getSeasonNumber();
                ArrayList params2 = CollectionsKt.arrayListOf(new AdditionalParam[]{new AdditionalParam("platform", "android")});
                params2.add(new AdditionalParam("season_number", String.valueOf(seasonNumber2)));
                SeasonAnalytics.sendEvent(seasonAnalytics2, "season_profile_button_click", new EventParams(null, null, null, null, null, null, null, null, null, params2, 511, null), currentUserId2, "Error sending season profile button click event");
                LinkedHashMap properties2 = MapUtils.mutableMapOf(new LocalizedString("platform", "android"));
                properties2.put("season_number", Integer.valueOf(seasonNumber2));
                if (currentUserId2 != null) {
                    properties2.put("user_id", currentUserId2);
                }
                AnalyticsManager analyticsManager2 = AnalyticsEvents.analytics;
                AnalyticsEvents.logEvent("season_profile_button_click", properties2);
                function0.invoke();
                return unit;
        }
    }
}
