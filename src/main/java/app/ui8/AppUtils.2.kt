package app.ui8

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import build.designand.cyvaro.R
import app.onboarding.OnboardingFlowViewModel
import app.editmedia.MoodRowContent
import app.i18n.translate
import app.theme.BgFree
import app.theme.SubtitleText
import app.theme.TitleGradientEnd
import app.theme.TitleGradientStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppUtils {
    const val FLAG_NONE = 0

    @Composable
    fun AnimatedMessage(
        modifier: Modifier,
        containerWidth: Float,
        containerHeight: Float,
        isCompact: Boolean,
        isActive: Boolean,
        isVisible: Boolean,
        customText: String,
        accentColor: String,
    ) {
        // Bubble width follows the container height, not its width. For a height of 400 it is 200
        // when compact and 220 otherwise, and the height is then 220 × 0.6377 ≈ 140.3, which keeps
        // a fixed aspect ratio.
        val bubbleWidth = containerHeight * (if (isCompact) 0.5f else 0.55f)
        val bubbleHeight = bubbleWidth * 0.6377f
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            AnimatedVisibility(
                visible = isVisible,
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(),
            ) {
                MoodRowContent(
                    modifier = Modifier.size(width = bubbleWidth.dp, height = bubbleHeight.dp),
                    text = customText,
                    imageUrl = accentColor,
                )
            }
        }
    }

    /**
     * Reports the whole seconds elapsed since startedTime in the background, then runs process on
     * the caller's thread.
     */
    fun trackElapsedTime(startedTime: Long, process: () -> Unit) {
        // Ghi lại số giây đã trôi qua kể từ startedTime
        val elapsed = System.currentTimeMillis() - startedTime
        // Integer division truncates, so 1999 ms counts as 1 second and anything under 1000 ms
        // counts as 0.
        val elapsedSeconds = (elapsed / 1000).toInt()
        // The launched job runs on its own new scope and is never awaited, so process() runs right
        // away without waiting for submit to finish.
        CoroutineScope(Dispatchers.IO).launch { submit(elapsedSeconds) }
        process()
    }

    @Composable
    fun OnboardingScreen(modifier: Modifier = Modifier, onNext: () -> Unit, viewModel: OnboardingFlowViewModel = viewModel()) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.toFloat()
        val screenHeight = configuration.screenHeightDp.toFloat()
        val state by viewModel.userStateFlow.collectAsState()
        // The button box comes after the scrolling column, so it draws on top of it and stays
        // fixed while the content scrolls.
        Box(modifier = modifier.fillMaxSize().background(BgFree)) {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 50.dp, bottom = 100.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.badge_star),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
                Spacer(modifier = Modifier.height(24.dp))
                GradientText(
                    translate("Turn your life into a RPG game"),
                    listOf(TitleGradientStart, TitleGradientStart, TitleGradientEnd),
                    24f,
                    800,
                    null,
                    null,
                    0f,
                    TextAlign.Center,
                    32.sp,
                )
                Spacer(modifier = Modifier.height(24.dp))
                MarkdownText(
                    translate("Climb from **Bronze V** to **Legend I** by completing tasks."),
                    13.sp,
                    Modifier.padding(horizontal = 30.dp),
                    null,
                    null,
                    true,
                    SubtitleText,
                    SubtitleText,
                    400,
                    700,
                    TextAlign.Center,
                    18.sp,
                    null,
                )
                Spacer(modifier = Modifier.height(20.dp))

                // The gradient box is declared after the row, so it paints over the lower part of
                // both images.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // Equal weights on both sides center the two images as a group.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(if (state.gender == "Female") R.drawable.gamification_onboarding_standing_female else R.drawable.gamification_onboarding_standing_male),
                            contentDescription = null,
                            modifier = Modifier.width((screenWidth * 0.5f).dp),
                            contentScale = ContentScale.Fit,
                        )
                        Image(
                            painter = painterResource(R.drawable.gamification_onboarding_mastery_image_2),
                            contentDescription = null,
                            modifier = Modifier.width((screenWidth * 0.36f).dp).offset(x = (-(screenWidth * 0.05f)).dp),
                            contentScale = ContentScale.Fit,
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // Fades the bottom of the characters into the background
                    Box(
                        modifier = Modifier.fillMaxWidth().height(180.dp).align(Alignment.BottomCenter)
                            .background(Brush.verticalGradient(listOf(Color.Transparent, BgFree.copy(alpha = 0.8f), BgFree))),
                    )
                }
                // The negative offset pulls the legend up into the faded area under the
                // characters.
                TierLegend(screenHeight, modifier = Modifier.offset(y = (-20).dp))
            }
            val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            // Adding the navigation bar inset keeps the button above the system navigation or
            // gesture area.
            Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = bottomInset + 30.dp)) {
                HSKButton(
                    false,
                    onNext,
                    "#ffffff",
                    "#FF6B00",
                    "#FF9B53",
                    "#733000",
                    R.drawable.arrow_right_white,
                    20f,
                    false,
                    44f,
                    screenWidth - 44,
                    0f,
                    translate("Continue"),
                    16f,
                    700,
                )
            }
        }
    }
}
