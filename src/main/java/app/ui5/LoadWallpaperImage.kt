/*
 * Bundles a context, a content URI and a mode, and the invoke operator dispatches on mode. Mode 0
 * decodes the image into a Bitmap turned upright according to its EXIF orientation; any other mode
 * launches an external image viewer. Loading opens the URI twice: one stream is used only to read
 * EXIF, the other to decode. Failures are logged and yield null or a fallback intent; they are not
 * thrown.
 */
package app.ui5

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import app.dispatch.CommonUtils
import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import io.sentry.android.core.SentryLogcatAdapter

class LoadWallpaperImage(val context: Context, val uri: Uri, val mode: Int)

/**
 * Runs the wallpaper image action selected by mode
 * @param mode: 0 for loading bitmap, any other value for opening gallery app
 * @param context: Android context
 * @param uri: URI of the image to load or to show in the gallery app
 */

suspend operator fun LoadWallpaperImage.invoke(): Any? {
    return when (mode) {
            0 -> loadBitmap()
                else -> openGallery()
    }
}

internal fun LoadWallpaperImage.loadBitmap(): Bitmap? {
    var inputStream: InputStream? = null
    var exifStream: InputStream? = null
    return try {
        // EXIF is read from its own stream because ExifInterface consumes it. An unreadable tag or
        // stream defaults to 1, which means no transform.
        exifStream = context.contentResolver.openInputStream(uri)
        val orientation = if (exifStream != null) {
            val exifOrientation = try {
                ExifInterface(exifStream).getAttributeInt(
                    "Orientation", 1)
            } catch (e: Exception) {
                Log.d("WidgetHelpers", "Could not read EXIF data", e)
                1
            }
            // The stream is set to null after closing so the finally block does not close it a
            // second time.
            exifStream.close()
            exifStream = null
            exifOrientation
        } else {
            1
        }
        // A null stream or a failed decode returns null, and the finally block still closes
        // whatever was opened.
        inputStream = context.contentResolver.openInputStream(uri) ?: return null
        val originalBitmap = BitmapFactory.decodeStream(inputStream) ?: return null

        if (orientation == 1) {
                return originalBitmap
        }

        val matrix = Matrix()
        // These are the standard EXIF orientation values: 2 mirrors horizontally, 3 rotates 180, 4
        // flips vertically, 6 rotates 90 and 8 rotates 270. Any other value leaves the matrix as
        // identity.
        when (orientation) {
            2 -> {
                matrix.postScale(-1f, 1f)
            }
            3 ->  {
                matrix.postRotate(180f)
            }
            4 -> {
                matrix.postScale(1f, -1f)
            }
            5 -> {
                // postScale is concatenated after postRotate, so for value 5 the image is rotated
                // 90 degrees first and then mirrored.
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            6 ->  {
                matrix.postRotate(90f)
            }
            7 ->  {
                matrix.postRotate(270f)
                matrix.postScale(-1f, 1f)
            }
            8 -> {
                matrix.postRotate(270f)
            }
        }

        // For a 90 or 270 degree rotation the width and height swap, so a 4000x3000 source becomes
        // 3000x4000. Passing true applies filtering while transforming.
        val rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)
        // createBitmap can return the source itself when the matrix changes nothing. Recycling it
        // in that case would destroy the returned result.
        if (rotatedBitmap != originalBitmap) {
            originalBitmap.recycle()
        }
        rotatedBitmap
    } catch (e: Exception) {
        SentryLogcatAdapter.e("WidgetHelpers", "Error loading bitmap from URI", e)
        null
    } finally {
        inputStream?.close()
        exifStream?.close()
    }
}

internal fun LoadWallpaperImage.openGallery(): Any {
    return try {
        // Try to open the gallery app directly using VIEW intent
        val galleryIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "image/*")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(galleryIntent)
        Log.d("SettingWallpaperSheet", "Gallery app opened successfully")
    } catch (e: Exception) {
        CommonUtils.logError(
            "Failed to open gallery app: ",
            e.localizedMessage,
            "SettingWallpaperSheet",
            e
        )
        // Fallback: try with ACTION_VIEW without specific URI
        try {
            // The fallback drops the URI and the permission flag and asks for any image viewer. If
            // that also fails, the exception is only logged.
            val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                type = "image/*"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(fallbackIntent)
        } catch (fallbackException: Exception) {
            SentryLogcatAdapter.e("SettingWallpaperSheet", "Failed to open gallery app with fallback: ${fallbackException.localizedMessage}", fallbackException)
        }
    }
}
