// The part of AppUtil's R8 merge that waits on own pieces not yet in the build (see its line in
// sources-not-built.txt). Its members belong to AppUtil's companion and go back there as they compile.

package app.dispatch

import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.mood2.GoalItem
import app.theme.ThemeColors as ScheduleThemeColors
import app.strings.LocalizedStrings.format as displayText
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
import build.designand.cyvaro.R
import java.io.File
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.hardmode.ui.HardModeColors
import app.hardmode.ui.HardModeState
import app.hardmode.ui.ModeDialogContent
import app.hardmode.ui.TaskWarningContent
import app.images.BadgeImage
import app.theme.ThemeColors
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.userState.UserState
import build.designand.cyvaro.data.program.v5.generateTaskTitle
import app.progress.DayItemManager
import app.habit.ScheduleViewModel
import app.dayplan.ui.AddedTask
import app.dayplan.ui.DayPlanSheetContent
import app.ui8.DevPanelComposables
import app.screens.FormattedText
import app.screens.GradientButton
import app.lifereset.HabitDeleteAddIcon
import app.registry.ManagerRegistry
import app.i18n.localized
import io.sentry.config.a_2
import kotlinx.coroutines.launch
import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.text.style.TextDecoration
import app.cards.SelectableCard
import app.coroutines.tasks.AppHeaderText
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as labelFontFamily
import app.i18n.localize
import app.icons.CheckIcon
import app.media.ConfigHolder
import app.progress.ProgressCardData
import app.theme.AppColors
import app.theme.StatusColors
import android.widget.VideoView
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.IconButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import app.buttons.Observer
import app.buttons.paddedText11
import app.images.ProfileImage
import app.placement.IconPlacement
import app.strings.LocalizedStrings
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import app.fonts.FontFamilies.loadInstrumentSans as InstrumentSans
import app.fonts.FontFamilies.loadSohne as SFCompact
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import app.mood2.GoalOptions
import app.media.ImageThumb
import app.media.MediaColors
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.path
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import goals.goalOptions
import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalDensity
import app.camera.CameraCapture
import app.editmedia.CaptureStage
import app.editmedia.EditStep
import app.media.CaptureMode
import app.media.FlashMode
import app.ui.ContentPosition
import app.ui.components.CloseButton
import app.ui.components.ColorIconButton
import app.ui.components.LabeledIconButton
import app.ui.theme.appFontFamily as uiThemeAppFontFamily
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.FlashAuto
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.mood2.GoalDirection
import app.notice.NoticeColors
import app.cyvaro.ui.textStyleOf
import app.cyvaro.ui.AppTheme.lightColors as LocalLumonColors
import app.cyvaro.ui.Dimens as LumonBorders
import app.cyvaro.ui.Dimens as LumonDimens
import app.theme.LumonPalette
import app.cyvaro.ui.TypeStyles as LumonType
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import app.components.AppButton
import app.components.AppIconButton
import app.coroutines.tasks.TextComposable
import app.layout.ContentPosition as LayoutContentPosition
import app.media.MediaPreview
import app.mood2.GoalPickerContent
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.platform.testTag
import app.billing.ChurnTone
import app.theme.AccentColors
import androidx.compose.runtime.snapshots.SnapshotStateList
import libbridge.BorderKtBridge

object AppUtilPending {


        /** Banner card showing the Hard Mode artwork with its icon and title on top. */
        @Composable
        fun HardModeBanner(cardWidth: Dp) {
            // The height follows the width at 0.35 (a 300 dp card is 105 dp tall). The shadow
            // comes before the clip, so it is drawn outside the rounded corners rather than cut
            // off by them.
            Box(modifier = Modifier.width(cardWidth).height(0.35f * cardWidth).shadow(30.dp, RoundedCornerShape(10.dp), spotColor = HardModeColors.accent.copy(alpha = 0.1f)).clip(RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The three children are stacked with explicit zIndex values (0, 1, 2): the
                // artwork at the bottom, the dark layer over it, and the icon and title on top.
                Image(painter = painterResource(R.drawable.hardmode_banner), contentDescription = "Hardmode Banner", contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize().zIndex(0f))
                // A 60% black layer over the artwork keeps the white icon and title readable
                // whatever the image looks like.
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = .6f), RectangleShape).zIndex(1f))
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.zIndex(2f)) {
                    // The icon is tinted white to match the title text beside it.
                    Image(modifier = Modifier.size(24.dp), painter = painterResource(id = R.drawable.settings_hardmode), contentDescription = "Hard Mode", colorFilter = ColorFilter.tint(
                        Color.White))
                    Text(text = displayText("Hard Mode"), color = Color.White, fontFamily = FontFamilies.interFamily(700), fontSize = 18.sp)
                }
            }
        }

        /** Dialog asking the user to confirm leaving Hard Mode; it cannot be dismissed by back press or outside taps. */
        @JvmStatic
        @Composable
        fun ExitHardModeDialog(onDismiss: () -> Unit, onExitHardmode: () -> Unit) {
            // Starts at INITIAL. TaskWarningContent reads this state to choose how the dialog
            // looks, so each change below redraws its content.
            val modeState = remember { mutableStateOf(HardModeState.INITIAL) }
            // Passed on so the content can size itself to the screen width in dp.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()

            // Keyed on Unit, so the loop starts once when the dialog enters composition and is
            // cancelled when it leaves. Each delay is a suspension point, so cancellation stops
            // the loop there.
            LaunchedEffect(Unit) {
                while(true) {
                    modeState.value = HardModeState.BRUTALIST
                    // BRUTALIST and CYBERPUNK each hold for 400,000 ms; RETRO holds for 40,000 ms.
                    delay(4_00_000)
                    modeState.value = HardModeState.CYBERPUNK
                    delay(4_00_000)
                    modeState.value = HardModeState.RETRO
                    delay(4_00_00)
                    modeState.value = HardModeState.ARTISTIC
                }
            }

            // An empty callback remembered once. Dialog gets it as onDismissRequest, so a dismiss
            // request changes nothing. Back press and outside taps are also off, so only
            // TaskWarningContent's onDismiss and onExitHardmode can end the dialog.
            val retryFn = remember {
                {}
            }

            // usePlatformDefaultWidth and decorFitsSystemWindows are both false, so the content
            // can span the full screen and draw behind the system bars.
            Dialog(
                onDismissRequest = retryFn,
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                ),
                content = {
                    TaskWarningContent(
                        modeState = modeState,
                        screenWidthDp = screenWidthDp,
                        onDismiss = onDismiss,
                        onExitHardmode = onExitHardmode
                    )
                }
            )
        }

        /** Square preview showing a loaded local image, a remote photo, or an add-media placeholder. */
        @JvmStatic
        @Composable
        fun MediaPreview(size: Dp, photoUri: String?, thumbnailUri: Uri? = null, borderColor: Color = ThemeColors.border, borderWidth: Int = 2) {
            // Gives access to the content resolver that opens thumbnailUri.
            val context = LocalContext.current

            // Holds the decoded local thumbnail. While it is null, the Box below falls back to
            // photoUri or to the placeholder.
            val bitmap = remember { mutableStateOf<Bitmap?>(null) }

            // Runs again each time thumbnailUri changes. On the first composition the bitmap is
            // still null, so the remote photo or the placeholder shows until decoding finishes.
            LaunchedEffect(thumbnailUri) {
                // A null thumbnailUri gives a null bitmap, which clears any earlier thumbnail.
                // Decoding happens on Dispatchers.IO, off the main thread.
                val bmp = thumbnailUri?.let { uri ->
                    withContext(Dispatchers.IO) {
                        // A missing file and a denied permission both give null and show the
                        // fallback. Any other exception is not caught here and reaches the
                        // effect's coroutine.
                        try {
                            // use closes the stream even if decoding throws. A null stream, or a
                            // stream that doesn't decode, also gives null through the safe calls.
                            context.contentResolver.openInputStream(uri)?.use {
                                BitmapFactory.decodeStream(it)
                            }?.asImageBitmap()
                        } catch (e: java.io.FileNotFoundException) {
                            null
                        } catch (e: SecurityException) {
                            null
                        }
                    }
                }

                // The state keeps an Android Bitmap, so the ImageBitmap is converted back here and
                // converted again when drawn.
                bitmap.value = bmp?.asAndroidBitmap()
            }

            Box {
                // Checked in order: a decoded local thumbnail wins over photoUri, which wins over
                // the add-media placeholder.
                when {
                    bitmap.value != null -> Image(bitmap.value!!.asImageBitmap(), contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(size).clip(RoundedCornerShape(10.dp)).border(borderWidth.dp, borderColor, RoundedCornerShape(10.dp)))
                    // A remote photo is drawn by BadgeImage inside the same rounded, bordered
                    // frame as the local bitmap.
                    photoUri != null -> Box(Modifier.size(size).clip(RoundedCornerShape(10.dp)).border(borderWidth.dp, borderColor, RoundedCornerShape(10.dp))) { BadgeImage(photoUri, size, size) }
                    else -> Box(Modifier.size(size).clip(RoundedCornerShape(10.dp)).background(ThemeColors.surface, RectangleShape).border(1.dp, ThemeColors.border, RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) { Image(painter = painterResource(id = R.drawable.add_media_image), contentDescription = null, modifier = Modifier.size(size * 0.55f)) }
                }
            }
        }

        /**
         * Shows today's tasks as a checklist headed by the day number. The user can uncheck tasks
         * or add more from a sheet, and "Start my day" passes the checked keys and the added tasks
         * to onComplete. The checked keys and the added list are remembered state shared by the
         * list, the add-task dialog and the start button.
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
            // Screens 360 dp wide or narrower get the smaller title (28 instead of 36) and a
            // smaller patch image (40 dp instead of 50).
            val isCompact = screenWidth <= 360
            // The list height limit below is a share of this value.
            val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()

            // Without an owner the view model can't be created, so this fails at once rather than
            // later.
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                )

            // Built from the same owner, so it is handed on to DayPlanSheetContent in the add-task
            // dialog.
            val scheduleViewModel: ScheduleViewModel = hiltViewModel(viewModelStoreOwner)
            // Every item starts checked. It is remembered without a key, so a later change to
            // items doesn't reset the user's choices.
            val checkedKeys = remember {
                mutableStateOf(items.map { it.key }.toSet())
            }

            // Tasks the user adds through the sheet. The sheet writes to it as standaloneState,
            // and it is passed to onComplete.
            val standalone = remember { mutableStateOf<List<AddedTask>>(emptyList()) }

            // Handed only to DayPlanSheetContent, which owns what goes into it.
            val pendingPicks = remember { mutableStateOf<List<AddedTask>>(emptyList()) }

            // Set by the "Add a task" row; while true, the add-task dialog below is shown.
            val graduateRequested = remember { mutableStateOf(false) }

            val sessionStart = remember { mutableStateOf(System.currentTimeMillis()) }

            // Recomputed only when items changes; used to hide added tasks that are already on the
            // plan and to keep them out of the sheet's offers.
            val itemKeys = remember(items) { items.map { it.key }.toSet() }

            // Duplicate keys keep only their first item. Each row is a Triple of key, title and
            // whether the user added it (always false here).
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

            // Added tasks whose key is already on the plan are dropped, so no key shows twice.
            // They are marked true as added tasks.
            val standaloneItems = standalone.value
                .filter { it.key !in itemKeys }
                .map { Triple(it.key, it.title, true) }

            // Planned tasks come first, then added ones, in the order they were picked.
            val allTaskItems = baseTaskItems + standaloneItems

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(28.dp)
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Negative spacing pulls the title and the day-number row closer together than
                // their line boxes would allow.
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
                        // Pads to at least two digits: day 7 shows as "07", day 123 as "123".
                        FormattedText(
                            text = String.format("%02d", dayNumber),
                            gradientColors = listOf(
                                ThemeColors.GradientAmber,
                                ThemeColors.GradientOrange,
                            ),
                            fontSize = if (isCompact) 28f else 36f,
                            fontWeight = 800,
                        )
                        // The patch is turned 12 degrees anticlockwise at draw time; this doesn't
                        // change its layout size.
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
                // Example: 10 tasks give 10 × 38 + 9 × 8 = 452 dp. On an 800 dp screen the limit
                // is 360 dp, so the list scrolls and shows the hint. An empty list estimates 0 dp
                // and never scrolls.
                val shouldShowListWithScrollHint =
                    estimatedListHeightDp > (screenHeightDp * 0.45f)
                // The same 45% share, used as the real cap on the scrolling column's height.
                val maxListHeight = (screenHeightDp * 0.45f).dp

                // One lambda draws the rows for both branches below, so the scrolling and
                // non-scrolling lists stay the same.
                val listContent: @Composable () -> Unit = {
                    allTaskItems.forEach { (key, label, _) ->
                        val isChecked = key in checkedKeys.value
                        // The whole 38 dp row takes the tap, not only the box. isChecked was read
                        // when the row was composed, and the new set replaces the state, which
                        // recomposes the list.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(38.dp)
                                .clickable {
                                    checkedKeys.value = if (isChecked) {
                                        checkedKeys.value - key
                                    } else {
                                        checkedKeys.value + key
                                    }
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null onCheckedChange leaves the checkbox without its own click
                            // handling, so a tap on it reaches the row's clickable.
                            Checkbox(checked = isChecked, onCheckedChange = null)
                            Text(text = label)
                        }
                    }
                }

                // Only a tall list gets the height cap, the scroll and the "Scroll for more" hint.
                // A shorter one is laid out at full height.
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
                    // Remembered so the interaction source survives recomposition; together with
                    // indication = null, the row shows no ripple when pressed.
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
                                // Only opens the add-task dialog; the dialog's content turns this
                                // flag off again.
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

                    // Width is the screen width less 90 dp, e.g. 270 dp on a 360 dp screen.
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
                                // Sends the state as it is at tap time. Keys of added tasks appear
                                // in the checked set only if the sheet put them there.
                                onComplete(checkedKeys.value, standalone.value)
                            }
                        },
                        showShadow = true,
                    )

                    // Shown only when exactly one task is checked.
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

            // The add-task dialog is composed only while the flag holds, and leaves composition
            // when it turns false.
            if (graduateRequested.value) {
                val pickedKeys = standalone.value.map { it.key }.toSet()
                // Tasks already on today's plan or already picked are not offered again
                val excludedKeys = itemKeys + pickedKeys
                // Every key the task manager lists, or none if the manager isn't set.
                val completedKeys = ManagerRegistry.habitTaskManager?.getTaskKeys() ?: emptyList()
                // Removes keys already on today's plan and keys already picked, so the sheet can't
                // offer a task twice.
                val overdueKeys = completedKeys.filter { it !in excludedKeys }
                // One week per 7 days, at least 1: days 1 to 7 give 1, day 8 gives 2, day 15 gives
                // 3. Day 0 or a negative day gives 1.
                val maxAvailableWeek = maxOf(1, ((dayNumber - 1) / 7) + 1)

                // Remembered so the same lambda is passed on every recomposition. Back press and
                // outside taps are off, so it runs only if the dialog asks to be dismissed in
                // another way.
                val dismissAction = remember { { graduateRequested.value = false } }

                Dialog(
                    onDismissRequest = dismissAction,
                    properties = DialogProperties(
                        dismissOnBackPress = false,
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false,
                    ),
                ) {
                    // Gets the flag and the shared states themselves, not copies, so picks made in
                    // the sheet show up in this list and the sheet can close itself.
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

        /**
         * A tappable option row: a check box, a label that is dimmed and struck through when not
         * selected, and a NEW tag when enabled is true.
         */
        @JvmStatic
        @Composable
        fun ChoiceItem(
            name: String,
            text: String,
            selected: Boolean,
            enabled: Boolean,
            onClick: () -> Unit
        ) {
            // Used as the gap between the row's parts and again as the NEW tag's font size; corner
            // sets both the box corners and the tag's side padding.
            val spacing = 10.dp
            val corner = 6.dp
            // No indication is given, so a tap anywhere on the 38 dp row runs onClick without a
            // ripple.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(38.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Check box: filled when selected, outlined otherwise
                Box(
                    Modifier
                        .size(22.dp)
                        .clip(RoundedCornerShape(corner))
                        .then(
                            if (selected) {
                                // Selected: a solid accent square that shows the white check
                                // below.
                                Modifier.background(AppColors.Accent, RectangleShape)
                            } else {
                                // Not selected: only a 2 dp muted outline with the same corners,
                                // and no fill.
                                BorderKtBridge.border(Modifier, 2.dp, AppColors.Muted, RoundedCornerShape(corner))
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    if (selected) {
                        Icon(
                            imageVector = CheckIcon,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.White
                        )
                    }
                }
                // The weight lets the label take the space left over after the box and the tag;
                // long labels stop at two lines.
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(1f)
                        .then(if (selected) Modifier else Modifier.graphicsLayer { alpha = 0.5f }),
                    maxLines = 2,
                    style = TextStyle(
                        color = if (selected) Color.White else AppColors.Muted,
                        fontSize = a_2.Z(14.dp),
                        fontFamily = labelFontFamily(600, 2, false),
                        textDecoration = if (!selected) TextDecoration.LineThrough else TextDecoration.None
                    )
                )
                // The tag depends on enabled, not on selected, so a selected or unselected row can
                // carry it.
                if (enabled) {
                    val accent = AppColors.Accent
                    Text(
                        text = localize("NEW"),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(accent.copy(alpha = 0.15f), RectangleShape)
                            .padding(horizontal = corner, vertical = 2.dp),
                        style = TextStyle(
                            color = accent,
                            fontSize = a_2.Z(spacing),
                            fontFamily = labelFontFamily(600, 2, false)
                        )
                    )
                }
            }
        }

        /**
         * Works out sizes from fraction and passes them, with the card's data, to ProgressCardBody
         * inside a SelectableCard of the same size.
         */
        @JvmStatic
        @Composable
        fun ProgressCard(
            progress: Int,
            name: String,
            text: String,
            fraction: Float,
            data: ProgressCardData,
            selected: Boolean,
            enabled: Boolean
        ) {
            val spacing = 6f
            val gap = 3f
            val inset = 4f
            // Two cells side by side.
            val halves = 2f
            // Size of one inner cell: two cells side by side with gaps and insets
            val innerSize = (fraction - gap * halves - inset) / halves - inset
            val outerPadding = 12f
            val labelSize = 12.sp
            // The card's accent follows selected: Highlight when selected, Muted otherwise.
            val accentColor = if (selected) AppColors.Highlight else AppColors.Muted
            SelectableCard(size = fraction, enabled = enabled, selected = selected) {
                ProgressCardBody(
                    data, progress, name, text, gap, spacing, fraction, selected,
                    inset, innerSize, outerPadding, accentColor, labelSize
                )
            }
        }


        /**
         * Draws Spinner inside AppTheme with the arguments true and ThemeStyle.Semi, so it takes
         * that theme's values wherever it is shown.
         */
        @JvmStatic
        @Composable
        fun ShowSpinner() {
            AppTheme(true, ThemeStyle.Semi) {
                Spinner()
            }
        }



        /**
         * A rounded, bordered square that shows the video or the photo through ImageThumb, or an
         * add-media placeholder when neither is given.
         */
        @JvmStatic
        @Composable
        fun MediaThumbnail(
            size: Dp,
            photoUri: String?,
            videoUri: Uri? = null,
            borderColor: Color = MediaColors.Border,
            borderWidth: Int = 1,
        ) {
            Box {
                // A video URI wins over a photo; its string form is handed to ImageThumb as the
                // model.
                val model = videoUri?.toString() ?: photoUri
                if (model != null) {
                    Box(
                        BorderKtBridge.border(Modifier.size(size).clip(RoundedCornerShape(10.dp)), borderWidth, borderColor, RoundedCornerShape(10.dp))
                    ) {
                        ImageThumb(
                            model = model,
                            width = size,
                            height = size,
                        )
                    }
                } else {
                    // Placeholder when there is no media yet
                    Box(
                        BorderKtBridge.border(Modifier
                                .size(size)
                                .clip(RoundedCornerShape(10.dp))
                                .background(MediaColors.PlaceholderBackground), 1, MediaColors.Border, RoundedCornerShape(10.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon takes 55% of the frame, e.g. 55 dp in a 100 dp square.
                        Image(
                            painter = painterResource(R.drawable.add_media_vlog),
                            contentDescription = null,
                            modifier = Modifier.size(size * 0.55f),
                        )
                    }
                }
            }
        }






        /** Completion screen with the date, a congratulation message, the media preview and a Done button. */
        @JvmStatic
        @Composable
        fun showCompletionScreen(
            kind: ConfigHolder,
            photoLocalPath: Uri?,
            videoLocalPath: Uri?,
            photoRemoteUrl: Uri? = null,
            videoRemoteUrl: Uri? = null,
            userName: String = "user",
            onDone: () -> Unit
        ) {
            // A local path wins over a remote URL, both for the photo and for the video.
            val photoUri = photoLocalPath ?: photoRemoteUrl
            val videoUri = videoLocalPath ?: videoRemoteUrl
            val context = LocalContext.current
            // Handed to MediaPreview and set back to null when the screen leaves composition.
            val data = remember { mutableStateOf<TextComposable?>(null) }

            val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
            // Read on every recomposition, so the label follows the clock while the screen stays
            // open.
            val cal = java.util.Calendar.getInstance()
            // Before 6 a.m. the date still counts as the previous day
            if (cal.get(java.util.Calendar.HOUR_OF_DAY) < 6) cal.add(java.util.Calendar.DAY_OF_YEAR, -1)
            // Example: at 02:30 on a Tuesday the hour is below 6, so the label shows Monday's
            // date. The format uses the device's default locale.
            val dateLabel = java.text.SimpleDateFormat("EEEE, MMM d", java.util.Locale.getDefault())
                .format(cal.time)
            val name      = userName
            // IMAGE gives "picture"; any other kind gives "vlog".
            val mediaLabel = if (kind == ConfigHolder.IMAGE) "picture" else "vlog"

            Column(
                modifier = Modifier.fillMaxSize().background(AppColors.background)
            ) {
                // Top bar: close button and centered date label
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 20.dp)
                        .padding(top = 10.dp)
                ) {
                    AppIconButton(
                        onClick = onDone,
                        backgroundHex = "#0D0D0D",
                        tintHex = "#FFFFFF",
                        icon = R.drawable.close_black,
                        iconSize = 14f,
                        width = 30f,
                        height = 30f,
                        position = LayoutContentPosition.CENTER,
                        modifier = Modifier.align(Alignment.CenterStart)
                    )
                    Text(
                        dateLabel,
                        modifier = Modifier.align(Alignment.Center),
                        color = AppColors.mutedText,
                        fontSize = 14.sp,
                        fontFamily = FontFamilies.body(500)
                    )
                }

                Spacer(Modifier.height(40.dp))

                // Congrats title
                Text(
                    "Well done, $name! You've completed today's $mediaLabel.",
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = Color.White,
                    fontSize = 26.sp,
                    lineHeight = 32.sp,
                    fontFamily = FontFamilies.heading(700)
                )

                // This spacer and the one after the preview share the leftover height equally, so
                // the preview sits midway between the title and the Done button.
                Spacer(Modifier.weight(1f))

                // Media preview
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Screen width less 40 dp, matching the 20 dp padding on each side, so the
                    // square fills the row.
                    Box(
                        modifier = Modifier.size((screenWidthDp - 40).dp)
                            .clip(RoundedCornerShape(12.dp))
                            .border(2.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                    ) {
                        // MediaFrame gets the same kind and draws MediaPreview inside the square.
                        MediaFrame(kind) {
                            MediaPreview(kind, photoUri, videoUri, data)
                        }
                    }
                }

                Spacer(Modifier.weight(1f))

                // Done button
                Box(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Screen width less 60 dp, matching the 30 dp padding on each side.
                    AppButton(
                        text = displayText("Done"),
                        width = (screenWidthDp - 60).dp,
                        height = 44,
                        backgroundColor = Color.White,
                        textColor = Color.Black,
                        fontWeight = 700,
                        fontSize = 15f,
                        onClick = onDone
                    )
                }

                // Adds the navigation bar height to the 20 dp gap, so the button stays above the
                // system bar.
                Spacer(Modifier.navigationBarsPadding().height(20.dp))
            }

            // Keyed on Unit, so it is set up once; onDispose clears the shared state when the
            // screen leaves composition.
            DisposableEffect(Unit) {
                onDispose { data.value = null }
            }
        }

}
