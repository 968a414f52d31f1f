package app.dispatch

import android.net.Uri
import android.util.Log
import android.widget.VideoView

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import build.designand.cyvaro.R

import app.buttons.Observer
import app.buttons.paddedText11
import app.fonts.FontFamilies
import app.images.ProfileImage
import app.media.ConfigHolder
import app.placement.IconPlacement
import app.leaderboard.BaseDecoder
import app.theme.ThemeColors

const val NONE2 = 0

/**
 * Lays out a photo column and a vlog column side by side. Each column has a preview above its add
 * button.
 */
@Composable
fun AddMediaButtons(
    itemWidth: Float,
    photoUrl: String?,
    vlogUrl: String?,
    photoUri: Uri?,
    vlogUri: Uri?,
    onAddPhoto: () -> Unit,
    onAddVlog: () -> Unit
) {
    Row(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Equal weights split the row evenly between photo and vlog, whatever itemWidth is passed.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PhotoPreview(itemWidth, photoUrl, photoUri)
            Observer(
                onClick = onAddPhoto,
                textColor = "#FFFFFF",
                backgroundColor = "#FF6B00",
                drawable = R.drawable.plus_white,
                iconSize = 12.0f,
                height = 40.0f,
                width = itemWidth,
                text = BaseDecoder.formatLiteral("Add Photo"),
                fontSize = 14.0f,
                fontWeight = 600
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            VlogPreview(itemWidth, vlogUrl, vlogUri)
            Observer(
                onClick = onAddVlog,
                textColor = "#FFFFFF",
                backgroundColor = "#FF6B00",
                drawable = R.drawable.plus_white,
                iconSize = 12.0f,
                height = 40.0f,
                width = itemWidth,
                text = BaseDecoder.formatLiteral("Add Vlog"),
                fontSize = 14.0f,
                fontWeight = 600
            )
        }
    }
}

@Composable
fun RecordMediaPreview(
    mediaType: ConfigHolder?,
    selectedImageUri: Uri?,
    selectedVideoUri: Uri?,
    capturedImageUri: Uri?,
    capturedVideoUri: Uri?,
    onBack: () -> Unit,
    onSave: () -> Unit
) {
    val TAG = "RecordMediaPreview"

    // Logging here at the top of the composable repeats whenever it recomposes.
    Log.d(TAG, "In RecordMediaPreview with mediaType=$mediaType, selectedImageUri=$selectedImageUri, selectedVideoUri=$selectedVideoUri, capturedImageUri=$capturedImageUri, capturedVideoUri=$capturedVideoUri")

    // A picked file takes precedence over a captured one. If both are null, the placeholder box is
    // shown.
    val previewUri = if (selectedImageUri != null) selectedImageUri else capturedImageUri
    val videoPreviewUri = if (selectedVideoUri != null) selectedVideoUri else capturedVideoUri

    val videoViewRef = remember { mutableStateOf<VideoView?>(null) }

    val isPlaying = remember { mutableStateOf(false) }

    val context = LocalContext.current

    // Any type other than IMAGE, including null, gets the vlog title. A null type still shows only
    // the placeholder below.
    val title = if (mediaType == ConfigHolder.IMAGE) "Take a picture" else "Record a vlog"

    // Logs only when the video URI changes. The log call above runs on every recomposition.
    LaunchedEffect(videoPreviewUri) {
        Log.d(TAG, "Video preview uri: $videoPreviewUri")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .padding(
                top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
            )
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            Observer(
                onClick = onBack,
                textColor = "#0D0D0D",
                backgroundColor = "#666666",
                drawable = R.drawable.arrow_back_white,
                iconSize = 14.0f,
                height = 30.0f,
                width = 30.0f,
                alignment = IconPlacement.CENTER,
                modifier = Modifier.align(Alignment.CenterStart)
            )

            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamilies.loadSohne(700, 2)
            )
        }

        // Paired with the matching weighted spacer below, this centres the preview vertically
        // between the header and Save.
        Spacer(Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            // The image branch needs both an IMAGE type and a URI. Every branch is a square of the
            // same width, so the layout doesn't shift when media arrives.
            if (mediaType == ConfigHolder.IMAGE && previewUri != null) {
                ProfileImage(
                    imageResource = previewUri,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                )
            } else if (mediaType == ConfigHolder.VIDEO && videoPreviewUri != null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                ) {
                    AndroidView(
                        factory = { viewContext ->
                            VideoView(viewContext).apply {
                                setVideoURI(videoPreviewUri)
                                // Resetting the flag on completion brings the play button back so
                                // the clip can be replayed.
                                setOnCompletionListener { isPlaying.value = false }
                                // The factory runs once per view instance; keeping the reference
                                // lets the play button start this same view.
                                videoViewRef.value = this
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )

                    // The play button stays visible until playback starts
                    if (!isPlaying.value) {
                        IconButton(
                            onClick = {
                                videoViewRef.value?.start()
                                isPlaying.value = true
                            },
                            modifier = Modifier.align(Alignment.Center)
                        ) {
                            Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
                        }
                    }
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.Gray.copy(alpha = 0.3f))
                        .border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                )
            }
        }

        Spacer(Modifier.weight(1f))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 20.dp)
        ) {
            paddedText11(
                text = BaseDecoder.formatLiteral("Save"),
                width = (LocalConfiguration.current.screenWidthDp - 60).dp,
                height = 44,
                backgroundColor = ThemeColors.Primary,
                textColor = Color.White,
                fontWeight = 700,
                fontSize = 14.0f,
                onClick = onSave
            )
        }
    }

    DisposableEffect(Unit) {
        onDispose {
            // Runs only when this preview leaves composition, releasing the player so playback
            // doesn't continue off screen.
            videoViewRef.value?.stopPlayback()
        }
    }
}

const val DEFAULT_INDEX = 0
@Volatile
var retryCount = 4
