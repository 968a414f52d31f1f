package app.analytics3

import android.content.Context
import android.util.Log

import build.designand.cyvaro.data.playerprogress.AttributeMasteryData
import build.designand.cyvaro.data.playerprogress.MasteryLevelDefinition
import build.designand.cyvaro.data.playerprogress.MasterySubLevel
import build.designand.cyvaro.data.playerprogress.MasteryTier
import build.designand.cyvaro.data.playerprogress.MasteryUserXPData
import build.designand.cyvaro.data.playerprogress.MasteryUserXPInsert
import build.designand.cyvaro.data.playerprogress.MasteryUserXPUpdate
import build.designand.cyvaro.data.playerprogress.MasteryXPLevelUp
import build.designand.cyvaro.data.playerprogress.RankRecordDetails
import build.designand.cyvaro.data.playerprogress.masteryLevelDefinitions

import app.billing.AuthenticationManager
import app.sync.NutritionFileSaver
import app.progress.SyncSnapshot
import app.progress.TimelineHolder
import app.sync2.MasterySyncAdapter
import app.sync2.MasterySyncData
import app.dimens.Attribute

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement

/**
 * Manages mastery level progression for attributes.
 *
 * 5 attribute categories (Confidence, Focus, Discipline, Strength, Wisdom)
 * + 1 separate season-level Overall rating.
 */

class MasteryLevelManager(
    private val appContext: Context,
    private val userSession: AuthenticationManager,
    private val supabaseClient: SupabaseClient,
) {

    /**
     * Set only once a load or initial record succeeds for a user; loadFromSupabase compares
     * against it to skip reloading the same user.
     */
    internal var userId: String? = null

    /**
     * Coordinator for file sync.
     * Populated in configureSyncCoordinator(). Null until configured.
     */
    var syncCoordinator: NutritionFileSaver<SyncSnapshot<MasterySyncData>>? = null

    // Scope for background sync work.
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ===== Core Mastery State =====

    var attributeXp: LinkedHashMap<String, AttributeMasteryData> = linkedMapOf()
        private set

    /** Free-form metadata, e.g. the day-1 baselines. */
    var metaData: Map<String, Map<String, Int>> = emptyMap()
        private set

    var taskCounts: LinkedHashMap<String, Int> = LinkedHashMap()
        private set

    var rankRecords: LinkedHashMap<String, LinkedHashMap<String, RankRecordDetails>> = LinkedHashMap()
        private set

    var totalXp: Int = 0
        private set

    /** ISO-8601 timestamp of the last state mutation (for the file cache). */
    internal var lastUpdated: String = "1970-01-01T00:00:00.000Z"

    // JSON format for file persistence (local backup) and decoding Supabase responses.
    internal val jsonCodec: Json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Written from coroutines on IO and Default dispatchers and read by saveToSupabase as its
     * overwrite guard.
     */
    @Volatile
    private var initialized = false

    /**
     * Must match the strings returned by attributeKey, including "overall".
     */
    private val attributeKeys = listOf("confidence", "focus", "discipline", "strength", "wisdom", "overall")

    init {
        initializeDefaults()
        // Try to restore from saved file cache.
        val cacheFile = File(appContext.filesDir, "mastery_cache.json")
        var snapshot: SyncSnapshot<MasterySyncData>? = null
        if (cacheFile.exists()) {
            try {
                val text = cacheFile.readText()
                // The file is decoded with TimelineHolder.json but written with jsonCodec, so the
                // two must stay format-compatible. A decode failure leaves the defaults and
                // initialized false.
                snapshot = TimelineHolder.json.decodeFromString(SyncSnapshot.serializer(MasterySyncData.serializer()), text)
            } catch (e: Exception) {
                Log.d("SyncCoordinatorFileHelper", "Failed to load mastery_cache.json: ${e.message}")
            }
        }
        if (snapshot != null) {
            // Maps are replaced wholesale, so keys missing from the cache are absent afterwards
            // rather than left at their defaults.
            applySyncData(snapshot.data)
            lastUpdated = snapshot.lastUpdatedAt
            initialized = true
            Log.d("MasteryLevelManager", "Restored from cache in init - totalXP: $totalXp, timestamp: $lastUpdated")
        }
    }

    /**
     * Any error returns false, so a network failure reads as "no row" and leads the caller to
     * saveToSupabase. That call re-selects the row and updates it if one does exist.
     */
    private suspend fun cloudRecordExists(userId: String): Boolean {
        return try {
            val response = supabaseClient.from("user_mastery_levels")
                .select(Columns.list("id")) {
                    filter { eq("id", userId) }
                    limit(1)
                }
            jsonCodec.decodeFromString(ListSerializer(MasteryUserXPData.serializer()), response.data).isNotEmpty()
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "cloudRecordExists check failed: ${e.message}", e)
            false
        }
    }

    /**
     * Add XP for a completed task within a mastery category
     *
     * @param addsToOverall Pass false for counter-metric tasks (e.g. smoking/drinking) to avoid
     *   inflating Overall XP while still tracking the correct sub-attribute and task count.
     */
    @Synchronized
    fun addXp(itemKey: String, attributes: List<Attribute>, xp: Int, addsToOverall: Boolean): ArrayList<MasteryXPLevelUp> {
        Log.d("MasteryLevelManager", "Adding XP for task: $itemKey, attributes: $attributes")
        val levelUps = ArrayList<MasteryXPLevelUp>()

        // Track overall level before sub-attribute XP is added; this lets us detect passive Overall catch-ups.
        val previousOverallXP = attributeXp["overall"]?.xp ?: 0
        val previousOverallDef = levelDefinitionFor(Attribute.OVERALL)

        // Process each mastery category separately
        for (attr in attributes) {
            // OVERALL without addsToOverall only counts towards totalXp
            if (attr == Attribute.OVERALL && !addsToOverall) {
                totalXp += xp
                totalXp = max(0, totalXp)
                continue
            }

            val key = Companion.attributeKey(attr)
            val prevDef = levelDefinitionFor(attr)
            
            // Get current XP or create default
            val defaultData = AttributeMasteryData(
                xp = 0,
                tier = MasteryTier.BRONZE.displayName,
                sub_level = MasterySubLevel.V.numericValue
            )
            val currentData = attributeXp[key] ?: defaultData
            
            // Add XP to this category only
            val previousXP = currentData.xp
            // Per-attribute XP is not clamped and can go below 0 with a negative xp. levelForXp
            // then returns the first definition.
            val newXP = previousXP + xp
            attributeXp[key] = currentData.copy(xp = newXP)
            
            // Increment task count for this attribute (Overall is counted once after the loop)
            if (attr != Attribute.OVERALL) taskCounts[key] = (taskCounts[key] ?: 0) + 1

            // If this task ALSO contributes to Overall, add XP to Overall too.
            // Counter-metric tasks (addsToOverall = false) skip this to protect the Overall rating.
            if (attr != Attribute.OVERALL && addsToOverall) {
                val overallData = attributeXp["overall"] ?: defaultData
                val newOverallXP = overallData.xp + xp
                attributeXp["overall"] = overallData.copy(xp = max(0, newOverallXP))
                // Update overall tier
                updateTier(Attribute.OVERALL)
            }

            // Update tier for the modified category
            updateTier(attr)

            val def = levelDefinitionFor(attr)
            Log.d("MasteryLevelManager", "$attr task completed: +$xp XP (Total: $newXP XP)")
            
            // Check for level-up
            val lvl = if (attr != Attribute.OVERALL && def.requiredXP > prevDef.requiredXP) {
                Log.d("MasteryLevelManager", "$attr LEVEL UP! ${prevDef.name} → ${def.name}")
                // Append to rank records for this attribute when sub-level changes
                recordRankRecord(attr, def)
                MasteryXPLevelUp(attr, previousXP, newXP)
            } else {
                null
            }
            
            lvl?.let { levelUps.add(it) }
            // totalXp grows once per processed attribute. For example, two attributes at 10 XP
            // each add 20 to totalXp and, with addsToOverall, 20 to Overall.
            totalXp += xp
            totalXp = max(0, totalXp)
        }

        // Increment Overall task count for any completed mastery task.
        taskCounts["overall"] = (taskCounts["overall"] ?: 0) + 1

        // Check whether the Overall rating itself ranked up from any XP path.
        val newOverallXP = attributeXp["overall"]?.xp ?: 0
        val newOverallDef = levelDefinitionFor(Attribute.OVERALL)
        if (newOverallDef.requiredXP > previousOverallDef.requiredXP) {
            Log.d("MasteryLevelManager", "OVERALL LEVEL UP! ${previousOverallDef.name} → ${newOverallDef.name}")
            levelUps.add(MasteryXPLevelUp(Attribute.OVERALL, previousOverallXP, newOverallXP))
            recordRankRecord(Attribute.OVERALL, newOverallDef)
        }

        lastUpdated = nowIsoTimestamp()
        persistToFile()
        return levelUps
    }

    /**
     * Add XP and trigger cloud sync
     */
    suspend fun addXpAndSync(itemKey: String, attributes: List<Attribute>, xp: Int, addsToOverall: Boolean): List<MasteryXPLevelUp> {
        // addXp runs on Dispatchers.Default, off the caller's thread.
        val levelUps = withContext(Dispatchers.Default) {
            addXp(itemKey, attributes, xp, addsToOverall)
        }
        persistToFile()
        // Trigger a background sync: the file snapshot, then the user's cloud row
        coroutineScope.launch {
            forceSync()
            saveToSupabase()
        }
        return levelUps
    }

    // ===== Sync Support Methods =====

    /**
     * Apply external sync data (used for restoring from cloud)
     */
    @Synchronized
    fun applySyncData(data: MasterySyncData) {
        // These casts rely on toMutableMap producing a LinkedHashMap, which keeps the stored key
        // order.
        attributeXp = data.attributeMastery.toMutableMap() as LinkedHashMap<String, AttributeMasteryData>
        taskCounts = data.attributeTaskCounts.toMutableMap() as LinkedHashMap<String, Int>
        rankRecords = data.rankRecords.mapValues { it.value.toMutableMap() }.toMutableMap() as LinkedHashMap<String, LinkedHashMap<String, RankRecordDetails>>
        totalXp = data.totalXP
        metaData = data.metaData

        // Recompute tier names AND sub-levels from XP to keep everything in sync
        for (attrKey in attributeKeys) {
            val attrXpData = attributeXp[attrKey] ?: continue
            val levelDef = levelForXp(attrXpData.xp)
            attributeXp[attrKey] = attrXpData.copy(
                tier = levelDef.tier?.displayName ?: "Bronze",
                sub_level = levelDef.subLevel.numericValue
            )
        }

        Log.d("MasteryLevelManager", "Applied sync data - totalXP: $totalXp")
    }

    /**
     * Convert current state to SyncData
     */
    @Synchronized
    fun toSyncData(): MasterySyncData {
        return MasterySyncData(
            attributeMastery = attributeXp.toMap(),
            attributeTaskCounts = taskCounts.toMap(),
            rankRecords = rankRecords.mapValues { it.value.toMap() },
            totalXP = totalXp,
            metaData = metaData
        )
    }

    /**
     * Create the file sync coordinator for the mastery snapshot.
     */
    fun configureSyncCoordinator() {
        syncCoordinator = NutritionFileSaver(
            MasterySyncAdapter(this),
            appContext,
            SyncSnapshot.serializer(MasterySyncData.serializer())
        )
        Log.d("MasteryLevelManager", "SyncCoordinator configured")
    }

    /**
     * Run a sync immediately, configuring the coordinator first if needed.
     */
    suspend fun forceSync() {
        if (syncCoordinator == null) {
            configureSyncCoordinator()
        }
        try {
            Log.d("MasteryLevelManager", "forceSync() - starting sync")
            syncCoordinator?.sync()
            Log.d("MasteryLevelManager", "forceSync() - complete, seasonXP: ${overallXp()}, totalXP: $totalXp")
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "forceSync() error: ${e.message}", e)
        }
    }

    // ===== Mastery Level Helpers =====

    /**
     * Get the current mastery level definition for a category
     */
    fun levelDefinitionFor(attr: Attribute): MasteryLevelDefinition {
        val key = Companion.attributeKey(attr)
        val currentXP = attributeXp[key]?.xp ?: return masteryLevelDefinitions.first()
        return levelForXp(currentXP)
    }

    /**
     * Get the current overall mastery level definition.
     */
    fun overallLevelDefinition(): MasteryLevelDefinition {
        return levelForXp(overallXp())
    }

    /**
     * Get the next level definition after the current overall mastery tier.
     */
    fun nextLevelDefinition(): MasteryLevelDefinition? {
        val currentRequired = overallLevelDefinition().requiredXP
        return masteryLevelDefinitions.firstOrNull { it.requiredXP > currentRequired }
    }

    /**
     * Get overall mastery XP.
     */
    fun overallXp(): Int {
        return attributeXp["overall"]?.xp ?: 0
    }

    /**
     * Get task count for a specific attribute
     */
    /**
     * The XP gathered in one attribute; achievements unlock at ratings of 100, 150, 200 and 300.
     */
    fun getMasteryRating(attr: Attribute): Int = attributeXp[attributeKey(attr)]?.xp ?: 0

    fun taskCount(attr: Attribute): Int {
        return if (attr == Attribute.OVERALL) {
            taskCounts["overall"] ?: 0
        } else {
            taskCounts[Companion.attributeKey(attr)] ?: 0
        }
    }

    /**
     * Persist the current snapshot through the coordinator,
     * or directly to the cache file when the coordinator is not yet configured.
     */
    internal fun persistToFile() {
        val syncData = toSyncData()
        val snapshot = SyncSnapshot(
            data = syncData,
            lastUpdatedAt = lastUpdated
        )
        val coordinatorInstance = syncCoordinator
        if (coordinatorInstance != null) {
            coordinatorInstance.save(snapshot)
        } else {
            // Fallback while coordinator is not yet configured (e.g. during init)
            try {
                val cacheFile = File(appContext.filesDir, "mastery_cache.json")
                val text = jsonCodec.encodeToString(SyncSnapshot.serializer(MasterySyncData.serializer()), snapshot)
                // Writing to a temp file and then renaming it keeps the previous cache intact if
                // the write is interrupted. If the rename fails, the temp file is dropped and the
                // cache is written directly.
                val tmp = File(cacheFile.parent, "${cacheFile.name}.tmp")
                tmp.writeText(text)
                if (!tmp.renameTo(cacheFile)) { tmp.delete(); cacheFile.writeText(text) }
                Log.d("MasteryLevelManager", "persistToFile fallback - totalXP: $totalXp")
            } catch (e: Exception) {
                Log.e("MasteryLevelManager", "persistToFile fallback error: ${e.message}", e)
            }
        }
    }

    /**
     * Append a rank record for the given attribute at the current timestamp
     * Uses the attribute key as the dictionary key (e.g., "confidence", "focus", "overall")
     * and saves earliest instance
     */
    internal fun recordRankRecord(attr: Attribute, levelDefinition: MasteryLevelDefinition) {
        val key = Companion.attributeKey(attr)
        val tierName = levelDefinition.tier?.name?.lowercase() ?: "bronze" // Lowercased tier enum name, e.g. "bronze"
        val subLevelName = levelDefinition.subLevel.name.lowercase() // Lowercased sub-level enum name, e.g. "v"
        val combinedKey = "${tierName}_${subLevelName}" // e.g. "bronze_v"
        
        // Check if we already have a record for this tier/sub-level combination
        val existingRecords = rankRecords[key] ?: run {
            rankRecords[key] = LinkedHashMap()
            rankRecords[key]!!
        }
        
        // Only save if this is the first time this tier/sub-level is reached (earliest instance)
        if (!existingRecords.containsKey(combinedKey)) {
            existingRecords[combinedKey] = RankRecordDetails(nowIsoTimestamp())
        }
    }

    /**
     * Reset all ratings to 0 (XP, task counts and rank records)
     */
    suspend fun resetRatings() {
        Log.d("MasteryLevelManager", "Resetting ratings to the beginning...")
        
        // Reset all task counts to 0
        taskCounts["confidence"] = 0
        taskCounts["focus"] = 0
        taskCounts["discipline"] = 0
        taskCounts["strength"] = 0
        taskCounts["wisdom"] = 0
        taskCounts["overall"] = 0
        
        totalXp = 0
        
        // Reset all attributes to 0 XP with the matching level for 0 XP.
        for (attrKey in attributeKeys) {
            val definition = levelForXp(0)
            attributeXp[attrKey] = AttributeMasteryData(
                xp = 0,
                tier = definition.tier?.displayName ?: "Bronze",
                sub_level = definition.subLevel.numericValue
            )
        }
        
        // Clear rank records
        rankRecords.clear()
        
        // Persist to file and Supabase
        persistToFile()
        // Writes to the cloud only when initialized is true and a user is signed in.
        saveToSupabase()
        Log.d("MasteryLevelManager", "Reset complete - all ratings reset to 0")
    }

    /**
     * Initialize default values
     */
    private fun initializeDefaults() {
        attributeXp.clear()
        taskCounts.clear()
        rankRecords.clear()
        
        for (key in attributeKeys) {
            attributeXp[key] = AttributeMasteryData(
                xp = 0,
                tier = MasteryTier.BRONZE.displayName,
                sub_level = MasterySubLevel.V.numericValue
            )
            taskCounts[key] = 0
            rankRecords[key] = linkedMapOf()
        }
        
        totalXp = 0
    }

    /**
     * Update tier for an attribute based on current XP
     */
    private fun updateTier(attr: Attribute) {
        val key = Companion.attributeKey(attr)
        val currentData = attributeXp[key] ?: return
        
        val levelDef = levelForXp(currentData.xp)
        val newTier = levelDef.tier?.displayName ?: "Bronze"
        val newSubLevel = levelDef.subLevel.numericValue
        
        // Only update if tier or sub_level actually changed
        if (currentData.tier != newTier || currentData.sub_level != newSubLevel) {
            val oldDisplay = currentData.tier
            val oldSub = when (currentData.sub_level) {
                1 -> "I"
                2 -> "II"
                3 -> "III"
                4 -> "IV"
                else -> "V"
            }
            val newDisplay = newTier
            val newSub = when (newSubLevel) {
                1 -> "I"
                2 -> "II"
                3 -> "III"
                4 -> "IV"
                else -> "V"
            }
            
            val attrName = key.replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
            Log.d("MasteryLevelManager", 
                "$attrName level updated: $oldDisplay $oldSub → $newDisplay $newSub")
            
            attributeXp[key] = currentData.copy(
                tier = newDisplay,
                sub_level = newSubLevel
            )
        }
    }

    // ===== Supabase Sync =====

    /**
     * Create the initial mastery record for a user in user_mastery_levels.
     */
    suspend fun createInitialRecord(userId: String) {
        try {
            initializeDefaults()
            val now = nowIsoTimestamp()
            // Arguments are positional and must follow the MasteryUserXPInsert constructor order.
            val attributes = MasteryUserXPInsert(
                userId,
                0, 0, 0, 0, 0, 0, 0,
                null,
                0, 0, 0, 0, 0, 0,
                emptyMap(),
                now,
                now
            )
            supabaseClient.from("user_mastery_levels").insert(listOf(attributes))
            initialized = true
            this.userId = userId
            Log.d("MasteryLevelManager", "Created initial mastery record for user: $userId")
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "Error creating initial record: ${e.message}", e)
        }
    }

    /**
     * Load mastery data for the current user: sync through the coordinator first,
     * and fall back to a direct Supabase fetch when neither sync nor local data is available.
     */
    suspend fun loadFromSupabase() {
        val currentUserId = userSession.currentUser.value?.id ?: return
        if (userId == currentUserId) {
            Log.d("MasteryLevelManager", "Already initialized for user $currentUserId, skipping duplicate initialization")
            return
        }
        configureSyncCoordinator()
        var syncSucceeded = false
        try {
            Log.d("MasteryLevelManager", "Starting SyncCoordinator sync for user: $currentUserId")
            syncCoordinator?.sync()
            syncSucceeded = true
            Log.d("MasteryLevelManager", "SyncCoordinator sync complete - totalXP: $totalXp, seasonXP: ${overallXp()}")
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "SyncCoordinator sync failed: ${e.message}", e)
        }

        // Local state counts as present only if totalXp or some task count is non-zero.
        // Per-attribute XP alone is not checked.
        val hasLocalData = totalXp > 0 || taskCounts.values.any { it > 0 }
        if (syncSucceeded || hasLocalData) {
            initialized = true
            userId = currentUserId
            Log.d("MasteryLevelManager", "Data loaded successfully (syncSucceeded=$syncSucceeded) - totalXP: $totalXp")
            withContext(Dispatchers.IO) {
                if (!cloudRecordExists(currentUserId)) {
                    saveToSupabase()
                }
            }
            return
        }

        Log.d("MasteryLevelManager", "Sync failed and no cached data - falling back to direct Supabase fetch")
        try {
            val response = supabaseClient.from("user_mastery_levels").select {
                filter { eq("id", currentUserId) }
            }
            val data = jsonCodec.decodeFromString(ListSerializer(MasteryUserXPData.serializer()), response.data).firstOrNull()
            if (data != null) {
                val loaded = LinkedHashMap<String, AttributeMasteryData>()
                for (key in attributeKeys) {
                    val xp = data.xp(key)
                    val definition = levelForXp(xp)
                    loaded[key] = AttributeMasteryData(
                        xp = xp,
                        tier = definition.tier?.displayName ?: "Bronze",
                        sub_level = definition.subLevel.numericValue
                    )
                }
                attributeXp = loaded
                metaData = data.meta_data ?: emptyMap()
                taskCounts = linkedMapOf(
                    "overall" to (data.overall_task_count ?: 0),
                    "confidence" to (data.confidence_task_count ?: 0),
                    "focus" to (data.focus_task_count ?: 0),
                    "discipline" to (data.discipline_task_count ?: 0),
                    "strength" to (data.strength_task_count ?: 0),
                    "wisdom" to (data.wisdom_task_count ?: 0)
                )
                rankRecords = (data.rank_records ?: emptyMap()).mapValues { it.value.toMutableMap() }.toMutableMap() as LinkedHashMap<String, LinkedHashMap<String, RankRecordDetails>>
                totalXp = data.total_xp ?: 0
                initialized = true
                userId = currentUserId
                // Stamped with the fetch time so the cached snapshot reflects when this state was
                // loaded.
                lastUpdated = nowIsoTimestamp()
                persistToFile()
                Log.d("MasteryLevelManager", "Direct Supabase fetch successful - totalXP: $totalXp")
                return
            }
            Log.d("MasteryLevelManager", "No mastery data found. Creating initial record.")
            // Reached only when the fetch succeeded but returned no row; createInitialRecord
            // resets local state to defaults.
            createInitialRecord(currentUserId)
            return
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "Direct Supabase fetch also failed: ${e.message}", e)
        }
        // After every path fails, the manager is bound to this user only if it was already
        // initialized from the cache; otherwise it stays uninitialized so saveToSupabase cannot
        // write default state over the cloud row, and a later load retries.
        if (!initialized) {
            Log.d("MasteryLevelManager", "Using cached/default data - totalXP: $totalXp - will sync once connection is restored")
            return
        }
        initialized = true
        userId = currentUserId
    }

    /**
     * Save the current mastery state to Supabase, updating the row if it exists or inserting it otherwise.
     */
    suspend fun saveToSupabase() {
        val currentUserId = userSession.currentUser.value?.id ?: return
        // Skipped until a load, cache restore or initial record has happened, so the defaults
        // built in init never overwrite a cloud row.
        if (!initialized) {
            Log.d("MasteryLevelManager", "Data not initialized – skipping save to Supabase to avoid overwriting.")
            return
        }
        try {
            Log.d("MasteryLevelManager", "Saving mastery data to Supabase for user: $currentUserId")
            val response = supabaseClient.from("user_mastery_levels").select {
                filter { eq("id", currentUserId) }
                limit(1)
            }
            val existing = jsonCodec.decodeFromString(ListSerializer(MasteryUserXPData.serializer()), response.data)
            val rankRecordsSnapshot = synchronized(this) { rankRecords.mapValues { it.value.toMap() } }
            if (existing.isNotEmpty()) {
                // Arguments are positional and must follow the MasteryUserXPUpdate constructor
                // order.
                val update = MasteryUserXPUpdate(
                    totalXp,
                    attributeXp["overall"]?.xp ?: 0,
                    attributeXp["confidence"]?.xp ?: 0,
                    attributeXp["focus"]?.xp ?: 0,
                    attributeXp["discipline"]?.xp ?: 0,
                    attributeXp["strength"]?.xp ?: 0,
                    attributeXp["wisdom"]?.xp ?: 0,
                    metaData,
                    taskCounts["overall"] ?: 0,
                    taskCounts["confidence"] ?: 0,
                    taskCounts["focus"] ?: 0,
                    taskCounts["discipline"] ?: 0,
                    taskCounts["strength"] ?: 0,
                    taskCounts["wisdom"] ?: 0,
                    rankRecordsSnapshot,
                    nowIsoTimestamp()
                )
                supabaseClient.from("user_mastery_levels").update(update) {
                    filter { eq("id", currentUserId) }
                }
            } else {
                val insert = MasteryUserXPInsert(
                    currentUserId,
                    totalXp,
                    attributeXp["overall"]?.xp ?: 0,
                    attributeXp["confidence"]?.xp ?: 0,
                    attributeXp["focus"]?.xp ?: 0,
                    attributeXp["discipline"]?.xp ?: 0,
                    attributeXp["strength"]?.xp ?: 0,
                    attributeXp["wisdom"]?.xp ?: 0,
                    metaData,
                    taskCounts["overall"] ?: 0,
                    taskCounts["confidence"] ?: 0,
                    taskCounts["focus"] ?: 0,
                    taskCounts["discipline"] ?: 0,
                    taskCounts["strength"] ?: 0,
                    taskCounts["wisdom"] ?: 0,
                    rankRecordsSnapshot,
                    nowIsoTimestamp(),
                    nowIsoTimestamp()
                )
                supabaseClient.from("user_mastery_levels").insert(listOf(insert))
            }
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "Error saving mastery data to Supabase: ${e.message}", e)
        }
    }

    /**
     * Store the current total XP and task counts as the day-1 baseline in the metadata and save it.
     */
    suspend fun setDay1Baseline() {
        val currentUserId = userSession.currentUser.value?.id ?: run {
            Log.d("MasteryLevelManager", "setDay1Baseline: No user ID")
            return
        }
        val totalXpEntry = mapOf("value" to totalXp)
        val counts = mapOf(
            "confidence" to (taskCounts["confidence"] ?: 0),
            "focus" to (taskCounts["focus"] ?: 0),
            "discipline" to (taskCounts["discipline"] ?: 0),
            "strength" to (taskCounts["strength"] ?: 0),
            "wisdom" to (taskCounts["wisdom"] ?: 0)
        )
        val updatedMeta = metaData.toMutableMap()
        updatedMeta["day_1_total_xp"] = totalXpEntry
        updatedMeta["day_1_task_counts"] = counts
        metaData = updatedMeta
        try {
            val payload: Map<String, JsonElement> = mapOf(
                "meta_data" to Json.encodeToJsonElement(updatedMeta),
                "last_updated" to JsonPrimitive(nowIsoTimestamp())
            )
            supabaseClient.from("user_mastery_levels").update(payload) {
                filter { eq("id", currentUserId) }
            }
            Log.d("MasteryLevelManager", "setDay1Baseline: saved (XP: $totalXp, counts: $counts)")
        } catch (e: Exception) {
            Log.e("MasteryLevelManager", "setDay1Baseline error: ${e.message}", e)
        }
    }

    companion object {
        /**
         * Convert Attribute to string key for dictionary operations
         */
        internal fun attributeKey(attr: Attribute): String {
            return when (attr) {
                Attribute.CONFIDENCE -> "confidence"
                Attribute.FOCUS -> "focus"
                Attribute.DISCIPLINE -> "discipline"
                Attribute.STRENGTH -> "strength"
                Attribute.WISDOM -> "wisdom"
                Attribute.OVERALL -> "overall"
            }
        }

        /**
         * Find the level definition for a given XP value
         */
        internal fun levelForXp(xp: Int): MasteryLevelDefinition {
            var result = masteryLevelDefinitions.first()
            for (definition in masteryLevelDefinitions) {
                if (xp < definition.requiredXP) {
                    break
                }
                result = definition
            }
            return result
        }

        /**
         * ISO_INSTANT prints fractional seconds only when they are non-zero, so the timestamp
         * length varies.
         */
        internal fun nowIsoTimestamp(): String =
            DateTimeFormatter.ISO_INSTANT.withZone(ZoneOffset.UTC).format(Instant.now())
    }
}
