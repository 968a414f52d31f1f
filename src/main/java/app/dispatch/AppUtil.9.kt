package app.dispatch

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.camera.CameraCapture
import app.editmedia.CaptureStage
import app.editmedia.EditStep
import app.media.CaptureMode
import app.media.ConfigHolder
import app.media.FlashMode
import app.ui.ContentPosition
import app.ui.components.CloseButton
import app.ui.components.ColorIconButton
import app.ui.components.LabeledIconButton
import app.ui.theme.appFontFamily
import build.designand.cyvaro.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A full-screen media flow whose screen is chosen by editStep: null shows the header, then come
 * the method dialog, camera, library picker, preview and confirmation. primaryTitle and
 * secondaryTitle are read as image and video URI strings. onMediaSaved receives them back in the
 * same order after a save.
 */
@Composable
fun EditMediaView(
    primaryTitle: String,
    secondaryTitle: String,
    onDismiss: () -> Unit,
    onMediaSaved: (String, String) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val systemBars = WindowInsets.systemBars
    val topPadding = systemBars.asPaddingValues().calculateTopPadding()
    val bottomPadding = systemBars.asPaddingValues().calculateBottomPadding()

    // This is half the width left after 56dp of spacing. For example, a 360dp-wide screen gives
    // (360 - 56) / 2 = 152dp.
    val halfOfScreen = (screenWidth - 56.dp) / 2

    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val mediaCache = remember { SnapshotStateList() }

    var editStep by remember { mutableStateOf<EditStep?>(null) }
    val mediaUri = remember { mutableStateOf<Uri?>(null) }
    val isVideo = remember { mutableStateOf(false) }
    val isFromCamera = remember { mutableStateOf(false) }
    val editedMediaUri = remember { mutableStateOf<Uri?>(null) }
    val isRecording = remember { mutableStateOf(false) }
    var captureRequested by remember { mutableStateOf(false) }
    val useFrontCamera by remember { mutableStateOf(false) }
    var torchEnabled by remember { mutableStateOf(false) }
    val flashMode = remember { mutableStateOf(FlashMode.AUTO) }
    var title by remember { mutableStateOf(primaryTitle) }
    var articleContent by remember { mutableStateOf(secondaryTitle) }
    var existingImageUri by remember { mutableStateOf<Uri?>(null) }
    var existingVideoUri by remember { mutableStateOf<Uri?>(null) }
    var showPermissionDialog by remember { mutableStateOf(false) }
    val mediaType = remember { mutableStateOf<ConfigHolder?>(null) }
    val isProcessing = remember { mutableStateOf(false) }
    val captureStage by remember { mutableStateOf(CaptureStage.CAPTURE) }
    val capturedImageUri = remember { mutableStateOf<Uri?>(null) }
    val capturedVideoUri = remember { mutableStateOf<Uri?>(null) }
    val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
    val selectedVideoUri = remember { mutableStateOf<Uri?>(null) }

    // The camera opens only when every requested permission comes back granted. Any denial shows
    // the settings dialog instead.
    val photoPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.values.all { it }) {
            mediaType.value = ConfigHolder.IMAGE
            editStep = EditStep.CAMERA_PHOTO
        } else {
            showPermissionDialog = true
        }
    }
    val videoPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        if (results.values.all { it }) {
            mediaType.value = ConfigHolder.VIDEO
            editStep = EditStep.CAMERA_VIDEO
        } else {
            showPermissionDialog = true
        }
    }

    // These effects only log, once per change of their key.
    LaunchedEffect(editStep) {
        Log.d("EditMediaView", "editStep=$editStep")
    }
    LaunchedEffect(isProcessing.value) {
        Log.d("EditMediaView", "isProcessing=${isProcessing.value}")
    }
    LaunchedEffect(captureStage) {
        Log.d("EditMediaView", "captureStage=$captureStage")
    }
    LaunchedEffect(mediaType.value) {
        Log.d("EditMediaView", "mediaType=${mediaType.value}")
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Box(modifier = Modifier.fillMaxSize().padding(top = topPadding, bottom = bottomPadding)) {
            // The header exists only while no step is chosen. Every other step is drawn by the
            // when below on the black background.
            if (editStep == null) {
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
                        CloseButton(
                            true,
                            20.dp,
                            30.dp,
                            30.dp,
                            {
                                onDismiss()
                            },
                            Modifier.align(Alignment.CenterStart)
                        )
                    }
                    SectionDivider(Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp))
                    EditMediaHeader(
                        halfOfScreen,
                        title,
                        articleContent,
                        existingImageUri,
                        existingVideoUri,
                        {
                            mediaType.value = ConfigHolder.IMAGE
                            editStep = EditStep.CHOOSE_PHOTO_METHOD
                        },
                        {
                            mediaType.value = ConfigHolder.VIDEO
                            editStep = EditStep.CHOOSE_VIDEO_METHOD
                        }
                    )
                    android.support.v4.media.session.b_2.A(
                        { uri, _ ->
                            mediaType.value = ConfigHolder.IMAGE
                            // Picked media clears any edited URI and marks the source as not from
                            // camera. That way, discarding in preview returns to the header
                            // instead of the camera.
                            selectedImageUri.value = uri
                            editedMediaUri.value = null
                            isVideo.value = false
                            isFromCamera.value = false
                            editStep = EditStep.PREVIEW
                        },
                        { uri, _ ->
                            mediaType.value = ConfigHolder.VIDEO
                            selectedVideoUri.value = uri
                            editedMediaUri.value = null
                            isVideo.value = true
                            isFromCamera.value = false
                            editStep = EditStep.PREVIEW
                        },
                        null
                    )
                    Spacer(modifier = Modifier.height(40.dp))
                }
            }

            when (editStep) {
                null -> {
                    Log.d("EditMediaView", "No capture mode selected")
                }
                EditStep.CHOOSE_PHOTO_METHOD, EditStep.CHOOSE_VIDEO_METHOD -> {
                    Log.d("EditMediaView", "Showing MediaMethodDialog")
                    Box(modifier = Modifier.fillMaxSize().zIndex(10f)) {
                        Box(modifier = Modifier.padding(20.dp)) {
                            ColorIconButton(
                                onClick = { editStep = null },
                                backgroundColor = "#FFFFFF",
                                iconColor = "#666666",
                                iconRes = R.drawable.close_white,
                                iconSize = 20f,
                                showText = false,
                                width = 30f,
                                height = 30f,
                                contentPosition = ContentPosition.CENTER
                            )
                        }
                        // The dialog's type comes from the current step. It is set again by
                        // onSelect, because the type returned there decides which album step
                        // follows.
                        MediaMethodDialog(
                            mediaType = if (editStep == EditStep.CHOOSE_PHOTO_METHOD) ConfigHolder.IMAGE else ConfigHolder.VIDEO,
                            onDismiss = { editStep = null },
                            onSelect = { type, _ ->
                                mediaType.value = type
                                editStep = if (type == ConfigHolder.IMAGE) EditStep.ALBUM_PHOTO else EditStep.ALBUM_VIDEO
                            },
                            onRequestCameraPermissions = { type ->
                                if (type == ConfigHolder.IMAGE) {
                                    // Photo asks only for CAMERA. Video also asks for
                                    // RECORD_AUDIO, and videoPermissionLauncher needs both to be
                                    // granted.
                                    photoPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                                } else {
                                    videoPermissionLauncher.launch(
                                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                    )
                                }
                            }
                        )
                    }
                }
                EditStep.CAMERA_PHOTO, EditStep.CAMERA_VIDEO -> {
                    Log.d("EditMediaView", "Showing Camera")
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The camera is driven only by these flags. A capture happens when
                        // captureRequested goes true, and onMediaCaptured resets it and
                        // isRecording so the next tap starts fresh.
                        CameraCapture(
                            captureMode = if (editStep == EditStep.CAMERA_PHOTO) CaptureMode.IMAGE else CaptureMode.VIDEO,
                            isRecording = isRecording.value,
                            captureRequested = captureRequested,
                            useFrontCamera = useFrontCamera,
                            torchEnabled = torchEnabled,
                            onMediaCaptured = { uri, isVideoCapture ->
                                mediaUri.value = uri
                                isVideo.value = isVideoCapture
                                isFromCamera.value = true
                                captureRequested = false
                                isRecording.value = false
                                if (isVideoCapture) {
                                    capturedVideoUri.value = uri
                                } else {
                                    capturedImageUri.value = uri
                                }
                                editStep = EditStep.PREVIEW
                            },
                            onTorchChanged = { enabled ->
                                torchEnabled = enabled
                                if (!enabled) {
                                    // Turning the torch off also puts the flash mode back to AUTO.
                                    flashMode.value = FlashMode.AUTO
                                }
                            },
                            onPermissionDenied = { _ ->
                                showPermissionDialog = true
                            }
                        )
                        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                            Box(modifier = Modifier.padding(top = 8.dp)) {
                                ColorIconButton(
                                    onClick = { editStep = null },
                                    backgroundColor = "#0D0D0D",
                                    iconColor = "#FFFFFF",
                                    borderColor = "#0D0D0D",
                                    pressedColor = "#0D0D0D",
                                    iconRes = R.drawable.close_white,
                                    iconSize = 20f,
                                    showText = false,
                                    width = 30f,
                                    height = 30f,
                                    contentPosition = ContentPosition.CENTER,
                                    modifier = Modifier.align(Alignment.CenterStart)
                                )
                                Text(
                                    text = if (editStep == EditStep.CAMERA_PHOTO) "Take a picture" else "Record a vlog",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 18.sp,
                                    fontFamily = appFontFamily(700, 2, false)
                                )
                                if (editStep == EditStep.CAMERA_PHOTO) {
                                    LabeledIconButton(
                                        flashModeIcon(flashMode.value),
                                        "Flash mode",
                                        {
                                            // Steps through the flash modes in declaration order
                                            flashMode.value = FlashMode.entries[(flashMode.value.ordinal + 1) % FlashMode.entries.size]
                                            // Any change of flash mode always switches the torch
                                            // off.
                                            torchEnabled = false
                                        },
                                        flashModeLabel(flashMode.value),
                                        "#FFFFFF",
                                        0f,
                                        0f,
                                        0f,
                                        Modifier.align(Alignment.CenterEnd)
                                    )
                                } else {
                                    // This placeholder is the same 30dp as the flash button, so
                                    // the title stays centred in video mode.
                                    Spacer(modifier = Modifier.size(30.dp).align(Alignment.CenterEnd))
                                }
                            }
                            // The weighted spacer takes all free height and pushes the shutter row
                            // to the bottom.
                            Spacer(modifier = Modifier.weight(1f))
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Equal spacers on both sides keep the shutter centred.
                                    Spacer(modifier = Modifier.width(40.dp))
                                    Box(
                                        modifier = Modifier
                                            .size(72.dp)
                                            .background(
                                                if (editStep == EditStep.CAMERA_VIDEO && isRecording.value) Color.Red else Color.White,
                                                CircleShape
                                            )
                                            .border(2.dp, Color.Black, CircleShape)
                                            .clickable {
                                                // In video mode each tap flips isRecording before
                                                // requesting a capture, so one tap starts recording
                                                // and the next stops it. In photo mode a tap only
                                                // requests a capture. captureRequested stays true
                                                // until onMediaCaptured clears it.
                                                if (editStep == EditStep.CAMERA_VIDEO) {
                                                    isRecording.value = !isRecording.value
                                                }
                                                captureRequested = true
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        if (editStep == EditStep.CAMERA_VIDEO && isRecording.value) {
                                            RecordingIndicator()
                                        }
                                    }
                                    Spacer(modifier = Modifier.width(40.dp))
                                }
                            }
                        }
                    }
                }
                EditStep.ALBUM_PHOTO, EditStep.ALBUM_VIDEO -> {
                    Log.d("EditMediaView", "Showing Album")
                    Column(modifier = Modifier.fillMaxSize()) {
                        Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
                            ColorIconButton(
                                onClick = { editStep = null },
                                backgroundColor = "#FFFFFF",
                                iconColor = "#666666",
                                iconRes = R.drawable.close_white,
                                iconSize = 20f,
                                showText = false,
                                width = 30f,
                                height = 30f,
                                contentPosition = ContentPosition.CENTER
                            )
                            Text(
                                text = "Select from Library",
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = 16.sp,
                                fontFamily = appFontFamily(700, 2, false)
                            )
                        }
                        // The picker's filter follows the album step: ALBUM_PHOTO gives images and
                        // anything else gives video.
                        val pickerMode = if (editStep == EditStep.ALBUM_PHOTO)
                            ConfigHolder.IMAGE else ConfigHolder.VIDEO

                        io.sentry.config.a_2.t(
                            context,
                            pickerMode,
                            { uri, _ ->
                                mediaUri.value = uri
                                editedMediaUri.value = null
                                isVideo.value = false
                                mediaType.value = ConfigHolder.IMAGE
                                selectedImageUri.value = uri
                                isFromCamera.value = false
                                editStep = EditStep.PREVIEW
                            },
                            { uri, _ ->
                                mediaUri.value = uri
                                editedMediaUri.value = null
                                isVideo.value = true
                                mediaType.value = ConfigHolder.VIDEO
                                selectedVideoUri.value = uri
                                isFromCamera.value = false
                                editStep = EditStep.PREVIEW
                            },
                            { editStep = null }
                        )
                    }
                }
                EditStep.PREVIEW -> {
                    Log.d(
                        "EditMediaView",
                        "In Preview mode with: mediaUri=${mediaUri.value}, selectedImageUri=${selectedImageUri.value}, selectedVideoUri=${selectedVideoUri.value}"
                    )
                    // Picked media sets only selectedImageUri or selectedVideoUri, while camera
                    // media sets mediaUri, so any one of the three is enough. If all three are
                    // null, nothing is drawn for this step.
                    if (mediaUri.value != null || selectedImageUri.value != null || selectedVideoUri.value != null) {
                        // This flag is remembered inside the PREVIEW branch. Leaving the step
                        // drops it, so each new preview starts unsaved.
                        val mediaSaved = remember { mutableStateOf(false) }
                        MediaPreview(
                            if (isVideo.value) ConfigHolder.VIDEO else ConfigHolder.IMAGE,
                            selectedImageUri.value,
                            selectedVideoUri.value,
                            capturedImageUri.value,
                            capturedVideoUri.value,
                            {
                                // Discarding clears only the captured URIs. Camera media reopens
                                // the same camera mode and picked media returns to the header.
                                // isFromCamera is read before it is reset below, so these steps
                                // must stay in this order.
                                capturedImageUri.value = null
                                capturedVideoUri.value = null
                                mediaUri.value = null
                                editStep = if (isFromCamera.value) {
                                    if (isVideo.value) EditStep.CAMERA_VIDEO else EditStep.CAMERA_PHOTO
                                } else {
                                    null
                                }
                                isFromCamera.value = false
                            },
                            {
                                // Saving prefers the picked URI, then editedMediaUri, then the
                                // camera mediaUri. Only one field is overwritten: an image
                                // replaces title and a video replaces articleContent. The other
                                // keeps its earlier value, and both are passed to onMediaSaved.
                                scope.launch {
                                    if (isVideo.value) {
                                        existingVideoUri = selectedVideoUri.value ?: editedMediaUri.value ?: mediaUri.value
                                        articleContent = existingVideoUri?.toString().orEmpty()
                                    } else {
                                        existingImageUri = selectedImageUri.value ?: editedMediaUri.value ?: mediaUri.value
                                        title = existingImageUri?.toString().orEmpty()
                                    }
                                    onMediaSaved(title, articleContent)
                                    mediaSaved.value = true
                                }
                            }
                        )
                        // The move to CONFIRMATION happens in an effect keyed on mediaSaved, not
                        // inside the coroutine. So it takes effect only after onMediaSaved has
                        // returned and the flag has flipped.
                        LaunchedEffect(mediaSaved.value) {
                            if (mediaSaved.value) {
                                editStep = EditStep.CONFIRMATION
                            }
                        }
                    }
                }
                EditStep.CONFIRMATION -> {
                    Log.d("EditMediaView", "Showing confirmation screen")
                    // Every path into PREVIEW sets mediaType first, from the header, the method
                    // dialog, the permission launchers or a picker callback. If it were null here,
                    // the !! would throw.
                    MediaConfirmationScreen(
                        mediaType.value!!,
                        selectedImageUri.value,
                        selectedVideoUri.value,
                        capturedImageUri.value,
                        capturedVideoUri.value,
                        null,
                        {
                            // Every piece of flow state is cleared back to the header state before
                            // control goes to onDismiss.
                            editStep = null
                            mediaType.value = null
                            mediaUri.value = null
                            isVideo.value = false
                            isFromCamera.value = false
                            editedMediaUri.value = null
                            capturedImageUri.value = null
                            capturedVideoUri.value = null
                            selectedImageUri.value = null
                            selectedVideoUri.value = null
                            onDismiss()
                        }
                    )
                }
            }
        }
    }

    // Turns the incoming media strings into the URIs shown in the header
    LaunchedEffect(Unit) {
        // Blank strings give null, so the header shows no media. This runs only on first
        // composition; later changes to primaryTitle or secondaryTitle are not parsed again.
        existingImageUri = primaryTitle.takeIf { it.isNotBlank() }?.let(Uri::parse)
        existingVideoUri = secondaryTitle.takeIf { it.isNotBlank() }?.let(Uri::parse)
    }

    // The dialog comes after the main Box so it draws over every step. It can be raised by a
    // denied permission request or by the camera.
    if (showPermissionDialog) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showPermissionDialog = false
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    )
                }) {
                    Text("Open settings")
                }
            },
            dismissButton = {
                TextButton(onClick = { showPermissionDialog = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Permission required") },
            text = { Text("Camera access is needed to capture media.") }
        )
    }
}
