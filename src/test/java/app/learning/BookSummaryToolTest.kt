package app.learning

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.analytics3.MasteryLevelManager
import org.junit.Assert.assertTrue
import androidx.test.core.app.ActivityScenario
import build.designand.cyvaro.DaggerMainApp_HiltComponents_SingletonC
import build.designand.cyvaro.MainActivity
import build.designand.cyvaro.subscribedApp
import build.designand.cyvaro.data.model.learningRecord.LearningRecordRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * From MainActivity the tools tab opens the book summary tool; a recommended book opens on
 * its summary (after its category is chosen in the catalog's category dropdown), is marked read
 * after the pages read are given (they earn reading XP; its learning record is done) and leaves the
 * recommended list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BookSummaryToolTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aBookMarkedReadIsRecordedAndLeavesTheRecommendedList() {
        val singletons = subscribedApp(*emptyArray())
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            compose.onNodeWithTag("nav-tab-tools").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("tool-book-summary")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("tool-book-summary").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("book-book-habits")).fetchSemanticsNodes().isNotEmpty() }
            // The category dropdown lists the catalog's categories; the chosen one narrows it.
            compose.onNodeWithTag("book-category-chip").performClick()
            compose.onNodeWithTag("book-category-Habits").performClick()
            compose.onNodeWithTag("book-category-chip").assertTextEquals("Habits")
            compose.onNodeWithTag("book-book-habits").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("book-complete")).fetchSemanticsNodes().isNotEmpty() }
            // Finishing the book asks for the pages read; saving them rewards the reading with XP.
            val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(singletons).get() as MasteryLevelManager
            val xpBefore = mastery.totalXp
            compose.onNodeWithTag("book-complete").performClick()
            compose.onNodeWithTag("book-pages-field").performTextInput("12")
            compose.onNodeWithTag("book-pages-save").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("book-logged")).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(mastery.totalXp > xpBefore)
            // The reward's toasts (XP, wisdom, confidence) stand over the page; each tap takes the top one away.
            repeat(3) {
                compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("toast-card")).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasTestTag("toast-card")).onFirst().performClick()
                compose.waitForIdle()
            }
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("toast-card")).fetchSemanticsNodes().isEmpty() }

            val records = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getLearningRecordRepositoryProvider(singletons).get() as LearningRecordRepository
            assertNotNull(runBlocking { records.getAllLearningRecords().first() }.single { it.id == "book-habits" }.completeDate)

            // Back in the catalog, the finished book is under "done" only.
            compose.onNodeWithText("Back").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("book-catalog")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithTag("book-book-habits").assertDoesNotExist()
            compose.onNodeWithTag("book-filter-done").performClick()
            compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("book-book-habits")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
