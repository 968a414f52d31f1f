package app.journal

import android.content.Context
import android.util.Log
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.journey.Journey
import build.designand.cyvaro.data.model.journey.JourneyDao
import app.billing.AuthenticationManager
import io.github.jan.supabase.postgrest.from
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

/**
 * Moves remote journal rows into local journeys: at most one new journey per day, or extra text
 * appended to the first existing journey with that day.
 */
class UserJournalManager(val context: Context, private val journalDao: JourneyDao) {
    /**
     * Migrates journals from Supabase to local database
     * @param authManager The authentication manager for Supabase API access
     * @return true if migration was successful, false otherwise
     */
    suspend fun migrateJournalsToLocalDatabase(authManager: AuthenticationManager): Boolean {
        Log.d(TAG, "(migrateJournalsToLocalDatabase) start")
        
        // Check if migration has already been completed
        if (PreferencesHelper(context).getBoolean(JOURNALS_MIGRATION_COMPLETED_KEY_V4, false)) {
            Log.d(TAG, "Migration already completed. Skipping.")
            return true
        }
        
        // Fetch journals from Supabase
        val journals = fetchUserJournals(authManager)
        
        // An empty fetch counts as done, so later calls return early without fetching.
        if (journals.isEmpty()) {
            Log.d(TAG, "No journals to migrate")
            PreferencesHelper(context).saveBoolean(JOURNALS_MIGRATION_COMPLETED_KEY_V4, true)
            return true
        }
        
        // Get all journeys from the database
        val allJournies = journalDao.getAllJourneys().first()

        // Group journals by day as (content, date) pairs
        val dayGroups = journals.groupBy { it.day }.mapValues { entry ->
            entry.value.map { Pair(it.content, it.date) }
        }
        
        // Create new journeys based on day groups or update existing ones
        val newJournies = mutableListOf<Journey>()
        // Filled with every journal id of each day handled, whether the day was appended or newly
        // created.
        val journalIdsToMarkAsMigrated = mutableListOf<Int>()
        
        // Date format for journal headers
        val passwordDateFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US)
        
        dayGroups.forEach { (day, dayJournals) ->
            // Sort journals by date within the day
            val sortedDayJournals = dayJournals.sortedBy { it.second }
            
            // Check if journey already exists for this day
            val existingJourney = allJournies.find { it.day == day }
            
            // Existing journeys are updated right away, while new ones are inserted only after the
            // loop.
            if (existingJourney != null) {
                // Append migrated journals content to existing journey content
                val currentText = existingJourney.text
                val appendedText = buildString {
                    // Add current content
                    append(currentText)
                    
                    // Add a separator if there's existing content
                    if (currentText.isNotEmpty()) {
                        // The separator goes in only between old and new text, so appending to an
                        // empty journey does not start with one.
                        append("\n\n===========================\n\n")
                    }
                    
                    // Format each journal: date, blank line, content, with separators
                    sortedDayJournals.forEachIndexed { index, journal ->
                        if (index > 0) {
                            append("\n\n===========================\n\n")
                        }
                        append(journal.second.format(passwordDateFormatter))
                        append("\n\n")
                        append(journal.first)
                    }
                }

                
                // Update the existing journey with appended text
                val updatedJourney = existingJourney.copy(text = appendedText)
                journalDao.updateJourney(updatedJourney)
            } else {
                // Create new journey
                val mergedContent = buildString {
                    // Same layout as the append path. For two journals: header, blank line,
                    // content, separator, header, blank line, content.
                    sortedDayJournals.forEachIndexed { index, journal ->
                        if (index > 0) {
                            append("\n\n===========================\n\n")
                        }
                        append(journal.second.format(passwordDateFormatter))
                        append("\n\n")
                        append(journal.first)
                    }
                }


                
                // Use the first journal's date or current date
                val date = sortedDayJournals.firstOrNull()?.second ?: LocalDate.now()
                
                // Create journey entity
                val journey = Journey(
                    text = mergedContent,
                    mood = "Happy",
                    day = day,
                    createDate = date
                )
                
                // groupBy never creates an empty group, so the LocalDate.now() fallback above is
                // not reached.
                newJournies.add(journey)
            }
            
            // Track journal IDs
            journals.filter { it.day == day }.forEach { journal ->
                journalIdsToMarkAsMigrated.add(journal.id)
            }
        }
        
        // Save all new journeys to database
        newJournies.forEach { journey ->
            journalDao.insertJourney(journey)
        }
        
        Log.d(TAG, "${newJournies.size} new journeys created and saved to database")
        
        // Mark all successfully migrated journals as migrated in Supabase
        val migrationSuccess = markJournalsAsMigrated(authManager, journalIdsToMarkAsMigrated)
        // The flag is set only when every update succeeds. Otherwise it stays unset, and the next
        // call fetches and processes the rows not yet marked again.
        if (migrationSuccess) {
            PreferencesHelper(context).saveBoolean(JOURNALS_MIGRATION_COMPLETED_KEY_V4, true)
            return true
        }
        
        return false
    }

    private suspend fun fetchUserJournals(authManager: AuthenticationManager): List<UserJournalResponse> {
        Log.d(TAG, "(fetchUserJournals) start")
        return withContext(Dispatchers.IO) {
            // Rows that already have synced_to_v4 set are left out.
            val response = authManager.supabase.from("user_journals").select()
            parseJournals(response.data).filter { it.syncedToV4 != true }
        }
    }
    
    /**
     * Marks journals as migrated in Supabase
     * @param authManager The authentication manager for Supabase API access
     * @param journalIds List of journal IDs to mark as migrated
     * @return true if successful, false otherwise
     */
    suspend fun markJournalsAsMigrated(authManager: AuthenticationManager, journalIds: List<Int>): Boolean {
        Log.d(TAG, "(markJournalsAsMigrated) start for ${journalIds.size} journals")
        
        // Sends one update per id. An exception stops the loop, ids already updated keep the flag,
        // and the result is false.
        return try {
            for (journalId in journalIds) {
                val params = JSONObject()
                params.put("synced_to_v4", true)
                
                authManager.supabase.from("user_journals")
                    .update(Json.parseToJsonElement(params.toString())) {
                        filter {
                            eq("id", journalId)
                        }
                    }
            }
            
            Log.d(TAG, "Successfully marked ${journalIds.size} journals as migrated")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Error marking journals as migrated: ${e.message}")
            false
        }
    }
    
    private fun parseJournals(jsonString: String): List<UserJournalResponse> {
        val journals = mutableListOf<UserJournalResponse>()
        
        // Any exception stops the loop and is passed on to the caller.
        try {
            val jsonArray = JSONArray(jsonString)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // A missing key and a JSON null both give null.
                val v4Synced = if (jsonObject.has("synced_to_v4") && !jsonObject.isNull("synced_to_v4")) {
                    jsonObject.getBoolean("synced_to_v4")
                } else {
                    null // Handle null value
                }
                val createdAtString = jsonObject.getString("created_at")
                // Keeps the first 19 characters (yyyy-MM-ddTHH:mm:ss), dropping fractional seconds
                // and any offset, so the date is the timestamp's own calendar date with no zone
                // conversion. A string shorter than 19 characters throws, which ends parsing.
                val date = createdAtString.substring(0, 19).let { LocalDate.parse(it, formatter) }
                
                val journal = UserJournalResponse(
                    id = jsonObject.getInt("id"),
                    userId = jsonObject.getString("user_id"),
                    day = jsonObject.getInt("day"),
                    content = jsonObject.getString("content"),
                    date = date,
                    syncedToV4 = v4Synced)
                
                journals.add(journal)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing journals JSON: ${e.message}")
            throw e
        }
        
        return journals
    }

    companion object {
        private const val TAG = "UserJournalManager"
        /**
         * Changing this string resets the flag on existing installs, and the migration runs again.
         */
        private const val JOURNALS_MIGRATION_COMPLETED_KEY_V4 = "journals_migration_completed"
    }
}
