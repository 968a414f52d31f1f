/*
 * Reads a bundled asset file as UTF-8 text and decodes it into a list of HabitCourse objects. It
 * returns null instead of throwing when the file is missing or its JSON cannot be decoded.
 */
package build.designand.cyvaro.data.habitAcademy

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.IOException

class HabitCourseLoader(private val context: Context) {

    fun load(filename: String): List<HabitCourse>? {
        try {
            val jsonString = context.assets.open(filename)
                .bufferedReader(Charsets.UTF_8)
                .use { it.readText() }
            return json.decodeFromString(ListSerializer(HabitCourse.serializer()), jsonString)
        } catch (e: IOException) {
            println("Failed to locate $filename in assets: ${e.message}")
            return null
        } catch (e: Exception) {
            println("Error loading habit courses: ${e.message}")
            return null
        }
    }

    companion object {
        /**
         * Starts from the default configuration, and skips unknown keys instead of failing the
         * decode.
         */
        private val json = Json(Json) {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
}
