/*
 * Backs up the user's local program data to one JSON file per user in Supabase Storage and
 * restores it from there. getProgramData downloads and decodes the backup, normalizes schedule day
 * values and keeps the result in cachedBackup. restoreProgramData reads only that cache, so it
 * does nothing useful until a getProgramData call has succeeded. upsertProgramData gathers a
 * snapshot from the managers' flows and repositories and uploads it at most once per interval. The
 * interval is measured from a timestamp in shared preferences that both a successful upload and a
 * successful restore write.
 */
package app.progress

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.model.programMetaData.ProgramMetaDataRepository
import io.github.jan.supabase.storage.storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import java.time.ZoneId
import java.util.concurrent.TimeUnit

class DataSyncManager(
    context: Context,
    private val authenticationManager: AuthenticationManager,
    private val userManager: UserViewModel,
    private val userStateManager: UserStateViewModel,
    private val scheduleManager: ScheduleViewModel,
    private val dayItemManager: DayItemManager,
    private val journeyManager: JourneyViewModel,
    private val giftManager: GiftViewModel,
    private val programSnapshotManager: ProgramSnapshotManager,
    private val programMetaDataRepository: ProgramMetaDataRepository,
    private val json: Json,
) {
    /**
     * Holds only the last sync time in epoch millis; a missing value reads as 0, so the first
     * upload passes the interval check unless intervalMillis exceeds the current epoch time.
     */
    private val syncPrefs: SharedPreferences =
        context.getSharedPreferences("DataSyncPrefs", Context.MODE_PRIVATE)
    private val syncTimestampKey = "lastCloudSyncTimestamp"
    /**
     * Written only by getProgramData; an early return or a failed fetch leaves the earlier value
     * in place rather than clearing it.
     */
    private var cachedBackup: ProgramDataRecord? = null

    // Fetches program data from Supabase Storage.
    suspend fun getProgramData(): ProgramDataRecord? {
        // Reads the flow's current value without waiting, so a user who is not yet signed in at
        // this moment gets null.
        val authUserId = authenticationManager.appUserFlow.value?.id
        if (authUserId == null) {
            Log.d(TAG, "(getProgramData): No authenticated user.")
            return null
        }

        return try {
            val bucket = authenticationManager.supabase.storage.from("program-data-backup")
            // Same bucket and path that upsertProgramData writes, so each user has exactly one
            // backup file that each upload overwrites.
            val path = "$authUserId/backup.json"
            val fileBytes = bucket.downloadAuthenticated(path) { }

            var jsonString = String(fileBytes, Charsets.UTF_8)
            // Global find and replace for a typo in the JSON before deserialization
            jsonString = jsonString.replace("ProudofYouself", "ProudofYourself")

            // Copies the injected configuration and adds ignoreUnknownKeys, so keys in the stored
            // file that ProgramDataRecord lacks are dropped instead of failing the decode;
            // encoding in upsertProgramData still uses the original json.
            val record = Json(from = json) { ignoreUnknownKeys = true }
                .decodeFromString(ProgramDataRecord.serializer(), jsonString)
            cachedBackup = normalizeSchedules(record)
            Log.d(TAG, "(getProgramData): Successfully fetched program data.")
            cachedBackup
        } catch (e: Exception) {
            Log.e(TAG, "(getProgramData): Error fetching program data: " + e.localizedMessage, e)
            null
        }
    }

    // Uploads program data to Supabase Storage if the interval has passed.
    suspend fun upsertProgramData(intervalMillis: Long) {
        Log.d(TAG, "(upsertProgramData): called.")
        val lastSyncMillis = syncPrefs.getLong(syncTimestampKey, 0L)
        val currentTimeMillis = Clock.System.now().toEpochMilliseconds()

        // Example: last sync at 1,000,000 ms with an interval of 3,600,000 ms skips every call
        // until the clock reaches 4,600,000 ms; the hours in the log truncate, so a 90‑minute
        // interval logs 1.
        if (currentTimeMillis < lastSyncMillis + intervalMillis) {
            val hours = TimeUnit.MILLISECONDS.toHours(intervalMillis)
            Log.d(TAG, "(upsertProgramData): Skipping sync, last sync was less than $hours hours ago.")
            return
        }

        val authUserId = authenticationManager.appUserFlow.value?.id
        if (authUserId == null) {
            Log.d(TAG, "(upsertProgramData): No authenticated user.")
            return
        }

        try {
            // Each first() takes the flow's current emission, suspending until one arrives.
            val snapshot = ProgramData(
                user = userManager.currentUser.first(),
                userStates = userStateManager.currentUserState.first(),
                schedules = scheduleManager.schedulesState.first(),
                dayItems = dayItemManager.dayItems.first(),
                journeys = journeyManager.journeys.first(),
                gifts = giftManager.gifts.first(),
                programs = programSnapshotManager.loadAllPrograms(),
                programMetaData = try {
                    // A metadata read failure becomes null, so the rest of the backup still
                    // uploads.
                    programMetaDataRepository.getProgramMetaData().first()
                } catch (e: Exception) {
                    null
                },
            )

            // These guards keep a nearly empty local state from overwriting the remote backup; the
            // timestamp is not written, so the next call tries again. Example: 10 day items skip
            // the upload, 11 proceed.
            if (snapshot.schedules.isEmpty()) {
                Log.d(TAG, "(upsertProgramData): Skipping sync, schedules is empty. Data may be corrupted.")
                return
            }

            if (snapshot.dayItems.size <= 10) {
                Log.d(TAG, "(upsertProgramData): Skipping sync, dayItems count (${snapshot.dayItems.size}) is <= 10. Data may be corrupted.")
                return
            }

            val recordToUpload = ProgramDataRecord(
                data = snapshot,
                last_update_at = Clock.System.now(),
                program_start_at = authenticationManager.appUserFlow.value?.program_start_at,
            )

            val jsonAsString = json.encodeToString(ProgramDataRecord.serializer(), recordToUpload)
            val bucket = authenticationManager.supabase.storage.from("program-data-backup")
            val path = "$authUserId/backup.json"

            // upsert = true lets the upload replace the existing file at the same path.
            bucket.upload(path, jsonAsString.toByteArray()) { upsert = true }

            // Written only after the upload returns, so a failed upload leaves the old time and
            // the next call retries without waiting a full interval.
            syncPrefs.edit { putLong(syncTimestampKey, currentTimeMillis) }
            Log.d(TAG, "(upsertProgramData): Successfully uploaded program data and updated timestamp.")
        } catch (e: Exception) {
            Log.e(TAG, "(upsertProgramData): Error uploading program data: " + e.localizedMessage, e)
        }
    }

    // Restores data from the downloaded backup.
    suspend fun restoreProgramData(
        onRestored: ((Instant) -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        Log.d(TAG, "(restoreProgramData): Attempting to restore data.")
        // Uses the cached record from getProgramData; nothing is downloaded here.
        val recordToRestore = cachedBackup

        if (recordToRestore == null) {
            Log.d(TAG, "(restoreProgramData): No program data record available locally.")
            onError?.invoke("No program data to restore.")
            return
        }

        try {
            val dataToRestore = recordToRestore.data
            Log.d(TAG, "(restoreProgramData): Starting conditional data replacement.")

            // Replace User
            dataToRestore.user?.let { user ->
                userManager.deleteAllUsers()
                userManager.insertUser(user)
                Log.d(TAG, "(restoreProgramData): Replaced User.")
            }

            // Replace UserState
            dataToRestore.userStates?.let { userState ->
                userStateManager.deleteAllUserStates()
                userStateManager.insertUserState(userState)
                Log.d(TAG, "(restoreProgramData): Replaced UserStates.")
            }

            // Replace Schedules
            if (dataToRestore.schedules.isNotEmpty()) {
                // Schedules and day items are replaced only when the backup list is non-empty, so
                // an empty list keeps the local data.
                scheduleManager.clearSchedules()

                // Call the centralized suspending function from the ViewModel
                withContext(Dispatchers.IO) {
                    scheduleManager.addSchedules(ArrayList(dataToRestore.schedules))
                }

                Log.d(TAG, "(restoreProgramData): Replaced Schedules.")
            }

            // Replace DayItems
            if (dataToRestore.dayItems.isNotEmpty()) {
                dayItemManager.deleteAllDayItems()

                dayItemManager.insertDayItems(ArrayList(dataToRestore.dayItems))

                Log.d(TAG, "(restoreProgramData): Replaced DayItems.")
            }

            // Replace Journeys
            dataToRestore.journeys?.let { journeys ->
                journeyManager.clearJourneys()

                // Journeys go straight to the repository one by one; the view model's journeys
                // state is then set from the repository's current list. A non-null empty list
                // still clears all journeys.
                journeys.forEach { journeyManager.journeyRepository.insertJourney(it) }
                journeyManager.journeys.value = journeyManager.journeyRepository.getCurrentJourneys()

                Log.d(TAG, "(restoreProgramData): Replaced Journeys.")
            }

            // Replace Gifts
            dataToRestore.gifts?.let { gifts ->
                giftManager.clearAllGifts()

                // As with journeys, a non-null empty gifts list clears all gifts and inserts
                // nothing.
                giftManager.insertGifts(ArrayList(gifts))
                Log.d(TAG, "(restoreProgramData): Replaced Gifts.")
            }

            // Replace Program snapshots
            dataToRestore.programs?.let { programs ->
                for (program in programs) {
                    // Each snapshot is saved on the IO dispatcher; this method does not clear
                    // existing snapshots first.
                    withContext(Dispatchers.IO) {
                        programSnapshotManager.saveProgram(program)
                    }
                }
                Log.d(TAG, "(restoreProgramData): Replaced Program snapshots.")
            }

            // Replace ProgramMetaData
            dataToRestore.programMetaData?.let {
                programMetaDataRepository.deleteAll()

                programMetaDataRepository.insertProgramMetaData(it)
                Log.d(TAG, "(restoreProgramData): Replaced ProgramMetaData.")
            }

            Log.d(TAG, "(restoreProgramData): Successfully restored program data from backup.")

            // After successfully restoring, update the local sync timestamp to the current time.
            val currentTimeMillis = Clock.System.now().toEpochMilliseconds()
            // Marking the restore as a sync makes the next upsertProgramData wait a full interval
            // before uploading the restored data back.
            syncPrefs.edit { putLong(syncTimestampKey, currentTimeMillis) }
            Log.d(TAG, "(restoreProgramData): Updated last sync timestamp.")

            val programStartAtTimestamp = recordToRestore.program_start_at

            // The start instant comes from the record's program_start_at, then from the user's
            // startDate at local midnight, then from the current time. Example: a startDate read
            // in a UTC+2 zone gives the instant two hours before UTC midnight of that day.
            onRestored?.invoke(
                programStartAtTimestamp ?: dataToRestore.user
                    ?.startDate
                    ?.atStartOfDay(ZoneId.systemDefault())
                    ?.toInstant()
                    ?.toEpochMilli()
                    ?.let { Instant.fromEpochMilliseconds(it) }
                    ?: Clock.System.now(),
            )
        } catch (e: Exception) {
            Log.e(TAG, "(restoreProgramData): Error restoring program data: " + e.localizedMessage, e)
            // Falls back to a fixed message when the exception has no localized message.
            onError?.invoke(e.localizedMessage ?: "Unknown error during data restoration.")
        }
    }

    companion object {
        private const val TAG = "Rise [DataSyncManager]"

        // Maps every schedule day value into the 0..6 range (7 becomes 0, negatives wrap around).
        private fun normalizeSchedules(record: ProgramDataRecord): ProgramDataRecord {
            val normalizedSchedules = record.data.schedules.map { schedule ->
                schedule.copy(
                    schedule = schedule.schedule.map { d ->
                        when {
                            d in 1..7 -> d % 7
                            d == 0 -> 0
                            d < 0 -> ((d % 7) + 7) % 7
                            else -> d % 7
                        }
                    },
                )
            }
            return record.copy(
                data = record.data.copy(schedules = normalizedSchedules),
            )
        }
    }
}
