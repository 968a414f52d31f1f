/*
 * Sends text or an image shared from another app, together with the user's habit tasks, to the
 * "share-to-life-reset" server function and publishes the outcome as a ShareState. processShare
 * runs a fixed sequence: wait for the auth session, read the user id, base64-encode any image,
 * build task payloads from globalHabitTaskManager, invoke the function, then map the response
 * status to a state. The state flow holds the last value set until resetState puts it back to
 * Idle. requestWhitelist is separate: it inserts a row into share_whitelist_requests for a source
 * package and changes no state.
 */
package app.progress

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import app.billing.AuthenticationManager
import build.designand.cyvaro.data.model.share.ShareHabitTaskPayload
import build.designand.cyvaro.data.model.share.ShareIntentData
import build.designand.cyvaro.data.model.share.ShareToLifeResetRequest
import build.designand.cyvaro.data.model.share.ShareToLifeResetResponse
import app.ui.shared.globalHabitTaskManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.functions.functions
import io.github.jan.supabase.postgrest.from
import io.ktor.client.call.body
import io.ktor.client.request.setBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream

class ShareProcessor(
    private val context: Context,
    private val authManager: AuthenticationManager,
    private val supabase: SupabaseClient,
) {
    /**
     * ignoreUnknownKeys lets a response carrying fields not declared in ShareToLifeResetResponse
     * still decode. The same instance also encodes the request.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * processShare moves through CheckingAuth, then AnalyzingImage, then ends in Success, NoMatch,
     * NotWhitelisted or Error. An early abort jumps straight to Error.
     */
    sealed interface ShareState {
        data object Idle : ShareState
        data object CheckingAuth : ShareState
        data object AnalyzingImage : ShareState
        data class Success(val taskKey: String, val quantity: Float) : ShareState
        data object NoMatch : ShareState
        data class NotWhitelisted(val packageId: String) : ShareState
        data class Error(val message: String) : ShareState
    }

    private val _state = MutableStateFlow<ShareState>(ShareState.Idle)
    val state: StateFlow<ShareState> = _state

    /**
     * processShare never sets Idle itself, so callers reset after handling an end state.
     */
    fun resetState() { _state.value = ShareState.Idle }

    /**
     * Failures inside the try block end as ShareState values rather than exceptions, because the
     * catch below turns them into a generic Error.
     */
    suspend fun processShare(data: ShareIntentData) {
        Log.d("ShareDebug", "processShare called — text=${data.sharedText?.take(80)}, imageUri=${data.sharedImageUri}, source=${data.sourcePackageId}")

        // Step 0: Wait for auth session
        _state.value = ShareState.CheckingAuth
        Log.d("ShareDebug", "processShare — waiting for auth session...")
        // Waits at most 15000 ms for the status to leave Initializing. On timeout the result is
        // null, which fails the Authenticated check below just like a signed-out status.
        val sessionStatus = withTimeoutOrNull(15000) {
            supabase.auth.sessionStatus.first { it !is SessionStatus.Initializing }
        }
        Log.d("ShareDebug", "processShare — sessionStatus=$sessionStatus")
        if (sessionStatus !is SessionStatus.Authenticated) {
            Log.d("ShareDebug", "processShare ABORTED — not authenticated (status=$sessionStatus)")
            _state.value = ShareState.Error("Please sign in first.")
            return
        }
        _state.value = ShareState.AnalyzingImage

        // The session and the app user are checked separately. An authenticated session whose app
        // user is not yet loaded still aborts with the same message.
        val userId = authManager.appUserFlow.value?.id
        Log.d("ShareDebug", "processShare — userId=$userId")
        if (userId == null) {
            Log.d("ShareDebug", "processShare ABORTED — no userId")
            _state.value = ShareState.Error("Please sign in first.")
            return
        }

        try {
            // Step 1: Encode image to base64
            var imageBase64: String? = null
            // A text-only share skips encoding. If encoding fails, imageBase64 stays null and the
            // request is still sent, just without an image.
            if (data.sharedImageUri != null) {
                Log.d("ShareDebug", "Step 1: encoding image from URI: ${data.sharedImageUri}")
                imageBase64 = encodeImageToBase64(data.sharedImageUri)
                Log.d("ShareDebug", "Step 1: base64 result — ${imageBase64?.let { "${it.length} chars" } ?: "null (failed)"}")
            } else {
                Log.d("ShareDebug", "Step 1: no image URI, skipping")
            }

            // Step 2: Collect the habit tasks to send along with the share
            val taskManager = globalHabitTaskManager
            Log.d("ShareDebug", "Step 2: HabitTaskManager instance = ${if (taskManager != null) "available" else "NULL"}")
            if (taskManager == null) {
                Log.d("ShareDebug", "Step 2 ABORTED — HabitTaskManager is null")
                _state.value = ShareState.Error("Please set up your program first.")
                return
            }

            // Every task is sent, not a filtered subset. Matching the share to a task is left to
            // the server.
            val tasks = taskManager.tasksByKey.values
            Log.d("ShareDebug", "Step 2: found ${tasks.size} habit tasks")
            // The label falls back from survey_short_key to task_title to taskKey, so it is never
            // null. For example, a task with only task_title "Walk" sends "Walk".
            val taskPayloads = tasks.map { task ->
                ShareHabitTaskPayload(
                    task.taskKey,
                    task.stringTemplates["survey_short_key"]
                        ?: task.stringTemplates["task_title"]
                        ?: task.taskKey,
                    task.unit,
                    task.kind.name,
                )
            }

            // Step 3: Call edge function
            val request = ShareToLifeResetRequest(
                source_package_id = data.sourcePackageId,
                shared_text = data.sharedText,
                image_base64 = imageBase64,
                habit_tasks = taskPayloads,
            )
            val requestBody = json.encodeToString(
                ShareToLifeResetRequest.serializer(),
                request,
            )
            Log.d("ShareDebug", "Step 4: calling edge function — request body length=${requestBody.length}, source=${data.sourcePackageId}, hasText=${data.sharedText != null}, hasImage=${imageBase64 != null}")

            val rawResponse = supabase.functions.invoke(
                function = "share-to-life-reset",
            ) {
                setBody(requestBody)
            }
            // The body is read as plain text first so it can be logged before parsing. A body that
            // does not fit the response schema throws and is caught below.
            val responseBodyText = rawResponse.body<String>()

            Log.d("ShareDebug", "Step 4: edge function response — body=$responseBodyText")

            // Step 5: Parse response
            val response = json.decodeFromString(
                ShareToLifeResetResponse.serializer(),
                responseBodyText,
            )

            Log.d("ShareDebug", "Step 5: parsed response — status=${response.status}, taskKey=${response.task_key}, quantity=${response.quantity}, message=${response.message}")
            // The status strings must match the server's values exactly. Anything else, including
            // a different letter case, falls through to else.
            when (response.status) {
                "success" -> {
                    val taskKey = response.task_key
                    val quantity = response.quantity
                    // A "success" status missing either task_key or quantity is reported as an
                    // error, never as a partial success.
                    if (taskKey != null && quantity != null) {
                        Log.d("ShareDebug", "Step 5: SUCCESS — taskKey=$taskKey, quantity=$quantity")
                        _state.value = ShareState.Success(taskKey, quantity)
                    } else {
                        Log.d("ShareDebug", "Step 5: success status but missing taskKey/quantity")
                        _state.value = ShareState.Error("Invalid response from server.")
                    }
                }
                "no_match" -> {
                    Log.d("ShareDebug", "Step 5: NO_MATCH")
                    _state.value = ShareState.NoMatch
                }
                "not_whitelisted" -> {
                    Log.d("ShareDebug", "Step 5: NOT_WHITELISTED — packageId=${data.sourcePackageId}")
                    // A share with no source package id is reported as "unknown".
                    _state.value = ShareState.NotWhitelisted(data.sourcePackageId ?: "unknown")
                }
                else -> {
                    Log.d("ShareDebug", "Step 5: UNEXPECTED STATUS — ${response.status}, message=${response.message}")
                    _state.value = ShareState.Error(
                        response.message ?: "Something went wrong. Please try again."
                    )
                }
            }
        } catch (e: Exception) {
            // Network, server-function and decoding failures all end up here. The exception detail
            // goes only to the log, and the user sees the generic message.
            Log.e("ShareDebug", "processShare EXCEPTION: ${e::class.simpleName}: ${e.message}", e)
            _state.value = ShareState.Error("Something went wrong. Please try again.")
        }
    }

    /**
     * Reads the whole stream into memory and returns it as base64 with no line breaks (NO_WRAP).
     * Returns null if the URI cannot be opened or the read throws.
     */
    private fun encodeImageToBase64(uri: Uri): String? {
        return try {
            // The return inside run leaves encodeImageToBase64 itself with null, not just the run
            // block.
            val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: run {
                Log.e("ShareDebug", "encodeImageToBase64: openInputStream returned null for $uri")
                return null
            }
            val bytes = inputStream.readBytes()
            inputStream.close()
            Log.d("ShareDebug", "encodeImageToBase64: read ${bytes.size} bytes from $uri")

            // Delete a local file once its bytes have been read
            if (uri.scheme == "file") {
                try {
                    // Deletion runs after readBytes and close, so the bytes are already held in
                    // memory. Content-scheme URIs are never deleted, and a failed delete does not
                    // stop encoding.
                    uri.path?.let { File(it).delete() }
                } catch (_: Exception) { /* ignore */ }
            }

            Base64.encodeToString(bytes, Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e("ShareDebug", "encodeImageToBase64 EXCEPTION: ${e::class.simpleName}: ${e.message}", e)
            null
        }
    }

    suspend fun requestWhitelist(packageId: String) {
        // Without a signed-in app user the function returns silently. Insert errors are only
        // logged, so callers get no signal of success or failure.
        val userId = authManager.appUserFlow.value?.id ?: return
        try {
            supabase.from("share_whitelist_requests").insert(
                listOf(WhitelistRequestPayload(userId, packageId))
            )
        } catch (e: Exception) {
            Log.e("ShareToLifeReset", "Error requesting whitelist", e)
        }
    }
}
