/*
 * Keeps the activation quest state in a StateFlow backed by JSON in private SharedPreferences,
 * loaded at construction and replaced whole by saveState. Construction also reschedules quest
 * notifications while the quest runs. isEligible joins a remote feature flag with the stored
 * flags, and isActiveToday builds on it. Per-day rewards are a fixed table.
 */
package app.progress

import android.content.Context
import android.content.SharedPreferences
import app.analytics5.StatsigManager
import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter
import dates.currentDate
import build.designand.cyvaro.data.model.gift.GiftRepository
import build.designand.cyvaro.notifications.notificationGroup.scheduleActivationQuestNotifications
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

class ActivationQuestManager(
    private val context: Context,
    private val giftRepository: GiftRepository,
) {
    /**
     * ignoreUnknownKeys lets stored JSON with fields the state class lacks still decode instead of
     * falling back to a fresh state.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private val prefs: SharedPreferences =
        context.getSharedPreferences("activation_quest_prefs", Context.MODE_PRIVATE)

    // In-memory StateFlow for reactive UI
    private val _questState = MutableStateFlow(loadFromPrefs())
    val questStateFlow: StateFlow<ActivationQuestState> = _questState.asStateFlow()

    /**
     * Initializers run in declaration order, so _questState is already loaded here; each
     * construction reschedules notifications for a running quest, and nothing happens without a
     * stored enrollment day.
     */
    init {
        val state = _questState.value
        if (state.isEnrolled && !state.isCompleted && !state.isExpired) {
            // Epoch day 0, for example, becomes 1970-01-01 at midnight in the device zone.
            state.enrolledAtEpochDay?.let { epochDay ->
                val enrolledDate = Date.from(
                    LocalDate.ofEpochDay(epochDay)
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                )
                scheduleActivationQuestNotifications(
                    context,
                    enrolledDate,
                    state.claimedRewards
                )
            }
        }
    }

    private val _promptVisible = MutableStateFlow(false)
    val promptVisibleFlow: StateFlow<Boolean> = _promptVisible.asStateFlow()

    private fun loadFromPrefs(): ActivationQuestState {
        val raw = prefs.getString("activationQuestState", null) ?: return ActivationQuestState()
        return try {
            json.decodeFromString(ActivationQuestState.serializer(), raw)
        } catch (e: Exception) {
            // Unparseable JSON is logged and replaced by a default state in memory; the stored
            // string stays until saveState overwrites it.
            SentryLogcatAdapter.e("ActivationQuestManager", "Failed to parse activation quest state: ${e.message}")
            ActivationQuestState()
        }
    }

    private fun persistToPrefs(state: ActivationQuestState) {
        try {
            prefs.edit()
                .putString("activationQuestState", json.encodeToString(ActivationQuestState.serializer(), state))
                .apply()
        } catch (e: Exception) {
            Log.e("ActivationQuestManager", "Failed to persist activation quest state: ${e.message}")
        }
    }

    fun saveState(state: ActivationQuestState) {
        // The in-memory flow is updated before persisting, so observers see the new state even if
        // the write fails.
        _questState.value = state
        persistToPrefs(state)
    }

    fun isEligible(): Boolean {
        val state = _questState.value
        // Requires the remote activation quest flag in addition to enrollment, and rejects
        // completed or expired quests.
        return StatsigManager.isActivationQuestActive() && state.isEnrolled && !state.isCompleted && !state.isExpired
    }

    fun isActiveToday(): Boolean {
        if (!isEligible()) return false
        val state = _questState.value
        val totalDays = state.currentDay()
        // Up to day 7 the quest is active only if a completion was recorded today, so day 3 with
        // last completion yesterday gives false; later, any eligible quest is active.
        return if (totalDays <= 7) {
            val lastDay = state.lastCompletionEpochDay ?: return false
            lastDay == currentDate(LocalDate.now()).toEpochDay()
        } else {
            true
        }
    }

    /**
     * Rewards for days 1 to 7: XP rises from 50 to 500, and days 3, 5, 6 and 7 add a cosmetic
     * whose type comes from CosmeticKind.
     */
    companion object {
        // Hardcoded rewards, keyed by quest day
        val questRewards: Map<Int, ActivationQuestReward> = mapOf(
            1 to ActivationQuestReward(day = 1, xp = 50,  cosmeticType = null,                                       cosmeticId = null, cosmeticTitle = null),
            2 to ActivationQuestReward(day = 2, xp = 100, cosmeticType = null,                                       cosmeticId = null, cosmeticTitle = null),
            3 to ActivationQuestReward(day = 3, xp = 200, cosmeticType = CosmeticKind.WALLPAPER.value,  cosmeticId = "rise-wallpaper-2",        cosmeticTitle = "Anime Silhouette Wallpaper"),
            4 to ActivationQuestReward(day = 4, xp = 250, cosmeticType = null,                                       cosmeticId = null, cosmeticTitle = null),
            5 to ActivationQuestReward(day = 5, xp = 300, cosmeticType = CosmeticKind.WALLPAPER.value,  cosmeticId = "rise-wallpaper-3",        cosmeticTitle = "Cosmic Earth Wallpaper"),
            6 to ActivationQuestReward(day = 6, xp = 400, cosmeticType = CosmeticKind.APP_ICON.value,   cosmeticId = "SpecialAppIcon",        cosmeticTitle = "Special App Icon"),
            7 to ActivationQuestReward(day = 7, xp = 500, cosmeticType = CosmeticKind.WALLPAPER.value,    cosmeticId = "rise-quest-wallpaper-7d",        cosmeticTitle = "Conqueror's Dawn Wallpaper"),
        )
    }
}
