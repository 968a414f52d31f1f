package app.quote.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.colors.BrandColors
import app.components.AppButton
import app.featureflags.UnitFormatter
import app.fonts.appFontFamily
import app.layout.LayoutNodeFactory
import app.theme.BorderWidths
import app.theme.LocalAppColors
import app.cyvaro.ui.Palette
import app.theme.Radii
import app.theme.Spacing
import app.cyvaro.ui.ThemeStyle
import app.viewmodel2.AppViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

@JvmField
var layoutNodeFactory: LayoutNodeFactory? = null

@JvmField
var primaryIcon: ImageVector? = null

@JvmField
var secondaryIcon: ImageVector? = null

/**
 * Toast container that can be swiped away horizontally.
 */
@Composable
fun ToastHost(
    style: ThemeStyle = ThemeStyle.Brutalist,
    color: Color = Color.Unspecified,
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val colors = LocalAppColors.current
    val density = LocalDensity.current
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    // The drag must strictly exceed 40 dp. At density 2.0 that is 80 px, so a release at 80 px
    // snaps back and 81 px dismisses.
    val dismissThresholdPx = with(density) { 40.dp.toPx() }
    val scope = rememberCoroutineScope()
    var dragOffset by remember { mutableFloatStateOf(0f) }
    val animatedOffset by animateFloatAsState(
        targetValue = dragOffset,
        animationSpec = tween(200),
        label = "toast-drag"
    )

    // Color.Unspecified means no color was passed, so the theme surface and textPrimary are used.
    // Any explicit color gets Palette.onAccent text.
    val isDefaultColor = color == Color.Unspecified
    val contentColor = if (isDefaultColor) colors.textPrimary else Palette.onAccent
    val backgroundColor = if (isDefaultColor) colors.surface else color
    // Brutalist gives small corners, an outline border and a flat 3 dp outline-colored shadow.
    // Other styles get large corners, no border and an 8 dp soft black shadow.
    val isBrutalist = style == ThemeStyle.Brutalist
    val cornerRadius = if (isBrutalist) Radii.small else Radii.large
    val borderWidth = if (isBrutalist) BorderWidths.brutalist else 0.dp
    val borderColor = if (isBrutalist) colors.outline else Color.Transparent
    val elevation = if (isBrutalist) 3.dp else 8.dp
    val shape = RoundedCornerShape(cornerRadius)
    // The raw pixel delta is added to the target, so the toast follows the finger. The drawn
    // position still goes through the 200 ms tween.
    val dragState = rememberDraggableState { delta -> dragOffset += delta }

    Row(
        modifier = modifier
            .offset { IntOffset(animatedOffset.roundToInt(), 0) }
            .draggable(
                state = dragState,
                orientation = Orientation.Horizontal,
                onDragStopped = {
                    // Past the threshold the toast slides off screen and is dismissed; otherwise it snaps back.
                    if (abs(dragOffset) > dismissThresholdPx) {
                        // The sign of the drag picks which edge the toast leaves by. A full screen
                        // width in pixels is set as the target, and the offset animates there over
                        // 200 ms. onDismiss runs in the same launch without waiting for that
                        // slide.
                        scope.launch {
                            dragOffset = if (dragOffset > 0f) screenWidthPx else -screenWidthPx
                            onDismiss()
                        }
                    } else {
                        // Below the threshold the target returns to 0, and the tween animates the
                        // toast back into place.
                        dragOffset = 0f
                    }
                }
            )
            .shadow(
                elevation = elevation,
                shape = shape,
                clip = false,
                ambientColor = if (isBrutalist) colors.outline else Color.Black.copy(alpha = 0.25f),
                spotColor = if (isBrutalist) colors.outline else Color.Black.copy(alpha = 0.25f)
            )
            .background(backgroundColor, shape)
            .border(borderWidth, borderColor, shape)
            .padding(horizontal = Spacing.lg, vertical = Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text and icons in content that don't set their own color pick up contentColor.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            content()
        }
    }
}

/**
 * Unit conversion content.
 */
@Composable
fun UnitConversionContent(
    viewModel: AppViewModel = hiltViewModel(),
    unitConversionManager: UnitFormatter
) {
    // collectAsState is called with no initial value, so both flows must be StateFlows. Each
    // emission recomposes the toggles.
    val kmToMilesEnabled by unitConversionManager.kmToMilesEnabledFlow.collectAsState()
    val litersToOuncesEnabled by unitConversionManager.litersToOuncesEnabledFlow.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .background(Color.Transparent, RectangleShape)
                .padding(20.dp)
                .systemBarsPadding()
        ) {
            // The weighted spacer takes the leftover height, which pushes the card to the bottom
            // of this column.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .shadow(10.dp)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                BrandColors.primary.copy(alpha = 0.98f),
                                BrandColors.secondary.copy(alpha = 0.98f)
                            )
                        )
                    )
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(vertical = 40.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Metric unit conversion",
                        color = Color.Black,
                        fontFamily = appFontFamily(700, 2, false),
                        fontSize = io.sentry.config.a_2.Z(18),
                        textAlign = TextAlign.Center
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .padding(vertical = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // 5 km × 0.621 ≈ 3.1 miles.
                        toggleSettingRow(
                            title = "KM to Miles",
                            subtitle = "5 km → 3.1 miles",
                            checked = kmToMilesEnabled,
                            onCheckedChange = unitConversionManager::setKmToMilesEnabled
                        )

                        // 2 L × 33.8 US fl oz per liter ≈ 67.6, shown rounded as 68 oz.
                        toggleSettingRow(
                            title = "Liters to Ounces",
                            subtitle = "2 L → 68 oz",
                            checked = litersToOuncesEnabled,
                            onCheckedChange = unitConversionManager::setLitersToOuncesEnabled
                        )
                    }

                    // Actions
                    AppButton(
                        text = "Got it",
                        width = 240.dp,
                        height = 40.dp,
                        containerColor = BrandColors.background,
                        contentColor = BrandColors.primary,
                        onClick = { viewModel.onGotIt() }
                    )
                    AppButton(
                        text = "Cancel",
                        width = 240.dp,
                        height = 40.dp,
                        onClick = { viewModel.onCancel() }
                    )
                }
            }
        }
    }
}
