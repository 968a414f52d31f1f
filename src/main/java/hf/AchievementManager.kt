/*
 * Keeps a user's running activity totals and unlocked achievements in StateFlows, mirrored in a
 * JSON file in app storage and in the Supabase tables "task_records" and "achievements". On
 * construction the file cache seeds both lists, and the retrieve methods replace them with
 * deduplicated server rows. updateTaskAndAchievementRecords is the main write path: it fetches
 * task records once if needed, adds to one record, saves the cache, pushes the new totals, then
 * runs checkNewAchievementRecords. That check derives achievement keys from task totals, day
 * items, mastery ratings and player level, and stores only keys not already held. Network and file
 * errors are logged and swallowed rather than thrown.
 */
package hf

import android.content.Context
import android.util.Log
import build.designand.cyvaro.data.database.Achievement
import build.designand.cyvaro.data.database.AchievementRecord
import build.designand.cyvaro.data.database.InsertTaskRecord
import build.designand.cyvaro.data.database.TaskRecord
import build.designand.cyvaro.data.database.getAllAchievements
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.playerprogress.LevelHelper
import app.analytics3.MasteryLevelManager
import app.analytics3.ScoreSystemManager as StatsManager
import app.billing.AuthenticationManager
import io.github.jan.supabase.postgrest.from
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json
import app.dimens.Attribute as MasteryType
import app.progress.AchievementCacheData

/**
 * statsManager is only a constructor parameter and is not kept as a property, so nothing below can
 * read it.
 */
class AchievementManager(private val context: Context, private val session: AuthenticationManager, statsManager: StatsManager, private val progress: MasteryLevelManager) {
    /**
     * Coroutines launched in this scope run on the main thread, and SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Holds at most one record per achievement key, because each path that replaces the whole list
     * deduplicates by key first.
     */
    val achievementRecords = MutableStateFlow<List<AchievementRecord>>(emptyList())
    val achievementRecordsFlow: StateFlow<List<AchievementRecord>> = achievementRecords
    /**
     * Holds at most one record per key and subkey pair when loaded from cache or server; quantity
     * and count are running totals.
     */
    internal val taskRecords = MutableStateFlow<List<TaskRecord>>(emptyList())
    /**
     * Becomes true only after retrieveTaskRecords decodes a server response, even an empty one,
     * and gates both the lazy fetch and the server push in updateTaskAndAchievementRecords.
     */
    private var taskRecordsFetched = false
    /**
     * Holds only the batch unlocked by the latest check, not every achievement unlocked so far.
     */
    val unlockedAchievements = MutableStateFlow<List<Achievement>>(emptyList())
    val unlockedAchievementsFlow: StateFlow<List<Achievement>> = unlockedAchievements

    /**
     * With explicitNulls off, null properties are left out when the cache is encoded, and fields
     * missing from the file decode as null.
     */
    private val json = Json { explicitNulls = false }

    init {
        // Load persisted achievement cache
        try {
            // Reads the same file that saveCache writes; a missing file leaves both lists empty.
            val cacheFile = File(context.filesDir, "achievement_cache.json")
            if (cacheFile.exists()) {
                val raw = cacheFile.readText(Charsets.UTF_8)
                val cached = json.decodeFromString(AchievementCacheData.serializer(), raw)
                // Deduplicate achievements by key and task records by key + subkey
                val dedupAchievements = cached.achievementRecords.distinctBy { it.key }
                // The composite string key keeps records that share a key apart when their subkeys
                // differ, e.g. "sleep-6am" and "sleep-7am".
                val dedupTasks = cached.taskRecords.distinctBy { "${it.key}-${it.subkey}" }
                // An empty list in the cache leaves the initial empty value in place, so nothing
                // changes on an empty file.
                if (dedupAchievements.isNotEmpty()) achievementRecords.value = dedupAchievements
                if (dedupTasks.isNotEmpty()) taskRecords.value = dedupTasks
                Log.d("AchievementManager", "Loaded from cache: ${achievementRecords.value.size} achievements (raw: ${cached.achievementRecords.size}), ${taskRecords.value.size} task records (raw: ${cached.taskRecords.size})")
            } else {
                Log.d("AchievementManager", "No cache file found")
            }
        } catch (e: Exception) {
            // A corrupt or unreadable cache is only logged, so the manager still starts with empty
            // lists.
            Log.w("AchievementManager", "Failed to load from cache: ${e.message}")
        }
    }

    /**
     * Replaces the local achievement list with the user's server rows; the caller supplies the
     * user id.
     */
    suspend fun retrieveAchievementRecords(userId: String) {
        try {
            println("Rise [AchievementManager]: (retrieveAchievementRecordsFromSupabase) start for userId: $userId")
            // The Postgrest select returns only rows whose user_id column equals userId.
            val response = session.supabase.from("achievements").select {
                filter { eq("user_id", userId) }
            }

            val responseBody = response.data
            println("Rise [AchievementManager]: (retrieveAchievementRecordsFromSupabase) response data: $responseBody")

            // ignoreUnknownKeys lets server columns that AchievementRecord does not declare pass
            // without failing the decode.
            val parser = Json { ignoreUnknownKeys = true }
            val achievementRecords = parser.decodeFromString<List<AchievementRecord>>(responseBody)

            // An empty result keeps whatever the cache loaded instead of clearing it.
            if (achievementRecords.isNotEmpty()) {
                // Deduplicate by key
                val dedupRecords = achievementRecords.distinctBy { it.key }
                // The flow is written on the main thread, the same dispatcher the scope uses.
                withContext(Dispatchers.Main) {
                    this@AchievementManager.achievementRecords.value = dedupRecords
                }
            } else {
                println("Rise [AchievementManager]: (retrieveAchievementRecordsFromSupabase) no achievement records found")
            }
        } catch (e: Exception) {
            println("Rise [AchievementManager]: Error retrieving achievement records from Supabase: $e")
        }
    }

    /**
     * Replaces the local task list with the user's server rows, deduplicated by key and subkey,
     * and marks the fetch as done.
     */
    suspend fun retrieveTaskRecords(userId: String) {
        try {
            println("Rise [AchievementManager]: (retrieveTaskRecordsFromSupabase) start for userId: $userId")
            val response = session.supabase.from("task_records").select {
                filter { eq("user_id", userId) }
            }

            val responseBody = response.data
            println("Rise [AchievementManager]: (retrieveTaskRecordsFromSupabase) response data: $responseBody")

            val parser = Json { ignoreUnknownKeys = true }
            val taskRecords = parser.decodeFromString<List<TaskRecord>>(responseBody)
            // As with achievements, an empty response does not clear task records already loaded
            // from the cache.
            if (taskRecords.isNotEmpty()) {
                // Deduplicate by key+subkey
                val dedupRecords = taskRecords.distinctBy { "${it.key}-${it.subkey}" }
                withContext(Dispatchers.Main) {
                    this@AchievementManager.taskRecords.value = dedupRecords
                }
            } else {
                println("Rise [AchievementManager]: (retrieveTaskRecordsFromSupabase) no task records found")
            }
            // Set only after a successful decode, so a network or parse failure leaves it false
            // and the next update tries the fetch again.
            taskRecordsFetched = true
        } catch (e: Exception) {
            println("Rise [AchievementManager]: Error retrieving task records from Supabase: $e")
        }
    }

    /**
     * Writes both current lists to the cache file, first to a temporary file and then by rename,
     * so a reader does not see a half-written main file when the rename succeeds.
     */
    internal fun saveCache(){
        try {
            val cache = AchievementCacheData(
                achievementRecords = this.achievementRecords.value,
                taskRecords = this.taskRecords.value,
            )
            val cacheJson = json.encodeToString(AchievementCacheData.serializer(), cache)
            val cacheFile = File(context.filesDir, "achievement_cache.json")
            val tmpFile = File(context.filesDir, "achievement_cache.json.tmp")
            tmpFile.writeText(cacheJson)
            // If the rename fails, the temporary file is removed and the JSON is written straight
            // to the main file.
            if (!tmpFile.renameTo(cacheFile)) {
                tmpFile.delete()
                cacheFile.writeText(cacheJson)
            }
            Log.d("AchievementManager", "Persisted to file: ${cache.achievementRecords.size} achievements, ${cache.taskRecords.size} task records")
        } catch (e: Exception) {
            Log.w("AchievementManager", "Failed to persist to file: ${e.message}")
        }
    }

    /**
     * Adds quantityToAdd to the record matching key, subkey and the current user, or creates one,
     * then saves, syncs and re-checks achievements; it returns early when no user is signed in.
     */
    suspend fun updateTaskAndAchievementRecords(dayItems: List<DayItem>, key: String, subkey: String, quantityToAdd: Float, dayCount: Int) {
        val userId = session.appUser.value?.id
        if (userId == null) {
            println("Rise [AchievementManager]: No user ID found. Cannot update records.")
            return
        }

        println("Rise [AchievementManager]: (updateTaskAndAchievementRecords) Start")
        // The first update after launch waits for the server list so totals build on server
        // values; if that fetch fails, the change is still kept locally but is not sent to the
        // server.
        if (!taskRecordsFetched) retrieveTaskRecords(userId)

        // Update task record first
        println("Rise [AchievementManager]: (updateTaskRecords) Start updating task record with key: $key, subkey: $subkey, quantityToAdd: $quantityToAdd")
        val currentTaskRecords = taskRecords.value.toMutableList()
        // Matching also compares userId, so cached records stored under another user id are not
        // updated.
        val recordIndex = currentTaskRecords.indexOfFirst { it.key == key && it.subkey == subkey && it.userId == userId }
        
        // taskRecord carries absolute totals, not the delta: with an existing quantity of 10 and
        // count of 3, adding 5 sends quantity 15 and count 4.
        val taskRecord = if (recordIndex != -1) {
            val updatedRecord = currentTaskRecords[recordIndex].copy(
                quantity = currentTaskRecords[recordIndex].quantity + quantityToAdd,
                count = currentTaskRecords[recordIndex].count + 1f
            )
            currentTaskRecords[recordIndex] = updatedRecord
            taskRecords.value = currentTaskRecords
            println("Rise [AchievementManager]: Updated existing task record at index $recordIndex")
            
            // Reads back from the list the record that was just written, so the server gets the
            // same totals the flow now holds.
            InsertTaskRecord(
                key = key,
                subkey = subkey,
                userId = userId,
                quantity = currentTaskRecords[recordIndex].quantity,
                count = currentTaskRecords[recordIndex].count
            )
        } else {
            // A new record starts at count 1 with quantityToAdd as its quantity; the first
            // argument is passed as 0.
            val newRecord = TaskRecord(
                0,
                key = key,
                subkey = subkey,
                userId = userId,
                quantity = quantityToAdd,
                count = 1f
            )
            currentTaskRecords.add(newRecord)
            taskRecords.value = currentTaskRecords
            println("Rise [AchievementManager]: Created new task record")
            
            InsertTaskRecord(
                key = key,
                subkey = subkey,
                userId = userId,
                quantity = quantityToAdd,
                count = 1f
            )
        }

        // Persist to file cache before async Supabase calls
        saveCache()

        // Update to server
        if (taskRecordsFetched) upsertTaskRecords(listOf(taskRecord))
        // Check for new achievements after task records are updated
        checkNewAchievementRecords(dayItems = dayItems, dayCount = dayCount)
        println("Rise [AchievementManager]: (updateTaskAndAchievementRecords) Finished")
    }

    /**
     * Sends the newly unlocked records; onConflict on key and user_id turns a repeat of an
     * existing pair into an update instead of a second row.
     */
    private suspend fun upsertAchievementRecords(recordsToInsert: ArrayList<AchievementRecord>) {
        try {
            println("Rise [AchievementManager]: (upsertAchievementRecordsToSupabase) start")
            session.supabase.from("achievements").upsert(recordsToInsert) {
                onConflict = "key, user_id"
            }
            println("Rise [AchievementManager]: Achievement records upserted successfully")
        } catch (e: Exception) {
            println("Rise [AchievementManager]: Error upserting achievement records to Supabase: $e")
        }
    }

    /**
     * Gathers every achievement key the current state qualifies for, then stores only those not
     * already in achievementRecords, so repeated calls do not unlock a key twice.
     */
    suspend fun checkNewAchievementRecords(dayItems: List<DayItem>, dayCount: Int) {
        val newKeys  = mutableSetOf<String>()

//        Task Records
        taskRecords.value.forEach { record ->
            if (record.key == "sleep" && record.subkey == "6am" && record.count >= 1f) newKeys .add("wake-up-at-6-am")
            // Both run thresholds test the same running total, so a total of 45 qualifies for both
            // the 42.195 and the 20 key in one pass.
            if (record.key == "run" && record.quantity >= 42.195f) newKeys .add("run-42-km")
            if (record.key == "run" && record.quantity >= 20f) newKeys .add("run-20-km")
            if (record.key == "gym" && record.quantity >= 50f) newKeys .add("gym-50-hours")
            if (record.key == "water" && record.quantity >= 100f) newKeys .add("water-100-liters")
            if (record.key == "study" && record.quantity >= 50f) newKeys .add("study-50-hours")
            if (record.key == "pushup" && record.quantity >= 300f) newKeys .add("pushup-300")
        }

//        Daily Checklists
        val dayDone = IntArray(dayCount + 1)
        val perfectDayCount = IntArray(dayCount + 1)
        var hasAnyCompletedTask = false
        val dayTotal = IntArray(dayCount + 1)
        dayItems.forEach {
            // Days outside 0 to dayCount are ignored, and each array has dayCount + 1 slots so a
            // day number can be used directly as an index.
            if (it.day >= 0 && it.day < dayCount + 1) {
                perfectDayCount[it.day]++
                if (it.status == "completed" || it.status == "partial") {
                    dayDone[it.day]++
                    hasAnyCompletedTask = true
                }
                if (it.status != "todo") dayTotal[it.day]++
            }
        }

        var totalPerfectDay = 0
        // Day 0 is counted into the arrays but is never checked here, because the loop starts at
        // 1.
        for (i in 1 until dayCount + 1) {
            // A milestone day such as day 10 earns "day-10-task" if at least one of its items is
            // completed or partial.
            if (listOf(5, 10, 20, 30, 40, 50).contains(i) && dayDone[i] > 0) newKeys .add("day-$i-task")
            if ((i == dayCount) && dayTotal[i] == perfectDayCount[i] && perfectDayCount[i] > 0) newKeys.add("graduation")

            // A day is perfect when every item is completed or partial: 4 items with 4 done
            // counts, 4 items with 3 done does not.
            if (perfectDayCount[i] != 0 && dayDone[i] >= perfectDayCount[i]) {
                totalPerfectDay++
            }
        }

        // The last entry is the full length, e.g. dayCount 7 gives [1, 7] and key "7-perfect-day";
        // dayCount 10 gives [1, 10, 10], and the set absorbs the duplicate.
        val pointsToCheck = listOf(1, 10, 30, 50, dayCount).filter { it <= dayCount }
        pointsToCheck.forEach { points ->
            if (totalPerfectDay >= points) {
                newKeys.add("$points-perfect-day")
            }
        }

        if (hasAnyCompletedTask) {
            newKeys.add("first-task")
        }

//        Mastery rating
        val confidenceRating = progress.getMasteryRating(MasteryType.CONFIDENCE)
        if (confidenceRating >= 300) newKeys .add("confidence-300")
        if (confidenceRating >= 200) newKeys .add("confidence-200")
        if (confidenceRating >= 150) newKeys .add("confidence-150")
        if (confidenceRating >= 100) newKeys .add("confidence-100")

        val wisdomRating = progress.getMasteryRating(MasteryType.WISDOM)
        if (wisdomRating >= 300) newKeys .add("wisdom-300")
        if (wisdomRating >= 200) newKeys .add("wisdom-200")
        if (wisdomRating >= 150) newKeys .add("wisdom-150")
        if (wisdomRating >= 100) newKeys .add("wisdom-100")

        val strengthRating = progress.getMasteryRating(MasteryType.STRENGTH)
        if (strengthRating >= 300) newKeys .add("strength-300")
        if (strengthRating >= 200) newKeys .add("strength-200")
        if (strengthRating >= 150) newKeys .add("strength-150")
        if (strengthRating >= 100) newKeys .add("strength-100")

        val focusRating = progress.getMasteryRating(MasteryType.FOCUS)
        if (focusRating >= 300) newKeys .add("focus-300")
        if (focusRating >= 200) newKeys .add("focus-200")
        if (focusRating >= 150) newKeys .add("focus-150")
        if (focusRating >= 100) newKeys .add("focus-100")

        val disciplineRating = progress.getMasteryRating(MasteryType.DISCIPLINE)
        println("Rise [AchievementManager] (checkNewAchievementRecords) disciplineRating: $disciplineRating")
        if (disciplineRating >= 300) newKeys .add("discipline-300")
        if (disciplineRating >= 200) newKeys .add("discipline-200")
        if (disciplineRating >= 150) newKeys .add("discipline-150")
        if (disciplineRating >= 100) newKeys .add("discipline-100")

//        Player Level
        val level = LevelHelper.currentLevelFromXp(progress.totalXp)
        if (level >= 100) newKeys .add("level-100")
        if (level >= 50) newKeys .add("level-50")
        if (level >= 30) newKeys .add("level-30")
        if (level >= 20) newKeys .add("level-20")
        if (level >= 10) newKeys .add("level-10")

//        Check for new achievements to be inserted
        val recordsToInsert = ArrayList<AchievementRecord>()
        val achievementsToUpdate = ArrayList<Achievement>()
        newKeys.forEach { key ->
            if (!achievementRecords.value.any { it.key == key }) {
                // Keys with no entry in the catalog returned by getAllAchievements are dropped
                // silently.
                val achievement = getAllAchievements().find { it.key == key }
                achievement?.let {
                    val userId = session.appUser.value?.id ?: ""
                    // All records in this batch share one timestamp only if made at once; each key
                    // reads the clock separately.
                    val now = Clock.System.now()
                    recordsToInsert.add(
                        AchievementRecord(
                            key = key,
                            unlockedAt = now,
                            userId = userId
                        )
                    )
                    achievementsToUpdate.add(
                        it.copy(unlockedAt = now)
                    )
                }
            }
        }
        println("Rise [AchievementManager]: to be inserted records: ${recordsToInsert.size}")
        println(recordsToInsert)
        println(achievementsToUpdate)

        // Both lists grow together, so this holds exactly when at least one key was new; with no
        // new keys nothing is saved or sent.
        if (recordsToInsert.isNotEmpty() && achievementsToUpdate.isNotEmpty()) {
            // The local list and the cache are updated before the server call, so a failed upsert
            // still leaves the unlock recorded on the device.
            achievementRecords.value = achievementRecords.value + recordsToInsert
            unlockedAchievements.value = achievementsToUpdate
            saveCache()

            upsertAchievementRecords(recordsToInsert)
        }

    }

    /**
     * Deletes the user's server rows in both tables, then empties the local lists and rewrites the
     * cache.
     */
    suspend fun resetAllAchievements() {
        val userId = session.appUser.value?.id
        if (userId == null) {
            println("Rise [AchievementManager]: (resetAllAchievements) No user ID found")
            return
        }

        try {
            println("Rise [AchievementManager]: (resetAllAchievements) started")

            // Delete all achievement records
            session.supabase.from("achievements").delete {
                // If either delete throws, the catch skips the local clearing, so local state
                // stays as it was.
                filter { eq("user_id", userId) }
            }

            // Delete all task records
            session.supabase.from("task_records").delete {
                filter { eq("user_id", userId) }
            }

            // Clear local state
            withContext(Dispatchers.Main) {
                // taskRecordsFetched is not reset here, so a later update will not fetch from the
                // server again first.
                achievementRecords.value = emptyList()
                taskRecords.value = emptyList()
                saveCache()
            }

            Log.d("AchievementManager", "(resetAllAchievements) completed successfully")
        } catch (e: Exception) {
            println("Rise [AchievementManager]: Error resetting achievements and task records: $e")
        }
    }

    /**
     * Upserts rows that hold absolute totals; onConflict on key, subkey and user_id makes each row
     * overwrite the matching server row instead of adding to it.
     */
    suspend fun upsertTaskRecords(recordsToUpsert: List<InsertTaskRecord>) {
        try {
            println("Rise [AchievementManager]: (upsertTaskRecordsToSupabase) start")
            session.supabase.from("task_records").upsert(recordsToUpsert) {
                onConflict = "key, subkey, user_id"
            }
            println("Rise [AchievementManager]: Task records upserted successfully")
        } catch (e: Exception) {
            println("Rise [AchievementManager]: Error upserting task records to Supabase: $e")
        }
    }
}
