/*
 * Reads a JSON array of books from the app's assets and decodes it, returning null instead of
 * throwing when reading or decoding fails.
 */
package build.designand.cyvaro.data.learning

import android.content.Context
import java.io.IOException
import kotlinx.serialization.json.Json

class LearningBookLoader(private val context: Context) {

    fun load(filename: String): List<LearningBook>? {
        return try {
            val jsonString = context.assets.open(filename).bufferedReader().use { it.readText() }
            json.decodeFromString<List<LearningBook>>(jsonString)
        } catch (e: IOException) {
            // This catch comes before the general one so that failures to read the asset get their
            // own message.
            println("Failed to locate $filename in assets: ${e.message}")
            null
        } catch (e: Exception) {
            println("Error loading learning books: ${e.message}")
            null
        }
    }

    companion object {
        private val json: Json = Json(Json.Default) {
            // Keys the JSON has but the classes lack are skipped rather than failing the decode.
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
}
