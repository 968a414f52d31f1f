package app.nutrition

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import com.russhwolf.settings.SettingsInitializer
import app.progress.CalorieTrackerManager
import app.reward.ToolRewardManager
import app.toast.ToastQueue
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainApp
import build.designand.cyvaro.data.model.nutrition.FoodEntry
import build.designand.cyvaro.data.model.nutrition.NutritionProfile
import build.designand.cyvaro.data.model.nutrition.NutritionSyncData
import java.time.LocalDate
import kotlinx.coroutines.MainScope
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 73-74 on the screen: the calorie tracker lists the day's logged food by meal, counts the
 * plan's calories left, and steps back a day to that day's log.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieTrackerScreenTest {
    @get:Rule
    val compose = createComposeRule()

    private fun settle() {
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeBy(200)
        }
    }

    @Test
    fun theTrackerShowsTheDaysFoodAndCaloriesLeft_andStepsBackADay() {
        val app = ApplicationProvider.getApplicationContext<MainApp>()
        AppInitializer.getInstance(app).initializeComponent(SettingsInitializer::class.java)
        val component = app.generatedComponent() as DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl
        val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getCalorieTrackerManagerProvider(component).get() as CalorieTrackerManager
        val rewards = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getToolRewardManagerProvider(component).get() as ToolRewardManager
        val today = LocalDate.now()
        manager.syncState.value = NutritionSyncData(
            profile = NutritionProfile(180f, 80f, 30, "male", "moderate", "lose", 4, "none", null, 1780f, 2759f, 2000f, 150f, 200f, 60f),
            foodEntries = listOf(
                FoodEntry(date = today.toString(), mealType = "breakfast", foodName = "Oatmeal", calories = 300f, proteinG = 10f, carbsG = 50f, fatG = 6f, source = "manual"),
                FoodEntry(date = today.minusDays(1).toString(), mealType = "dinner", foodName = "Pasta", calories = 700f, proteinG = 25f, carbsG = 110f, fatG = 15f, source = "manual"),
            ),
        )
        val viewModel = NutritionViewModel(manager, rewards)
        compose.mainClock.autoAdvance = false
        compose.setContent { CalorieTrackerScreen(viewModel, ToastQueue(MainScope()), {}, {}) }
        settle()

        compose.onNodeWithText("Oatmeal").assertExists()
        compose.onNodeWithText("1700", substring = true).assertExists()
        compose.onNodeWithText("Pasta").assertDoesNotExist()

        viewModel.previousDay()
        settle()
        compose.onNodeWithText("Pasta").assertExists()
        compose.onNodeWithText("Oatmeal").assertDoesNotExist()
    }
}
