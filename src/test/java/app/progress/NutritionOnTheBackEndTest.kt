package app.progress

import app.nutrition.NutritionViewModel
import app.nutrition.PhotoCaptureState
import app.nutrition.ViewModelAction
import build.designand.cyvaro.BackEndKit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The calorie tracker (as the DI component gives it) searches foods and has its plan
 * made by the back end's functions search-food-nutrition and generate-nutrition-plan, and sends
 * its photos to analyze-food-photo.
 */
@RunWith(RobolectricTestRunner::class)
class NutritionOnTheBackEndTest {
    private val kit = BackEndKit()

    @After
    fun tearDown() = kit.stop()

    @Test
    fun foodSearchAnswersFromTheFoodTable() = runBlocking {
        val manager = kit.binding<CalorieTrackerManager>(37)

        val found = manager.searchFood("apple")

        assertEquals(listOf("Apple"), found.map { it.name })
        assertEquals(95f, found.single().calories)
    }

    @Test
    fun thePlanSetsTheProfileAndWeeklyTargetsAndIsKeptForTheUser() = runBlocking {
        val manager = kit.binding<CalorieTrackerManager>(37)
        manager.switchUser("u1")

        assertTrue(manager.generateNutritionPlan(80f, 180f, 30, "male", "moderate", "lose", 4, "none", null))

        // Mifflin-St Jeor 1780 kcal x 1.55 = 2759, less 500 to lose weight.
        assertEquals(2259f, manager.syncState.value.profile?.calorieTarget)
        assertEquals(listOf(1, 2, 3, 4), manager.syncState.value.macroTargets.map { it.weekNumber })
        assertEquals(1, manager.getCurrentMacroTarget()?.weekNumber)

        val next = CalorieTrackerManager(kit.app, kit.supabase)
        next.switchUser("u1")
        assertEquals(2259f, next.syncState.value.profile?.calorieTarget)
    }

    /** The tracker's captured photo goes to analyze-food-photo; with no food found, its message is shown and the photo kept. */
    @Test
    fun aPhotoWithNoFoodComesBackWithTheBackEndsMessage() {
        val viewModel = kit.binding<NutritionViewModel>(2, 1)
        viewModel.capturedPhoto.value = ByteArray(2048) { it.toByte() }

        ViewModelAction(viewModel, 11)()

        assertTrue(kit.waitFor { viewModel.analysisError.value != null })
        assertTrue(viewModel.analysisError.value!!.contains("No food was found in the photo."))
        assertEquals(PhotoCaptureState.IDLE, viewModel.photoState.value)
        assertNotNull(viewModel.capturedPhoto.value)
    }
}
