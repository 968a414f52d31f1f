/*
 * Turns the outcome of a media permission request or a media selection into updates on three
 * Compose states: the media type, the camera mode and the settings alert. The integer branch given
 * at construction picks how the result is read. Branches 0 and 1 read it as a string. Branches 2
 * and 3 read it as a map of permission grants. Any other branch handles a selection that may have
 * been cancelled.
 */
package app.account

import android.util.Log


import app.media.ConfigHolder
import app.editmedia.EditStep

import app.ui.AppHelpers
import app.composables2.ComposeHelpers


import androidx.compose.runtime.MutableState
import io.sentry.android.core.SentryLogcatAdapter

/**
 * The three states are shared with whoever built the callback, so every write here shows up in
 * their composition. Because branch is fixed for the life of the instance, each callback serves
 * one kind of request.
 */
class MediaPermissionCallback(private val mediaTypeState: MutableState<Any?>,
                              private val cameraModeState: MutableState<Any?>,
                              private val settingsAlertState: MutableState<Any?>,
                              private val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when(branch) {
            0 -> {
                val webResult = result as String?
                mediaTypeState.value = webResult
                cameraModeState.value = true
                settingsAlertState.value = false
            }
            1 -> {
                val webResult = result as String?
                mediaTypeState.value = webResult
                cameraModeState.value = true
                settingsAlertState.value = false
            }
            2 -> {
                // The result must be a Map here, or the cast throws ClassCastException before
                // anything is logged.
                val permissions = result as Map<*, *>
                Log.d("PermissionLauncher", "Photo permission result received: $permissions")
                // all() returns true for an empty map, so a result with no entries counts as
                // granted. Every value must be a Boolean, or the cast inside the lambda throws.
                val allGranted = permissions.values.all { it as Boolean }
                ComposeHelpers.logDebugFlag("All photo permissions granted: ", "PermissionLauncher", allGranted)
                if (allGranted) {
                    Log.d("MediaMethodDialog", "Photo permissions granted, proceeding to camera")
                    mediaTypeState.value = ConfigHolder.IMAGE
                    cameraModeState.value = EditStep.CAMERA_PHOTO
                } else {
                    SentryLogcatAdapter.e("MediaMethodDialog", "Photo permissions denied by user after request")
                    SentryLogcatAdapter.e("MediaMethodDialog", "User denied photo permissions, showing settings alert")
                    // On denial, mediaTypeState and cameraModeState keep their old values. Only
                    // the alert state changes.
                    AppHelpers.setBooleanState(settingsAlertState, true)
                }
            }
            3 -> {
                val permissions = result as Map<*, *>
                Log.d("PermissionLauncher", "Video permission result received: $permissions")
                // This works like branch 2: an empty map counts as granted, and a non-Boolean
                // value throws.
                val allGranted = permissions.values.all { it as Boolean }
                ComposeHelpers.logDebugFlag("All video permissions granted: ", "PermissionLauncher", allGranted)
                if (allGranted) {
                    Log.d("MediaMethodDialog", "Video permissions granted, proceeding to camera")
                    mediaTypeState.value = ConfigHolder.VIDEO
                    cameraModeState.value = EditStep.CAMERA_VIDEO
                } else {
                    SentryLogcatAdapter.e("MediaMethodDialog", "Video permissions denied by user after request")
                    SentryLogcatAdapter.e("MediaMethodDialog", "User denied video permissions, showing settings alert")
                    AppHelpers.setBooleanState(settingsAlertState, true)
                }
            }
            else -> {
                // A null result becomes "" in mediaTypeState. The exact cancel message leaves the
                // stored media type as it was.
                val webResult = result as String?
                if (webResult != "User cancelled the selector") {
                    val mediaType = webResult ?: ""
                    mediaTypeState.value = mediaType
                }
                // Camera mode is cleared and the alert is hidden whether or not the selection was
                // cancelled.
                cameraModeState.value = null
                AppHelpers.setBooleanState(settingsAlertState, false)
            }
        }
        // Every branch returns Unit, as Function1 requires, so callers get nothing back from it.
        return Unit
    }
}
