/*
 * Runs one of several small UI side effects chosen by caseIndex, using flag as a switch and
 * firstArg and secondArg as payloads cast to the types each case expects. The cases cover the back
 * callback's enabled state, billing hint text, the outcome of a portal URL fetch, a one-time
 * partial-goal switch, camera lens toggling, saving a captured file into MediaStore and applying a
 * streak level. Case 0 shares its holder with PortalBackCallback, so it closes the same instance
 * that callback creates. Only case 5 returns a value; the rest return Unit.
 */
package app.rise.async

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.analytics7.DayItemBottomBar
import app.goal.GoalItemState
import app.logging.LogUtils
import app.media.CameraSession
import build.designand.cyvaro.data.model.StreakLevel
import app.dispatch.CommonUtils
import java.io.File
import java.io.FileInputStream
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import app.analytics7.h_2
import io.sentry.android.core.SentryLogcatAdapter

class ActionCoroutine(
    val caseIndex: Int,
    val flag: Boolean,
    val firstArg: Any,
    val secondArg: Any?
) {

    /**
     * A payload of the wrong type for the chosen case fails with ClassCastException at the cast.
     * Any caseIndex outside 0 to 5, negatives included, falls to the streak branch.
     */
    suspend fun run(scope: CoroutineScope): Any? = when (caseIndex) {
        // Sync the back callback's enabled flag; when disabled, close and drop the active back instance
        0 -> run {
            val holder = secondArg as Ref.ObjectRef<DayItemWrapper?>
            (firstArg as PortalBackCallback).isEnabled = flag
            if (!flag) {
                // Closing with a null cause ends the instance normally before it is dropped, so a
                // later back press starts from an empty holder.
                holder.element?.job?.close(null)
                holder.element = null
            }
        }
        // Billing hint text for the Stripe portal or the Play Store
        1 -> run {
            if (flag) {
                (secondArg as MutableState<String>).value = "You can manage billing and view your next payment date in the Stripe customer portal."
            } else {
                (secondArg as MutableState<String>).value = "You can manage billing and view your next payment date in the Play Store."
            }
        }

        // Stripe portal URL fetch finished
        2 -> run<Unit> {
            (firstArg as (Boolean) -> Unit).invoke(false)
            // The first callback has already been told false, whether the fetch succeeded or not;
            // only success runs the second callback.
            CommonUtils.logFlag("[OPEN] Fetch complete: success=", "StripePortal", flag)
            if (flag) {
                (secondArg as () -> Unit).invoke()
            } else {
                SentryLogcatAdapter.e("StripePortal", "[OPEN] Failed to fetch Stripe portal URL")
            }
        }
        // Runs once per state: set the flag and update the target
        3 -> run {
            if (!flag) return@run
            val state = secondArg as MutableState<GoalItemState>
            // Checking allowPartial first makes repeats harmless, because the bottom bar update
            // runs only on the change from false to true.
            if (!state.value.allowPartial) {
                state.value = state.value.copy(
                    allowPartial = true
                )
                DayItemBottomBar.update(firstArg as MutableIntState, 1)
            }
        }
        // Toggle between the two cameras
        4 -> run {
            if (flag) try {
                val camera = firstArg as CameraSession
                // Any value other than 1 becomes 1, so 0 gives 1 and 1 gives 0.
                camera.lensFacing = if (camera.lensFacing == 1) 0 else 1
                camera.rebind()
            } catch (e: Exception) {
                // Failures from rebind are logged and handed to the caller's callback instead of
                // escaping.
                CommonUtils.logError("Error switching camera: ", e.message, "Rise [CameraView]", e)
                (secondArg as (Exception) -> Unit).invoke(e)
            }

        }
        // Save the file into MediaStore and return its uri with its id
        5 -> run {
            val resolver = (firstArg as Context).contentResolver
            val uri = secondArg as Uri

            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (flag) MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                else MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                if (flag) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }

            // For a video the name looks like JOURNEY_<millis>.mp4, otherwise
            // JOURNEY_<millis>.jpg.
            val name = "JOURNEY_${System.currentTimeMillis()}.${if (flag) "mp4" else "jpg"}"
            val details = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, if (flag) "video/mp4" else "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // IS_PENDING set to 1 keeps the new entry hidden from other apps until it is
                    // cleared after the copy.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }

            val item = resolver.insert(collection, details) ?: throw IllegalStateException("Failed to create media store entry")

            // If the output stream is null the empty entry is deleted and the caller gets the
            // exception; if the input stream is null, the uri's path is read directly as a file.
            try { resolver.openOutputStream(item)?.use { output ->
                resolver.openInputStream(uri)?.use { input ->
                    input.copyTo(output)
                } ?: File(uri.path ?: "").let { file -> h_2.a0(file, FileInputStream(file)) }.use { input ->
                    input.copyTo(output)
                }
            } ?: throw IllegalStateException("Failed to open output stream for $item") } catch (e: Exception) {
                // The half-written entry is removed so no empty item stays in the collection.
                resolver.delete(item, null, null)
                throw e
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                details.clear()
                details.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(item, details, null, null)
            }

            // Falls back to the full uri string when the query returns no cursor or no row;
            // otherwise the row's _ID replaces it.
            var displayName: String? = item.toString()
            resolver.query(item, arrayOf(MediaStore.MediaColumns._ID), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                }
            }

            Pair(item, displayName)
        }
        else -> run {
            // Apply the streak level unless the flag is set
            if (!flag) {
                val streakState = secondArg as MutableState<StreakLevel?>
                streakState.value = firstArg as StreakLevel?
            }
        }
    }
}
