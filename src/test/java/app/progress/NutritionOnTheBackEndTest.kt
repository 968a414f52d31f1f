package app.progress

import build.designand.cyvaro.BackEndKit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs 73-74: the calorie tracker (as the DI component gives it) searches foods and has its plan
 * made by the back end's functions search-food-nutrition and generate-nutrition-plan.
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
}
