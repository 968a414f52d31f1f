/*
 * Builds the alarm settings screen in Compose. AlarmSettingsScreen gets an AlarmViewModel from
 * Hilt and collects its config and scheduleLabel flows as state. It hands each config field to
 * small composables that keep no state of their own: TimePicker, WeekDaysRow, SoundPicker and the
 * switch rows. Each edit is sent back through a view-model method reference and returns as a new
 * config, which causes recomposition. The schedule label is refreshed once, when the screen enters
 * composition.
 */
package app.alarm

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import build.designand.cyvaro.R
import app.fonts.AppFonts as FontFamilies
import app.ui8.drawButtonRow
import app.theme.ThemeColors
import app.toast.ToastQueue
import app.strings.LocalizedStrings

/**
 * Holds the value ThemeColors.highlight had when this file's top-level properties were
 * initialized, so later changes to that property are not picked up by the composables below.
 */
val highlightColor = ThemeColors.highlight

/**
 * Stateless display for one time unit. It shows format(value) between two chevrons and only calls
 * back on taps. Wrapping and range rules live in the caller, which passes the next value back in
 * as value.
 */
@Composable
fun TimeUnitDisplay(
    value: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
    format: (Int) -> String
    ) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Modifier order matters here. size(14.dp) comes before clickable, so the whole 14dp
        // square is the tap target, while padding(2.dp) after it shrinks only the drawn icon to
        // 10dp.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_up),
            contentDescription = "Increment",
            modifier = Modifier.size(14.dp).clickable(onClick = onIncrement).padding(2.dp),
            tint = ThemeColors.onSurface
        )
        Text(
            text = format(value),
            color = Color.White,
            fontSize = 40.sp,
            fontFamily = FontFamilies.loadSohne(700, 2, false)
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = "Decrement",
            modifier = Modifier.size(14.dp).clickable(onClick = onDecrement).padding(2.dp),
            tint = ThemeColors.onSurface
        )
    }
}

/**
 * The active state drives three things together: a surface background instead of transparent,
 * highlight text instead of onSurface, and weight 700 instead of 400.
 */
@Composable
fun AmPmToggle(text: String, isActive: Boolean, onClick: () -> Unit) {
    val bgColor = if (isActive) ThemeColors.surface else Color.Transparent
    val textColor = if (isActive) highlightColor else ThemeColors.onSurface
    val fontFamily = FontFamilies.loadSohne(if (isActive) 700 else 400, 2, false)

    // clip comes before background and clickable so the fill and the press ripple both follow the
    // rounded corners. padding comes after clickable so the padded area is also tappable.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(bgColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontFamily = fontFamily
        )
    }
}

@Composable
fun SectionLabel(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 8.dp),
        color = ThemeColors.onSurface,
        fontSize = 13.sp,
        fontFamily = FontFamilies.loadSohne(600, 2, false),
        letterSpacing = 0.5.sp
    )
}

/**
 * Day numbers come from list position (index + 1), so the first "M" is 1 and the last "S" is 7.
 * selectedDays must use that same numbering. Values outside 1..7 never mark a circle, and
 * duplicates change nothing because only membership is tested.
 */
@Composable
fun WeekDaysRow(
    selectedDays: List<Int>,
    onToggle: (Int) -> Unit
) {
    val daysLabels = listOf("M", "T", "W", "T", "F", "S", "S")

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        daysLabels.forEachIndexed { index, label ->
            val dayNum = index + 1
            val isSelected = dayNum in selectedDays
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) highlightColor else ThemeColors.surface)
                    .border(
                        width = if (isSelected) 0.dp else 1.dp,
                        color = ThemeColors.accent,
                        shape = CircleShape
                    )
                    .clickable { onToggle(dayNum) },
                contentAlignment = Alignment.Center
            ) {
                // The label letter itself is the lookup key, so both "T" entries share one
                // translation, and so do both "S" entries.
                Text(
                    text = LocalizedStrings.format(label),
                    color = if (isSelected) Color.Black else ThemeColors.onSurface,
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.loadSohne(600, 2, false)
                )
            }
        }
    }
}


/**
 * hour is expected in 24-hour form (0..23) and is only shown in 12-hour form. Hour taps wrap 23 ->
 * 0 and 0 -> 23. Minute taps wrap 59 -> 0 and 0 -> 59. Minutes are zero-padded to two digits, so 5
 * shows as "05". Every change goes out through onTimeChange as a full (hour, minute) pair, with
 * the untouched part passed through unchanged.
 */
@Composable
fun TimePicker(
    hour: Int,
    minute: Int,
    onTimeChange: (Int, Int) -> Unit
    ) {
    // Maps 24-hour to 12-hour display: 0 -> 12 (12 AM), 12 -> 12 (12 PM), 13 -> 1, 23 -> 11.
    val displayHour = (hour % 12).let { if (it == 0) 12 else it }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.surface)
            .padding(20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Hour unit
        TimeUnitDisplay(
            value = displayHour,
            onIncrement = {
                val newHour = if (hour >= 23) hour - 23 else hour + 1
                onTimeChange(newHour, minute)
            },
            onDecrement = {
                val newHour = if (hour <= 0) 23 else hour - 1
                onTimeChange(newHour, minute)
            },
            format = { it.toString() }
        )

        // Matches the digits' 40sp bold style so the colon lines up with the numbers on either
        // side.
        Text(
            text = ":",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color.White,
            fontSize = 40.sp,
            fontFamily = FontFamilies.loadSohne(700, 2, false)
        )

        // Minute unit
        TimeUnitDisplay(
            value = minute,
            onIncrement = {
                val newMinute = if (minute >= 59) 0 else minute + 1
                onTimeChange(hour, newMinute)
            },
            onDecrement = {
                val newMinute = if (minute <= 0) 59 else minute - 1
                onTimeChange(hour, newMinute)
            },
            format = { it.toString().padStart(2, '0') }
        )

        Spacer(Modifier.width(16.dp))

        // AM is active when hour < 12, PM otherwise. Tapping the inactive one shifts the hour by
        // 12, for example 15:30 -> 3:30 via AM. Tapping the already-active one does nothing.
        // Stepping the hour can also flip the half: incrementing 11 gives 12, which activates PM.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AmPmToggle(
                text = LocalizedStrings.format("AM"),
                isActive = hour < 12,
                onClick = { if (hour >= 12) onTimeChange(hour - 12, minute) }
            )
            AmPmToggle(
                text = LocalizedStrings.format("PM"),
                isActive = hour >= 12,
                onClick = { if (hour < 12) onTimeChange(hour + 12, minute) }
            )
        }
    }
}

/**
 * The first item of each pair is the key stored in config.soundName. The second is the display
 * text, passed through LocalizedStrings.format. If selectedKey matches no key, no row appears
 * selected.
 */
@Composable
fun SoundPicker(selectedKey: String, onSelect: (String) -> Unit) {
    val soundOptions = listOf(
        Pair("choosing_the_old_you", "Don't Choose The Old You"),
        Pair("wake_up_wake_up", "Wake Up! Wake Up!"),
        Pair("wake_up_you_lazy_shit", "Wake Up You Lazy Shit!"),
    )

    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        soundOptions.forEach { (key, label) ->
            val isSelected = selectedKey == key
            // Unselected rows get a 0dp transparent border and the plain background, so only the
            // selected row stands out with surface fill and an accent outline.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (isSelected) ThemeColors.surface else ThemeColors.background)
                    .border(
                        width = if (isSelected) 1.dp else 0.dp,
                        color = if (isSelected) ThemeColors.accent else Color.Transparent,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .clickable { onSelect(key) }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = LocalizedStrings.format(label),
                    color = if (isSelected) Color.White else ThemeColors.onSurface,
                    fontSize = 15.sp,
                    fontFamily = FontFamilies.loadSohne(if (isSelected) 600 else 400, 2, false)
                )
                // The checkmark is added only to the selected row. SpaceBetween then pushes it to
                // the far end of the row.
                if (isSelected) {
                    Icon(
                        painter = painterResource(R.drawable.ic_checkmark_simple),
                        contentDescription = "Selected",
                        modifier = Modifier.size(13.dp),
                        tint = highlightColor
                    )
                }
            }
        }
    }
}

/**
 * Title on the left, caller-supplied control on the right, kept apart by SpaceBetween across the
 * full width.
 */
@Composable
fun SettingSection(title: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = FontFamilies.loadSohne(500, 2, false)
        )
        content()
    }
}

@Composable
fun TopBar(
    onBack: () -> Unit
) {
    // Both rows are full width and 50dp tall and overlap inside this Box. The title is therefore
    // centered on the whole screen width, whatever size the back button takes in the first row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(top = 8.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Back button
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // drawButtonRow takes colors as hex strings and sizes as plain Floats rather than Dp
            // values, and invokes onBack as its action.
            drawButtonRow(
                action = onBack,
                activeText = "#ffffff",
                inactiveText = "#666666",
                activeBg = "#0D0D0D",
                inactiveBg = "#0D0D0D",
                iconRes = R.drawable.arrow_back_white,
                textSize = 14.0f,
                buttonSize = 30.0f,
                iconSize = 30.0f,
                borderWidth = 2.0f,
                paddingHorizontal = 3.0f,
                paddingVertical = 3.0f,
                cornerRadius = 5.0f,
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = LocalizedStrings.format("Smart Alarm"),
                color = Color.White,
                fontFamily = FontFamilies.loadSohne(700, 2, false),
                fontSize = 18.sp
            )
        }
    }
}

/**
 * Screen entry point. The view model defaults to the Hilt-scoped instance for the current
 * navigation entry. Toast display and back navigation are left to the caller through toastManager
 * and onPageBack.
 */
@Composable
fun AlarmSettingsScreen(
    toastManager: ToastQueue,
    onPageBack: () -> Unit,
    viewModel: AlarmViewModel = hiltViewModel()
    ) {
    // collectAsState makes each new config or label emission recompose the parts of the screen
    // that read it.
    val config by viewModel.config.collectAsState()
    val scheduleLabel by viewModel.scheduleLabel.collectAsState()

    // Keyed on Unit, so updateScheduleLabel runs once when the screen enters composition, not on
    // each recomposition. The empty onDispose is required by DisposableEffect and does no cleanup.
    DisposableEffect(Unit) {
        viewModel.updateScheduleLabel()
        onDispose { }
    }

    // Navigation bar inset
    val navBarInset = with(LocalDensity.current) {
        // The bottom inset comes in pixels and is converted to Dp with the current density, so it
        // can be added to the 40dp bottom padding below.
        WindowInsets.navigationBars.getBottom(this).toDp()
    }


    // In the inner scrolling column, the padding modifiers come after verticalScroll, so they
    // apply inside the scrolled content. The nav-bar inset plus 40dp is scrolled past at the end,
    // which keeps the last switch clear of the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            onBack = onPageBack
        )
        // Scrollable content
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
                .padding(bottom = navBarInset + 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Alarm on/off
            SettingSection(LocalizedStrings.format("Alarm")) {
                // The switch shows config.isEnabled and sends the new boolean to setEnabled. It
                // only flips once the view model emits an updated config.
                Switch(
                    checked = config.isEnabled,
                    onCheckedChange = viewModel::setEnabled
                )
            }

            // The "Next alarm" line is shown only while scheduleLabel is non-null. In the Kotlin
            // literal, \$ keeps "%1$@" from being read as a string template, so the literal
            // placeholder reaches LocalizedStrings.format with label as its argument.
            scheduleLabel?.let { label ->
                Text(
                    text = LocalizedStrings.format("Next alarm: %1\$@", label),
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = highlightColor,
                    fontSize = 13.sp,
                    fontFamily = FontFamilies.loadSohne(400, 2, false)
                )
            }

            Spacer(Modifier.height(8.dp))

            // Time Picker
            SectionLabel(LocalizedStrings.format("Wake-up time"))
            // updateTime receives 24-hour values, since TimePicker converts only for display.
            TimePicker(
                hour = config.hour,
                minute = config.minute,
                onTimeChange = viewModel::updateTime
            )


            Spacer(Modifier.height(24.dp))

            // Days of Week
            SectionLabel(LocalizedStrings.format("Repeat"))
            // toggleDay receives day numbers 1..7 in WeekDaysRow's Monday-first order.
            WeekDaysRow(
                selectedDays = config.repeatDays,
                onToggle = viewModel::toggleDay
            )

            Spacer(Modifier.height(24.dp))

            // Sound
            SectionLabel(LocalizedStrings.format("Sound"))
            // setSound receives the stored key, never the localized label.
            SoundPicker(
                selectedKey = config.soundName,
                onSelect = viewModel::setSound
            )

            Spacer(Modifier.height(24.dp))

            // Vibration and gradual volume follow the same pattern as the main alarm switch: the
            // checked value comes from config and the new boolean goes to the matching setter.
            SettingSection(LocalizedStrings.format("Vibration")) {
                Switch(
                    checked = config.vibrationEnabled,
                    onCheckedChange = viewModel::setVibration
                )
            }

            SettingSection(LocalizedStrings.format("Gradual volume")) {
                Switch(
                    checked = config.gradualVolumeIncrease,
                    onCheckedChange = viewModel::setGradualVolume
                )
            }

            Spacer(Modifier.height(40.dp))
        }
    }
}
