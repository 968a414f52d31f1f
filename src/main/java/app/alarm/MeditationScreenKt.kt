/*
 * Runs the meditation flow in Compose. MeditationRoute holds a page flag that switches between a
 * timer setup screen and a session screen, and both screens share one BlockerViewModel. On the
 * setup screen, the preset at the wheel's first visible index is written into that view model's
 * duration. The session screen reads the duration back, loads matching audio through
 * TranscriptViewModel and shows the transcript, a spinner or an error. When playback ends, it
 * opens a completion dialog whose confirm action reports the minutes to ToolRewardManager. Button
 * colours come from DarkModeViewModel, and background drawables are looked up by a styled name
 * from ImageStylePreferences.
 */
package app.alarm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import build.designand.cyvaro.R
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import app.toast.ToastQueue
import app.reward.ToolRewardManager
import app.featureflags.DarkModeViewModel
import app.featureflags.ImageStylePreferences
import app.transcript.TranscriptContent as TranscriptScreen
import app.transcript.TranscriptViewModel
import app.localization.localized as formatLiteral
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as titleFontFamily
import app.theme.OverlayTint
import app.theme.PanelColor
import app.theme.ScreenBackground
import app.theme.SecondaryTextColor
import app.theme.SubtitleColor
import app.ui.components.ShadowButton
import app.ui.components.ShadowIconButton
import app.ui.components.ToolCompletionDialog
import app.empathy.ui.BreathingCircle
import app.ui.picker.WheelPicker
import io.sentry.config.dpToSp

@Composable
fun PeacefulFocusHeader(modifier: Modifier) {

    // The image width is a quarter of the screen width, and the 4:3 ratio sets its height: a
    // 400dp-wide screen gives a 100dp by 75dp image.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    Row(
        modifier = modifier
            .background(PanelColor.copy(alpha = 0.5f), RoundedCornerShape(10.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Peaceful Focus image (1.33:1 ratio - 4:3)
        Image(
            painter = painterResource(R.drawable.tool_meditation_bg_3_men),
            contentDescription = "Meditation source image",
            modifier = Modifier
                .width((screenWidthDp * 0.25f).dp)
                .aspectRatio(4f/3f) // 👈 4:3 aspect ratio
                .clip(RoundedCornerShape(5.dp))
                .border(0.5.dp, SecondaryTextColor, RoundedCornerShape(5.dp)),
            contentScale = ContentScale.Crop
        )

        // Texts
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = "Peaceful Focus Meditation".formatLiteral(),
                color = Color.White,
                fontSize = 15.sp,
                fontFamily = bodyFontFamily(500)
            )
            Text(
                text = "Life Reset".formatLiteral(),
                color = SecondaryTextColor,
                fontSize = 13.sp,
                fontFamily = bodyFontFamily(400)
            )
        }
    }
}

@Composable
fun BreathingPrompt(
    onClick: () -> Unit
) {
    // This effect is keyed on Unit, so onClick runs once when the prompt enters composition, not
    // on a tap. Recomposition does not rerun it; only leaving and re-entering composition does.
    LaunchedEffect(Unit) {
        onClick()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 40.dp),
        contentAlignment = Alignment.Center
    ) {
        // A Box stacks its children in order, so the circle is drawn behind the text that follows
        // it.
        BreathingCircle(0f, OverlayTint.copy(alpha = 0.15f))

        Text(
            text = "Take a deep breath and relax".formatLiteral(),
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = titleFontFamily(700),
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )
    }
}

@Composable
fun MeditationCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    darkModeViewModel: DarkModeViewModel = hiltViewModel()
) {
    // The initial value is false, so the first frame uses the light-mode colours until the flow
    // emits.
    val isDark by darkModeViewModel.isDarkMode.collectAsState(initial = false)
    // In dark mode the button is white with a grey icon; otherwise it is near-black with a white
    // icon. The border and shadow stay #0D0D0D in both modes.
    val Dark = if (isDark) "#ffffff" else "#0D0D0D"
    val sub = if (isDark) "#666666" else "#ffffff"
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .padding(top = 50.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShadowIconButton(
                onClick = onClick,
                backgroundColor = Dark,
                iconTint = sub,
                borderColor = "#0D0D0D",
                shadowColor = "#0D0D0D",
                iconRes = R.drawable.close_white,
                iconSize = 18f,
                width = 30f,
                height = 30f,
                borderWidth = 2f,
                shadowOffsetX = 3f,
                shadowOffsetY = 3f,
                cornerRadius = 5f
            )
            Spacer(modifier = Modifier.weight(1f))
        }

        // The text is a sibling of the Row inside the Box, so Alignment.Center centres it across
        // the full width rather than in the space left beside the button.
        Text(
            text = "Meditation".formatLiteral(),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 18.sp,
            fontFamily = bodyFontFamily(700),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun TimerSetupScreen(
    viewModel: BlockerViewModel,
    onStart: () -> Unit,
    onBack: () -> Unit,
    darkModeViewModel: DarkModeViewModel = hiltViewModel()
) {
    // Get the current context
    val context = LocalContext.current
    // remember keeps one preferences object across recompositions. Collecting currentStyle while
    // discarding its value still makes this composable read the state, so a style change triggers
    // recomposition and the drawable name is resolved again.
    val themeAssets = remember { ImageStylePreferences.getInstance(context) }
    // Recompose when the theme changes
    themeAssets.currentStyle.collectAsState()
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    val selectedDuration by viewModel.durationState.collectAsStateWithLifecycle()
    // Wheel labels are durations divided by 60 with integer division: 300 shows as 5 and 90 shows
    // as 1.
    val preset = viewModel.presetDurations.map { it / 60 }
    // indexOf gives -1 when the stored duration is not a preset, and the fallback then starts the
    // wheel at the first preset.
    val selectedIdx = viewModel.presetDurations.indexOf(selectedDuration).takeIf { it >= 0 } ?: 0
    // The initial index applies only when the list state is first created; later changes to
    // selectedDuration do not scroll the wheel.
    val listState = rememberLazyListState(selectedIdx)

    // Push the picked preset back to the view model
    LaunchedEffect(listState) {
        // snapshotFlow emits the current index at once and then on each change. The first emission
        // therefore writes the preset at the starting index back to the view model, replacing a
        // non-preset duration with the first preset. getOrNull skips indices outside the preset
        // list.
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            viewModel.presetDurations.getOrNull(index)?.let { viewModel.setDuration(it) }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The drawable is found by its styled name on each recomposition, so a theme change
        // switches the background.
        Image(
            painter = painterResource(
                context.resources.getIdentifier(
                    ImageStylePreferences.withStyleSuffix(themeAssets, "tool_meditate_bg_2"),
                    "drawable",
                    context.packageName
                )
            ),
            contentDescription = "Meditation background",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 20.dp, top = 40.dp)
        ) {
            // Dark mode is collected again here and uses the same colour pair as MeditationCard's
            // close button.
            val isDark by darkModeViewModel.isDarkMode.collectAsState(initial = false)
            ShadowIconButton(
                onClick = onBack,
                backgroundColor = if (isDark) "#ffffff" else "#0D0D0D",
                iconTint = if (isDark) "#666666" else "#ffffff",
                borderColor = "#0D0D0D",
                shadowColor = "#0D0D0D",
                iconRes = R.drawable.arrow_back_white,
                iconSize = 14f,
                width = 30f,
                height = 30f,
                borderWidth = 2f,
                shadowOffsetX = 3f,
                shadowOffsetY = 3f,
                cornerRadius = 5f
            )
        }

        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        PanelColor.copy(alpha = 0.8f),
                        RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                    )
                    .padding(horizontal = 20.dp, vertical = 40.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Set a timer".formatLiteral(),
                    color = Color.White,
                    fontSize = dpToSp(24),
                    fontFamily = titleFontFamily(600)
                )
                Text(
                    text = "Set a time to improve your mind".formatLiteral(),
                    color = SubtitleColor,
                    fontSize = 14.sp,
                    fontFamily = bodyFontFamily(400)
                )

                // The highlighted label is the one whose index equals firstVisibleItemIndex, the
                // same index the collector above stores. As a result, the white number always
                // matches the duration in the view model.
                WheelPicker(
                    Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .padding(vertical = 16.dp),
                    preset.size,
                    listState,
                    50,
                    false,
                    {},
                    null
                ) { index ->
                    val isSelected = listState.firstVisibleItemIndex == index
                    Text(
                        text = preset[index].toString(),
                        color = if (isSelected) Color.White else Color.Gray
                    )
                }

                // Continue only calls onStart, because the duration has already been stored by the
                // scroll collector.
                ShadowButton(
                    text = "Continue".formatLiteral(),
                    width = (screenWidthDp - 59).dp,
                    height = 40.dp,
                    backgroundColor = Color.White,
                    textColor = Color.Black,
                    fontWeight = 700,
                    fontSize = 14f,
                    onClick = onStart
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}

@Composable
fun TranscriptContent(
    viewModel: TranscriptViewModel
) {
    val error by viewModel.errorMessage.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val paragraphs by viewModel.paragraphs.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Branch order matters. An error wins over everything. The spinner shows only while
        // loading with no paragraphs yet, so paragraphs already shown stay visible during a
        // reload. An idle, empty result shows the unavailable text. The else branch calls the
        // imported TranscriptScreen alias, not this function, so there is no recursion.
        when {
            error != null -> Text(
                "Transcript Error: $error",
                modifier = Modifier.padding(16.dp),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            )
            isLoading && paragraphs.isEmpty() -> CircularProgressIndicator()
            !isLoading && error == null && paragraphs.isEmpty() -> Text(
                "Transcript unavailable.".formatLiteral(),
                modifier = Modifier.padding(16.dp),
                color = Color.Gray
            )
            else -> TranscriptScreen(viewModel)
        }
    }
}

@Composable
fun MeditationRoute(
    toastManager: ToastQueue,
    viewModel: BlockerViewModel = viewModel(),
    transcriptViewModel: TranscriptViewModel = viewModel(),
    toolRewardViewModel: ToolRewardViewModel = hiltViewModel(),
    onPageBack: () -> Unit
) {
    DisposableEffect(Unit) {
        onDispose { }
    }

    // The page flag uses plain remember, so it lasts only while the route stays in composition,
    // and it starts on SETUP.
    var currentPage by remember { mutableStateOf(MeditationPage.SETUP) }

    Surface(modifier = Modifier.fillMaxSize(), color = ScreenBackground) {
        // Swap content based on currentPage
        when (currentPage) {
            // Any page other than SETUP shows the session screen. onPageBack is reachable only
            // from setup, while the session's back action returns to SETUP.
            MeditationPage.SETUP -> TimerSetupScreen(
                viewModel = viewModel,
                onStart = { currentPage = MeditationPage.SESSION },
                onBack = onPageBack
            )
            else -> MeditationDetailScreen(
                viewModel = viewModel,
                transcriptViewModel = transcriptViewModel,
                rewardManager = toolRewardViewModel.toolRewardManager,
                toastQueue = toastManager,
                onNavigateBack = { currentPage = MeditationPage.SETUP }
            )
        }
    }
}

@Composable
fun MeditationDetailScreen(
    viewModel: BlockerViewModel,
    transcriptViewModel: TranscriptViewModel,
    rewardManager: ToolRewardManager,
    toastQueue: ToastQueue,
    onNavigateBack: () -> Unit
) {
    // This is the duration set on the setup screen through the same BlockerViewModel, in the unit
    // that is divided by 60 to get minutes below.
    val durationSeconds by viewModel.durationState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val themeAssets = remember { ImageStylePreferences.getInstance(context) }
    // Recompose when the theme changes
    themeAssets.currentStyle.collectAsState()

    // timerFinished guards both end-of-playback effects, so the dialog opens at most once per
    // visit. Dismissing the dialog does not reset the flag.
    var timerFinished by remember { mutableStateOf(false) }
    var showCompletionDialog by remember { mutableStateOf(false) }
    val currentPosition by transcriptViewModel.playbackPosition.collectAsStateWithLifecycle()
    val totalDuration by transcriptViewModel.playbackDuration.collectAsStateWithLifecycle()

    // Show the completion dialog once playback has reached the end
    LaunchedEffect(currentPosition, totalDuration) {
        // The totalDuration > 0.0 check stops the dialog firing before a duration is known, when
        // position and duration are both 0 and 0 >= 0 would be true.
        if (!timerFinished && totalDuration > 0.0 && currentPosition >= totalDuration) {
            timerFinished = true
            showCompletionDialog = true
        }
    }
    // The player puts its position back to 0 when playback completes, so the position never
    // reaches the duration: its completion event (durationStream) is the end as well.
    LaunchedEffect(transcriptViewModel) {
        // Any emission from durationStream, while the flag is still false, marks the session
        // finished. The collector runs until the screen leaves composition or the view model
        // changes.
        transcriptViewModel.audioPlayer.durationStream.collect {
            if (!timerFinished) {
                timerFinished = true
                showCompletionDialog = true
            }
        }
    }

    // With both audio and loadError null, the screen is still loading and shows the spinner.
    var audio by remember { mutableStateOf<SessionAudio?>(null) }
    var loadError by remember { mutableStateOf<String?>(null) }

    // Load the session audio for the selected duration
    LaunchedEffect(durationSeconds, context, transcriptViewModel) {
        // Exceptions from loadAudio are caught and stored as a message instead of crashing the
        // effect. A change of duration, context or view model cancels the running load and starts
        // a new one.
        runCatching { transcriptViewModel.loadAudio(context, durationSeconds) }
            .onSuccess { audio = it }
            .onFailure { loadError = it.message }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The looked-up resource id is passed to Coil as the request data, and Coil loads the
        // drawable asynchronously.
        val identifier = context.resources.getIdentifier(
            ImageStylePreferences.withStyleSuffix(themeAssets, "tool_meditation_bg_3"),
            "drawable",
            context.packageName
        )
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(identifier)
                .build()
        )
        Image(
            painter = painter,
            contentDescription = "Meditation background",
            modifier = Modifier
                .fillMaxSize()
                .blur(20.dp, BlurredEdgeTreatment.Rectangle),
            contentScale = ContentScale.Crop
        )
        // This translucent black layer sits above the blurred background and below the content,
        // darkening the image behind the white text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
        )

        Column(modifier = Modifier.fillMaxSize()) {
            // The close button on this card returns the route to the setup page.
            MeditationCard(onClick = onNavigateBack)
            PeacefulFocusHeader(
                Modifier
                    .padding(horizontal = 20.dp, vertical = 10.dp)
                    .fillMaxWidth()
            )

            // Arrangement.Bottom pushes the transcript, error or spinner to the lower part of the
            // screen, below the header.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 40.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A load error takes priority, then the transcript once audio has loaded, and
                // otherwise a spinner.
                if (loadError != null) {
                    Text(
                        "Error: $loadError",
                        modifier = Modifier.padding(20.dp),
                        color = MaterialTheme.colorScheme.error,
                        textAlign = TextAlign.Center
                    )
                } else if (audio != null) {
                    TranscriptContent(transcriptViewModel)
                } else {
                    CircularProgressIndicator()
                }
            }
        }

        if (showCompletionDialog) {
            // Minutes use integer division, so a 90-second session reports 1 minute.
            val minutes = durationSeconds / 60
            val day = rewardManager.currentDayNumber()
            // The day item is looked up by the current day number and the "meditate" key, and it
            // may be null.
            val item = rewardManager.dayItemManager.findDayItem(day, "meditate")
            var title: String? = null
            // Extra items get no title
            if (item != null && item.isExtra != true) {
                // The title falls back to "Meditate" when the item's own title is null. An isExtra
                // of null counts as not extra, because only true is excluded.
                title = item.title ?: "Meditate"
            }
            // The confirm action records the tool with the computed minutes and hides the dialog,
            // while the dismiss action only hides it. In both cases timerFinished stays true, so
            // the dialog does not reopen.
            ToolCompletionDialog(
                "meditate",
                minutes.toFloat(),
                "min",
                "minutes",
                item,
                title,
                {
                    rewardManager.completeTool("meditate", minutes)
                    showCompletionDialog = false
                },
                { showCompletionDialog = false }
            )
        }
    }
}
