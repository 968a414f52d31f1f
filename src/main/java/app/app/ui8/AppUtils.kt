package app.ui8

import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import build.designand.cyvaro.R
import app.analytics5.StatsigManager
import app.fonts.FontFamilies
import app.tabs.AnimatedTabBar
import app.tabs.IdentityViewModel
import io.sentry.config.a_2
import java.time.LocalDate
import app.theme.BaseColors
import app.theme.ThemeColors
import app.progress.ToolViewedManager

@Composable
fun DayProgressCard(
    date: LocalDate,
    dayProgress: List<Int>,
    daysOffset: Int,
    scale: Double = 1.0,
    elevation: Float = 0f,
    padding: Double = 0.0,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // sizes scaled by the given factor
    val cornerRadius = a_2.n0(padding * scale)
    val shadowElevation = a_2.n0(24 * scale)

    // The card's base size is 974 × 1563 before scaling; at scale 0.5 that becomes 487 × 781.5
    // before a_2.n0.
    val cardWidth = a_2.n0(974 * scale)
    val cardHeight = a_2.n0(1563 * scale)

    val cellSize = a_2.n0(47.3 * scale)
    val cellCornerRadius = a_2.n0(6.3 * scale)
    val columnSpacing = a_2.n0(23.53 * scale)
    val rowSpacing = a_2.n0(10.62 * scale)
    val fontSize = a_2.o0(scale * 61.1, context).sp

    val textTopPadding = a_2.n0(720 * scale)
    val textPadding = a_2.n0(160 * scale)

    // Rotation is applied first, so the shadow and clip turn with the card. The shadow comes
    // before the clip, so the shadow drawn outside the card bounds is not cut off. A padding of 0
    // gives square corners.
    Box(
        modifier = modifier
            .size(
                width = cardWidth,
                height = cardHeight
            )
            .graphicsLayer(rotationZ = elevation)
            .shadow(
                elevation = shadowElevation,
                shape = RoundedCornerShape(cornerRadius),
                clip = false
            )
            .clip(RoundedCornerShape(cornerRadius))
            .background(
                color = ThemeColors.White,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {

        // background image
        Image(
            painter = painterResource(id = R.drawable.completion_card_bg_bright),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The offset moves the grid down without changing its measured size, so the centered
        // column starts textTopPadding below where it would otherwise sit.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = textTopPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // grid of 7 rows x 12 cells, one cell per day
            Column(
                verticalArrangement = Arrangement.spacedBy(columnSpacing)
            ) {
                repeat(7) { rowIndex ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(
                            rowSpacing
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cells are filled row by row; for example, row 2, column 5 shows
                        // dayProgress[29].
                        repeat(12) { col ->
                            val index = rowIndex * 12 + col
                            // The grid holds at most 84 cells (7 × 12). Entries after index 83 are
                            // never drawn, and a shorter list leaves the trailing cells out, so
                            // later rows can be partial or empty.
                            if (index < dayProgress.size) {
                                // Any value other than 1 or 2, including negatives, gets the same
                                // inactive color as 0. Every cell uses alpha 0.902.
                                val color = when (dayProgress[index]) {
                                    0 -> ThemeColors.Inactive.copy(
                                        alpha = 0.902f
                                    )

                                    1 -> BaseColors.Orange.copy(
                                        alpha = 0.902f
                                    )

                                    2 -> ThemeColors.GreenAlt.copy(
                                        alpha = 0.902f
                                    )

                                    else -> ThemeColors.Inactive.copy(
                                        alpha = 0.902f
                                    )
                                }

                                Box(
                                    modifier = Modifier
                                        .size(cellSize)
                                        .clip(RoundedCornerShape(cellCornerRadius))
                                        .background(
                                            color = color,
                                            shape = RectangleShape
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }

        // date range at the bottom of the card
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // This spacer takes all free height, so the date sits at the bottom, lifted by
            // textPadding below it.
            Spacer(modifier = Modifier.weight(1f))

            // The end date is date plus daysOffset days. A zero offset shows the same date twice,
            // and a negative offset puts the earlier date on the right.
            Text(
                text = "${date.reformatDate()} - ${
                    date
                        .plusDays(daysOffset.toLong())
                        .reformatDate()
                }",
                modifier = Modifier
                    .fillMaxWidth(1f),
                color = ThemeColors.White,
                fontSize = fontSize,
                fontFamily = FontFamilies.OutfitHeading(
                    weight = 700
                ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    shadow = Shadow(
                        color = ThemeColors.TextShadow,
                        offset = Offset(0f, 12f),
                        blurRadius = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            context.resources.displayMetrics
                        )
                    )
                )
            )

            Spacer(modifier = Modifier.height(textPadding))
        }
    }
}

// places this value in the upper 32 bits, the lower 32 bits stay zero
fun Int.toPackedInt() = (this.toLong() shl 32) or (0L and 0xffffffff)

@Composable
fun FilterChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Clickable comes before padding, so the padded area around the label also takes taps.
    Box(
        modifier = modifier
            .background(
                color = if (selected) ThemeColors.PrimaryPurple else ThemeColors.Purple,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = 12.sp,
            fontFamily = FontFamilies.Outfit(weight = if (selected) 600 else 400)
        )
    }
}

@Composable
fun ProgressScreen(
    modifier: Modifier = Modifier,
    tabState: MutableState<Boolean>,
    viewModel: IdentityViewModel = hiltViewModel(),
) {
    // The initial values apply until the flows emit: no flashcard swipe, padding kept, and tabs
    // shown.
    val isSwiped = viewModel.flashcardManager.state.showFlashcardState.collectAsState(false).value
    val removePaddingState = viewModel.layoutManager.removePadding.collectAsState(false).value
    val showTabsState = viewModel.tabManager.showTabsState.collectAsState(true).value
    // This is true once the number of viewed tools reaches the size of ToolViewedManager.tools.
    val allToolsViewed =
        viewModel.toolManager.viewedTools.collectAsState().value.size >= ToolViewedManager.tools.size
    val showAppPopup = viewModel.popupManager.appPopup.collectAsState()
    val refresh = StatsigManager.refreshState.collectAsState().value
    val isUserInReducedAdsEXP = remember(refresh) { false }
    // The gate is read again whenever refreshState changes, since refresh is the remember key.
    val isUserInRemoveAdsGate = remember(refresh) { StatsigManager.isUserInRemoveAdsGate() }
    val showReducedAds = isUserInReducedAdsEXP && !showAppPopup.value
    // The tab bar is hidden while the flashcard state is showing, even if tabs are enabled.
    val showProgressTab = showTabsState && !isSwiped

    AnimatedVisibility(
        visible = showProgressTab,
        enter = slideInVertically(),
        exit = slideOutVertically(),
    ) {
        AnimatedTabBar(
            modifier = modifier,
            removePaddingState = removePaddingState,
            tabState = tabState,
            isUserInRemoveAdsGate = isUserInRemoveAdsGate,
            viewModel = viewModel,
            showReducedAds = showReducedAds,
            isUserInReducedAdsEXP = isUserInReducedAdsEXP,
            allToolsViewed = allToolsViewed
        )
    }
}
