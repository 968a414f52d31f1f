/*
 * Loads a name-to-URL map once, from the image_mappings.json asset, when the manager is
 * constructed. It resolves image names against that map and builds a fallback URL from the name
 * when no entry exists. If the asset is missing or cannot be parsed, the error is logged, the map
 * stays empty and every lookup falls back.
 */
package app.image

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

class S3ImageManager(context: Context) {
    private var imageMappings: Map<String, String> = emptyMap()

    init {
        // Load image mappings from image_mappings.json
        try {
            val inputStream = context.assets.open("image_mappings.json")
            val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            val jsonString = reader.use { it.readText() }

            val type = object : TypeToken<Map<String, String>>() {}.type
            imageMappings = Gson().fromJson(jsonString, type)

            Log.d("S3ImageManager", "Successfully loaded ${imageMappings.size} image mappings")
        } catch (e: Exception) {
            Log.e("S3ImageManager", "Failed to load image mappings: " + e.message)
        }
    }

    fun resolveImageUrl(imageName: String): String? {
        // The check is on the key, so a key that is present is returned as stored, even if its
        // value is null.
        return if (imageMappings.containsKey(imageName)) {
            imageMappings[imageName]
        } else {
            // Fallback URL if no mapping is found
            val fallbackUrl = "https://cdn.example/images/$imageName.png"
            Log.d("S3ImageManager", "No S3 mapping found for image: $imageName. Trying fallback: $fallbackUrl")
            fallbackUrl
        }
    }
}
