/*
 * Provides Compose building blocks for a settings screen and a program week card, along with
 * non-UI helpers: SQLite argument binding, a point-in-rectangle test, lazily built vector icons,
 * extension lookups and lazy-value factories. ProgramWeekView both reads and writes a caller-owned
 * MutableState week number, and its navigation buttons keep that number within 1 to numberOfWeeks.
 * SettingsScreen collects the view model's state flows and passes the State objects down to
 * section composables, so each child reads the current value when it recomposes. Each icon getter
 * builds its ImageVector on the first call, stores it in a top-level variable and returns that
 * same instance afterwards.
 */
package app.ui8

import android.graphics.Color as AndroidColor
import android.view.View

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import build.designand.cyvaro.R
import build.designand.cyvaro.data.utils.getDatesForWeek

import dates.DateUtils
import app.fonts.AppFonts as Fonts
import app.strings.LocalizedStrings
import settings.SettingsViewModel
import app.theme.AppColors
import app.theme.BrandColors
import app.toast.HabitComparator
import app.toast.ToastQueue
import app.fonts.AppFonts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Each icon cache is null until its getter runs for the first time, and it is never cleared after
 * that. Every caller therefore shares the same ImageVector instance.
 */
var cachedMoreHorizIcon: ImageVector? = null
var cachedSpaIcon: ImageVector? = null
var cachedDeleteIcon: ImageVector? = null

/**
 * Builds the state from [base]; bits of [defaultsMask] mark which of the other arguments fall back to their defaults.
 */
fun createSearchState(base: ut.r0_2, enabled: Boolean, extra: qs.h0_2?, defaultsMask: Int): rs.a_2 {
    // When bit 1 of defaultsMask is set, the enabled argument is ignored and false is used.
    val first = if ((defaultsMask and 1) != 0) false else enabled
    // No argument supplies this value, so it comes only from the mask: it is true when bit 2 is
    // clear. For example, mask 0 gives first = enabled, second = true and keeps extra, while mask
    // 7 gives false, false and a null element.
    val second = (defaultsMask and 2) == 0
    val element = if ((defaultsMask and 4) != 0) null else extra
    // A null element produces a null set rather than an empty one, so the constructor receives
    // null whenever extra is absent or bit 4 is set.
    val elements = element?.let { setOf(it) }

    // The derived values are passed in the order base, second, first, elements, followed by the
    // fixed 34. Note that second comes before first.
    return rs.a_2(base, second, first, elements, 34)
}

/**
 * AndroidColor.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
 * IllegalArgumentException for a string it cannot parse. The parsed value is wrapped in a Compose
 * Color and returned as a packed ARGB int.
 */
fun String.parseComposeColor(): Int {
    val color = Color(AndroidColor.parseColor(this))
    return color.toArgb()
}

/**
 * Composable function to display a weekly progress view for a program.
 */
@Composable
fun ProgramWeekView(
    programStartDate: LocalDate,
    programEndDate: LocalDate,
    programCurrentWeek: MutableState<Int>,
    dayBackground: Color = AppColors.daySurface,
    modifier: Modifier = Modifier,
) {
    // Number of weeks in the program, at least one.
    val numberOfWeeks = remember(programStartDate, programEndDate) {
        // The number of whole days between the normalized dates is divided by 7 and rounded up,
        // with a floor of 1. Dates 14 days apart give 2 weeks, 15 days give ceil(2.14) = 3, and an
        // end date before the start gives a negative count, which the max raises to 1.
        max(
            1,
            ceil(
                ChronoUnit.DAYS.between(
                    DateUtils.normalize(programStartDate),
                    DateUtils.normalize(programEndDate)
                ).toInt() / 7.0
            ).toInt()
        )
    }

    // First day of the selected week.
    val currentlySelectedDate = remember(programCurrentWeek.value, programStartDate) {
        // Week w starts (w - 1) * 7 days after the normalized start date, so week 3 begins 14 days
        // in. Because the value is keyed on the week number, it is recomputed whenever the
        // navigation buttons change that number.
        DateUtils.normalize(programStartDate).plusDays(((programCurrentWeek.value - 1) * 7).toLong())
    }

    val currentDates = remember(programCurrentWeek.value, programStartDate) {
        // These dates are rebuilt under the same keys as the selected date, so the dates row
        // always matches the week shown in the title.
        getDatesForWeek(programCurrentWeek.value, DateUtils.normalize(programStartDate))
    }

    // The card is shifted 5dp up and to the left over a same-sized back layer, which leaves that
    // layer visible along the right and bottom edges. The start and top padding keep the shifted
    // card inside this Box's bounds.
    Box(modifier = modifier.padding(start = 5.dp, top = 5.dp)) {
        // Offset layer drawn behind the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .offset(0.dp, 0.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.shadowSurface)
        )
        // The card uses the same 180dp height and 10dp corner shape as the back layer. It is
        // clipped before the background and border are drawn, so both follow the rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .offset((-5).dp, (-5).dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.cardBackground)
                .border(2.dp, AppColors.border, RoundedCornerShape(10.dp))
                .shadow(8.dp, RoundedCornerShape(10.dp), ambientColor = Color.Black, spotColor = Color.Black)
        ) {
            // --- Header Section ---
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.headerBackground)
                    .padding(12.dp)
            ) {
                // The weighted spacer between the two groups pushes the month label to the far
                // right of the header.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            painter = painterResource(R.drawable.calendar_black),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.accent
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = LocalizedStrings.format("Date"),
                            color = AppColors.accent,
                            fontSize = 14.sp,
                            fontFamily = Fonts.family(600)
                        )
                    }
                    Spacer(Modifier.weight(1f))

                    // The label shows the full month name and year of the first day of the
                    // selected week, in the device's default locale. A week that crosses a month
                    // boundary is labelled by its starting month.
                    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())
                    Text(
                        text = currentlySelectedDate.format(formatter),
                        color = AppColors.accent,
                        fontSize = 16.sp,
                        fontFamily = Fonts.family(600)
                    )
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(AppColors.cardBackground)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // The title reads the week number directly from the shared state, so it recomposes
                // as soon as either button changes it.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Week title
                    Text(
                        text = "Week ${programCurrentWeek.value}",
                        color = Color.White,
                        fontSize = 20.sp,
                        fontFamily = AppFonts.heading(700)
                    )
                    Spacer(Modifier.weight(1f))
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // The button is disabled at week 1, and the handler checks the value again
                        // before decrementing. Only these handlers enforce the range, so a value
                        // set elsewhere is shown as it is.
                        WeekNavigationButton(
                            isPrevious = true,
                            isDisabled = programCurrentWeek.value <= 1,
                            onClick = {
                                if (programCurrentWeek.value > 1) {
                                    programCurrentWeek.value = programCurrentWeek.value - 1
                                }
                            }
                        )
                        // The upper limit is numberOfWeeks from above. For a 3-week program, the
                        // button becomes disabled once the week number reaches 3.
                        WeekNavigationButton(
                            isPrevious = false,
                            isDisabled = programCurrentWeek.value >= numberOfWeeks,
                            onClick = {
                                if (programCurrentWeek.value < numberOfWeeks) {
                                    programCurrentWeek.value = programCurrentWeek.value + 1
                                }
                            }
                        )
                    }
                }

                // --- Dates Row ---
                WeekDatesRow(dates = currentDates, dayBackground = dayBackground)
            }
        }
    }
}

/**
 * Settings screen composable.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel,
    onBack: () -> Unit,
) {
    // Each collectAsState gives a State that triggers recomposition when its flow emits. The State
    // objects, rather than their values, are handed to the sections so each child reads them
    // itself.
    val targetCalories = viewModel.targetCalories.collectAsState()
    val targetProtein = viewModel.targetProtein.collectAsState()
    val targetCarbs = viewModel.targetCarbs.collectAsState()
    val targetFat = viewModel.targetFat.collectAsState()
    val age = viewModel.age.collectAsState()
    val height = viewModel.height.collectAsState()
    val weight = viewModel.weight.collectAsState()
    val sex = viewModel.sex.collectAsState()
    val goal = viewModel.goal.collectAsState()
    val activityLevel = viewModel.activityLevel.collectAsState()
    val dietaryPreference = viewModel.dietaryPreference.collectAsState()
    val isRecalibrating = viewModel.isRecalibrating.collectAsState()

    // Because the effect is keyed on Unit, loadSettings runs once when the screen enters
    // composition and not on later recompositions. It runs again only if the screen leaves
    // composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadSettings()
    }

    // statusBarsPadding keeps the top bar below the system status bar.
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            Spacer(Modifier.weight(1f))

            // Title "Settings"
            Text(
                text = LocalizedStrings.format("Settings"),
                color = Color.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.weight(1f))
            // Balances the back button so the title stays centered.
            Spacer(Modifier.width(48.dp))
        }

        // verticalScroll is applied before padding, so the 12dp top padding scrolls along with the
        // sections instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Current Targets
            SettingsSection(LocalizedStrings.format("Current Targets")) {
                CurrentTargetsContent(targetCalories, targetProtein, targetCarbs, targetFat)
            }

            // Body Metrics
            SettingsSection(LocalizedStrings.format("Body Metrics"), LocalizedStrings.format("(click to modify)")) {
                BodyMetricsContent(viewModel, height, weight, sex, age)
            }

            // Goal
            SettingsSection(LocalizedStrings.format("Goal")) {
                GoalSelector(goal, viewModel)
            }

            // Activity Level
            SettingsSection(LocalizedStrings.format("Activity Level")) {
                ActivityLevelSelector(activityLevel, viewModel)
            }

            // Dietary Preference
            SettingsSection(LocalizedStrings.format("Dietary Preference")) {
                DietaryPreferenceSelector(viewModel, dietaryPreference)
            }

            // Recalibrate
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // While recalibrating, the spinner sits in a 48dp box, the same height as the
                // button it replaces, so the sections above do not shift.
                if (isRecalibrating.value) {
                    Box(modifier = Modifier.height(48.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                    }
                } else {
                    // onBack is handed to recalibratePlan rather than called here, so whether and
                    // when the screen closes is up to the view model.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        text = LocalizedStrings.format("Recalibrate Plan"),
                        height = 48.dp,
                        textColor = Color.White,
                        backgroundColor = Color.Black,
                        fontWeight = 700,
                        fontSize = 16f,
                        onClick = { viewModel.recalibratePlan(onBack) },
                        cornerRadius = 10f,
                        isLoading = isRecalibrating.value
                    )
                }
            }
            // The 60dp spacer at the end adds blank space below the recalibrate button at the
            // bottom of the scrolled content.
            Spacer(Modifier.height(60.dp))
        }
    }
}

@Composable
fun ArrowButton(
    onClick: () -> Unit,
    title: String,
    backgroundColor: String,
    width: Float,
    height: Float,
    cornerRadius: Float,
    buttonText: String,
) {
    // The arrow icon is chosen by an exact string match: only "#ffffff" gets the black arrow. Any
    // other spelling, including "#FFFFFF", gets the white arrow.
    IconTextButton(
        isLoading = false,
        onClick = onClick,
        title = title,
        backgroundColor = backgroundColor,
        iconRes = if (backgroundColor == "#ffffff") R.drawable.arrow_right_black else R.drawable.arrow_right_white,
        width = width,
        height = height,
        cornerRadius = cornerRadius,
        buttonText = buttonText,
        fontSize = 14f
    )
}

@Composable
fun CloseIconButton(onClose: () -> Unit, modifier: Modifier) {
    // The box gives a 44dp touch area around a 20dp image. Passing indication = null together with
    // a remembered interaction source means a tap shows no ripple.
    Box(
        modifier = modifier
            .size(44.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClose
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.close_white),
            contentDescription = "Close",
            modifier = Modifier.size(20.dp)
        )
    }
}

@Composable
fun TitledSection(label: String, content: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is drawn at half-opacity white, and SpaceBetween pushes the content to the
        // opposite end of the row.
        Text(text = label, color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
        content()
    }
}

@Composable
fun EditableTextField(value: String, unit: String, onValueChange: (String) -> Unit, width: Dp) {
    // The local copy holds what the user is typing. It is remembered without a key, so a new value
    // argument reaches it only through the unfocused check below.
    val text = remember { mutableStateOf(value) }
    val isFocused = remember { mutableStateOf(false) }
    // Follow the external value only while the field is not being edited.
    if (!isFocused.value) {
        // While the field is unfocused, each recomposition overwrites the local text with the
        // caller's value. While it is focused, the user's partial input is kept even if the
        // caller's value changes.
        text.value = value
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each edit updates the local text and forwards the raw string unchanged.
        // KeyboardType.Decimal only selects the keyboard layout, so the caller receives any text
        // the user enters and must do its own parsing.
        BasicTextField(
            value = text.value,
            onValueChange = {
                text.value = it
                onValueChange(it)
            },
            modifier = Modifier
                .width(width)
                .onFocusChanged { isFocused.value = it.isFocused },
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            cursorBrush = SolidColor(Color.White)
        )
        Text(
            text = unit,
            color = Color.White.copy(alpha = 0.4f),
            fontSize = 13.sp
        )
    }
}

@Composable
fun SettingsSection(title: String, subtitle: String? = null, content: @Composable () -> Unit) {
    // The title row and the content card both use 24dp side padding so they line up. The optional
    // subtitle is drawn only when it is not null.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color.White.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            subtitle?.let {
                Text(text = it, color = Color.White.copy(alpha = 0.25f), fontSize = 12.sp)
            }
        }
        // The order of modifiers matters here: the outer 24dp padding is applied before the clip
        // and background, so the card is inset, and the inner 16dp padding is applied after them,
        // so it spaces the content inside the card.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.cardBackground.copy(alpha = 0.95f))
                .padding(16.dp)
        ) {
            content()
        }
    }
}

@Composable
fun TitleSubtitleText(title: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, color = Color.White.copy(alpha = 0.5f), fontSize = 14.sp)
        // The value is drawn in full white and semibold, while the title is half-opacity, and both
        // sit on a single row at either end.
        Text(text = value, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun FrequencyPicker(
    selectedFrequency: Int?,
    onFrequencyChange: (Int) -> Unit,
    frequencyRange: IntRange,
    modifier: Modifier,
) {
    val view: View = LocalView.current
    val density = LocalDensity.current

    // The options are rebuilt only when the range changes. An empty range such as 5..4 yields an
    // empty list, which leads to the message below.
    val options = remember(frequencyRange) { frequencyRange.toList() }

    // The index is reset whenever selectedFrequency or the options change. A null or out-of-range
    // frequency falls back to index 0: for the range 0..7, frequency 3 gives index 3 and frequency
    // 9 gives index 0.
    val selectedIndex = remember(selectedFrequency, options) {
        val index = if (selectedFrequency == null) -1 else options.indexOf(selectedFrequency)
        mutableIntStateOf(if (index < 0) 0 else index)
    }
    // The drag offset is remembered without keys, so it survives changes to the selection and
    // range. It is passed to the track, which can write to it.
    val dragOffset = remember { mutableFloatStateOf(0f) }

    val itemSpacing = 8.dp
    val trackColor = AppColors.border
    val textColor = Color.White
    val thumbColor = AppColors.accent
    val cornerRadius = 12.dp

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The empty case is checked before indexing, since options[selectedIndex] would throw on
        // an empty list.
        if (options.isEmpty()) {
            Text(
                text = LocalizedStrings.format("No values available"),
                color = textColor,
                fontSize = io.sentry.config.a_2.Z(16f),
                fontFamily = AppFonts.heading(700)
            )
        } else {
            val selected = options[selectedIndex.intValue]
            // A selected value of 0 gets a sentence of its own instead of "0x per week". Any other
            // value is inserted through %d, so selecting 3 gives "3x per week".
            val label = if (selected == 0) {
                LocalizedStrings.format("I don't currently do any of these")
            } else {
                LocalizedStrings.format("%dx per week", options[selectedIndex.intValue])
            }
            Text(
                text = label,
                color = textColor,
                fontSize = io.sentry.config.a_2.Z(16f),
                fontFamily = AppFonts.heading(700)
            )
            Spacer(Modifier.height(16.dp))
            BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(56.dp)) {
                // The track receives both MutableStates, selectedIndex and dragOffset, along with
                // the change callback and the host View. It can therefore move the selection that
                // the label above reads.
                FrequencySliderTrack(
                    options,
                    density,
                    itemSpacing,
                    selectedIndex,
                    onFrequencyChange,
                    view,
                    cornerRadius,
                    textColor,
                    trackColor,
                    dragOffset,
                    thumbColor
                )
            }
        }
    }
}

/**
 * Shows the dates of one week across the available width.
 */
@Composable
fun WeekDatesRow(dates: List<LocalDate>, spacing: Dp = 6.dp, dayBackground: Color) {
    // WeekDatesContent is called inside the BoxWithConstraints scope, which gives it the measured
    // width for the full row.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        WeekDatesContent(dates, spacing, dayBackground)
    }
}

fun bindArguments(binder: androidx.sqlite.db.SupportSQLiteProgram, args: Array<Any?>?) {
    // A null array binds nothing and returns without touching the program.
    if (args == null) return

    // Arguments are bound in order, so if an unsupported type is reached, every earlier position
    // has already been bound when the exception is thrown.
    args.forEachIndexed { index, arg ->
        val position = index + 1 // SQLite parameters are 1-indexed

        when (arg) {
            // Floats are widened to double, Int, Short and Byte to long, and Boolean becomes 1 or
            // 0. For example, arrayOf("a", 5, true) calls bindString(1, "a"), bindLong(2, 5) and
            // bindLong(3, 1).
            null -> binder.bindNull(position)
            is ByteArray -> binder.bindBlob(position, arg)
            is Float -> binder.bindDouble(position, arg.toDouble())
            is Double -> binder.bindDouble(position, arg)
            is Long -> binder.bindLong(position, arg)
            is Int -> binder.bindLong(position, arg.toLong())
            is Short -> binder.bindLong(position, arg.toLong())
            is Byte -> binder.bindLong(position, arg.toLong())
            is String -> binder.bindString(position, arg)
            is Boolean -> binder.bindLong(position, if (arg) 1L else 0L)
            else -> throw IllegalArgumentException(
                "Cannot bind $arg at index $position Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
            )
        }
    }
}

/**
 * Returns true when the point ([x], [y]) lies inside [rect], edges included.
 */
fun findSafeSpacing(rect: Rect, x: Float, y: Float): Boolean =
    x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y

/**
 * The first call builds the icon on a 24 by 24 viewport and caches it. Every later call returns
 * the cached instance without rebuilding it.
 */
fun getDeleteIcon(): ImageVector {
    val cached = cachedDeleteIcon
    if (cached != null) return cached
    val builder = ImageVector.Builder(
        name = "Outlined.Delete",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    builder.path(fill = SolidColor(Color.Black)) {
        moveTo(16.0f, 9.0f)
        verticalLineToRelative(10.0f)
        horizontalLineTo(8.0f)
        verticalLineTo(9.0f)
        horizontalLineToRelative(8.0f)
        moveToRelative(-1.5f, -6.0f)
        horizontalLineToRelative(-5.0f)
        lineToRelative(-1.0f, 1.0f)
        horizontalLineTo(5.0f)
        verticalLineToRelative(2.0f)
        horizontalLineToRelative(14.0f)
        verticalLineTo(4.0f)
        horizontalLineToRelative(-3.5f)
        lineToRelative(-1.0f, -1.0f)
        close()
        moveTo(18.0f, 7.0f)
        horizontalLineTo(6.0f)
        verticalLineToRelative(12.0f)
        curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
        horizontalLineToRelative(8.0f)
        curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
        verticalLineTo(7.0f)
        close()
    }
    // also stores the built vector in the cache before it is returned, so the next call takes the
    // early return.
    return builder.build().also { cachedDeleteIcon = it }
}

/**
 * Returns j(extension) only when k(extension) is true, and returns null otherwise.
 */
fun <M : dt.m_2<M>, T> M.getExtensionOrNull(extension: dt.o_2<M, T>): T? =
    if (k(extension))
        j(extension)
    else null

/**
 * Returns the element at [index] of the repeated field [extension] of this message,
 * or `null` when the field has fewer elements.
 */
@Suppress("UNCHECKED_CAST")
fun <M : dt.m_2<M>, T> M.getRepeatedExtensionElement(
    extension: dt.o_2<M, List<T>>,
    index: Int,
): T? {
    n(extension)
    val fields = I.a
    val descriptor = extension.d
    // When descriptor.X is false, the call throws IllegalArgumentException before any value is
    // read.
    if (!descriptor.X) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val values = fields.get(descriptor)
    // A missing entry counts as size 0, so every index returns null when the field is absent. A
    // negative index passes this comparison, and the list access below then throws
    // IndexOutOfBoundsException.
    if (index < (if (values == null) 0 else (values as List<*>).size)) {
        // The n call and the X check are repeated before the second read. If that read returns
        // null, an IndexOutOfBoundsException is thrown instead of returning null.
        n(extension)
        if (!descriptor.X) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val repeated = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        // The raw element is passed through extension.a and then cast to T without a runtime
        // check, so a wrong T surfaces only where the caller uses the value.
        return extension.a((repeated as List<*>)[index]) as T
    }
    return null
}

/**
 * The path draws three closed shapes, each traced around a centre at y = 12 with radius 2: at x =
 * 6, then 18, then 12. Like the delete icon, the result is cached after the first build.
 */
fun getMoreHorizIcon(): ImageVector {
    val cached = cachedMoreHorizIcon
    if (cached != null) return cached
    val builder = ImageVector.Builder(
        name = "Filled.MoreHoriz",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    builder.path(fill = SolidColor(Color.Black)) {
        moveTo(6.0f, 10.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
        moveTo(18.0f, 10.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
        moveTo(12.0f, 10.0f)
        curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
        reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
        reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
        reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
        close()
    }
    return builder.build().also { cachedMoreHorizIcon = it }
}

fun getSpaIcon(): ImageVector {
    val cached = cachedSpaIcon
    if (cached != null) return cached
    val builder = ImageVector.Builder(
        name = "Filled.Spa",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    // The list has room for 32 nodes but receives only 8, which make two closed subpaths. They are
    // added with addPath as a separate path, before the path built with the DSL.
    val fillNodes = ArrayList<PathNode>(32)
    fillNodes.add(PathNode.MoveTo(8.55f, 12.0f))
    fillNodes.add(PathNode.RelativeCurveTo(-1.07f, -0.71f, -2.25f, -1.27f, -3.53f, -1.61f))
    fillNodes.add(PathNode.RelativeCurveTo(1.28f, 0.34f, 2.46f, 0.9f, 3.53f, 1.61f))
    fillNodes.add(PathNode.Close)
    fillNodes.add(PathNode.MoveTo(18.98f, 10.39f))
    fillNodes.add(PathNode.RelativeCurveTo(-1.29f, 0.34f, -2.49f, 0.91f, -3.57f, 1.64f))
    fillNodes.add(PathNode.RelativeCurveTo(1.08f, -0.73f, 2.28f, -1.3f, 3.57f, -1.64f))
    fillNodes.add(PathNode.Close)
    builder.addPath(pathData = fillNodes, fill = SolidColor(Color.Black))
    // The second path is drawn after the node-list path. Both use a black fill, so neither covers
    // the other with a different colour.
    builder.path(fill = SolidColor(Color.Black)) {
        moveTo(15.49f, 9.63f)
        curveToRelative(-0.18f, -2.79f, -1.31f, -5.51f, -3.43f, -7.63f)
        curveToRelative(-2.14f, 2.14f, -3.32f, 4.86f, -3.55f, 7.63f)
        curveToRelative(1.28f, 0.68f, 2.46f, 1.56f, 3.49f, 2.63f)
        curveToRelative(1.03f, -1.06f, 2.21f, -1.94f, 3.49f, -2.63f)
        close()
        moveTo(8.99f, 12.28f)
        curveToRelative(-0.14f, -0.1f, -0.3f, -0.19f, -0.45f, -0.29f)
        curveToRelative(0.15f, 0.11f, 0.31f, 0.19f, 0.45f, 0.29f)
        close()
        moveTo(15.41f, 12.03f)
        curveToRelative(-0.13f, 0.09f, -0.27f, 0.16f, -0.4f, 0.26f)
        curveToRelative(0.13f, -0.1f, 0.27f, -0.17f, 0.4f, -0.26f)
        close()
        moveTo(12.0f, 15.45f)
        curveTo(9.85f, 12.17f, 6.18f, 10.0f, 2.0f, 10.0f)
        curveToRelative(0.0f, 5.32f, 3.36f, 9.82f, 8.03f, 11.49f)
        curveToRelative(0.63f, 0.23f, 1.29f, 0.4f, 1.97f, 0.51f)
        curveToRelative(0.68f, -0.12f, 1.33f, -0.29f, 1.97f, -0.51f)
        curveTo(18.64f, 19.82f, 22.0f, 15.32f, 22.0f, 10.0f)
        curveToRelative(-4.18f, 0.0f, -7.85f, 2.17f, -10.0f, 5.45f)
        close()
    }
    return builder.build().also { cachedSpaIcon = it }
}

fun <T> lazyWithMode(mode: yq.j, initializer: () -> T): Lazy<T> {
    val uninitialized = yq.y.a
    return when (mode.ordinal) {
        0 -> lazy(LazyThreadSafetyMode.NONE, initializer)
        1 -> yq.p_2<T>().also { lazyValue ->
            lazyValue.I = initializer
            lazyValue.V = uninitialized
        }
        2 -> yq.d0_2<T>().also { lazyValue ->
            lazyValue.I = initializer
            lazyValue.V = uninitialized
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * LazyThreadSafetyMode.NONE adds no locking, so the standard library supports this only for values
 * that are first read on a single thread.
 */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

