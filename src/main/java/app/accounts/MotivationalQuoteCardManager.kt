/*
 * Keeps a catalog of motivational quote cards, the ids the user has collected and the state of the
 * latest draw, and exposes all of it as StateFlows. On construction it reads the catalog from a
 * bundled JSON asset, then restores saved progress from preferences and clears daily counters if
 * the rise-day has changed. The draw methods pick a card, update the flows and persist everything
 * through saveLocalData. drawDailyCard can also upsert the collected ids to a Supabase table, and
 * syncFromCloud merges the remote ids back in by set union. Day boundaries always come from
 * toRiseDate wrapped in CalendarDay.
 */
package app.accounts

import android.content.Context
import android.util.Log
import app.billing.AuthenticationManager
import app.time.toRiseDate
import build.designand.cyvaro.data.PreferencesHelper
import build.designand.cyvaro.data.model.CalendarDay
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import io.github.jan.supabase.postgrest.from
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The same Json instance decodes the bundled catalog and encodes and decodes the saved state.
 */
class MotivationalQuoteCardManager(
    context: Context,
    private val json: Json,
    private val cloud: AuthenticationManager
) {

    /**
     * The whole saved state lives here as one JSON string under KEY_LOCAL_DATA.
     */
    private val preferences = PreferencesHelper(context)

    // Fallback data used when content is missing or corrupted (prevents crashes)
    private val fallbackCard = MotivationalQuoteCardData(
        "X001",
        "x-rare",
        "WISDOM",
        "Your sacred space is where you can find yourself again and again.",
        "The Power of Myth",
        "Joseph Campbell"
    )


    // ---- State Flows ----------------------------------------------------
    private val _collectedCardIds = MutableStateFlow<List<String>>(emptyList())
    val collectedCardIds: StateFlow<List<String>> = _collectedCardIds.asStateFlow()

    /**
     * These four flows, with the collected ids, make up the persisted draw state. They are public
     * and mutable, so an outside write changes memory without calling saveLocalData.
     */
    val lastDrawnCard = MutableStateFlow<MotivationalQuoteCardData?>(null)
    /**
     * CalendarDay(0, 1, 1) cannot match the current rise-day, so a fresh install never counts as
     * having drawn today.
     */
    val lastDrawDay = MutableStateFlow(CalendarDay(0, 1, 1))
    val lastDrawTime = MutableStateFlow<Long?>(null)
    val dayDrawedCardCount = MutableStateFlow(0)

    // Map of all available cards keyed by id
    private val _cardsById = MutableStateFlow<Map<String, MotivationalQuoteCardData>>(emptyMap())
    val cardsById: StateFlow<Map<String, MotivationalQuoteCardData>> = _cardsById.asStateFlow()

    // Return card ids that are not yet collected
    fun getUncollectedCardIds(): MutableList<String> {
        // Converting to a set makes each membership check constant time. The result follows the
        // catalog's insertion order, which associateBy preserves.
        val collectedSet = _collectedCardIds.value.toSet()
        return _cardsById.value.keys.filter { it !in collectedSet }.toMutableList()
    }

    // Force the draw of a card of a specific rarity
    fun forceDrawRarityCard(rarity: String) {
        // Locale.ROOT keeps the matching independent of the device language, for example Turkish
        // dotted and dotless i.
        val normalized = rarity.lowercase(Locale.ROOT)
        // Each rarity maps to an id prefix and a number range. For "rare", a random 42 gives
        // "R042".
        val prefixAndRange = when (normalized) {
            "x-rare", "x_rare", "xrare" -> ("X" to 1..10)
            "master-rare", "masterrare", "master_rare"  -> ("M" to 1..40)
            "rare" -> ("R" to 1..150)
            "common" -> ("C" to 1..800)
            else -> {
                Log.d(TAG, "forceDrawRarityCard – unsupported rarity: $rarity")
                return
            }
        }
        // %03d pads to three digits, so C with 7 becomes "C007" and C with 800 becomes "C800".
        val targetCardId = "%s%03d".format(prefixAndRange.first, prefixAndRange.second.random())

        // An id missing from the catalog, as happens whenever the asset failed to load, gives the
        // fallback card, which can then be collected.
        val forcedCard = _cardsById.value[targetCardId] ?: fallbackCard

        lastDrawnCard.value = forcedCard
        lastDrawDay.value = CalendarDay.from(Date().toRiseDate())
        lastDrawTime.value = System.currentTimeMillis()
        // The count is set to 1 rather than incremented. Because lastDrawTime is set to now,
        // drawNewCard's six-hour check then blocks normal draws.
        dayDrawedCardCount.value = 1

        // Sorting by parseCardCode puts X before M before R before C, then orders by number.
        // Adding "X001" to ["C002", "R010"] gives ["X001", "R010", "C002"].
        if (forcedCard.id !in _collectedCardIds.value) {
            // Keep ids ordered by card kind, then by card number
            _collectedCardIds.value = (_collectedCardIds.value + forcedCard.id)
                .sortedWith(compareBy<String>({ parseCardCode(it).first }, { parseCardCode(it).second }))
        }

        saveLocalData()
    }

    // Local bundle loading -------------------------------------------------
    private val allCardsFlag = "all_motivational_cards.json"

    /**
     * Property initializers and init blocks run in textual order, so allCardsFlag and fallbackCard
     * must stay declared above this block.
     */
    init {
        try {
            // Any failure, such as a missing file or bad JSON, is only logged and leaves the
            // catalog empty. Every later draw then falls back to fallbackCard.
            context.assets.open(allCardsFlag)
                .bufferedReader()
                .use { it.readText() }
                .let { jsonString ->
                    val cards = json.decodeFromString(ListSerializer(MotivationalQuoteCardData.serializer()), jsonString)
                    // associateBy keeps the last card when ids repeat.
                    _cardsById.value = cards.associateBy { it.id }
                    Log.d(TAG, "Loaded ${cards.size} motivational cards from bundle")
                }
        } catch (e: Exception) {
            Log.e(TAG, "Error loading $allCardsFlag: $e")
        }

        // Load previous progression
        val localJson = preferences.getString(KEY_LOCAL_DATA, null)
        // A null value means nothing has been saved yet, so the initial flow values stand.
        if (localJson == null) {
            Log.d(TAG, "No local data found – starting fresh")
        } else {
            try {
                // If decoding fails, every field keeps its initial value. The stored string stays
                // in place until the next save overwrites it.
                val local = json.decodeFromString(MotivationalCardManagerData.serializer(), localJson)
                _collectedCardIds.value = local.collectedCardIds
                this.lastDrawnCard.value = local.lastDrawedCard
                this.lastDrawDay.value = local.lastDrawDay
                this.lastDrawTime.value = local.lastDrawTime
                this.dayDrawedCardCount.value = local.dayDrawedCardCount
                // This reset runs after restoring so a previous day's count cannot carry over. Its
                // result is not saved until the next save call.
                resetDailyCountersIfNeeded()
                Log.d(TAG, "Restored local data – collectedCards=${local.collectedCardIds.size}")
            } catch (e: Exception) {
                Log.e(TAG, "Failed to load local data: $e")
            }
        }
    }

    /**
     * Clears the per-day count and lastDrawTime when the stored draw belongs to an earlier
     * rise-day than now.
     */
    private fun resetDailyCountersIfNeeded() {
        val today = CalendarDay.from(Date().toRiseDate())

        // Check the rise-day of the last draw time first, then fall back to lastDrawDay
        val drawTime = this.lastDrawTime.value
        // lastDrawTime is checked first. For example, a last draw yesterday evening gives count 0,
        // time null and lastDrawDay set to today.
        if (drawTime != null) {
            val lastRiseDay = CalendarDay.from(Date(drawTime).toRiseDate())
            if (lastRiseDay != today) {
                val oldCount = this.dayDrawedCardCount.value
                Log.d(TAG, "Daily reset triggered (lastTimeRiseDay: $lastRiseDay, todayRiseDay: $today). Resetting dayDrawedCardCount from $oldCount to 0 and clearing lastDrawTime.")
                this.dayDrawedCardCount.value = 0
                this.lastDrawTime.value = null
                this.lastDrawDay.value = today
                // The early return stops the second check from running on state that has just been
                // reset.
                return
            }
        }

        // This check is reached when lastDrawTime is null, or when the last draw time falls on
        // today's rise-day.
        if (today != this.lastDrawDay.value) {
            val oldDay = this.lastDrawDay.value
            val oldCount = this.dayDrawedCardCount.value
            Log.d(TAG, "Daily reset triggered (lastDrawDay: $oldDay, todayRiseDay: $today). Resetting dayDrawedCardCount from $oldCount to 0 and clearing lastDrawTime.")
            this.dayDrawedCardCount.value = 0
            this.lastDrawTime.value = null
            this.lastDrawDay.value = today // Crucial: update dayDrawObj to today
        }
    }

    /** Persist the complete, small state locally. */
    fun saveLocalData() {
        // The arguments are positional, so their order must match the MotivationalCardManagerData
        // constructor.
        val data = MotivationalCardManagerData(
            _collectedCardIds.value,
            this.lastDrawnCard.value, this.lastDrawDay.value, this.lastDrawTime.value,
            this.dayDrawedCardCount.value,
        )
        // A failed encode or save is only logged, and the in-memory state stays as it was.
        try {
            val jsonStr = json.encodeToString(MotivationalCardManagerData.serializer(), data)
            preferences.saveString(KEY_LOCAL_DATA, jsonStr)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save local data: $e")
        }
    }

    // Draw the daily card (optionally upload to cloud)
    suspend fun drawDailyCard(syncWithServer: Boolean = true): MotivationalQuoteCardData {
        val today = CalendarDay.from(Date().toRiseDate())

        val uncollected = getUncollectedCardIds()
        // Once everything is collected, the pool becomes the whole catalog, so cards can repeat.
        val pool = if (uncollected.isNotEmpty()) uncollected else _cardsById.value.keys.toList()

        val existingCard = this.lastDrawnCard.value

        // A draw on the same rise-day with a card present reuses that card. Otherwise a card is
        // picked at random, and an empty pool gives a null id, which falls back to fallbackCard.
        val cardToReturn = if (today == this.lastDrawDay.value && existingCard != null) {
            // Same rise-day → always reuse the card that was already selected
            existingCard
        } else {
            // New rise-day → pick a fresh card (uncollected first)
            val randomId = pool.randomOrNull()
            _cardsById.value[randomId] ?: fallbackCard
        }
        this.lastDrawnCard.value = cardToReturn
        this.lastDrawDay.value = today

        // The time, count, save and upload happen only for a newly collected card. Reusing a card
        // changes only lastDrawnCard and lastDrawDay in memory.
        if (cardToReturn.id !in _collectedCardIds.value) {
            // Unlike the other paths, this appends the id without sorting.
            _collectedCardIds.value = (_collectedCardIds.value + cardToReturn.id).toMutableList()
            this.lastDrawTime.value = System.currentTimeMillis()
            this.dayDrawedCardCount.value = this.dayDrawedCardCount.value + 1
            saveLocalData()

            // Saving before uploading keeps local progress even when the network call fails.
            if (syncWithServer) uploadToCloud()
        }

        return cardToReturn
    }

    // Draw a new card – respects daily / 6-hour limits
    fun drawNewCard() {
        // The reset runs first so that yesterday's count cannot hit today's limit.
        resetDailyCountersIfNeeded()
        Log.d(TAG, "drawNewCard called - current dayDrawedCardCount: ${this.dayDrawedCardCount.value}, lastDrawTime: ${this.lastDrawTime.value}")
        
        val now = Date()
        val today = CalendarDay.from(now.toRiseDate())
        // The limit of three draws per day applies only while a last card exists.
        if (this.dayDrawedCardCount.value >= 3 && this.lastDrawnCard.value != null) {
            Log.d(TAG, "Hit daily limit, returning last drawn card")
            return // daily limit reached
        }

        // --- 6-hour limit -------------------------------------------------
        val lastDrawTime = this.lastDrawTime.value
        if (lastDrawTime != null) {
            // Six hours is 21,600,000 ms. After a draw at 08:00, a call at 13:59 is blocked and a
            // call at 14:00 goes ahead.
            val sixHours = 6L * 60L * 60L * 1000L // 6h in ms
            if (now.time - lastDrawTime < sixHours && this.lastDrawnCard.value != null) {
                Log.d(TAG, "Within 6 hours limit, returning last drawn card")
                return
            }
        }

        // --- Draw new card ------------------------------------------------
        val uncollected = getUncollectedCardIds()
        val pool = if (uncollected.isNotEmpty()) uncollected else _cardsById.value.keys.toList()

        val randomCard = if (pool.isNotEmpty()) {
            // Rolls 0–79 give common (80%), 80–94 rare (15%), 95–98 master-rare (4%) and 99 x-rare
            // (1%). Each result is matched exactly against the card's rarity string.
            val probabilityRoll = (0..99).random()
            val targetRarity = when {
                probabilityRoll < 80 -> "common"
                probabilityRoll < 95 -> "rare"
                probabilityRoll < 99 -> "master-rare"
                else -> "x-rare"
            }
            Log.d(TAG, "Draw probability roll: $probabilityRoll -> target rarity: $targetRarity")

            val filteredByRarity = pool.filter { id: String -> 
                val card = _cardsById.value[id]
                card?.rarity == targetRarity
            }

            // If the pool has no card of the rolled rarity, the first rarity in the fixed order
            // that has one is used. For example, a rolled x-rare with none left but commons
            // remaining gives a common.
            val finalPool = filteredByRarity.ifEmpty {
                Log.d(TAG, "No $targetRarity cards available, trying fallback rarities")
                
                // Try the other rarities in a fixed order
                val fallbackRarities = listOf("common", "rare", "master-rare", "x-rare")
                var fallbackPool: List<String>? = null
                
                for (rarity in fallbackRarities) {
                    val filtered = pool.filter { id: String -> 
                        val card = _cardsById.value[id]
                        card?.rarity == rarity
                    }
                    if (filtered.isNotEmpty()) {
                        fallbackPool = filtered
                        break
                    }
                }
                
                // The whole pool is used when no id in it has one of the four rarity strings.
                fallbackPool ?: pool // Final fallback to any available card
            }

            // finalPool is never empty here, because the pool itself is non-empty.
            _cardsById.value[finalPool.random()] ?: fallbackCard
        } else {
            Log.d(TAG, "Card pool empty – using fallback card")
            fallbackCard // SAFETY: no cards in pool at all
        }

        this.lastDrawnCard.value = randomCard
        this.lastDrawDay.value = today
        // The count rises even when the card drawn was already collected, which happens once the
        // whole catalog is owned.
        this.lastDrawTime.value = now.time
        this.dayDrawedCardCount.value = this.dayDrawedCardCount.value + 1
        if (randomCard.id !in _collectedCardIds.value) {
            _collectedCardIds.value = (_collectedCardIds.value + randomCard.id)
                .sortedWith(compareBy<String>({ parseCardCode(it).first }, { parseCardCode(it).second }))
        }
        saveLocalData()
    }

    // ---- Cloud synchronization ------------------------------------------
    private suspend fun uploadToCloud() {
        // The user comes from the flow's current value. With no user, the upload is skipped and
        // the collection stays local only.
        val userId = cloud.appUserFlow.value?.id
        if (userId == null) {
            Log.d(TAG, "No authenticated user, skipping cloud upload")
            return
        }

        val row = MotivationalCardsInsertRow(userId, _collectedCardIds.value)
        try {
            // onConflict on user_id keeps one row per user, replaced with the full local id list.
            cloud.supabase.from("motivational_cards").upsert(listOf(row)) {
                onConflict = "user_id"
            }
            Log.d(TAG, "Uploaded collectedCardIds to cloud (${_collectedCardIds.value.size} cards)")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to upload to cloud: $e")
        }
    }

    suspend fun syncFromCloud() {
        val userId = cloud.appUserFlow.value?.id ?: run {
            Log.d(TAG, "No authenticated user, skipping cloud sync")
            return
        }

        try {
            // The select is filtered to this user's rows, and response.data is the JSON array text
            // decoded on the next line.
            val response = cloud.supabase.from("motivational_cards").select {
                filter { eq("user_id", userId) }
            }

            Log.d(TAG, "Cloud sync - response data: ${response.data}")
            val dtoList = json.decodeFromString(ListSerializer(MotivationalCardsRow.serializer()), response.data)
            // When several rows come back, the one with the highest updated_at wins.
            val dto = dtoList.sortedByDescending { it.updated_at }.firstOrNull()

            if (dto != null) {
                // Simply merge collected card IDs (set-union so no card is lost)
                _collectedCardIds.value = (_collectedCardIds.value.toSet() + dto.collected_card_ids.toSet()).toList()
                    .sortedWith(compareBy<String>({ parseCardCode(it).first }, { parseCardCode(it).second }))
                saveLocalData()
                Log.d(TAG, "Cloud sync – merged collectedCardIds: ${_collectedCardIds.value.size}")
            } else {
                Log.d(TAG, "No remote card data – nothing to merge")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to fetch from cloud: $e")
        }
    }

    companion object {
        private const val TAG = "MotivationalQuoteCardManager"

        private const val KEY_LOCAL_DATA = "motivational_card_manager_data"

        /**
         * Parses a motivational card code into a pair of:
         *  • the "kind" as an Int (X = 0, M = 1, R = 2, C = 3, anything else = 4)
         *  • the numeric code part after the prefix letter (e.g. "X007" → 7)
         */
        fun parseCardCode(code: String): Pair<Int, Int> {
            // An empty code has no first character, so it gets kind 4.
            val prefix = code.firstOrNull()
            val kind = when (prefix) {
                'M' -> 1 // M
                'R' -> 2 // R
                'C' -> 3 // C
                'X' -> 0 // X
                else -> 4 // Unknown / unsupported prefix
            }

            // Everything after the first character is parsed as the number. "X007" gives 7, while
            // "Xabc" and "" both give 0.
            val digits = code.drop(1)
            val number = digits.toIntOrNull() ?: 0
            return Pair(kind, number)
        }
    }
}
