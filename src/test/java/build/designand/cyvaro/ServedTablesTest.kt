/*
 * Exercises the app's data managers against a replacement back end held in a BackEndKit. Most
 * tests sign in as a guest, act through a manager obtained from the DI component, then read the
 * resulting rows or files back. Covered are the onboarding's account load and season join, mastery
 * and streak rows, profile saves, and the mastery insert then update. Also covered are merging
 * streak days uploaded elsewhere, task records and achievements re-read after the cache is
 * deleted, the purchase lookup by email, the unclaimed past season query and the journal move.
 */
package build.designand.cyvaro

import android.content.Context
import app.analytics3.MasteryLevelManager
import app.analytics3.SyncCoroutine
import app.dimens.Attribute
import app.journal.UserJournalManager
import app.onboarding.OnboardingFlowViewModel
import app.progress.UserProfileManager
import app.progress.AchievementInitialiseCoroutine
import app.progress.LocalPersistenceData
import app.progress.PastSeasonData
import app.progress.SeasonManager
import app.progress.StreaksData
import app.progress.StreaksDataRow
import app.progress.StreaksManager
import app.progress.runStreakDiagnostics
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.journey.JourneyRepository
import dates.currentDate
import hf.AchievementManager
import io.github.jan.supabase.postgrest.from
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tables and RPCs the tested features use, through the app's own managers (as its DI component makes
 * them) and the back end's replacement: mastery, streaks, achievements and task
 * records, the web purchase lookup and past seasons.
 */
@RunWith(RobolectricTestRunner::class)
class ServedTablesTest {
    /**
     * A field initializer. JUnit makes a new test instance for each test, so each test gets its
     * own kit.
     */
    private val kit = BackEndKit()

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun tearDown() = kit.stop()

    /**
     * Parses the content as a Double, then truncates it, so 60 and 60.0 both give 60. A missing
     * column gives null.
     */
    private fun number(row: kotlinx.serialization.json.JsonObject, column: String) = row[column]?.jsonPrimitive?.content?.toDouble()?.toInt()

    /** A guest signed in as "Get started" does it (its row inserted, not fetched), then the onboarding's "Start My Program". */
    private suspend fun guestAfterTheOnboarding(): String {
        // Sign-in errors become assertion failures instead of being dropped.
        kit.auth.signInAnonymously(onError = { throw AssertionError(it) }, onSuccess = null)
        val userId = kit.auth.session!!.user!!.id
        // The program is generated only once the app_users row exists; check throws if the wait
        // returns false.
        check(kit.waitFor { kit.rows("app_users", "id", userId).isNotEmpty() })
        kit.binding<OnboardingFlowViewModel>(17, 1).generateProgram()
        return userId
    }

    @Test
    fun afterTheOnboardingTheAccountIsLoaded_andJoiningTheSeasonPutsItOnTheLeaderboard() = runBlocking {
        val userId = guestAfterTheOnboarding()
        // The loaded account's id must match the session user's id.
        assertEquals(userId, kit.auth.appUserFlow.value?.id)
        kit.binding<SeasonManager>(33).joinCurrentSeason()
        // Compared as JSON boolean true; single() also requires exactly one mastery row for the
        // user.
        assertEquals(JsonPrimitive(true), kit.rows("user_mastery_levels", "id", userId).single()["in_season"])
    }

    @Test
    fun aTaskDoneAfterTheOnboardingReachesTheMasteryAndStreakRows() = runBlocking {
        val userId = guestAfterTheOnboarding()
        // 60 strength XP that also adds to overall, so total_xp is expected to reach 60.
        kit.binding<MasteryLevelManager>(26).addXpAndSync("gym", listOf(Attribute.STRENGTH), 60, addsToOverall = true)
        kit.binding<StreaksManager>(23).syncToCloud(kit.auth)
        // The total is polled until it equals 60, not read once.
        assertTrue(kit.waitFor { kit.rows("user_mastery_levels", "id", userId).singleOrNull()?.let { number(it, "total_xp") } == 60 })
        // The streak sync must leave exactly one row for the user.
        assertEquals(1, kit.rows("streaks_data", "user_id", userId).size)
    }

    /** The profile's first save, with none loaded, is what the editor opens on for the second. */
    @Test
    fun twoProfileSavesKeepBothFields() = runBlocking {
        val userId = kit.signInGuest()
        val profiles = DaggerMainApp_HiltComponents_SingletonC.SingletonCImpl.getUserProfileManagerProvider(kit.component).get() as UserProfileManager
        // The first save has no profile loaded. The second passes back the goal read from
        // profileFlow, so the goal survives only if the first save put it there.
        profiles.updateProfileFields(displayName = "Ada", goal = "Read 20 books")
        profiles.updateProfileFields(displayName = "Grace", goal = profiles.profileFlow.value?.goal.orEmpty())
        // single() requires that the two saves produced one row, not two.
        val row = kit.rows("user_profiles", "user_id", userId).single()
        assertEquals(JsonPrimitive("Grace"), row["display_name"])
        assertEquals(JsonPrimitive("Read 20 books"), row["goal"])
    }

    @Test
    fun masteryIsInsertedThenUpdatedAndTheDayOneBaselineIsSent() = runBlocking {
        val userId = kit.signInGuest()
        val mastery = kit.binding<MasteryLevelManager>(26)
        mastery.addXp("gym", listOf(Attribute.STRENGTH), 60, addsToOverall = true)
        // Loading after the local add; the row is then expected to hold the local 60 XP in both
        // total and strength columns.
        mastery.loadFromSupabase()
        val inserted = kit.rows("user_mastery_levels", "id", userId).single()
        assertEquals(60, number(inserted, "total_xp"))
        assertEquals(60, number(inserted, "strength_xp"))

        // Invoked before the second add. The row later holds 60 as the day 1 total, the total at
        // this point.
        SyncCoroutine(1, mastery)()
        mastery.addXp("read", listOf(Attribute.WISDOM), 40, addsToOverall = true)
        mastery.saveToSupabase()
        val updated = kit.rows("user_mastery_levels", "id", userId).single()
        // 60 + 40 = 100 after the save, and single() shows the inserted row was updated, not
        // duplicated.
        assertEquals(100, number(updated, "total_xp"))
        assertEquals(60, updated["meta_data"]!!.jsonObject["day_1_total_xp"]!!.jsonObject["value"]!!.jsonPrimitive.content.toInt())
    }

    @Test
    fun streakDaysFromAnotherDeviceAreMergedAndKeptInOneRow() = runBlocking {
        val userId = kit.signInGuest()
        // The calendar day n days before the date currentDate gives for today.
        fun daysAgo(n: Long) = CalendarDay.fromLocalDate(currentDate(LocalDate.now()).minusDays(n))
        // Local data with a single finished day, two days ago, and a streak of 0.
        val local = LocalPersistenceData(
            currentDay = 3, streak = 0, taskCompleted = 0, finishedCalendarDays = listOf(daysAgo(2)),
            achievedBadges = emptyMap(), isInitialized = true, challengeStartDate = null, currentTargetChallenge = null,
        )
        // Written before loadFromFile is called, so the manager starts from this record.
        File(kit.app.filesDir, "streaks_manager_data.json").writeText(Json.encodeToString(LocalPersistenceData.serializer(), local))
        val streaks = kit.binding<StreaksManager>(23)
        streaks.loadFromFile()
        streaks.syncToCloud(kit.auth)
        assertEquals(1, kit.rows("streaks_data", "user_id", userId).size)

        // Another device of the same user uploads the two days after.
        kit.supabase.from("streaks_data").upsert(StreaksDataRow(user_id = userId, completion_records = StreaksData(finishedCalendarDays = listOf(daysAgo(1), daysAgo(0))))) {
            onConflict = "user_id"
        }
        runStreakDiagnostics(streaks, kit.auth)
        assertEquals(3, streaks.streak)
        val row = kit.rows("streaks_data", "user_id", userId).single()
        // Two days ago locally, plus yesterday and today remotely, gives three consecutive days: a
        // streak of 3 and three days in the single row.
        assertEquals(3, row["completion_records"]!!.jsonObject["finishedCalendarDays"]!!.jsonArray.size)
    }

    @Test
    fun taskRecordsAndAchievementsAreUpsertedAndReadBackOnAnotherInstall() = runBlocking {
        val userId = kit.signInGuest()
        val achievements = kit.binding<AchievementManager>(24)
        val day1 = listOf(DayItem(day = 1, key = "run", status = "completed"))
        achievements.updateTaskAndAchievementRecords(day1, "run", "", 12f, dayCount = 1)
        // The same run task recorded twice, 12 then 9, must add up to 21 in one task_records row.
        achievements.updateTaskAndAchievementRecords(day1, "run", "", 9f, dayCount = 1)
        val run = kit.rows("task_records", "user_id", userId).single()
        assertEquals(21, number(run, "quantity"))
        val unlocked = kit.rows("achievements", "user_id", userId).map { it["key"]!!.jsonPrimitive.content }
        // No achievement key may appear twice, even though the update ran twice.
        assertEquals(unlocked.size, unlocked.toSet().size)
        // Both first-task and run-20-km must be among the unlocked keys.
        assertTrue(unlocked.containsAll(listOf("first-task", "run-20-km")))

        // A new install has no cache: the records come from the server.
        File(kit.app.filesDir, "achievement_cache.json").delete()
        val fresh = kit.binding<AchievementManager>(24)
        // It hands its results to the main thread, so it runs beside this one, as the app launches it.
        val initialised = CoroutineScope(Dispatchers.IO).launch { AchievementInitialiseCoroutine(fresh, userId).run() }
        // Asserting the wait's result makes a run that never completes fail instead of hang.
        assertTrue(kit.waitFor { initialised.isCompleted })
        // The keys read from the server must equal the set unlocked above.
        assertEquals(unlocked.toSet(), fresh.achievementRecordsFlow.value.map { it.key }.toSet())
        // Both kinds of records are in the cache it saves.
        assertTrue(File(kit.app.filesDir, "achievement_cache.json").readText().contains(""""quantity":21.0"""))
    }

    @Test
    fun aWebPurchaseUnderTheSignInEmailIsFound() = runBlocking {
        // Two purchases under different emails; only the second matches the sign-in address.
        for ((email, pre) in listOf("someone.else@example.com" to "pre-2", "buyer@example.com" to "pre-1")) {
            kit.supabase.from("web2app_purchases").insert(buildJsonObject {
                put("email", email); put("pre_transaction_id", pre); put("stripe_customer_id", "cus-$pre"); put("recovery_source", "checkout")
            })
        }
        // The address is given with mixed case, while the code is looked up under the lowercase
        // form. The lowercase purchase must still match.
        kit.auth.sendEmailOtp("Buyer@Example.com", onSuccess = {}, onError = {})
        kit.auth.verifyEmailOtp("Buyer@Example.com", kit.server.auth.codeSentTo("buyer@example.com")!!, kit.app, onSuccess = {}, onError = {})
        val prefs = kit.app.getSharedPreferences("rise_prefs", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("cameFromWeb2App", false))
        // The matched purchase's ids, pre-1 and cus-pre-1, must be saved, never the other row's.
        assertEquals("pre-1", prefs.getString("web2appPreTransactionId", null))
        assertEquals("cus-pre-1", prefs.getString("web2appStripeCustomerId", null))
    }

    @Test
    fun theOldestUnclaimedPastSeasonOfTheUserIsFound() = runBlocking {
        val userId = kit.signInGuest()
        // Another user's season 1 plus this user's seasons 2 (1500 XP, Gold, since over 1000) and
        // 3 (400 XP, Silver).
        for ((user, season, xp) in listOf(Triple("someone-else", 1, 900), Triple(userId, 2, 1500), Triple(userId, 3, 400))) {
            kit.supabase.from("past_season_records").insert(buildJsonObject {
                put("user_id", user); put("season", season); put("overall_xp", xp); put("tier", if (xp > 1000) "Gold" else "Silver")
            })
        }
        val seasons = kit.binding<SeasonManager>(33)
        // With 4 and 0 the result is season 2, the user's oldest. With 4 and 3 nothing is
        // returned.
        assertEquals(2 to PastSeasonData(2, 1500, "Gold"), seasons.checkForUnclaimedPastSeasonRewards(4, 0))
        assertEquals(null, seasons.checkForUnclaimedPastSeasonRewards(4, 3))
    }

    @Test
    fun cloudJournalsMoveToTheDeviceOnce() = runBlocking {
        val userId = kit.signInGuest()
        // A journal row with synced_to_v4 not set.
        kit.supabase.from("user_journals").insert(buildJsonObject { put("user_id", userId); put("day", 2); put("content", "First walk") })
        val journals = kit.binding<UserJournalManager>(60)
        // The rows moved are marked synced_to_v4, so the next start adds their text no second time.
        assertTrue(journals.migrateJournalsToLocalDatabase(kit.auth))
        // A second run must not add the text again.
        journals.migrateJournalsToLocalDatabase(kit.auth)
        // Splitting on the text gives one more piece than it has occurrences, so size - 1 counts
        // them; 1 means a single copy.
        assertEquals(1, kit.binding<JourneyRepository>(50).getCurrentJourneys().single().text.split("First walk").size - 1)
    }

    @Test
    fun cloudJournalsAlreadyMarkedMovedAreNotAddedAgain() = runBlocking {
        val userId = kit.signInGuest()
        kit.supabase.from("user_journals").insert(buildJsonObject { put("user_id", userId); put("day", 2); put("content", "First walk"); put("synced_to_v4", true) })
        kit.supabase.from("user_journals").insert(buildJsonObject { put("user_id", userId); put("day", 3); put("content", "Second walk") })
        assertTrue(kit.binding<UserJournalManager>(60).migrateJournalsToLocalDatabase(kit.auth))
        // Only day 3 lacks synced_to_v4, so the device's journeys hold day 3 alone.
        assertEquals(listOf(3), kit.binding<JourneyRepository>(50).getCurrentJourneys().map { it.day })
    }
}
