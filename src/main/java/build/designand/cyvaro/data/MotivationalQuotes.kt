package build.designand.cyvaro.data

import android.content.Context
import android.util.Log

import build.designand.cyvaro.data.model.MotivationalQuoteCardData

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Utility for loading and serving the unified Motivational Cards JSON
 * from assets/all_motivational_cards.json
 */
object MotivationalQuotes {

    private const val TAG = "MotivationalQuotes"
    /**
     * Holds the parsed list after the first successful read, even when the list is empty.
     */
    private var cachedQuotes: List<MotivationalQuoteCardData>? = null

    /**
     * Load all quotes from assets (cached after first read)
     */
    private fun loadQuotes(context: Context): List<MotivationalQuoteCardData> {
        return try {
            val jsonString = context.assets.open("all_motivational_cards.json")
                .bufferedReader()
                .use { it.readText() }

            // Extra JSON fields are ignored, and any other decode error falls to the catch.
            val parsed = Json { ignoreUnknownKeys = true }
                .decodeFromString(
                    ListSerializer(MotivationalQuoteCardData.serializer()),
                    jsonString)

            cachedQuotes = parsed

            parsed
        } catch (e: Exception) {
            Log.e(TAG, "Failed to load quotes: $e")
            // Not stored in cachedQuotes, so each later call retries reading the asset.
            listOf(FALLBACK)
        }
    }

    /**
     * Get a completely random quote (any rarity, any theme)
     */
    fun random(context: Context): MotivationalQuoteCardData {
        val list = cachedQuotes ?: loadQuotes(context)
        // An empty quote file yields FALLBACK here.
        return list.randomOrNull() ?: FALLBACK
    }

    // Default fallback if file missing or empty
    private val FALLBACK = MotivationalQuoteCardData(
        id = "X001",
        rarity = "x-rare",
        type = "WISDOM",
        content = "Your sacred space is where you can find yourself again and again.",
        source = "The Power of Myth",
        author = "Joseph Campbell"
    )
}
