/*
 * Saves one of five bundled wallpaper images as a PNG in the device's shared pictures through
 * MediaStore. GiftCoroutine3 passes its variant and the claim manager's context to
 * setWallpaperFromVariant. That function decodes the drawable, creates a pending row, streams the
 * PNG into it, publishes it and passes the uri to LoadWallpaperImage. Each failure is logged and
 * ends the save without throwing.
 */
package app.wallpapers

import app.accounts.GiftClaimManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import build.designand.cyvaro.R
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.ErrorLogger
import app.ui5.LoadWallpaperImage
import app.ui5.invoke
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpaper gift: saves wallpaper number [variant] to the user's pictures.
 */
class GiftCoroutine3(
    private val variant: Int,
    private val giftClaimManager: GiftClaimManager,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, so the save runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        setWallpaperFromVariant(giftClaimManager.context, variant)
    }
}

suspend fun setWallpaperFromVariant(context: Context, variant: Int) {
    try {
        // Variants 1 to 5 each pick their own drawable, and any other number, such as 0 or 6,
        // falls back to the first wallpaper.
        val drawableResId = when (variant) {
            1 -> R.drawable.rise_wallpaper_1
            2 -> R.drawable.rise_wallpaper_2
            3 -> R.drawable.rise_wallpaper_3
            4 -> R.drawable.rise_wallpaper_4
            5 -> R.drawable.rise_wallpaper_5
            else -> R.drawable.rise_wallpaper_1
        }
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableResId)
        if (bitmap == null) {
            // decodeResource yields null for an image it cannot decode, so returning here leaves
            // MediaStore untouched.
            SentryLogcatAdapter.e("SettingWallpaperSheet", "Wallpaper resource for variant $variant not found or failed to decode.")
            return
        }
        // The millisecond suffix gives repeated saves of the same variant different display names.
        val filename = "RiseWallpaper_${variant}_${System.currentTimeMillis()}.png"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // These columns exist from Android 10 (API 29). With IS_PENDING at 1, other apps
            // cannot see the row until it is cleared below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/RiseApp")
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri == null) {
            SentryLogcatAdapter.e("SettingWallpaperSheet", "Failed to create MediaStore entry for wallpaper.")
            return
        }
        // openOutputStream may return null, which the elvis branch handles, and use closes the
        // stream once compress returns.
        resolver.openOutputStream(uri)?.use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        } ?: run {
            SentryLogcatAdapter.e("SettingWallpaperSheet", "Failed to open output stream for $uri")
            // The empty row is removed on this path so no zero-byte image is left behind.
            resolver.delete(uri, null, null)
            return
        }
        // Clearing the pending flag publishes the finished image to other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The values are cleared so that the update changes only IS_PENDING and keeps the
            // name, type and path as inserted.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
        Log.d("SettingWallpaperSheet", "Wallpaper saved successfully to MediaStore: $uri")
        withContext(Dispatchers.Main) {
            LoadWallpaperImage(context, uri, 1).invoke()
        }
    } catch (e: Exception) {
        ErrorLogger.logError("Error downloading wallpaper: ", e.localizedMessage, "SettingWallpaperSheet", e)
    }
}
