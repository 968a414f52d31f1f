package app.progress

import androidx.test.core.app.ApplicationProvider
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionStatusHolder
import app.billing.SubscriptionViewModel
import app.journal.NavigationViewModel
import build.designand.cyvaro.data.AppUser
import hf.AchievementManager
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.dayItem.DayItemRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WelcomeBackManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun aRestartPutsEveryTouchedItemBackToTodo() = runBlocking {
        val items = DayItemRepository(kit.db.dayItemDao())
        // Three items for day 3 with different statuses and quantities; "gym" keeps its default
        // quantity.
        items.insertDayItems(listOf(
            DayItem(day = 3, key = "run", status = "completed", currentQuantity = 5f),
            DayItem(day = 3, key = "read", status = "todo", currentQuantity = 2f),
            DayItem(day = 3, key = "gym", status = "skipped"),
        ))
        WelcomeBackManager(kit.context, PreferencesHelper(kit.context), items).resetAllDayItemsToTodo()

        val after = items.getCurrentDayItems()
        // All three rows remain, so the reset updates items rather than removing them.
        assertEquals(3, after.size)
        assertEquals(setOf("todo"), after.map { it.status }.toSet())
        assertEquals(setOf(0f), after.map { it.currentQuantity }.toSet())
    }

    /** Statsig's default variant is control, whose missing threshold keeps the modal away even from a returning trial user. */
    @Test
    fun theControlVariantShowsNoModalAndLeavesTheTrialUnmarked() {
        val items = DayItemRepository(kit.db.dayItemDao())
        val subscriptions = SubscriptionViewModel(kit.context, kit.userRepository, items, SubscriptionStatusHolder())
        // The trial state is set directly so the manager sees a subscriber on an active free
        // trial.
        subscriptions.setStatus(SubscriptionStatus.FREE_TRIAL_ACTIVE)
        val auth = kit.auth()
        val now = Clock.System.now()
        // The user is set straight on the flow: last login 10 days ago, subscription 2 days ago,
        // which makes a returning trial user.
        auth.appUser.value = AppUser(id = "user-1", last_login_at = now - 10.days, subscription_at = now - 2.days)
        val mastery = MasteryLevelManager(kit.context, auth, kit.supabase)
        val navigation = NavigationViewModel()
        val preferences = PreferencesHelper(kit.context)
        val welcome = WelcomeBackManager(kit.context, preferences, items)

        welcome.maybeShowWelcomeBack(
            subscriptions, auth, kit.programDays(), navigation, mastery, StreaksManager(kit.context),
            AchievementManager(kit.context, auth, ScoreSystemManager(), mastery), emptyList(),
        )

        // The backing flow is read directly to confirm the modal was never made visible.
        assertFalse(welcome._welcomeBackVisible.value)
        assertNull(welcome.modalDataFlow.value)
        assertEquals(WelcomeBackVariant.CONTROL, welcome.variantFlow.value)
        // No trial id is written, so a later call could still show the modal for this trial.
        assertNull(preferences.getString("WelcomeBackShownTrialId", null))
        // An empty back stack means no screen was pushed.
        assertEquals(emptyList<Any>(), navigation.backStack.value)
    }
}
