/*
 * Shows a transcript that follows audio playback, with playback controls below it.
 * TranscriptContent collects the view model's flows and picks one of four states: loading, error,
 * empty or the paragraph list. The list has one TranscriptText per paragraph, and TranscriptHeader
 * sits underneath it. Each TranscriptText collects the scroll index, the pause flag and the
 * playback position itself, so it restyles whenever any of them changes. While auto-scroll is not
 * paused, the list follows the view model's scrollIndex, and any touch on the list calls
 * pauseAutoScroll; nothing in this file resumes it.
 */
package app.transcript

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import app.theme.ThemeColors
import app.fonts.AppFonts
import kotlin.math.roundToInt

/**
 * Used as the vertical gap between paragraphs in the list, not as the size of a header.
 */
val headerHeight = 30.dp
val rowHeight = 40.dp
/**
 * Background of the bottom control bar: the theme surface color at 80% opacity.
 */
val dimmedColor = ThemeColors.Surface.copy(alpha = 0.8f)
/**
 * Converted to pixels in TranscriptContent and used as the space left above the current paragraph
 * after an auto-scroll.
 */
val minRowHeight = rowHeight

/**
 * Styles one paragraph by where it sits relative to the current one. With currentIndex 3 and
 * auto-scroll active, paragraphs 0 to 2 fade to 40% alpha. Paragraph 3 grows to 105% and colors
 * its words by playback time. Paragraphs after 3 keep full alpha but draw every word at 40% white.
 */
@Composable
fun TranscriptText(
    paragraph: TranscriptParagraph,
    index: Int,
    viewModel: TranscriptViewModel,
    modifier: Modifier
) {
    val currentIndex by viewModel.scrollIndex.collectAsStateWithLifecycle()
    val autoScrollPaused by viewModel.autoScrollPaused.collectAsStateWithLifecycle()
    val playbackPosition by viewModel.playbackPosition.collectAsStateWithLifecycle()
    // A null currentIndex makes no paragraph current.
    val isCurrent = currentIndex == index
    val scale by animateFloatAsState(
        targetValue = if (isCurrent && !autoScrollPaused) 1.05f else 1.0f,
        animationSpec = tween(durationMillis = 400),
        label = "paragraphScale"
    )
    // The !! depends on the null check that comes just before it in the same condition.
    val alpha by animateFloatAsState(
        targetValue = if (!autoScrollPaused && currentIndex != null)
            if (index < currentIndex!!) 0.4f else 1.0f  // Dim previous, highlight current
        else 1.0f,  // No dimming when paused!
        animationSpec = tween(durationMillis = 400),
        label = "paragraphAlpha"
    )

    // Words already spoken in the current paragraph are drawn at full opacity
    val text = remember(paragraph.words, isCurrent, playbackPosition) {
        // This block is keyed on playbackPosition, so the styled string is rebuilt on every
        // position update.
        val activeColor = Color.White
        val inactiveColor = activeColor.copy(alpha = 0.4f)
        buildAnnotatedString {
            paragraph.words.forEachIndexed { wordIndex, word ->
                val color = if (isCurrent && word.startTime <= playbackPosition) activeColor else inactiveColor
                // The space goes before every word except the first, so the paragraph has no
                // leading or trailing space.
                if (wordIndex > 0) {
                    append(" ")
                }
                withStyle(SpanStyle(color = color)) {
                    append(word.text)
                }
            }
        }
    }

    // Scale and alpha are applied through graphicsLayer, so the animations change only how the
    // item is drawn and never re-measure it.
    Text(
        text = text,
        modifier = modifier
            .graphicsLayer(scaleX = scale, scaleY = scale, alpha = alpha)
            .fillMaxWidth(),
        color = Color.White,
        fontSize = 16.sp,
        fontFamily = AppFonts.rememberFontFamily(500, 2, false),
        textAlign = TextAlign.Center,
        lineHeight = 24.sp
    )
}

/**
 * Control bar with skip back, play/pause and skip forward, followed by a progress bar and
 * elapsed/total times. Each button calls the view model directly. Both the play button's action
 * and its icon follow isPlaying.
 */
@Composable
fun TranscriptHeader(
    viewModel: TranscriptViewModel,
    modifier: Modifier
) {
    val playbackPosition by viewModel.playbackPosition.collectAsStateWithLifecycle()
    val playbackDuration by viewModel.playbackDuration.collectAsStateWithLifecycle()
    val isPlaying by viewModel.isPlaying.collectAsStateWithLifecycle()
    // Fraction played: 30 of 120 gives 0.25. A duration of zero or less gives 0 instead of
    // dividing, and a position past the end is clamped to 1.
    val progress = remember(playbackPosition, playbackDuration) {
        if (playbackDuration > 0.0) {
            (playbackPosition / playbackDuration).toFloat().coerceIn(0.0f, 1.0f)
        } else {
            0.0f
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { viewModel.skipBackward() }) {
                Icon(Icons.Filled.Replay10, contentDescription = null, tint = Color.White)
            }
            IconButton(
                onClick = { if (isPlaying) viewModel.pause() else viewModel.play() },
                modifier = Modifier.size(48.dp).testTag("transcript-play")
            ) {
                Icon(
                    if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            IconButton(onClick = { viewModel.skipForward() }) {
                Icon(Icons.Filled.Forward10, contentDescription = null, tint = Color.White)
            }
        }

        Spacer(Modifier.height(30.dp))

        Column(modifier = Modifier.fillMaxWidth()) {
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                trackColor = Color.Gray.copy(alpha = 0.5f)
            )

            Spacer(Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Position and duration both go through formatTime, so 75.4 shows as 01:15.
                Text(
                    text = formatTime(progress = playbackPosition),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                Text(
                    text = formatTime(progress = playbackDuration),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Top-level transcript screen. The bottom controls appear only in the same case as the list: not
 * loading, no error and at least one paragraph.
 */
@Composable
fun TranscriptContent(
    viewModel: TranscriptViewModel
) {
    val paragraphs by viewModel.paragraphs.collectAsStateWithLifecycle()
    viewModel.scrollIndex.collectAsStateWithLifecycle()
    val autoScrollPaused by viewModel.autoScrollPaused.collectAsStateWithLifecycle()
    val scrollTarget by viewModel.scrollTarget.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val state = rememberLazyListState()
    // Distance kept between the top of the list and the current paragraph, in pixels
    val scrollOffset = with(LocalDensity.current) { minRowHeight.toPx() }.roundToInt()

    // The effect restarts when scrollTarget, the paragraphs, the pause flag or the list state
    // changes. It scrolls to the current value of scrollIndex, not to scrollTarget. The range
    // check skips an index that does not fit the current paragraph list. The negative offset stops
    // the item scrollOffset pixels below the top edge instead of flush with it.
    LaunchedEffect(scrollTarget, paragraphs, autoScrollPaused, state) {
        val target = viewModel.scrollIndex.value
        if (!autoScrollPaused && target != null && target in paragraphs.indices) {
            // The scroll runs in the composition's scope, not the effect's, so an effect restart
            // on a key change does not cancel a scroll already in progress.
            scope.launch { state.animateScrollToItem(target, -scrollOffset) }
        }
    }

    // Runs once per gesture: the first pointer down of each gesture pauses auto-scroll.
    // requireUnconsumed = false makes it fire even when another handler has already consumed the
    // down event. The handler restarts when the list state or the paragraph count changes.
    val gestureModifier = Modifier.pointerInput(state, paragraphs.size) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            viewModel.pauseAutoScroll()
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // Branches are checked in order, so loading hides an error, and an error hides an
            // empty transcript.
            when {
                isLoading -> {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
                errorMessage != null -> {
                    Text(
                        text = "Error loading transcript:\n$errorMessage",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 32.dp),
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center
                    )
                }
                paragraphs.isEmpty() && !isLoading -> {
                    Text(
                        text = "Transcript not available.",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 32.dp),
                        color = Color.Gray,
                        textAlign = TextAlign.Center
                    )
                }
                else -> {
                    // The 40dp top padding leaves room above the first paragraph. The 100dp bottom
                    // padding lets the last paragraphs scroll further up than the list's end.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .then(gestureModifier),
                        state = state,
                        contentPadding = PaddingValues(top = 40.dp, bottom = 100.dp),
                        verticalArrangement = Arrangement.spacedBy(headerHeight)
                    ) {
                        itemsIndexed(paragraphs) { index, paragraph ->
                            TranscriptText(
                                paragraph = paragraph,
                                index = index,
                                viewModel = viewModel,
                                modifier = Modifier
                            )
                        }
                    }
                }
            }
        }

        // Player controls at bottom
        if (!isLoading && errorMessage == null && paragraphs.isNotEmpty()) {
            // The bottom padding adds the navigation bar inset to 12dp, which keeps the controls
            // clear of the system navigation bar.
            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            val padding = 20.dp
            TranscriptHeader(
                viewModel = viewModel,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(dimmedColor, RectangleShape)
                    .padding(start = padding, top = padding, end = padding, bottom = bottomInset + 12.dp)
            )
        }
    }
}

/**
 * Formats a time in seconds as mm:ss after rounding to whole seconds, so 125.6 becomes 126 and
 * prints 02:06. NaN, infinite or negative input gives 00:00. Minutes never roll over into hours,
 * so 6000 prints 100:00.
 */
fun formatTime(progress: Double): String {
    if (progress.isNaN() || progress.isInfinite() || progress < 0) return "00:00"
    val totalSeconds = progress.roundToInt()
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}
