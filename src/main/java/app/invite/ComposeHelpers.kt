@file:JvmName("ComposeHelpers")

package app.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.findParagraphByLineIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import build.designand.cyvaro.R

import app.media.CallbackAdapter
import app.fonts.FontFamilies
import app.graphics.brush.ThemeColors
import app.leaderboard.BaseDecoder
import app.preview.ContentPreviews
import app.preview.ThemePreviews
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle

import kotlin.math.min

@JvmField
var classLoader: ClassLoader? = null

@JvmField
var thread: Thread? = null

const val DEFAULT_INDEX = 0

const val DEFAULT_COUNT = 0

@JvmField
var firstIcon: ImageVector? = null

@JvmField
var secondIcon: ImageVector? = null

@Composable
fun RankSeasonsWelcomeDialog(
    onDismiss: () -> Unit
) {
    // Scrolling keeps the button reachable when the content is taller than the screen.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(ThemeColors.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(30.dp))

        Box(
            modifier = Modifier.size(30.dp)
                .background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(15)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.goblet_white),
                contentDescription = null,
                modifier = Modifier.padding(6.dp)
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Title
        Text(
            text = BaseDecoder.localize("Welcome to Rank Seasons!"),
            modifier = Modifier.padding(horizontal = 35.dp),
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = FontFamilies.textFontFamily(700, 2, false),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Description
        val annotated = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.spanFontFamily(400, 2, false)
                )
            ) {
                append(BaseDecoder.localize("Compete with yourself and your friends in seasons. Climb from "))
            }

            withStyle(
                SpanStyle(
                    color = ThemeColors.highlight,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.spanFontFamily(700, 2, false)
                )
            ) {
                append(BaseDecoder.localize("Bronze V"))
            }

            withStyle(
                SpanStyle(
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.spanFontFamily(400, 2, false)
                )
            ) {
                append(BaseDecoder.localize(" to "))
            }

            withStyle(
                SpanStyle(
                    color = ThemeColors.highlight,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.spanFontFamily(700, 2, false)
                )
            ) {
                append(BaseDecoder.localize("Legend I"))
            }

            withStyle(
                SpanStyle(
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamilies.spanFontFamily(400, 2, false)
                )
            ) {
                append(BaseDecoder.localize(" by completing tasks."))
            }
        }

        Text(
            text = annotated,
            modifier = Modifier.padding(horizontal = 30.dp),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        // This spacer and the one below the badges share the leftover height equally.
        Spacer(modifier = Modifier.weight(1f))

        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            Image(
                painter = painterResource(R.drawable.season_leaderboard_demo),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )

            // Fades the bottom of the demo image into the background
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(180.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                ThemeColors.surface.copy(alpha = 0.0f),
                                ThemeColors.background
                            )
                        )
                    )
            )
        }

        // The negative offset pulls the badges up onto the faded bottom edge of the demo image.
        tierBadgeList(
            modifier = Modifier.fillMaxWidth().offset(y = (-20).dp),
        )

        Spacer(modifier = Modifier.weight(1f))

        // onDismiss is only called from this button.
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 30.dp)
                .padding(bottom = 40.dp)
                .height(50.dp),
            shape = RoundedCornerShape(25),
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemeColors.primary
            )
        ) {
            Text(
                text = BaseDecoder.localize("Got it"),
                fontSize = 15.sp,
                color = Color.White
            )
        }
    }
}

/**
 * Each preview pairs a theme style and dark flag with matching sample content.
 */
@Composable
fun PreviewBrutalistDark() {
    AppTheme(
        darkTheme = true,
        style = ThemeStyle.Brutalist,
        content = ThemePreviews.brutalistDark,
    )
}

@Composable
fun PreviewBrutalistLight() {
    AppTheme(
        darkTheme = false,
        style = ThemeStyle.Brutalist,
        content = ThemePreviews.brutalistLight,
    )
}

@Composable
fun PreviewSemi() {
    AppTheme(
        darkTheme = true,
        style = ThemeStyle.Semi,
        content = ThemePreviews.semiDark,
    )
}

@Composable
fun PreviewBrutalistDarkContent() {
    AppTheme(
        darkTheme = true,
        style = ThemeStyle.Brutalist,
        content = ContentPreviews.brutalistDark,
    )
}

@Composable
fun PreviewBrutalistLightContent() {
    AppTheme(
        darkTheme = false,
        style = ThemeStyle.Brutalist,
        content = ContentPreviews.brutalistLight,
    )
}

@Composable
fun PreviewSemiContent() {
    AppTheme(
        darkTheme = true,
        style = ThemeStyle.Semi,
        content = ContentPreviews.semiDark,
    )
}

@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
) {
    // Keyed on the handle side and the manager so the pointerInput below restarts gesture
    // detection only when one of them changes, not on every recomposition.
    val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
    // The position is read when the provider is queried, so it follows the current selection
    // rather than the one at composition time.
    val offsetProvider = OffsetProvider { manager.getHandlePosition(isStartHandle) }
    // True when the selection start lies after its end, which tells the handle to draw mirrored.
    val handlesCrossed = manager.value.selection.reversed
    val offset = if (isStartHandle) manager.value.selection.start else manager.value.selection.end

    // Height of the line that holds the handle's offset, 0 when it is not laid out
    var lineHeight = 0f
    val layoutResult = manager.state?.layoutResult?.value
    if (layoutResult != null && offset >= 0) {
        val multiParagraph = layoutResult.multiParagraph
        // Empty text has no lines to measure, so the height stays 0.
        if (layoutResult.layoutInput.text.text.length != 0) {
            val line = min(
                multiParagraph.getLineForOffset(offset),
                min(multiParagraph.maxLines - 1, multiParagraph.lineCount - 1)
            )
            // An offset past the end of the clamped line lies in text cut off by maxLines, so the
            // handle keeps a line height of 0.
            if (offset <= multiParagraph.getLineEnd(line, false)) {
                // Throws if the line is outside the laid-out range, before it is used to index the
                // paragraph list.
                multiParagraph.requireLineIndexInRange(line)
                val paragraphInfoList = multiParagraph.paragraphInfoList
                // The line index is global across all paragraphs, so the paragraph that holds it
                // has to be found first.
                val paragraphInfo = paragraphInfoList[findParagraphByLineIndex(paragraphInfoList, line)]
                val localLine = line - paragraphInfo.startLineIndex
                val layout = paragraphInfo.paragraph.layout
                lineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
            }
        }
    }

    SelectionHandle(
        offsetProvider,
        isStartHandle,
        direction,
        handlesCrossed,
        DpSize.Zero,
        lineHeight,
        Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
    )
}

@Composable
fun playSound(
    resId: Int,
    modifier: Modifier,
    onFinish1: () -> Unit,
    onFinish2: () -> Unit,
) {
    val context = LocalContext.current
    // The player is built once while this call stays in composition. The resId and both callbacks
    // seen on first composition are the ones it keeps.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            val uri = RawResourceDataSource.buildRawResourceUri(resId)
            setMediaItem(MediaItem.fromUri(uri))
            repeatMode = Player.REPEAT_MODE_OFF
            // Playback starts on its own as soon as prepare() completes, with no explicit play()
            // call.
            playWhenReady = true
            volume = 1f
            prepare()
            // onFinish1 and onFinish2 reach the player only through this listener.
            addListener(CallbackAdapter(onFinish1, onFinish2))
        }
    }

    // Releases the player when this composable leaves composition. Without it, the decoder and
    // audio resources outlive the screen.
    DisposableEffect(exoPlayer) {
        onDispose { exoPlayer.release() }
    }

    AndroidView(
        factory = {
            PlayerView(context).apply {
                // Hides the playback controls so the view only renders the player.
                useController = false
                player = exoPlayer
            }
        },
        modifier = modifier.fillMaxSize(),
    )
}
