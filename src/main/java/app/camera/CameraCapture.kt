package app.camera

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.media.CameraCoroutine
import app.media.CameraSession
import app.media.CaptureMode
import libbridge.BuildersKtBridge

/**
 * The camera of the edit-media flow: a photo is taken when [captureRequested] turns true in IMAGE
 * mode (CameraCoroutine kind 0), a video recording starts when [isRecording] turns true and stops
 * when it turns false (kind 1); each saved capture goes to [onMediaCaptured] (uri, isVideo). A
 * missing permission comes back as a SecurityException and goes to [onPermissionDenied].
 */
@Composable
fun CameraCapture(
    captureMode: CaptureMode,
    isRecording: Boolean,
    captureRequested: Boolean,
    useFrontCamera: Boolean,
    torchEnabled: Boolean,
    onMediaCaptured: (Uri, Boolean) -> Unit,
    onTorchChanged: (Boolean) -> Unit,
    onPermissionDenied: (Exception) -> Unit,
) {
    val context = LocalContext.current
    val session = remember { CameraSession(context) }
    val scope = rememberCoroutineScope()
    val onCaptured: (Any?, Any?) -> Unit = { uri, isVideo -> onMediaCaptured(uri as Uri, isVideo as Boolean) }
    val onError: (Any?) -> Unit = { error ->
        if (error is SecurityException) onPermissionDenied(error) else Log.e("Rise [CameraView]", "Capture failed", error as? Throwable)
    }
    LaunchedEffect(captureRequested, captureMode) {
        BuildersKtBridge.launch(scope, null, CameraCoroutine(0, null, captureMode, context, onError, session, onCaptured, captureRequested), 3)
    }
    LaunchedEffect(isRecording, captureMode) {
        BuildersKtBridge.launch(scope, null, CameraCoroutine(captureMode, isRecording, context, onError, session, onCaptured, null), 3)
    }
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("camera-capture"))
}
