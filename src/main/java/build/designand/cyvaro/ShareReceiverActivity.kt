/*
 * Receives ACTION_SEND shares and copies any shared stream into internal files. It then records
 * the text, the image path and the referrer host under share_pending_prefs with a
 * has_pending_share flag, starts MainActivity and finishes. Any other action, or a share with
 * neither text nor stream, ends the activity without writing anything.
 */
package build.designand.cyvaro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.instrumentation.file.SentryFileOutputStream

class ShareReceiverActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent?.action != Intent.ACTION_SEND) {
            Log.d("ShareReceiver", "Not ACTION_SEND, finishing")
            finish()
            return
        }

        // Taken from the referrer URI's host; when it is null, source_package is not written.
        val sourcePackage = referrer?.host

        val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
        val imageUri: Uri? = intent.getParcelableExtra(Intent.EXTRA_STREAM)

        Log.d(
            "ShareReceiver", "Received share — " + "text=${sharedText?.take(80)}, " + "imageUri=$imageUri, " + "referrer=${sourcePackage}"
        )

        if (sharedText == null && imageUri == null) {
            Log.d("ShareReceiver", "No text or image, finishing")
            finish()
            return
        }

        // Write the pending share to SharedPreferences
        val prefs =
            getSharedPreferences("share_pending_prefs", MODE_PRIVATE).edit()

        // Copy image to app's internal storage
        var copiedImagePath: String? = null
        if (imageUri != null) {
            try {
                // openInputStream may return null. Then nothing is copied and the failure is
                // logged below. A file URI into this app's own storage is not read either, so
                // another app cannot have the app's private files copied and uploaded.
                val ownFile = imageUri.scheme == "file" &&
                    File(imageUri.path ?: "").canonicalPath.startsWith(dataDir.canonicalPath + File.separator)
                if (!ownFile) contentResolver.openInputStream(imageUri)?.use { input ->
                    val imageBytes = input.readBytes()
                    // The millisecond timestamp keeps names distinct across shares; the .jpg
                    // suffix is fixed whatever type the stream holds.
                    val fileName = "share_image_${System.currentTimeMillis()}.jpg"
                    val destFile = File(filesDir, fileName)
                    // The whole stream is read into memory first, then written in one call; use
                    // closes the output even if the write throws.
                    SentryFileOutputStream.Factory.create(FileOutputStream(destFile), destFile).use { output ->
                        output.write(imageBytes)
                    }
                    // Set only after the write completes, so a skipped or failed copy leaves it
                    // null and reaches the error branch below.
                    copiedImagePath = destFile.absolutePath
                    Log.d(
                        "ShareReceiver", "Copied ${imageBytes.size} bytes to ${destFile.absolutePath}"
                    )
                }
            } catch (e: Exception) {
                Log.e("ShareReceiver", "Error copying image: " + e.message, e)
            }
            // A failed copy does not stop the text and referrer from being saved or MainActivity
            // from being launched.
            if (copiedImagePath != null) {
                prefs.putString("shared_image_path", copiedImagePath)
                Log.d("ShareReceiver", "Image saved to: $copiedImagePath")
            } else {
                SentryLogcatAdapter.e("ShareReceiver", "Failed to copy image from URI: $imageUri")
            }
        }

        if (sharedText != null) {
            prefs.putString("shared_text", sharedText)
        }

        if (sourcePackage != null) {
            prefs.putString("source_package", sourcePackage)
        }

        // Set even when the image copy failed, as long as text or a stream URI arrived.
        prefs.putBoolean("has_pending_share", true)
        prefs.apply()

        // Launch MainActivity
        val launchIntent = Intent(this, MainActivity::class.java).apply {
            // With CLEAR_TOP, a running MainActivity in the target task has the activities above
            // it removed instead of a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(launchIntent)
        Log.d("ShareReceiver", "Launched MainActivity, finishing trampoline")
        finish()
    }
}
