package app.mood

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import calendar.StreakCalendarView
import colors.StreakColors
import fonts.appFontFamily
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import managers.StreaksManager
import modifiers.sharedBoundsIfAvailable
import modifiers.sharedElementIfAvailable
import services.Services
import theme.DesignStyle
import theme.LocalAppTheme
import theme.ThemeColors
import transitions.SharedElementScope

/**
 * The inline text field with its underline, and the streak overlay that shows
 * the fire animation, the level-up animation toggle and the calendar.
 */
@Composable
fun InlineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    style: DesignStyle = DesignStyle.Brutalist,
    label: String? = null,
    placeholder: String = "",
    textAlign: TextAlign = TextAlign.End,
    minLines: Int = 1,
    enabled: Boolean = true
) {
    val theme = LocalAppTheme.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Brutalist style uses a heavier 2dp underline; other styles use 1dp.
    val underlineThickness = if (style == DesignStyle.Brutalist) 2.dp else 1.dp
    Row(
        modifier = modifier.alpha(if (enabled) 1f else 0.5f),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Box {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                enabled = enabled,
                textStyle = LocalTextStyle.current.copy(
                    color = LocalContentColor.current,
                    textAlign = textAlign
                ),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(ThemeColors.Accent),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder shows only while the value is empty and sits under the
                        // real text field in the same Box.
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                color = theme.placeholderColor,
                                textAlign = textAlign,
                                maxLines = 1
                            )
                        }
                        innerTextField()
                    }
                }
            )
            // Animates between 0 and 1, so the underline is invisible whenever the field is not
            // focused.
            val underlineAlpha by animateFloatAsState(
                targetValue = if (isFocused) 1f else 0f,
                label = "inline-textfield-underline"
            )
            // Underline that fades in while the field is focused
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(underlineThickness)
                    .padding(vertical = 2.dp)
                    .alpha(underlineAlpha)
                    .background(ThemeColors.Accent)
            )
        }
        // A null or empty label adds no Text, so no 4dp gap follows the field.
        if (!label.isNullOrEmpty()) {
            Text(text = label, color = LocalContentColor.current)
        }
    }
}

@Composable
fun StreakOverlay(
    streaksManager: StreaksManager,
    onDismiss: () -> Unit,
    calendarState: SharedElementScope?,
    showCalendar: Boolean,
    onCalendarDismiss: (() -> Unit)?
) {
    // Read once from cached preferences and defaults to true when there is no preferences manager
    // or cache. Toggling below changes only this remembered state.
    val showLevelUpAnimation = remember {
        mutableStateOf(
            Services.preferencesManager?.cachedPreferences()?.showStreakLevelUpAnimation ?: true
        )
    }
    val scoreAnimProgress = remember { Animatable(0f) }
    val scoreScale = remember { Animatable(1f) }
    val scoreAlpha = remember { Animatable(0f) }
    // Scales with screen width, e.g. 400dp wide gives a 60dp icon.
    val iconSize = (LocalConfiguration.current.screenWidthDp * 0.15f).dp
    // Runs once per entry. The two launched animations and the alpha fade all start together,
    // because the launched children run alongside the awaited scoreAlpha call.
    LaunchedEffect(Unit) {
        launch { scoreAnimProgress.animateTo(1f) }
        launch {
            // The icon overshoots to 110% and then settles back to 100%.
            scoreScale.animateTo(1.1f)
            scoreScale.animateTo(1f)
        }
        scoreAlpha.animateTo(1f)
    }
    // Keyed on Unit, so showCalendar is read only on first composition; showing the calendar later
    // does not start the timer, and hiding it later does not cancel a timer already running. With
    // no calendar, the overlay dismisses itself after 2 seconds.
    LaunchedEffect(Unit) {
        if (!showCalendar) {
            delay(2_000)
            onDismiss()
        }
    }
    val overlayModifier = Modifier.padding(horizontal = 24.dp)
    // Taps close the overlay only while the calendar is showing, and go to onCalendarDismiss when
    // it is given, else to onDismiss. With a scope but no calendar, only the shared transition is
    // kept.
    val calendarModifier = if (calendarState != null && showCalendar) {
        Modifier
            .sharedBoundsIfAvailable("streak-calendar-view", calendarState, true)
            .sharedElementIfAvailable("streak-calendar-view", calendarState)
            .pointerInput(Unit) {
                detectTapGestures(onTap = {
                    if (onCalendarDismiss != null) onCalendarDismiss() else onDismiss()
                })
            }
    } else if (calendarState != null) {
        Modifier
            .sharedBoundsIfAvailable("streak-calendar-view", calendarState, true)
            .sharedElementIfAvailable("streak-calendar-view", calendarState)
    } else {
        Modifier
    }
    // Padding comes before the shared-bounds modifiers, so the shared transition measures the
    // padded bounds.
    val calendarViewModifier = overlayModifier.then(calendarModifier)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // Looked up by name at runtime and remembered so the lookup is not repeated on every
            // recomposition.
            val inactiveFireRes = remember {
                context.resources.getIdentifier("streak_fire_inactive", "drawable", context.packageName)
            }
            val activeFireRes = remember {
                context.resources.getIdentifier("streak_fire_active", "drawable", context.packageName)
            }
            // The whole stack fades in with scoreAnimProgress, while the active images fade
            // separately with scoreAlpha on top of the inactive one.
            Box(
                modifier = Modifier.graphicsLayer(
                    scaleX = scoreScale.value,
                    scaleY = scoreScale.value,
                    alpha = scoreAnimProgress.value
                ),
                contentAlignment = Alignment.Center
            ) {
                // A missing drawable resolves to 0 and is skipped
                if (inactiveFireRes != 0) {
                    Image(
                        painter = painterResource(inactiveFireRes),
                        contentDescription = "Inactive Streak",
                        modifier = Modifier.size(iconSize)
                    )
                }
                if (activeFireRes != 0) {
                    // Glow layer: 5% larger, blurred and drawn at a fifth of scoreAlpha. Being
                    // drawn first, it sits behind the sharp active image.
                    Image(
                        painter = painterResource(activeFireRes),
                        contentDescription = "Active Streak Glow",
                        modifier = Modifier
                            .size(iconSize)
                            .graphicsLayer(scaleX = 1.05f, scaleY = 1.05f)
                            .blur(8.dp, BlurredEdgeTreatment.Rectangle)
                            .graphicsLayer(alpha = scoreAlpha.value * 0.2f)
                    )
                    Image(
                        painter = painterResource(activeFireRes),
                        contentDescription = "Active Streak",
                        modifier = Modifier
                            .size(iconSize)
                            .graphicsLayer(alpha = scoreAlpha.value)
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                Row(
                    modifier = Modifier.clickable {
                        // Tapping the label row flips the switch too, not just the switch itself.
                        showLevelUpAnimation.value = !showLevelUpAnimation.value
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Switch(
                        checked = showLevelUpAnimation.value,
                        onCheckedChange = { showLevelUpAnimation.value = it },
                        modifier = Modifier.height(24.dp),
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = StreakColors.Accent,
                            uncheckedTrackColor = Color.White.copy(alpha = 0.5f),
                            uncheckedBorderColor = Color.White
                        )
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = "Display streak level up animation",
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 14.sp,
                        fontFamily = appFontFamily(400)
                    )
                }
                // Takes the remaining width so the toggle stays at the start of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
            StreakCalendarView(
                streaksManager.completedDates,
                streaksManager.frozenDates,
                streaksManager.missedDates,
                streaksManager.currentMonth(),
                streaksManager.currentStreak,
                streaksManager.longestStreak,
                calendarViewModifier
            )
        }
    }
}
