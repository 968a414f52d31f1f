/*
 * Chooses one tool to suggest for a list of task keys, skipping tools the user dismissed. Two
 * static maps link task keys to tool ids, and tool ids to a display name and a one-line
 * description. The constructor turns the preferences flow into dismissedIds, a StateFlow shared
 * eagerly on a main-thread scope. suggestedTool reads that flow's current value on each call
 * rather than a set taken at construction.
 */
package app.progress;

import android.content.Context;

import app.profile.flow.StateCollector;
import hf.UserPreferenceManager;
import build.designand.cyvaro.data.preferences.UserPreferenceData;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

public final class ToolSuggestionsCoordinator {
    public static final Object placeholder = null;
    /**
     * Maps a task key to a tool id; keys match as exact, case-sensitive strings.
     */
    public static final Object TOOL_SLUGS;
    /** Each tool's name and line, for its suggestion. */
    public static final Map<String, Pair<String, String>> TOOL_INFO;
    public final UserPreferenceManager preferences;
    /** The tool ids the user dismissed, as the preferences hold them. */
    public final StateFlow dismissedIds;

    public ToolSuggestionsCoordinator(Context context, UserPreferenceManager userPreferenceManager) {
        this.preferences = userPreferenceManager;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // SupervisorJob stops one failed child from cancelling the whole scope; the work runs on
        // the main dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null)));

        StateFlow stateHolder = userPreferenceManager.getPreferencesFlow();

        StateCollector stateCollector =
                new StateCollector(stateHolder, 8);

        // The current dismissed ids, as a set, become the initial value, so dismissedIds holds
        // them before the flow emits anything.
        Set mapped = CollectionsKt.toSet(((UserPreferenceData) stateHolder.getValue()).getToolSuggestionDismissedIds());
        // Eagerly starts collecting at once and keeps collecting for the life of the scope, even
        // with no subscriber.
        dismissedIds = FlowKt.stateIn(stateCollector, scope, SharingStarted.Companion.getEagerly(),
                mapped);
    }

    /** The tool of the first task key that names one (TOOL_SLUGS) and was not dismissed; null when none. */
    public final String suggestedTool(List<String> taskKeys) {
        // Keys are tried in list order, and an empty list returns null. For keys read and meditate
        // with book-summary dismissed, read maps to a dismissed tool, so meditate gives
        // meditation.
        for (String key : taskKeys) {
            // A key with no entry gives null and is skipped.
            String tool = (String) ((Map) TOOL_SLUGS).get(key);
            if (tool != null && !((Set) dismissedIds.getValue()).contains(tool)) {
                return tool;
            }
        }
        return null;
    }

    static {
        // Six keys, each leading to a different tool id, and every id here has an entry in
        // TOOL_INFO.
        TOOL_SLUGS = MapsKt.mapOf(
                new Pair("meditate", "meditation"),
                new Pair("read", "book-summary"),
                new Pair("study", "pomodoro"),
                new Pair("screentime", "screen-blocker"),
                new Pair("breathe", "deep-breathe"),
                new Pair("protein", "calorie-tracker"));

        // Both maps keep the order listed here, since mapOf keeps insertion order.
        TOOL_INFO = MapsKt.mapOf(
                new Pair("meditation", new Pair("Meditation", "Guided sessions with AI voice to help you relax and focus")),
                new Pair("book-summary", new Pair("Book Summary", "Key insights from self-improvement books")),
                new Pair("screen-blocker", new Pair("Screen Blocker", "Control your app usage and reduce screen time")),
                new Pair("pomodoro", new Pair("Pomodoro", "Focus timer to boost your productivity")),
                new Pair("deep-breathe", new Pair("Deep Breathe", "Guided breathing exercises for focus, sleep, and stress relief")),
                new Pair("calorie-tracker", new Pair("Calorie Tracker", "AI-powered food logging to hit your nutrition goals")));
    }
}
