package app.dispatch

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import app.progress.DayItemManager
import app.habit.ScheduleViewModel
import app.dayplan.ui.AddedTask
import app.dayplan.ui.DayPlanSheetContent
import app.fonts.FontFamilies
import app.ui8.DevPanelComposables
import app.screens.FormattedText
import app.screens.GradientButton
import app.lifereset.HabitDeleteAddIcon
import app.registry.ManagerRegistry
import app.i18n.localized
import app.theme.ThemeColors
import io.sentry.config.a_2
import kotlinx.coroutines.launch

abstract class AppUtil {

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmField
        @Volatile
        var retryCount = 4

        /**
         * Day-planning screen: the day's tasks as a checklist with all items checked at first.
         * Users can add tasks through a dialog, then report the checked keys and added tasks
         * through onComplete.
         */
        @JvmStatic
        @Composable
        fun PlanDayContent(
            dayNumber: Int,
            items: List<DayItem>,
            schedules: List<*>,
            screenWidth: Int,
            state: UserState,
            dayItemManager: DayItemManager,
            onComplete: (Set<String>, List<AddedTask>) -> Unit,
        ) {
            // Widths of 360dp or less switch to the smaller title size and patch image.
            val isCompact = screenWidth <= 360
            val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()

            // Fails fast when composed outside a ViewModelStoreOwner, which hiltViewModel needs.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )

            val scheduleViewModel: ScheduleViewModel = hiltViewModel(viewModelStoreOwner)
            // Seeded once per composition from the initial items, with every task checked. Later
            // changes to items do not reset the user's unchecks.
            val checkedKeys = remember {
                mutableStateOf(items.map { it.key }.toSet())
            }

            val standalone = remember { mutableStateOf<List<AddedTask>>(emptyList()) }

            val pendingPicks = remember { mutableStateOf<List<AddedTask>>(emptyList()) }

            val graduateRequested = remember { mutableStateOf(false) }

            val sessionStart = remember { mutableStateOf(System.currentTimeMillis()) }

            val itemKeys = remember(items) { items.map { it.key }.toSet() }

            // Rebuilt only when items changes. distinctBy keeps the first item for each key, so
            // duplicate keys show one row. The false flag marks these as plan tasks, not added
            // ones.
            val baseTaskItems = remember(items) {
                items.distinctBy { it.key }
                    .map { item ->
                        val taskDto = ManagerRegistry.habitTaskManager?.getHabitTask(item.key)
                        val taskName = generateTaskTitle(
                            item.key, item.quantity, taskDto
                        )
                        Triple(item.key, taskName, false)
                    }
            }

            // Added tasks whose key is already on the plan are dropped here so no key gets two
            // rows. The full standalone list is still what onComplete receives.
            val standaloneItems = standalone.value
                .filter { it.key !in itemKeys }
                .map { Triple(it.key, it.title, true) }

            val allTaskItems = baseTaskItems + standaloneItems

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(28.dp)
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy((-8).dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    FormattedText(
                        text = localized("Plan your Day"),
                        gradientColors = listOf(
                            ThemeColors.GradientAmber,
                            ThemeColors.GradientOrange,
                        ),
                        fontSize = if (isCompact) 28f else 36f,
                        fontWeight = 800,
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy((-4).dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        FormattedText(
                            text = String.format("%02d", dayNumber),
                            gradientColors = listOf(
                                ThemeColors.GradientAmber,
                                ThemeColors.GradientOrange,
                            ),
                            fontSize = if (isCompact) 28f else 36f,
                            fontWeight = 800,
                        )
                        Image(
                            painter = painterResource(R.drawable.rise_patch),
                            contentDescription = null,
                            modifier = Modifier
                                .size(if (isCompact) 40.dp else 50.dp)
                                .graphicsLayer { rotationZ = -12f },
                            contentScale = ContentScale.Fit,
                        )
                    }
                }

                Text(
                    text = localized("These are your tasks for today. Uncheck anything you can't do."),
                    style = TextStyle(
                        color = ThemeColors.TextFaint,
                        fontSize = a_2.Z(13f),
                        fontFamily = FontFamilies.loadInstrumentSansItalic(500, 2),
                    ),
                )

                // Estimate how tall the list would be (38dp per row plus 8dp between
                // rows); past 45% of the screen height it scrolls and shows a hint.
                val estimatedListHeightDp = allTaskItems.size * 38 +
                        (allTaskItems.size - 1).coerceAtLeast(0) * 8
                // Example: 10 rows give 10*38 + 9*8 = 452dp. On an 800dp-tall screen the limit is
                // 360dp, so the list scrolls. An empty list estimates 0 and never scrolls.
                val shouldShowListWithScrollHint =
                    estimatedListHeightDp > (screenHeightDp * 0.45f)
                // The same 45% of screen height that triggers scrolling also caps the list height.
                val maxListHeight = (screenHeightDp * 0.45f).dp

                val listContent: @Composable () -> Unit = {
                    allTaskItems.forEach { (key, label, _) ->
                        val isChecked = key in checkedKeys.value
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(38.dp)
                                .clickable {
                                    // isChecked is read when the row is composed. Each tap flips
                                    // membership of this key in a new set, and that write
                                    // recomposes the list.
                                    checkedKeys.value = if (isChecked) {
                                        checkedKeys.value - key
                                    } else {
                                        checkedKeys.value + key
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With a null onCheckedChange the box is display-only, and taps go to
                            // the row's clickable.
                            Checkbox(checked = isChecked, onCheckedChange = null)
                            Text(text = label)
                        }
                    }
                }

                if (shouldShowListWithScrollHint) {
                    Column(
                        modifier = Modifier
                            .heightIn(max = maxListHeight)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        listContent()
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = DevPanelComposables.getKeyboardArrowDownIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = ThemeColors.MochaText,
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        Text(
                            text = localized("Scroll for more"),
                            style = TextStyle(
                                color = ThemeColors.MochaText,
                                fontSize = a_2.Z(10f),
                                fontFamily = FontFamilies.loadInstrumentSans(500, 2),
                            ),
                        )
                    }
                } else {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        listContent()
                    }
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Remembered so the add row keeps one interaction source across
                    // recompositions. Indication is null, so there is no ripple.
                    val addTaskInteractionSource = remember { MutableInteractionSource() }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(38.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .border(1.dp, ThemeColors.BorderSubtle, RoundedCornerShape(6.dp))
                            .clickable(
                                interactionSource = addTaskInteractionSource,
                                indication = null,
                            ) {
                                // Only opens the add-task dialog further down. Nothing is added
                                // until the sheet writes to standalone.
                                graduateRequested.value = true
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = HabitDeleteAddIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = ThemeColors.MochaText,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = localized("Add a task"),
                            style = TextStyle(
                                color = ThemeColors.MochaText,
                                fontSize = a_2.Z(12f),
                                fontFamily = FontFamilies.loadInstrumentSans(500, 2),
                            ),
                        )
                    }

                    GradientButton(
                        text = localized("Start my day"),
                        width = (screenWidth - 90).dp,
                        height = 40.dp,
                        borderColor = ThemeColors.ButtonBorder,
                        backgroundColor = ThemeColors.ButtonSurface,
                        pressedColor = ThemeColors.ButtonSurface,
                        textColor = ThemeColors.ButtonText,
                        shadowColor = ThemeColors.GradientAmber,
                        onClick = {
                            coroutineScope.launch {
                                // Sends the checked keys and the added tasks as they are at tap
                                // time.
                                onComplete(checkedKeys.value, standalone.value)
                            }
                        },
                        showShadow = true,
                    )

                    // Shown while exactly one task is still checked. Unchecking that last one
                    // hides this text.
                    if (checkedKeys.value.size == 1) {
                        Text(
                            text = localized("Keep at least one task"),
                            style = TextStyle(
                                color = ThemeColors.TextFaint,
                                fontSize = a_2.Z(11f),
                                fontFamily = FontFamilies.loadInstrumentSans(500, 2),
                            ),
                        )
                    }
                }
            }

            if (graduateRequested.value) {
                // Keys the user has already added this session, so they are not offered again.
                val pickedKeys = standalone.value.map { it.key }.toSet()
                // Tasks already on today's plan or already picked are not offered again
                val excludedKeys = itemKeys + pickedKeys
                val completedKeys = ManagerRegistry.habitTaskManager?.getTaskKeys() ?: emptyList()
                // Offers every known task key not already planned or picked. A null
                // habitTaskManager yields an empty list.
                val overdueKeys = completedKeys.filter { it !in excludedKeys }
                // Days 1–7 give week 1, day 8 gives week 2, day 15 gives week 3. maxOf keeps the
                // result at 1 or more for zero or negative day numbers.
                val maxAvailableWeek = maxOf(1, ((dayNumber - 1) / 7) + 1)

                // Remembered so the dialog gets the same lambda on every recomposition.
                val dismissAction = remember { { graduateRequested.value = false } }

                // Back press and outside taps are disabled, so the dialog closes only when
                // graduateRequested is set to false, here or by the sheet.
                Dialog(
                    onDismissRequest = dismissAction,
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false,
                    ),
                ) {
                    // The sheet gets the mutable state holders themselves and writes picks, checks
                    // and closing straight into this screen's state.
                    DayPlanSheetContent(
                        maxWeek = maxAvailableWeek,
                        state = state,
                        overdueTaskKeys = overdueKeys,
                        viewModel = scheduleViewModel,
                        dayNumber = dayNumber,
                        graduateRequested = graduateRequested,
                        pendingPicks = pendingPicks,
                        standaloneState = standalone,
                        checkedKeys = checkedKeys,
                    )
                }
            }
        }
    }
}
