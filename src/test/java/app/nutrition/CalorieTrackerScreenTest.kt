/*
 * Builds the calorie tracker screen on singletons taken from the app's Hilt component. It seeds
 * the tracker manager's sync state with a profile, a week-one macro target and the food entries
 * each test needs. Because the compose clock is paused, settle drives both the main looper and the
 * clock so that posted work and recompositions catch up. Each test then acts through the view
 * model or tagged nodes and reads back the view model's state and the manager's entries.
 */
package app.nutrition

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import app.progress.CalorieTrackerManager
import app.reward.ToolRewardManager
import app.toast.ToastQueue
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.MacroTarget
import build.designand.cyvaro.data.model.nutrition.NutritionProfile
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the screen (the tools page's calorie-tracker route): the calorie tracker lists the
 * day's logged food by meal, counts the calories left of this week's target, steps back a day to that day's log,
 * and logs a food from its quick-add sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieTrackerScreenTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Three rounds of idling the main looper and advancing 200 ms let work posted in one round run
     * in the next. A single round may leave the screen behind.
     */
    private fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(200)
        }
    }

    private fun start(entries: List<FoodEntry>): NutritionViewModel {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        // The Settings library is initialized by hand before the app component is read.
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getCalorieTrackerManagerProvider(component).get() as CalorieTrackerManager
        val rewards = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        // The sync state is set before the view model and the screen are created.
        manager.syncState.value = NutritionSyncData(
            profile = NutritionProfile(180f, 80f, 30, "male", "moderate", "lose", 4, "none", null, 1780f, 2759f, 2000f, 150f, 200f, 60f),
            // This week's target (the plan's first week) overrides the profile's.
            macroTargets = listOf(MacroTarget(weekNumber = 1, calorieTarget = 1800f, proteinTargetG = 140f, carbsTargetG = 180f, fatTargetG = 55f)),
            foodEntries = entries,
        )
        val viewModel = NutritionViewModel(manager, rewards)
        compose.mainClock.autoAdvance = false
        compose.setContent { CalorieTrackerScreen(viewModel, ToastQueue(MainScope()), {}, {}) }
        settle()
        return viewModel
    }

    @Test
    fun theTrackerShowsTheDaysFoodAndCaloriesLeft_andStepsBackADay() {
        // Both dates are built from the current day, so one entry is always today's and the other
        // yesterday's, whenever the test runs.
        val today = LocalDate.now()
        val viewModel = start(listOf(
            FoodEntry(date = today.toString(), mealType = "breakfast", foodName = "Oatmeal", calories = 300f, proteinG = 10f, carbsG = 50f, fatG = 6f, source = "manual"),
            FoodEntry(date = today.minusDays(1).toString(), mealType = "dinner", foodName = "Pasta", calories = 700f, proteinG = 25f, carbsG = 110f, fatG = 15f, source = "manual"),
        ))

        compose.onNodeWithText("Oatmeal").assertExists()
        // Calories left are the week's 1800 target minus today's 300 of oatmeal, which gives 1500.
        // Yesterday's 700 of pasta is not counted. A substring match allows other text in the same
        // node.
        compose.onNodeWithText("1500", substring = true).assertExists()
        compose.onNodeWithText("Pasta").assertDoesNotExist()

        // Stepping back a day swaps the listed entries, so only yesterday's pasta shows.
        viewModel.previousDay()
        settle()
        compose.onNodeWithText("Pasta").assertExists()
        compose.onNodeWithText("Oatmeal").assertDoesNotExist()
    }

    @Test
    fun tappingALoggedFoodOpensItInTheQuickAddSheet() {
        val viewModel = start(listOf(
            FoodEntry(date = LocalDate.now().toString(), mealType = "lunch", foodName = "Rice", calories = 200f, proteinG = 4f, carbsG = 45f, fatG = 0f, source = "manual"),
        ))
        // The clock runs on its own while the row is scrolled into view and clicked, then stops
        // again before settling.
        compose.mainClock.autoAdvance = true
        compose.onNodeWithText("Rice").performScrollTo().performClick()
        compose.mainClock.autoAdvance = false
        settle()
        // Tapping a logged food opens the quick-add sheet with that food's name as the search
        // text.
        assertTrue(viewModel.showQuickAdd.value)
        assertEquals("Rice", viewModel.searchText.value)
    }

    /** The manual log: the quick-add sheet's macros make an entry for today, counted 4/4/9. */
    @Test
    fun theQuickAddSheetLogsAFoodForToday() {
        // Starting with no entries makes the one saved by the sheet the only entry, which single()
        // relies on.
        val viewModel = start(emptyList())
        viewModel.openQuickAdd()
        settle()
        compose.onNodeWithTag("quick-add-name").performTextInput("Eggs")
        compose.onNodeWithTag("quick-add-protein").performTextInput("12")
        compose.onNodeWithTag("quick-add-fat").performTextInput("10")
        settle()
        // The sheet's scroll to Save animates: the clock runs for it.
        compose.mainClock.autoAdvance = true
        compose.onNodeWithTag("quick-add-save").performScrollTo().performClick()
        compose.mainClock.autoAdvance = false
        settle()

        val logged = viewModel.calorieTrackerManager.syncState.value.foodEntries.single()
        assertEquals("Eggs", logged.foodName)
        // No carbs were typed, so the calories are 12 g protein × 4 plus 10 g fat × 9: 48 + 90 =
        // 138.
        assertEquals(138f, logged.calories)
        assertEquals(LocalDate.now().toString(), logged.date)
        // Saving closes the sheet, and the new entry is listed on today's page.
        assertFalse(viewModel.showQuickAdd.value)
        compose.onNodeWithText("Eggs").assertExists()
    }
}
