package build.designand.cyvaro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performTouchInput
import app.time.toRiseDate
import build.designand.cyvaro.data.model.CalendarDay
import java.time.Duration
import java.util.Date
import java.text.DateFormat
import java.time.ZoneId
import build.designand.cyvaro.data.utils.getCurrentDay
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import app.billing.SubscriptionStatus
import app.progress.DayItemManager
import app.accounts.MotivationalQuoteCardManager
import build.designand.cyvaro.data.database.AchievementRecord
import build.designand.cyvaro.data.database.getAllAchievements
import hf.AchievementManager
import kotlinx.datetime.Clock
import app.strings.LocalizedStrings
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import io.github.jan.supabase.postgrest.from
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import app.progress.ProgramData
import app.progress.ProgramDataRecord
import io.github.jan.supabase.storage.storage
import kotlinx.serialization.json.Json
import org.junit.Assert.assertFalse
import app.journal.HardmodeManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import app.analytics3.MasteryLevelManager
import app.dimens.Attribute
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Features of the settings page (main screen page 5), reached from the program's start through
 * the late-day popup's "Go to Settings": inviting friends through the invite code row,
 * resetting the program through the reset row's sheet, turning hard mode on, and drawing the motivational quote
 * card through its row, the program's stats through the historical stats row, and the achievements;
 * the community and support links, the restore from the cloud and the widget tone through theirs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPageRowsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val kit by lazy { BackEndKit() }

    @After
    fun stop() = kit.stop()

    /** A signed-in guest (its app_users row holding [inviteCode]) with a local user, on the settings list. */
    private fun openSettings(inviteCode: String, columns: Map<String, String> = emptyMap(), laterColumns: Map<String, String> = emptyMap()): ActivityScenario<MainActivity> {
        startedApp("hasSeenLateDayPopup")
        runBlocking {
            val userId = kit.signInGuest()
            kit.supabase.from("app_users").update(mapOf("invite_code" to inviteCode) + columns) { filter { eq("id", userId) } }
            kit.auth.fetchAppUser(kit.auth.session)
            // Changed on the server after the app last fetched the account.
            if (laterColumns.isNotEmpty()) kit.supabase.from("app_users").update(laterColumns) { filter { eq("id", userId) } }
            kit.component.userViewModel().insertUser(User(startDate = LocalDate.now().minusDays(3)))
        }
        kit.component.subscriptionViewModel().setStatus(SubscriptionStatus.SUBSCRIBED)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        compose.goToSettingsFromTheLateDayPopup(kit.component)
        return scenario
    }

    /** Taps [text] once shown, scrolled into view first where it stands in the settings list ([scroll]). */
    private fun tap(text: String, scroll: Boolean = true) {
        // 15 s: under a full run's load the late-day popup has been seen to take over 5 s.
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text).apply { if (scroll) performScrollTo() }.performClick()
    }

    // A phone's height: the invite screen doesn't scroll, and its share row lies below the default 470 dp.
    @Test
    @Config(qualifiers = "w400dp-h900dp")
    fun theInviteCodeRowOpensTheInviteScreenWhoseShareSendsTheCodeAndLink() {
        openSettings("AB12CD").use {
            // The settings row shows the account's code beside its label.
            compose.waitUntil(15_000) { compose.onAllNodesWithText("AB12CD").fetchSemanticsNodes().isNotEmpty() }
            tap(LocalizedStrings.format("Invite code"))
            compose.waitUntil(5_000) { compose.onAllNodesWithText("AB12CD").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("https://invite.example/join/ab12cd").assertExists()
            compose.onNodeWithContentDescription("SHARE").performClick()
            val started = shadowOf(kit.app)
            compose.waitUntil(5_000) { started.peekNextStartedActivity() != null }
            val chooser = started.nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            assertTrue(text, text.contains("AB12CD") && text.contains("https://invite.example/join/ab12cd"))
        }
    }

    /** Opening the settings list fetches the account again, so a code the server gave since the last fetch shows in the invite row. */
    @Test
    fun theSettingsListFetchesTheAccountSoANewInviteCodeShows() {
        openSettings("OLD001", laterColumns = mapOf("invite_code" to "NEW002")).use {
            compose.waitUntil(15_000) { compose.onAllNodesWithText("NEW002").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun startingANewProgramKeepsTheOldOneAsAPastProgramAndEmptiesTheCurrent() {
        openSettings("RESET1").use {
            val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(kit.component).get() as DayItemManager
            runBlocking { manager.insertDayItems(arrayListOf(DayItem(day = 1, key = "water", status = "completed"))) }
            tap(LocalizedStrings.format("Reset All Progress"))
            tap(LocalizedStrings.format("Start a new program"), scroll = false)
            val status = kit.component.subscriptionViewModel()
            assertTrue(kit.waitFor { status.getSubscriptionStatus() == SubscriptionStatus.RESET_TRANSITION })
            assertTrue(manager.dayItems.value.isEmpty())
            val saved = File(kit.app.filesDir, "programs").listFiles()!!.single().readText()
            assertTrue(saved, saved.contains("\"water\""))
        }
    }

    @Test
    fun draggingTheMotivationalCardUpDrawsTodaysCardAndShowsItsQuote() {
        openSettings("CARD01").use {
            tap(LocalizedStrings.format("Motivational Card"))
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Motivational Card")).fetchSemanticsNodes().size == 1 }
            compose.onNodeWithText(LocalizedStrings.format("Motivational Card")).performTouchInput {
                down(center); repeat(8) { moveBy(Offset(0f, -100f)) }; up()
            }
            val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMotivationalQuoteCardManagerProvider(kit.component).get() as MotivationalQuoteCardManager
            assertTrue(kit.waitFor { manager.lastDrawnCard.value != null })
            assertEquals(CalendarDay.from(Date().toRiseDate()), manager.lastDrawDay.value)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            val quote = manager.lastDrawnCard.value!!.content
            compose.waitUntil(5_000) { compose.onAllNodesWithText(quote).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theHistoricalStatsRowShowsTheCurrentProgramsTaskCounts() {
        openSettings("STATS1").use {
            val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(kit.component).get() as DayItemManager
            val items = (1..5).map { DayItem(day = 1, key = "task$it", status = if (it < 5) "completed" else "skipped") }
            runBlocking { manager.insertDayItems(ArrayList(items)) }
            tap(LocalizedStrings.format("My historical stats"))
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Current Program").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(LocalizedStrings.format("Total tasks completed")).assertExists()
            compose.onNodeWithText("5").assertExists()
            compose.onNodeWithText("4").assertExists()
        }
    }

    @Test
    fun theAchievementsRowCountsTheAchievementsWithARecord() {
        openSettings("ACHV01").use {
            val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getAchievementManagerProvider(kit.component).get() as AchievementManager
            tap(LocalizedStrings.format("Achievements"))
            manager.achievementRecords.value = listOf(AchievementRecord("first-task", Clock.System.now(), "u"), AchievementRecord("not-an-achievement", Clock.System.now(), "u"))
            val summary = "You have unlocked 1/${getAllAchievements().size} achievements."
            compose.waitUntil(5_000) { compose.onAllNodesWithText(summary).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** A task completed on day 1 is counted by the dashboard's load (5 s after it opens) as the first-task achievement. */
    @Test
    fun theDashboardsLoadUnlocksTheFirstTaskAchievementOfACompletedTask() {
        val items = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getDayItemManagerProvider(kit.component).get() as DayItemManager
        runBlocking { items.insertDayItems(arrayListOf(DayItem(day = 1, key = "read", status = "completed"))) }
        openSettings("ACHV03").use {
            val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getAchievementManagerProvider(kit.component).get() as AchievementManager
            compose.waitUntil(15_000) { manager.achievementRecords.value.any { it.key == "first-task" } }
        }
    }

    /** The rating row opens the rating page, each attribute's mastery rating (its XP) with its level. */
    @Test
    fun theRatingRowShowsEachAttributesRatingAndLevel() {
        openSettings("RATE01").use {
            val mastery = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getMasteryLevelManagerProvider(kit.component).get() as MasteryLevelManager
            mastery.addXp("meditate", listOf(Attribute.FOCUS), 40, true)
            mastery.addXp("read", listOf(Attribute.DISCIPLINE), 25, true)
            tap(LocalizedStrings.format("Rating"))
            compose.onNodeWithText("40 · ${mastery.levelDefinitionFor(Attribute.FOCUS).name}").assertExists()
            compose.onNodeWithText("25 · ${mastery.levelDefinitionFor(Attribute.DISCIPLINE).name}").assertExists()
        }
    }

    /** A Stripe subscriber's subscription details open the billing portal the back end links, to manage and (the survey gate off) to cancel. */
    @Test
    fun aStripeSubscribersManageAndCancelOpenItsBillingPortal() {
        openSettings("SUBS01", mapOf("stripe_customer_id" to "cus_42")).use {
            tap(LocalizedStrings.format("Subscription Details"))
            val started = shadowOf(kit.app)
            for (button in listOf("Manage Subscription", "Cancel Subscription")) {
                tap(LocalizedStrings.format(button), scroll = false)
                compose.waitUntil(10_000) { started.peekNextStartedActivity() != null }
                val opened = started.nextStartedActivity
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals("https://billing.example/p/session/cus_42", opened.dataString)
            }
        }
    }

    /** The achievements reset: the reset sheet's "Reset achievements", confirmed, clears the achievement records here and on the server. */
    @Test
    fun resettingAchievementsClearsTheirRecordsHereAndOnTheServer() {
        openSettings("ACHV02").use {
            val manager = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getAchievementManagerProvider(kit.component).get() as AchievementManager
            val userId = kit.auth.session!!.user!!.id
            val record = AchievementRecord("first-task", Clock.System.now(), userId)
            runBlocking { kit.supabase.from("achievements").insert(record) }
            manager.achievementRecords.value = listOf(record)
            tap(LocalizedStrings.format("Reset All Progress"))
            tap(LocalizedStrings.format("Reset achievements"), scroll = false)
            tap(LocalizedStrings.format("Reset achievements"), scroll = false)
            assertTrue(kit.waitFor { manager.achievementRecords.value.isEmpty() && kit.rows("achievements", "user_id", userId).isEmpty() })
        }
    }

    /** The Hard Mode row's mode page, confirmed and then confirmed in its dialog, turns hard mode on. */
    @Test
    fun confirmingTheHardModePageAndItsDialogTurnsHardModeOn() {
        openSettings("HARD01").use {
            val hardmode = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getHardmodeManagerProvider(kit.component).get() as HardmodeManager
            tap(LocalizedStrings.format("Hard Mode"))
            tap("Confirm", scroll = false)
            compose.onNodeWithText(LocalizedStrings.format("Skip a task = Penalty")).assertExists()
            // The confirmation over the page: only its Confirm turns hard mode on.
            compose.waitUntil(5_000) { compose.onAllNodesWithText(LocalizedStrings.format("Not now")).fetchSemanticsNodes().isNotEmpty() }
            assertFalse(hardmode.hardModeEnabledFlow.value)
            compose.onAllNodesWithText(LocalizedStrings.format("Confirm"))[1].performClick()
            assertTrue(kit.waitFor { hardmode.hardModeEnabledFlow.value })
            assertTrue(File(kit.app.filesDir, "hardmode_state.json").readText().contains("\"isHardMode\":true"))
        }
    }

    /** The web link the program last started (no app for its own link being installed). */
    private fun nextLink(): String {
        val started = shadowOf(kit.app)
        compose.waitUntil(5_000) { started.peekNextStartedActivity() != null }
        return started.nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString!! }
    }

    /** A premium user's community row opens the community links, the support row the support chat. */
    @Test
    fun theCommunityRowOpensTheCommunityLinksAndTheSupportRowTheSupportChat() {
        openSettings("COMM01").use { scenario ->
            tap(LocalizedStrings.format("Join our Community"))
            tap(LocalizedStrings.format("Join our Reddit community"), scroll = false)
            assertEquals("https://www.reddit.com/r/ExampleCommunity/", nextLink())
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            tap(LocalizedStrings.format("Community Support"))
            tap(LocalizedStrings.format("Contact Support"), scroll = false)
            assertEquals("https://app.example/chat", nextLink())
        }
    }

    /**
     * The restore row offers the program backed up to the cloud, naming the day it started
     * and today's day of it; Restore puts it back on the device.
     */
    @Test
    fun theRestoreRowPutsTheProgramBackedUpToTheCloudBackOnTheDevice() {
        val start = LocalDate.now().minusDays(10)
        val backup = ProgramDataRecord(ProgramData(User(startDate = start), null, emptyList(), emptyList(), null, null, null), Clock.System.now())
        openSettings("REST01").use {
            runBlocking {
                kit.supabase.storage.from("program-data-backup").upload(
                    "${kit.auth.appUserFlow.value!!.id}/backup.json",
                    Json.encodeToString(ProgramDataRecord.serializer(), backup).toByteArray(),
                ) { upsert = true }
            }
            tap(LocalizedStrings.format("Restore Progress"))
            val startedOn = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date.from(start.atStartOfDay(ZoneId.systemDefault()).toInstant()))
            val today = LocalizedStrings.format("Day %lld.", getCurrentDay(User(startDate = start)))
            compose.waitUntil(5_000) { compose.onAllNodesWithText("$startedOn, has been synced. Today marks $today", substring = true).fetchSemanticsNodes().isNotEmpty() }
            tap(LocalizedStrings.format("Restore"), scroll = false)
            assertTrue(kit.waitFor { kit.component.userViewModel().currentUser.value?.startDate == start })
        }
    }

    /** The widget settings row's page saves the tone picked on a widget preview for the colour-tone widgets. */
    @Test
    fun pickingAToneOnTheWidgetPageSavesItForTheColourToneWidgets() {
        openSettings("TONE01").use {
            tap(LocalizedStrings.format("Widget settings"))
            compose.waitUntil(15_000) { compose.onAllNodesWithText("Green").fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodesWithText("Green")[0].performScrollTo().performClick()
            val prefs = kit.app.getSharedPreferences("RisePreferences", 0)
            assertTrue(kit.waitFor { prefs.getString("widget_color_tone_preference", null) == "green" })
        }
    }

    /** The widget page's "Use your photos" picks a photo, which becomes the photo widgets' photo; a second pick on the page replaces it. */
    @Test
    fun aPhotoPickedOnTheWidgetPageBecomesThePhotoWidgetsPhoto() {
        openSettings("PHOTO1").use { scenario ->
            tap(LocalizedStrings.format("Widget settings"))
            val saved = File(kit.app.filesDir, "widget_photo.png")
            for (size in listOf(4, 8)) {
                tap(LocalizedStrings.format("Use your photos"))
                val picked = File(kit.app.cacheDir, "picked$size.png")
                picked.outputStream().use { Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                scenario.onActivity {
                    shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
                }
                compose.waitUntil(5_000) { saved.exists() && BitmapFactory.decodeFile(saved.path)?.width == size }
            }
        }
    }
}
