/*
 * Exercises CalorieTrackerManager against per-user cache files, an in-memory sync state, and a
 * Supabase client whose function calls cannot reach a back end. writeCache lays down the
 * SyncSnapshot JSON that switchUser then loads for that user. syncState can also be set directly,
 * after which updateTodaySummary recomputes today's summary. The last test checks that photo
 * analysis, food search and plan generation return empty or false results when the back end is
 * unreachable, and that they clear their loading flags and set an error.
 */
package app.progress

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.nutrition.DailyNutritionSummary
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.MacroTarget
import build.designand.cyvaro.data.model.nutrition.NutritionProfile
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.functions.Functions
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalorieTrackerManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * No server answers at this local address, so each Functions call the manager makes fails.
     */
    private val supabase = createSupabaseClient("http://127.0.0.1:9", "test-key") { install(Functions) }
    /**
     * Uses the manager's own idea of today, so entries and summaries fall on the date it looks up.
     */
    private val today = CalorieTrackerManager.today()

    /**
     * Every entry is 100 kcal on today's date; only the name, creation time and deleted flag
     * differ.
     */
    private fun entry(name: String, createdAt: String, deleted: Boolean = false) = FoodEntry(
        date = today, mealType = "lunch", foodName = name, calories = 100f, proteinG = 10f,
        carbsG = 5f, fatG = 2f, source = "manual", isDeleted = deleted, createdAt = createdAt,
    )

    /**
     * The file name embeds the user id, so each user has a separate cache.
     */
    private fun writeCache(userId: String, data: NutritionSyncData) {
        File(context.filesDir, "nutrition_cache_$userId.json").writeText(
            TimelineHolder.json.encodeToString(
                SyncSnapshot.serializer(NutritionSyncData.serializer()),
                SyncSnapshot(data, "2026-01-01T00:00:00Z"),
            )
        )
    }

    @Test
    fun eachUserGetsOnlyTheFoodLogOfItsOwnCache() {
        // The entries are out of time order and one is deleted. The expected result, breakfast
        // then dinner, shows that today's entries come back sorted by createdAt with deleted ones
        // left out.
        writeCache("u1", NutritionSyncData(foodEntries = listOf(
            entry("dinner", "2026-01-01T19:00:00Z"),
            entry("deleted", "2026-01-01T08:00:00Z", deleted = true),
            entry("breakfast", "2026-01-01T07:00:00Z"),
        )))
        val manager = CalorieTrackerManager(context, supabase)

        manager.switchUser("u1")
        assertEquals(listOf("breakfast", "dinner"), manager.getTodayFoodEntries().map { it.foodName })
        // Two live entries at 100 kcal each give 200; the deleted entry's 100 is not counted.
        assertEquals(200f, manager.getTodaySummary().totalCalories)

        manager.switchUser("u2")
        assertTrue(manager.getTodayFoodEntries().isEmpty())
        // u2 has no cache file, so its food log and lastUpdated are both empty and nothing from u1
        // carries over.
        assertEquals("", manager.lastUpdated)
    }

    @Test
    fun theSummaryKeepsItsClaimedXpAndTheTargetFollowsThePlanWeek() {
        // The profile was created 15 days ago. Counting whole weeks from day 0, 15 / 7 = 2 full
        // weeks, which puts today in plan week 3.
        val profile = NutritionProfile(
            heightCm = 180f, weightKg = 80f, age = 30, sex = "male", activityLevel = "moderate",
            goal = "lose", timeframeWeeks = 4, dietaryPreference = "none", bmr = 1800f, tdee = 2500f,
            calorieTarget = 2000f, proteinTargetG = 150f, carbsTargetG = 200f, fatTargetG = 60f,
            createdAt = LocalDate.now().minusDays(15).toString() + "T10:00:00Z",
        )
        // Only weeks 1 to 3 exist; their calorie targets of 2001 to 2003 just tell them apart.
        val targets = (1..3).map { MacroTarget(weekNumber = it, calorieTarget = 2000f + it, proteinTargetG = 1f, carbsTargetG = 1f, fatTargetG = 1f) }
        val manager = CalorieTrackerManager(context, supabase)
        // Today's stored summary has zero totals but two claimed XP rewards.
        manager.syncState.value = NutritionSyncData(
            profile = profile,
            macroTargets = targets,
            foodEntries = listOf(entry("lunch", "2026-01-01T12:00:00Z")),
            dailySummaries = listOf(DailyNutritionSummary(today, 0f, 0f, 0f, 0f, 0, xpRewardsClaimed = 2)),
        )

        // Rebuilds today's summary from the one food entry while the claimed count of 2 carries
        // over from the stored summary.
        manager.updateTodaySummary()
        val summary = manager.getTodaySummary()
        assertEquals(1, summary.entryCount)
        assertEquals(2, summary.xpRewardsClaimed)
        assertEquals(3, manager.getCurrentMacroTarget()?.weekNumber)
    }

    @Test
    fun withoutTheBackEndPhotoSearchAndPlanFailSoft() = runBlocking {
        val manager = CalorieTrackerManager(context, supabase)
        manager.switchUser("u3")
        // A minimal base64 payload is enough, because the call fails before the photo content
        // matters; the result is null.
        assertNull(manager.analyzeFoodPhoto("aGk=", "image/jpeg"))
        assertFalse(manager.photoLoading.value)
        assertEquals("Something went wrong. Please try again.", manager.photoError.value)
        assertTrue(manager.searchFood("apple").isEmpty())
        // Plan generation reports failure by returning false, and it leaves some message in
        // planError.
        assertFalse(manager.generateNutritionPlan(80f, 180f, 30, "male", "moderate", "lose", 4, "normal", null))
        assertFalse(manager.planLoading.value)
        assertNotNull(manager.planError.value)
    }
}
