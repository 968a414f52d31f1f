/*
 * Collects the app's shared Compose building blocks and small helpers as members of one companion
 * object; several are marked @JvmStatic or @JvmField so Java sees them as static members. The
 * largest piece is EditMediaView, a state machine keyed on a nullable EditStep that runs from a
 * header with a media library, through a source sheet, the camera or an album picker, to
 * RecordMediaPreview and MediaConfirmationScreen, owning every URI and flag that those steps read
 * and reset. The goal pickers all feed showGoalSelector, which turns the selected GoalItem into a
 * dial label and a list of JourneyEntryCard rows. churnedCopy chooses copy, accent and one of the
 * three stat layouts per ChurnTone. The rest are stat cards, media previews, flash-mode mappings,
 * readers that cast a MutableState's value, and interpolation and bit helpers.
 */
package app.dispatch

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.widget.VideoView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import app.buttons.Observer
import app.buttons.paddedText11
import app.camera.CameraCapture
import app.editmedia.CaptureStage
import app.editmedia.LibrarySheetContent
import app.editmedia.MediaLibrary
import app.images.ProfileImage
import app.media.CaptureMode
import app.placement.IconPlacement
import app.ui.ContentPosition
import app.ui.components.CloseButton
import app.ui.components.ColorIconButton
import app.ui.components.LabeledIconButton
import app.fonts.FontFamilies.loadSohne as uiThemeAppFontFamily
import kotlinx.coroutines.launch
import android.net.Uri
import app.mood2.GoalItem
import app.mood2.GoalOptions
import app.mood2.GoalDirection
import app.mood2.DropdownAnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.material.icons.filled.ArrowForward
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.hardmode.ui.ModeDialogContent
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
import app.theme.ThemeColors as ScheduleThemeColors
import app.strings.LocalizedStrings.format as displayText
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
import build.designand.cyvaro.R
import java.io.File
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.times
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import app.theme.ThemeColors
import android.content.Context
import androidx.compose.ui.text.style.TextDecoration
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as labelFontFamily
import app.media.ConfigHolder
import app.theme.AppColors
import app.theme.AppColors as NoticeColors
import app.strings.LocalizedStrings
import app.theme.StatusColors
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.material.icons.filled.Check
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.path
import build.designand.cyvaro.data.DayRecapPreference
import build.designand.cyvaro.data.DayRecapPreferenceStorage
import app.editmedia.EditStep
import app.media.FlashMode
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material.icons.filled.FlashAuto
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.cyvaro.ui.textStyleOf
import app.cyvaro.ui.AppTheme.lightColors as LocalLumonColors
import app.cyvaro.ui.Dimens as LumonBorders
import app.cyvaro.ui.Dimens as LumonDimens
import app.theme.LumonPalette
import app.cyvaro.ui.TypeStyles as LumonType
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.platform.testTag
import app.billing.ChurnTone
import app.theme.AccentColors
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The class has no instance members and, being abstract, is never created directly; everything is
 * reached through the companion object below.
 */
@Suppress("unused")
abstract class AppUtil {

    /**
     * Fields declared here (retryCount, dismissed, the icon caches, flag, cachedLauncher, mode)
     * exist once per process and are shared by every caller, not kept per screen or per
     * composition.
     */
    companion object {

        const val DEFAULT_INDEX = 0

        @Volatile
        var retryCount = 4

        var dismissed = false

        var iconCache: ImageVector? = null

        var secondaryIconCache: ImageVector? = null

        /**
         * Deletes the local file behind a file-scheme Uri and logs the outcome. A null Uri, a
         * non-file scheme, an empty path or a file that no longer exists all return without
         * deleting anything, and any exception is caught and logged, so callers such as clearUris
         * never see a failure from here.
         */
        fun deleteTempUri(uri: Uri?) {
            try {
                if (uri != null) {
                    // The scheme check ignores case, so FILE and file both pass; a content Uri
                    // from a picker is only logged and left untouched.
                    if (!"file".equals(uri.scheme, ignoreCase = true)) {
                        Log.d("EditMediaView", "Skip deleting non-file URI: $uri")
                        return
                    }
                    val path = uri.path
                    if (!path.isNullOrEmpty()) {
                        val file = File(path)
                        if (file.exists()) {
                            // File.delete reports failure by returning false rather than throwing,
                            // and that result is only written to the log.
                            val success = file.delete()
                            Log.d("EditMediaView", "Deleted temp file: ${file.absolutePath}, success=$success")
                            return
                        }
                    }
                }
            } catch (e: Throwable) {
                // Catching Throwable also swallows Errors, so a failed cleanup cannot propagate
                // into the composable or coroutine that called it.
                Log.e("EditMediaView", "Failed deleting temp uri=$uri", e)
            }
        }

        /**
         * Draws the visual journey caption over a rounded card holding the add-media artwork. In
         * edit mode the caption takes the theme's active label color, otherwise it is gray.
         */
        @JvmStatic
        @Composable
        fun AddMediaSection(iconSize: Float, isInEditMode: Boolean) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // displayText is LocalizedStrings.format imported under another name, so the
                // caption goes through the same localization as the other strings here.
                Text(
                    displayText("The visual journey"),
                    fontSize = 11.sp,
                    lineHeight = 13.sp,
                    color = if (isInEditMode) ScheduleThemeColors.activeLabel else Color.Gray,
                    fontFamily = instrumentSansFont(500),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(12.dp))

                val shape = RoundedCornerShape(8.dp)

                // The outer Box takes its size from the Column drawn second; the first child only
                // fills behind it.
                Box(
                    Modifier.fillMaxWidth()
                ) {
                    // matchParentSize sizes this frame layer to the Box after the Column is
                    // measured without affecting that measurement; the 2dp inset keeps its fill
                    // just inside the card's border.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .padding(horizontal = 2.dp, vertical = 2.dp)
                            .background(ScheduleThemeColors.mediaFrame, shape)
                    )

                    // Background and 2dp border share the same 8dp shape as the frame layer, so
                    // their rounded corners line up.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ScheduleThemeColors.mediaCard, shape)
                            .border(2.dp, ScheduleThemeColors.mediaFrame, shape),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Only the height is fixed at 140dp; the width follows the drawable's
                        // aspect ratio and the column centres it.
                        Image(
                            painterResource(R.drawable.add_media_icon),
                            contentDescription = "Add Media",
                            modifier = Modifier.height(140.dp)
                        )
                    }
                }
            }
        }

        /**
         * Four equally weighted stat cells separated by 1dp by 30dp dividers, so each cell gets a
         * quarter of what is left after 3dp of dividers. No parameter feeds the TASKS cell, which
         * always shows 0.
         */
        @JvmStatic
        @Composable
        fun StatsRow(
            streak: Int,
            day: Int,
            habits: Int
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Modifier.weight is available here because the lambda runs in RowScope;
                // TitleAndSubtitle applies it to its own Column.
                TitleAndSubtitle(streak.toString(), "STREAK", Modifier.weight(1f))
                Box(Modifier.width(1.dp).height(30.dp).background(ScheduleThemeColors.divider))
                TitleAndSubtitle(day.toString(), "DAY", Modifier.weight(1f))
                Box(Modifier.width(1.dp).height(30.dp).background(ScheduleThemeColors.divider))
                TitleAndSubtitle(0.toString(), "TASKS", Modifier.weight(1f))
                Box(Modifier.width(1.dp).height(30.dp).background(ScheduleThemeColors.divider))
                TitleAndSubtitle(habits.toString(), "HABITS", Modifier.weight(1f))
            }
        }






        /**
         * Centered value over a one-line caption; the caller's modifier supplies the weight or
         * size. Title and caption use FontFamilies.inter at 700 and 500 with matching fontWeight,
         * white for the title and the theme's secondary text color for the caption.
         */
        @JvmStatic
        @Composable
        fun TitleAndSubtitle(title: String, subText: String, modifier: Modifier) {
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = title, style = TextStyle(color = Color.White, fontFamily = FontFamilies.inter(700), fontSize = 19.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.3).sp))
                Text(text = subText, style = TextStyle(color = ThemeColors.secondaryText, fontFamily = FontFamilies.inter(500), fontSize = 9.sp, fontWeight = FontWeight.Medium, letterSpacing = 0.3.sp), maxLines = 1)
            }
        }


        const val NONE = 0

        // ─── Choice / option list item ────────────────────────────────────────────────


        // ─── Progress card ───────────────────────────────────────────────────────────


        // ─── Divider between stat rows ───────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun SectionDivider() {
            // Height is set before padding, so the 1dp box is inset 12dp on each side and the
            // background paints only the inner part; in a 360dp-wide column the visible line is
            // 336dp long.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .padding(horizontal = 12.dp)
                    .background(AppColors.CardBackground, RectangleShape)
            )
        }

        // ─── Stats card ──────────────────────────────────────────────────────────────

        @JvmStatic
        @Composable
        fun StatsRow2(
            first: Int,
            second: Int,
            third: Int
        ) {
            // Stacks four StatTile rows on one card, with SectionDivider lines between them;
            // clipping to 14dp rounds the rectangular background. The three arguments map in order
            // to Day streak, Scheduled habits and Program day, and the fourth row is the constant
            // "0" tagged PAUSED.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(14.dp))
                    .background(AppColors.CardBackground, RectangleShape)
            ) {
                StatTile(
                    value = first.toString(),
                    label = "Day streak",
                    tag = "RESETS"
                )
                SectionDivider()
                StatTile(
                    value = second.toString(),
                    label = "Scheduled habits",
                    tag = "FROZEN"
                )
                SectionDivider()
                StatTile(
                    value = third.toString(),
                    label = "Program day",
                    tag = "LOCKED"
                )
                SectionDivider()
                StatTile(
                    value = "0",
                    label = "Tasks done",
                    tag = "PAUSED"
                )
            }
        }

        /**
         * One row of StatsRow2: a struck-through value in a fixed 56dp column, a one-line label
         * taking the remaining width, and a small pill holding the tag text. The pill always uses
         * StatusColors.Warning, at full strength for the text and at 10% alpha behind it.
         */
        @Composable
        fun StatTile(
            value: String,
            label: String,
            tag: String,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // LineThrough with 60% white draws the value as crossed out; the fixed 56dp width
                // keeps the labels of the stacked rows aligned in one column.
                Text(
                    text = value,
                    modifier = Modifier.width(56.dp),
                    style = TextStyle(
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = bodyFontFamily(700, 2, false),
                        textDecoration = TextDecoration.LineThrough
                    )
                )
                // weight(1f) gives the label whatever the value column and the pill leave over,
                // and maxLines 1 cuts off a label that does not fit.
                Text(
                    text = label,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = TextStyle(
                        color = AppColors.SecondaryText,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bodyFontFamily(400, 2, false)
                    )
                )
                val tagColor = StatusColors.Warning
                // clip(CircleShape) rounds the ends of the rectangular background into a pill,
                // since the padded box is wider than it is tall.
                Box(
                    Modifier
                        .clip(CircleShape)
                        .background(tagColor.copy(alpha = 0.1f), RectangleShape)
                        .padding(horizontal = 7.dp, vertical = 2.dp)
                ) {
                    Text(
                        text = tag,
                        style = TextStyle(
                            color = tagColor,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = labelFontFamily(600, 2, false),
                            letterSpacing = 0.4.sp
                        )
                    )
                }
            }
        }

        // ─── Media source picker (bottom sheet) ──────────────────────────────────────


        const val NONE2 = 0



        /**
         * Shows the time elapsed since the text entered the composition as mm:ss. The counter is
         * remembered, so it survives recomposition but restarts at 0 whenever TimerText leaves and
         * re-enters the composition.
         */
        @JvmStatic
        @Composable
        fun TimerText() {
            // The delegated var makes each increment a state write, which recomposes the Text with
            // the new value.
            var seconds by remember { mutableStateOf(0) }
            // Counts the elapsed seconds while the timer is on screen
            LaunchedEffect(Unit) {
                // The loop ends only when the effect's coroutine is cancelled, which Compose does
                // when TimerText leaves the composition.
                while (true) {
                    delay(1000)
                    seconds++
                }
            }
            // Example: 125 seconds gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05. Minutes
            // are not capped, so an hour reads 60:00 and longer runs add digits.
            Text(
                "%02d:%02d".format(seconds / 60, seconds % 60),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White, fontSize = 14.sp,
                fontFamily = InstrumentSans(600),
                overflow = TextOverflow.Clip, maxLines = 1
            )
        }

        /**
         * Draws label as the large bold line and value as the small one-line caption under it, on
         * a rounded surface card. The caller's modifier comes first, so its size or weight applies
         * before the clip, background and 11dp padding.
         */
        @JvmStatic
        @Composable
        fun LabeledValueRow(
            label: String, value: String,
            modifier: Modifier
        ) {
            // Clip before background makes the surface color follow the 14dp rounded corners.
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(14.dp))
                    .background(ThemeColors.Surface)
                    .padding(11.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(label, style = TextStyle(color = Color.White, fontSize = 19.sp,
                    fontWeight = FontWeight.Bold, fontFamily = InstrumentSans(700),
                    letterSpacing = (-0.3).sp))
                Text(value, maxLines = 1, style = TextStyle(color = ThemeColors.TextSec, fontSize = 9.sp,
                    fontWeight = FontWeight.Medium, fontFamily = InstrumentSans(500),
                    letterSpacing = 0.3.sp))
            }
        }

        /**
         * 40dp circular button used by WeightEditor. enabled only changes the look, the enabled
         * fill with no border or the disabled fill with a 1dp border; the click handler is
         * attached either way, so a button drawn as disabled still calls onClick. indication =
         * null removes the press ripple.
         */
        @Composable
        fun SelectableWeightCard(
            enabled: Boolean,
            onClick: () -> Unit,
            contentColor: Color,
            disabledColor: Color,
            disabledBorderColor: Color,
            enabledColor: Color,
            content: @Composable () -> Unit
        ) {
            val bgColor = when (enabled) {
                true -> enabledColor
                false -> disabledColor
            }

            // The border is added through then(...) only for the disabled look; it sits after clip
            // and background, so the ring is drawn on the circle's edge above the fill.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = bgColor)
                    .then(
                        if (enabled) Modifier
                        else Modifier.border(width = 1.dp, color = disabledBorderColor, shape = CircleShape),
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    ),
                contentAlignment = Alignment.Center,
                content = { content() },
            )
        }

        /**
         * Target-weight stepper: a fixed TARGET WEIGHT heading with label in a tinted pill, then a
         * bordered row with a minus button, the value with its unit, and a plus button. It keeps
         * no state: value comes from the caller and the buttons only call onDecrease and
         * onIncrease, so any limits on the value must be applied by the caller.
         */
        @Composable
        fun WeightEditor(
            label: String,
            value: Int,
            unit: String = "kg",
            onDecrease: () -> Unit,
            onIncrease: () -> Unit,
            textColor: Color,
            labelColor: Color,
            deviderColor: Color,
            backgroundColor: Color,
            iconColor: Color,
            color: Color,
            fontColor: Color
        ) {
            Column {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment     = Alignment.CenterVertically
                ) {
                    Text(
                        "TARGET WEIGHT",
                        style = TextStyle(
                            color = labelColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = SFCompact(700),
                            letterSpacing = 1.sp
                        )
                    )
                    // The pill background is color at 18% alpha, with the label drawn in fontColor
                    // on top.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(color.copy(alpha = 0.18f))
                            .padding(horizontal = 7.dp, vertical = 3.dp)
                    ) {
                        Text(
                            label,
                            style = TextStyle(
                                color = fontColor,
                                fontSize = 8.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = SFCompact(700),
                                letterSpacing = 1.sp
                            )
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(backgroundColor)
                        .border(1.dp, iconColor, RoundedCornerShape(14.dp))
                        .padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The minus button is passed enabled = false, so it gets the disabled fill and
                    // border, yet onDecrease still runs on each tap.
                    SelectableWeightCard(
                        enabled = false,
                        onClick = onDecrease,
                        contentColor = textColor,
                        disabledColor = deviderColor,
                        disabledBorderColor = iconColor,
                        enabledColor = color
                    ) {
                        Text("-", color = textColor)
                    }
                    // Together with the spacer after the number, equal weights split the free
                    // width in two, which centres the value between the buttons.
                    Spacer(Modifier.weight(1f))
                    // Alignment.Bottom puts the 13sp unit on the bottom edge of the 36sp number
                    // rather than centring it.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Text(
                            value.toString(),
                            style = TextStyle(
                                color = textColor,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.Black,
                                fontFamily = SFCompact(900),
                                letterSpacing = (-0.8).sp
                            )
                        )
                        Text(
                            unit,
                            style = TextStyle(
                                color = labelColor,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = SFCompact(700),
                                letterSpacing = 0.4.sp
                            )
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    // The plus button is drawn enabled, in color with no border.
                    SelectableWeightCard(
                        enabled = true,
                        onClick = onIncrease,
                        contentColor = textColor,
                        disabledColor = deviderColor,
                        disabledBorderColor = iconColor,
                        enabledColor = color
                    ) {
                        // No color is given, so the plus uses the ambient content color, while the
                        // minus above uses textColor.
                        Text("+")
                    }
                }
            }
        }

        /**
         * Each preview renders ThemeWrapper with an empty content lambda, so it shows only the
         * wrapper for the given dark flag and style.
         */
        @JvmStatic
        @Preview
        @Composable fun PreviewSemiDark()    { AppTheme.ThemeWrapper(dark = true,  style = ThemeStyle.Semi)       {} }
        @Preview
        @Composable fun PreviewBrutalistDark(){ AppTheme.ThemeWrapper(dark = true,  style = ThemeStyle.Brutalist)   {} }
        /**
         * Same arguments as PreviewBrutalistDark, so both previews render the same way.
         */
        @Preview
        @Composable fun PreviewBrutalistDarkAlt(){ AppTheme.ThemeWrapper(dark = true,  style = ThemeStyle.Brutalist)   {} }

        @JvmStatic
        @Preview
        @Composable fun PreviewBrutalistLight(){ AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist)  {} }

        /**
         * Same arguments as PreviewBrutalistLight.
         */
        @JvmStatic
        @Preview
        @Composable fun PreviewBrutalistLightAlt() { AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist) {  } }

        const val ZERO_COUNT: Int = 0


        /**
         * List row with header over a dimmed title line, a date label at the end and a check mark
         * when selected; isNested adds a divider under it. Text colors all derive from colors.fg
         * at different alphas: full for the header, 55% for the title line, 60% for the date and
         * 10% for the divider.
         */
        @JvmStatic
        @Composable
        fun MediaItemCard(
            header: String,
            title: String,
            dateLabel: String,
            dateDesc: String,
            selected: Boolean = false,
            isNested: Boolean = true,
            onClick: () -> Unit = {},
            modifier: Modifier = Modifier,
        ) {
            val colors = LocalAppColors.current
            // A selected row gets the accent at 14% alpha; others stay transparent, so the
            // parent's background shows through.
            val cardBg = if (selected) {
                Palette.Accent.copy(alpha = 0.14f)
            } else {
                Color.Transparent
            }
            Column(modifier.fillMaxWidth()) {
                // clickable comes before background and padding, so the whole row including its
                // padding responds to taps; the semantics block reports the selected state to
                // accessibility services.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick() }
                        .background(cardBg)
                        .padding(horizontal = 14.dp, vertical = 11.dp)
                        .semantics { this.selected = selected },
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Text(
                            text = header,
                            color = colors.fg,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                        )
                        // Optional description prefix, followed by the title in its own font family
                        val titleText = buildAnnotatedString {
                            // Both branches set the title in Monospace; only a non-empty dateDesc
                            // adds its prefix and a middle dot, so "Week 2" and "note" give "Week
                            // 2 · note".
                            if (dateDesc.isNotEmpty()) {
                                append("$dateDesc · ")
                                withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) {
                                    append(title)
                                }
                            } else {
                                withStyle(SpanStyle(fontFamily = FontFamily.Monospace)) {
                                    append(title)
                                }
                            }
                        }
                        Text(
                            text = titleText,
                            color = colors.fg.copy(alpha = 0.55f),
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                        )
                    }
                    Text(
                        text = dateLabel,
                        color = colors.fg.copy(alpha = 0.6f),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.04.em,
                    )
                    // The check appears only when selected, which takes 24dp (14dp icon plus 10dp
                    // spacing) from the weighted text column.
                    if (selected) {
                        Icon(
                            Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Palette.Accent,
                        )
                    }
                }
                // The divider spans the full width below the row, outside its 14dp horizontal
                // padding, at Dimens.DividerThickness.
                if (isNested) {
                    // Divider below the row
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(Dimens.DividerThickness)
                            .background(colors.fg.copy(alpha = 0.1f))
                    )
                }
            }
        }




        @JvmField
        var flag: Boolean = false

        @JvmField
        var cachedIcon: ImageVector? = null


        // --- Vector icon builders (24px) ---

        @JvmField
        var cachedChevronLeft: ImageVector? = null
        const val DEFAULT_INDEX2 = 0



        /**
         * Draws content, then overlays a media-type badge at its top end. The badge is chosen by
         * ordinal, 0 for the photo drawable and 1 for the video drawable, and any other ordinal
         * throws; reordering ConfigHolder's entries would therefore swap the badges.
         */
        @JvmStatic
        @Composable
        fun MediaPreviewIcon(mediaType: ConfigHolder, content: @Composable BoxScope.() -> Unit) {
            Box {
                // content is emitted first so the badge, added after it in the same Box, is drawn
                // on top.
                content()
                val icon = when (mediaType.ordinal) {
                    0 -> R.drawable.journey_photo_preview_icon
                    1 -> R.drawable.journey_video_preview_icon
                    else -> throw NoWhenBranchMatchedException()
                }
                // The 42dp badge is aligned to the top end, then moved 20dp left and 21dp up, so
                // half of its height rises above the content's top edge.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).offset(x = (-20).dp, y = (-21).dp).size(42.dp),
                )
            }
        }




        /**
         * Creates a new DayRecapPreferenceStorage on each call and returns whatever its load()
         * gives; nothing is cached here.
         */
        fun loadDayRecapPreference(context: Context): DayRecapPreference = DayRecapPreferenceStorage(context).load()

        /** Fast cube-root estimate refined by two Newton steps. */
        fun cbrtApprox(value: Float): Float {
            // floatToRawIntBits gives the IEEE 754 bit pattern; since the exponent sits in the
            // high bits, dividing that integer by three roughly divides the exponent by three,
            // which is where a cube root starts.
            val bits = java.lang.Float.floatToRawIntBits(value)
            // The masked bits are divided by three, offset by a fixed constant and read back as a
            // float to form the starting guess.
            val guess = java.lang.Float.intBitsToFloat(((bits.toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each step is Newton's method for x³ = value: x − (x³ − value)/(3x²) simplifies to x
            // − (x − value/x²)/3, with 0.33333334f as one third. Example: value 8 with a guess of
            // 2.1 gives 2.1 − (2.1 − 8/4.41)/3 ≈ 2.0047.
            val firstStep = guess - (guess - value / (guess * guess)) * 0.33333334f
            // The second step applies the same formula to firstStep; continuing the example,
            // 2.0047 − (2.0047 − 8/4.0188)/3 ≈ 2.0000.
            return firstStep - (firstStep - value / (firstStep * firstStep)) * 0.33333334f
        }

        /** One cell of StatsRow3's two-by-two grid: the number over its label, on a card. */
        @Composable
        fun StatCell(value: String, label: String, modifier: Modifier) {
            // The modifier passed in, a weight from StatsRow3, is applied first; the background is
            // then clipped to a 10dp rounded rectangle.
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.CardBackground, RectangleShape)
                    .padding(vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // An empty Modifier lets TitleAndSubtitle wrap its content, and the surrounding
                // column centres it on the card.
                TitleAndSubtitle(value, label, Modifier)
            }
        }

        /**
         * Two-by-two grid: day streak and program day on top, tasks done and scheduled habits
         * below. Each StatCell takes half of its row through weight(1f), less half of the 6dp gap,
         * and the tasks cell always shows 0.
         */
        @JvmStatic
        @Composable
        fun StatsRow3(streak: Int, day: Int, habits: Int) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    StatCell(streak.toString(), "DAY STREAK", Modifier.weight(1f))
                    StatCell(day.toString(), "PROGRAM DAY", Modifier.weight(1f))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    StatCell(0.toString(), "TASKS DONE", Modifier.weight(1f))
                    StatCell(habits.toString(), "SCHEDULED HABITS", Modifier.weight(1f))
                }
            }
        }

        /**
         * Builds a 24dp filled chevron vector once and keeps it in cachedChevronLeft, so every
         * later call returns the same ImageVector instance.
         */
        fun getChevronLeftIcon(): ImageVector {
            // A cached vector is returned at once, skipping the path construction below.
            cachedChevronLeft?.let { return it }
            cachedChevronLeft = ImageVector.Builder(
                name = "Filled.ChevronLeft",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            ).apply {
                // The outline runs from the upper arm at (15.41, 7.41) to (14, 6), down to the tip
                // at (8, 12), out to (14, 18), across to (15.41, 16.59), back to the inner corner
                // at (10.83, 12), and closes; the black fill is replaced when Icon applies a tint.
                path(fill = SolidColor(Color.Black)) {
                    moveTo(15.41f, 7.41f)
                    lineTo(14.0f, 6.0f)
                    lineToRelative(-6.0f, 6.0f)
                    lineToRelative(6.0f, 6.0f)
                    lineToRelative(1.41f, -1.41f)
                    lineTo(10.83f, 12.0f)
                    close()
                }
            }.build()
            // The !! cannot fail on this path because the field was assigned just above.
            return cachedChevronLeft!!
        }


        /**
         * Casts the untyped state's value; a null or non-Boolean value throws at the cast instead
         * of returning a default.
         */
        fun readBoolean(state: MutableState<*>) = state.value as Boolean

        /**
         * Linear interpolation: start 0, stop 10 and fraction 0.25 give 0 × 0.75 + 10 × 0.25 =
         * 2.5. fraction is not clamped, so 1.5 extrapolates to 15.
         */
        fun lerp(
            start: Float,
            stop: Float,
            fraction: Float,
        ) = (start * (1 - fraction) + stop * fraction)

        /**
         * Deletes the temp file of each URI through deleteTempUri, then empties the list. The cast
         * to Uri happens outside deleteTempUri's try block, so an element of another type throws
         * ClassCastException and the list is left uncleared.
         */
        @JvmStatic
        fun clearUris(uris: SnapshotStateList<*>) {
            for (uri in uris) {
                deleteTempUri(uri as Uri)
            }

            // clear() on a SnapshotStateList is a state write, so composables that read the list
            // recompose once it is empty.
            uris.clear()
        }


        fun setBooleanValue(
            state: MutableState<Boolean>,
            value: Boolean,
        ) {
            state.value = value
        }

        /**
         * AUTO and ON return the same hex string and OFF its own, so the indicator color is the
         * same whether flash is automatic or forced. The when has no else, so a new FlashMode
         * entry will not compile until it is mapped here.
         */
        fun toHexColor(flashMode: FlashMode): String =
            when (flashMode) {
                FlashMode.AUTO, FlashMode.ON -> "#FFD700"
                FlashMode.OFF -> "#666666"
            }


        /**
         * Interpolates in double, then rounds half up with Math.round: fraction 0.5 from 10 to 15
         * gives 10 + round(2.5) = 13. The parameter order puts fraction first, unlike lerp.
         */
        fun lerpInt(
            fraction: Float,
            start: Int,
            stop: Int,
        ) = start + Math.round((stop - start).toDouble() * fraction).toInt()

        /**
         * Folds 64 bits to 32 by XOR of the two halves, so 0x0000000100000002 gives 1 xor 2 = 3.
         * The result equals Long.hashCode, because the shift leaves the same upper 32 bits in the
         * low half whether it is arithmetic or logical.
         */
        fun hashLong(value: Long): Int {
            val upper = (value shr 32).toInt()
            val lower = value.toInt()

            return upper xor lower
        }


        /**
         * Casts the stored value to EditStep; a null value, which EditMediaView uses for its start
         * screen, throws at this cast.
         */
        fun readConfigValue(state: MutableState<*>) = state.value as EditStep

        @JvmStatic
        fun setBooleanState(
            state: MutableState<Boolean>,
            value: Boolean,
        ) {
            state.value = value
        }

        /** AUTO and OFF are the library's Filled.FlashAuto and Filled.FlashOff, ON its Filled.FlashOn. */
        fun getFlashIcon(flashMode: FlashMode): ImageVector =
            when (flashMode) {
                // Same mapping as flashModeIcon further down.
                FlashMode.AUTO -> Icons.Filled.FlashAuto
                FlashMode.ON -> Icons.Filled.FlashOn
                FlashMode.OFF -> Icons.Filled.FlashOff
            }

        /**
         * A null or non-Uri value throws at the cast, so call it only once a URI has been set.
         */
        fun readUri(state: MutableState<*>) = state.value as Uri

        /**
         * Same cast as readUri.
         */
        fun readUriValue(state: MutableState<*>) = state.value as Uri

        /**
         * Prints the preference to standard output with a fixed prefix, then writes it through a
         * new DayRecapPreferenceStorage. The print comes first, so the line appears even when save
         * throws.
         */
        fun saveDayRecapPreference(
            context: Context,
            pref: DayRecapPreference,
        ) {
            val storage = DayRecapPreferenceStorage(context)

            System.out.println("Rise (save day recap preference): $pref")
            storage.save(pref)
        }

        @JvmStatic
        fun setBooleanFlag(
            state: MutableState<Boolean>,
            value: Boolean,
        ) {
            state.value = value
        }

        /**
         * Same cast as readBoolean.
         */
        fun readFlag(state: MutableState<*>) = state.value as Boolean


        /**
         * Casts to String; a null or non-String value throws.
         */
        fun readStringValue(state: MutableState<*>) = state.value as String

        /**
         * Same cast as readStringValue.
         */
        fun readString(state: MutableState<*>) = state.value as String




        var cachedLauncher: ImageVector? = null



        // The card is always drawn in the Brutalist style; the style argument is not read.
        @Suppress("UNUSED_PARAMETER")
        @Composable
        fun StatCard(
            style: ThemeStyle = ThemeStyle.Brutalist,
            value: String,
            unit: String,
            label: String,
            hint: String,
            modifier: Modifier = Modifier,
            prefix: String = "",
            suffix: String? = null,
            tint: Color? = null,
        ) {
            // Colors come from the lightColors composition local; a non-null tint replaces the
            // default 65% onSurface color of the value line.
            val lt = LocalLumonColors.current
            val heroColor = tint ?: lt.onSurface.copy(alpha = 0.65f)

            // shadow is applied with clip = false before clip(...), so it falls outside the
            // rounded card, and the hairline border at 8% onSurface is drawn over the surface
            // fill.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 2.dp,
                        shape = RoundedCornerShape(LumonDimens.cornerRadius),
                        clip = false,
                        ambientColor = LumonPalette.shadow,
                        spotColor = LumonPalette.shadow,
                    )
                    .clip(RoundedCornerShape(LumonDimens.cornerRadius))
                    .background(lt.surface)
                    .border(
                        LumonBorders.hairline,
                        lt.onSurface.copy(alpha = 0.08f),
                        RoundedCornerShape(LumonDimens.cornerRadius),
                    )
                    .padding(horizontal = 11.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The value is uppercased and set in the eyebrow style at 9sp, with at most two
                // lines before the rest is cut off.
                Text(
                    text = value.uppercase(),
                    color = heroColor,
                    fontFamily = appFontFamily(400),
                    maxLines = 2,
                    style = textStyleOf(LumonType.eyebrow).copy(
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = 0.14.em,
                    ),
                )
                // The middle line reads unit, an arrow, then label, with the optional prefix
                // directly after the label.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = unit,
                        color = lt.onSurface.copy(alpha = 0.45f),
                        fontFamily = appFontFamily(400),
                        style = textStyleOf(LumonType.body).copy(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            letterSpacing = (-0.02).em,
                        ),
                    )
                    Text(
                        text = "→",
                        color = lt.onSurface.copy(alpha = 0.55f),
                        fontFamily = appFontFamily(400),
                        style = textStyleOf(LumonType.body).copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(1.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = label,
                            color = lt.onSurface,
                            fontFamily = appFontFamily(400),
                            style = textStyleOf(LumonType.body).copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = (-0.02).em,
                            ),
                        )
                        // An empty prefix adds nothing, so the inner row holds only the label.
                        if (prefix.isNotEmpty()) {
                            Text(
                                text = prefix,
                                color = lt.onSurface.copy(alpha = 0.55f),
                                fontFamily = appFontFamily(400),
                                style = textStyleOf(LumonType.caption).copy(
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium,
                                ),
                            )
                        }
                    }
                }
                // The hint is always drawn in the palette accent; the suffix follows it only when
                // it is neither null nor empty.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = hint,
                        color = LumonPalette.accent,
                        fontFamily = appFontFamily(400),
                        style = textStyleOf(LumonType.caption).copy(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                    // The !! on suffix below cannot throw, because this check excludes null.
                    if (suffix.isNullOrEmpty().not()) {
                        Text(
                            text = suffix!!,
                            color = lt.onSurface.copy(alpha = 0.5f),
                            fontFamily = appFontFamily(400),
                            style = textStyleOf(LumonType.caption).copy(
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                            ),
                        )
                    }
                }
            }
        }



        /**
         * Overlay card shown to churned users; label, accent, headline, body, stats and CTA depend on the tone.
         */
        @JvmField
        @Volatile
        var mode: Int = 4

        /**
         * Selectable goal row: a 40dp tile in the item's accent with its icon glyph, the title
         * over the subtitle, and an arrow badge when highlighted. highlighted switches border
         * width and color, the card fill and a 6dp glow, and taps have no ripple. showGoalSelector
         * passes fg, fg1, bg, bg2, border and accent as target, focus, card, highlightCard, stroke
         * and highlightBorderColor.
         */
        @JvmStatic
        @Composable
        fun JourneyEntryCard(
            item: GoalItem,
            highlighted: Boolean,
            onClick: () -> Unit,
            target: Color,
            focus: Color,
            card: Color,
            highlightCard: Color,
            stroke: Color,
            highlightBorderColor: Color
        ) {
            // One 14dp shape is shared by the shadow, the clip and the border so their outlines
            // match.
            val shape = RoundedCornerShape(14.dp)

            val borderColor = if (highlighted) highlightBorderColor else stroke

            val borderWidth = if (highlighted) 2.dp else 1.dp

            val cardColor = if (highlighted) highlightCard else card

            val baseModifier = Modifier
                .fillMaxWidth()

            // soft glow around the highlighted entry
            val accentModifier = if (highlighted) {
                // Only ambientColor is tinted, at 40% of the highlight color; spotColor keeps its
                // default.
                Modifier.shadow(
                    elevation = 6.dp,
                    shape = shape,
                    ambientColor = highlightBorderColor.copy(alpha = 0.4f)
                )
            } else {
                Modifier
            }

            // The glow is added before clip so it lies outside the clipped shape; the border comes
            // after the background, so it is drawn over the fill.
            Row(
                modifier = baseModifier
                    .then(accentModifier)
                    .clip(shape)
                    .background(cardColor)
                    .border(borderWidth, borderColor, shape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onClick
                    )
                    .padding(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // item.accent holds a packed Color value as a Long; toULong gives back the same
                // bits for Color(ULong), so a Color(x).value.toLong() stored in LumonGoalPicker
                // turns back into the same color.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(item.accent.toULong())),
                    contentAlignment = Alignment.Center
                ) {
                    // item.icon is a text glyph, drawn in white at weight 900 in the display
                    // family.
                    Text(
                        text = item.icon,
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W900,
                            fontFamily = FontFamilies.display(900)
                        )
                    )
                }

                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = item.title,
                        style = TextStyle(
                            color = target,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.W800,
                            fontFamily = FontFamilies.display(800),
                            letterSpacing = (-0.2).sp
                        )
                    )
                    Text(
                        text = item.subtitle,
                        style = TextStyle(
                            color = focus,
                            fontSize = 11.5.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamilies.body(500)
                        )
                    )
                }

                // The arrow badge is drawn only on the highlighted card, filled with the highlight
                // border color.
                if (highlighted) {
                    Box(
                        modifier = Modifier
                            .size(22.dp)
                            .clip(CircleShape)
                            .background(highlightBorderColor),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            Icons.Default.ArrowForward,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }

        /**
         * Stand-alone goal selector that starts on "lose" with a target of 72 in the dark palette;
         * selection and target live in remembered state local to this call.
         */
        @JvmStatic
        @Composable
        fun LoseSection() {
            var goalData by remember { mutableStateOf("lose") }
            // Despite its name this holds the target value fed to the dial, not a list index.
            var currentGoalIndex by remember { mutableStateOf(72) }

            Box(Modifier.padding(18.dp)) {
                showGoalSelector(
                    selectedId = goalData,
                    onSelect = { goalData = it },
                    items = goalOptions(),
                    target = currentGoalIndex,
                    onTargetChange = { currentGoalIndex = it },
                    isDark = true,
                )
            }
        }

        /**
         * Starts on "gain" with a target of 82 and the light palette, since isDark keeps its
         * default.
         */
        @JvmStatic
        @Composable
        fun GainSection() {
            var goalData by remember { mutableStateOf("gain") }
            var currentGoalIndex by remember { mutableStateOf(82) }

            Box(Modifier.padding(18.dp)) {
                showGoalSelector(
                    selectedId = goalData,
                    onSelect = { goalData = it },
                    items = goalOptions(),
                    target = currentGoalIndex,
                    onTargetChange = { currentGoalIndex = it },
                )
            }
        }

        /**
         * Starts on "maintain" at 72 in the light palette, passing arguments by position.
         */
        @JvmStatic
        @Composable
        fun GoalPicker() {
            var selected by remember { mutableStateOf("maintain") }
            var target by remember { mutableStateOf(72) }

            Box(modifier = Modifier.padding(18.dp)) {
                showGoalSelector(selected, { selected = it }, goalOptions(), target, { target = it })
            }
        }

        /**
         * Same start as LoseSection, "lose" at 72, but in the light palette and with positional
         * arguments.
         */
        @JvmStatic
        @Composable
        fun LoseSection2() {
            var selected by remember { mutableStateOf("lose") }
            var target by remember { mutableStateOf(72) }

            Box(modifier = Modifier.padding(18.dp)) {
                showGoalSelector(selected, { selected = it }, goalOptions(), target, { target = it })
            }
        }

        /**
         * Shows the target dial only for a goal that asks for one, then the FITNESS GOAL list of
         * JourneyEntryCard rows. It keeps no state: the caller's selectedId and target are read,
         * and changes go out through onSelect and onTargetChange.
         */
        @Composable
        fun showGoalSelector(
            selectedId: String,
            onSelect: (String) -> Unit,
            items: List<GoalItem>,
            target: Int,
            onTargetChange: (Int) -> Unit,
            unit: String = "kg",
            dialWidth: Int = 35,
            dialHeight: Int = 200,
            isDark: Boolean = false,
            modifier: Modifier = Modifier
        ) {
            // isDark picks one of two fixed palettes; the same seven colors go to both the dial
            // and the cards.
            val bg         = if (isDark) Color(0xFF1A1613) else Color(0xFFEDE4D1)
            val bg2        = if (isDark) Color(0xFF26211C) else Color(0xFFF6EFDD)
            val fg         = if (isDark) Color(0xFFEDE4D1) else Color(0xFF0A0806)
            val fg1        = if (isDark) Color(0xFFB0A089) else Color(0xFF8A7660)
            val border     = if (isDark) Color(0xFFEDE4D1).copy(alpha = 0.5f) else Color(0xFF0A0806).copy(alpha = 0.14f)
            val accent     = if (isDark) Color(0xFFE5B458) else Color(0xFFD9A441)
            val accentDark = if (isDark) Color(0xFFD9A441) else Color(0xFFB07A12)

            // A selectedId that matches no item falls back to the first item for the dial, while
            // no card is highlighted because the list compares ids directly; an empty list leaves
            // selectedItem null, which hides the dial.
            val selectedItem = items.find { it.itemId == selectedId } ?: items.firstOrNull()
            val hasTarget    = selectedItem != null && selectedItem.asksTarget
            // Label shown before the target value, depending on the goal's direction
            val arrowWord    = when (selectedItem?.direction) {
                // Example: "lean_bulk" in LumonGoalPicker is a Surplus goal, so the dial reads
                // BULK TO; a Maintain goal, or no item, reads STAY AT.
                GoalDirection.Deficit  -> "CUT TO"
                GoalDirection.Surplus -> "BULK TO"
                else              -> "STAY AT"
            }

            Column(modifier = modifier.fillMaxWidth()) {
                // Expanding and fading in, or shrinking and fading out, animate the dial's height
                // whenever the selection moves between goals that do and do not ask a target.
                AnimatedVisibility(
                    visible = hasTarget,
                    enter   = expandVertically() + fadeIn(),
                    exit    = shrinkVertically() + fadeOut()
                ) {
                    // The target dial is DropdownAnimatedContent, the content lambda of this
                    // AnimatedVisibility: AppUtil.WeightEditor stepping the target within 35..200.
                    DropdownAnimatedContent(
                        arrowWord, target, onTargetChange,
                        fg.value.toLong(), fg1.value.toLong(), bg.value.toLong(), bg2.value.toLong(),
                        border.value.toLong(), accent.value.toLong(), accentDark.value.toLong()
                    )(this)
                }

                // The heading uses fg1, the muted color of the current palette.
                Text("FITNESS GOAL", fontSize = 11.sp, color = fg1,
                    letterSpacing = 1.sp, fontWeight = FontWeight.W700,
                    fontFamily = FontFamilies.heading(700))
                Spacer(Modifier.height(10.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tapping a card sends its itemId to onSelect; the highlight moves only once
                    // the caller passes that id back as selectedId.
                    items.forEach { item ->
                        JourneyEntryCard(
                            item,
                            item.itemId == selectedId,
                            { onSelect(item.itemId) },
                            fg, fg1, bg, bg2, border, accent
                        )
                    }
                }
            }
        }

        @Composable
        fun LumonGoalPicker() {
            // Six fixed goals: four ask a target (two Deficit, two Surplus) and two Maintain goals
            // keep the dial hidden. The list is rebuilt on each recomposition with the same
            // content.
            val items = listOf(
                GoalItem(
                    "lose_fat_keep_muscle",
                    "Lose Fat, Keep Muscle",
                    "Moderate deficit with high protein",
                    "\uD83D\uDD25",
                    Color(0xFF658B4E).value.toLong(),
                    true,
                    GoalDirection.Deficit,
                ),
                GoalItem(
                    "lose_fat_aggressive",
                    "Aggressive Fat Loss",
                    "Larger deficit, maximum protein",
                    "\uD83D\uDD25",
                    Color(0xFFA75847).value.toLong(),
                    true,
                    GoalDirection.Deficit,
                ),
                GoalItem(
                    "lean_bulk",
                    "Lean Bulk",
                    "Small surplus, minimal fat gain",
                    "\u2197",
                    Color(0xFF3F7B83).value.toLong(),
                    true,
                    GoalDirection.Surplus,
                ),
                GoalItem(
                    "bulk",
                    "Bulk",
                    "Larger surplus, maximum muscle",
                    "\u2191",
                    Color(0xFFB26441).value.toLong(),
                    true,
                    GoalDirection.Surplus,
                ),
                GoalItem(
                    "recomp",
                    "Body Recomposition",
                    "Maintain calories with high protein",
                    "\u21C4",
                    Color(0xFFD9A441).value.toLong(),
                    false,
                    GoalDirection.Maintain,
                ),
                GoalItem(
                    "maintain",
                    "Maintain Weight",
                    "Keep current weight + body composition",
                    "=",
                    Color(0xFF8A7660).value.toLong(),
                    false,
                    GoalDirection.Maintain,
                ),
            )
            // remember keeps the first item's id from the first composition; later selections
            // replace it through onSelect.
            var selectedId by remember { mutableStateOf(items.first().itemId) }
            // The starting target fed to the dial, 72.
            var selectedIndex by remember { mutableStateOf(72) }
            Box(Modifier.padding(18.dp)) {
                showGoalSelector(
                    selectedId = selectedId,
                    onSelect = { selectedId = it },
                    items = items,
                    target = selectedIndex,
                    onTargetChange = { selectedIndex = it },
                )
            }
        }

        /**
         * Rounded banner with the localized media notice in white on a vertical gradient, a
         * half-transparent outline and a 4dp shadow. shadow comes before background, so it is
         * drawn outside the filled shape.
         */
        @JvmStatic
        @Composable
        fun MediaPrivacyNotice(modifier: Modifier) {
            val shape = RoundedCornerShape(10.dp)
            // The gradient runs top to bottom from NoticeColors.gradientStart to gradientEnd.
            val gradient = Brush.verticalGradient(listOf(NoticeColors.gradientStart, NoticeColors.gradientEnd))
            val borderColor = NoticeColors.outline.copy(alpha = 0.502f)
            val text = LocalizedStrings.format("⚠️  Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.")
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .shadow(4.dp, shape)
                    .background(gradient, shape)
                    .border(1.dp, borderColor, shape)
                    .padding(12.dp),
            ) {
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontFamily = appFontFamily(500),
                    lineHeight = 18.sp,
                )
            }
        }

        /** The fitness goals the goal pickers offer: GoalOptions' fixed list (lose, maintain, gain). */
        @Suppress("UNCHECKED_CAST")
        private fun goalOptions(): List<GoalItem> = GoalOptions.goalOptions as List<GoalItem>

        // ── Churned overlay ──────────────────────────────────────────────────────

        @Composable
        fun churnedCopy(
            tone: ChurnTone,
            name: String,
            streak: Int,
            habitsDone: Int,
            program: Int,
            onPrimaryCTA: () -> Unit,
            onRestore: () -> Unit,
        ) {
            // The tone's accent tints the eyebrow pill, its dot and text, and the card border; the
            // CTA button uses ThemeColors.Accent for every tone.
            val accent = when (tone) {
                ChurnTone.BALANCED -> ThemeColors.Accent
                ChurnTone.WARMER   -> AccentColors.WarmerAccent
                ChurnTone.DIRECT   -> AccentColors.DirectAccent
                ChurnTone.URGENCY  -> AccentColors.UrgencyAccent
            }

            // The box fills the screen and aligns the card to the bottom, with bottom
            // navigation-bar inset padding so the card stays above the system bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 20.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // All four tones map to CardBackground, the color the gradient also ends on, so
                // the card's fill shows as one flat color.
                val gradientTop = when (tone) {
                    ChurnTone.BALANCED -> ThemeColors.CardBackground
                    ChurnTone.WARMER   -> ThemeColors.CardBackground
                    ChurnTone.DIRECT   -> ThemeColors.CardBackground
                    ChurnTone.URGENCY  -> ThemeColors.CardBackground
                }

                // testTag values name the card, eyebrow, CTA and restore link for UI tests; the
                // eyebrow tag appends tone.tone, so each tone gets its own tag.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(22.dp))
                        .background(Brush.verticalGradient(listOf(gradientTop, ThemeColors.CardBackground)))
                        .border(1.dp, accent.copy(alpha = 0.18f), RoundedCornerShape(22.dp))
                        .padding(horizontal = 20.dp, vertical = 22.dp)
                        .testTag("churned-overlay-card"),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Eyebrow pill: dot + tone label
                    Row(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(accent.copy(alpha = 0.12f))
                            .border(1.dp, accent.copy(alpha = 0.25f), CircleShape)
                            .padding(horizontal = 9.dp, vertical = 3.dp)
                            .testTag("churned-overlay-eyebrow-" + tone.tone),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            modifier = Modifier
                                .size(5.dp)
                                .clip(CircleShape)
                                .background(accent)
                        )

                        // The eyebrow text and the headline, body and CTA below are each chosen by
                        // a when over the four tones, so a new tone must be added to every one of
                        // them.
                        Text(
                            text = when (tone) {
                                ChurnTone.BALANCED -> "YOUR ACCOUNT"
                                ChurnTone.WARMER   -> "YOUR JOURNEY"
                                ChurnTone.DIRECT   -> "POWER USERS"
                                ChurnTone.URGENCY  -> "AT RISK"
                            },
                            style = TextStyle(
                                color = accent,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamilies.label(600),
                                letterSpacing = 0.5.sp,
                            ),
                        )
                    }

                    // An empty name drops the comma, giving "Welcome back."; a name N gives
                    // "Welcome back, N." The DIRECT headline never uses the name.
                    val nameSuffix = if (name.isEmpty()) "" else ", " + name
                    Text(
                        text = when (tone) {
                            ChurnTone.BALANCED -> "Welcome back" + nameSuffix + "."
                            ChurnTone.WARMER   -> "Don't lose what you've built" + nameSuffix + "."
                            ChurnTone.DIRECT   -> "You're a power user. Don't fall behind."
                            ChurnTone.URGENCY  -> "Don't let it disappear" + nameSuffix + "."
                        },
                        style = TextStyle(
                            color = Color.White,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamilies.primary(700),
                            letterSpacing = (-0.3).sp,
                            lineHeight = 26.sp,
                        ),
                    )

                    Text(
                        text = when (tone) {
                            ChurnTone.BALANCED -> "Reactivate your subscription to continue using Life Reset."
                            ChurnTone.WARMER   -> "Pick up where you left off \u2014 your streak, habits, and program day are still here."
                            ChurnTone.DIRECT   -> "You're in the top tier of consistent users. Reactivate to keep your edge."
                            ChurnTone.URGENCY  -> "Your streak resets. Your habits freeze. Your program pauses. Don't let it go."
                        },
                        style = TextStyle(
                            color = ThemeColors.TextSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamilies.primary(400),
                            lineHeight = 18.sp,
                        ),
                    )

                    // Per-tone stats row; the balanced tone shows none
                    when (tone) {
                        // BALANCED draws no stats; WARMER, DIRECT and URGENCY each draw one of
                        // StatsRow, StatsRow2 and StatsRow3, passing the three counts by position.
                        ChurnTone.BALANCED -> {}
                        ChurnTone.WARMER -> {
                            StatsRow(streak, habitsDone, program)
                        }
                        ChurnTone.DIRECT -> {
                            StatsRow2(streak, habitsDone, program)
                        }
                        ChurnTone.URGENCY -> {
                            StatsRow3(streak, program, habitsDone)
                        }
                    }

                    // CTA button
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(11.dp))
                            .background(ThemeColors.Accent)
                            .clickable { onPrimaryCTA() }
                            .padding(vertical = 14.dp)
                            .testTag("churned-overlay-cta-button"),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The CTA label changes with the tone, while the button color and
                        // onPrimaryCTA stay the same.
                        Text(
                            text = when (tone) {
                                ChurnTone.BALANCED -> "Reactivate"
                                ChurnTone.WARMER   -> "Continue your journey"
                                ChurnTone.DIRECT   -> "Stay a power user"
                                ChurnTone.URGENCY  -> "Keep my progress"
                            },
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamilies.primary(700),
                            ),
                        )
                    }

                    // ── Restore purchase ──
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onRestore() }
                            .padding(top = 2.dp)
                            .testTag("churned-overlay-restore-link"),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The underlined link calls onRestore; its clickable box spans the full
                        // card width.
                        Text(
                            text = "Restore purchase",
                            style = TextStyle(
                                color = ThemeColors.TextMuted,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamilies.primary(400),
                                textDecoration = TextDecoration.Underline,
                            ),
                        )
                    }
                }
            }
        }

        /**
         * Bottom sheet that asks how to add a photo or vlog. source picks the title, icon and
         * action image, and LibrarySheetContent draws the body and reports either a choice through
         * onSelect or a camera request through onRequestCameraPermissions; dragging the sheet away
         * or tapping the scrim calls onDismiss.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun MediaSourcePicker(
            source: ConfigHolder,
            onDismiss: () -> Unit,
            onSelect: (ConfigHolder, Int) -> Unit,
            onRequestCameraPermissions: (ConfigHolder) -> Unit,
        ) {
            val context: Context = LocalContext.current
            // These when expressions have no else, so each must list every ConfigHolder entry to
            // compile.
            val title = when (source) { ConfigHolder.IMAGE -> "Take picture"; ConfigHolder.VIDEO -> "Record vlog" }
            val iconRes = when (source) { ConfigHolder.IMAGE -> R.drawable.add_media_image; ConfigHolder.VIDEO -> R.drawable.add_media_vlog }
            val actionTextRes = when (source) { ConfigHolder.IMAGE -> R.drawable.take_picture; ConfigHolder.VIDEO -> R.drawable.record_vlog }
            // SheetDragHandle replaces the default drag handle, and the sheet's top corners are
            // rounded to 20dp.
            ModalBottomSheet(
                onDismissRequest = onDismiss,
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                containerColor = AppColors.Muted,
                dragHandle = { SheetDragHandle() },
            ) {
                LibrarySheetContent(onSelect, source, context, onRequestCameraPermissions, iconRes, actionTextRes, title)
            }
        }

        /**
         * Two equal columns, photo and vlog, each a preview above an Add button; itemWidth sizes
         * both the square preview and the button width.
         */
        @Composable
        fun AddMediaButtons(
            itemWidth: Float,
            photoUrl: String?,
            vlogUrl: String?,
            photoUri: Uri?,
            vlogUri: Uri?,
            onAddPhoto: () -> Unit,
            onAddVlog: () -> Unit
        ) {
            // 20dp side padding plus the 16dp gap is the 56dp that EditMediaView subtracts when it
            // computes itemWidth.
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // PhotoPreview prefers the Uri over the stored string and shows a placeholder
                    // when both are absent.
                    PhotoPreview(itemWidth, photoUrl, photoUri)
                    Observer(
                        onClick = onAddPhoto,
                        textColor = "#FFFFFF",
                        backgroundColor = "#FF6B00",
                        drawable = R.drawable.plus_white,
                        iconSize = 12.0f,
                        height = 40.0f,
                        width = itemWidth,
                        text = LocalizedStrings.format("Add Photo"),
                        fontSize = 14.0f,
                        fontWeight = 600
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // VlogPreview shows a play mark when either the Uri or the string is present.
                    VlogPreview(itemWidth, vlogUrl, vlogUri)
                    Observer(
                        onClick = onAddVlog,
                        textColor = "#FFFFFF",
                        backgroundColor = "#FF6B00",
                        drawable = R.drawable.plus_white,
                        iconSize = 12.0f,
                        height = 40.0f,
                        width = itemWidth,
                        text = LocalizedStrings.format("Add Vlog"),
                        fontSize = 14.0f,
                        fontWeight = 600
                    )
                }
            }
        }

        /**
         * Full-screen preview before saving: a back button and title, then the picked or captured
         * image as a square, or a VideoView with a play button, and a Save button. A picked URI
         * wins over a captured one of the same kind.
         */
        @Composable
        fun RecordMediaPreview(
            mediaType: ConfigHolder?,
            selectedImageUri: Uri?,
            selectedVideoUri: Uri?,
            capturedImageUri: Uri?,
            capturedVideoUri: Uri?,
            onBack: () -> Unit,
            onSave: () -> Unit
        ) {
            val TAG = "RecordMediaPreview"

            // Sits in the composable body, so it logs on every recomposition, not once.
            Log.d(TAG, "In RecordMediaPreview with mediaType=$mediaType, selectedImageUri=$selectedImageUri, selectedVideoUri=$selectedVideoUri, capturedImageUri=$capturedImageUri, capturedVideoUri=$capturedVideoUri")

            // Example: a picked image and a captured image both set gives the picked one; only a
            // captured one gives that.
            val previewUri = if (selectedImageUri != null) selectedImageUri else capturedImageUri
            val videoPreviewUri = if (selectedVideoUri != null) selectedVideoUri else capturedVideoUri

            // The VideoView is held in state so the play button and onDispose can reach the view
            // created inside AndroidView's factory.
            val videoViewRef = remember { mutableStateOf<VideoView?>(null) }

            val isPlaying = remember { mutableStateOf(false) }

            val context = LocalContext.current

            // A null mediaType falls to the vlog title.
            val title = if (mediaType == ConfigHolder.IMAGE) "Take a picture" else "Record a vlog"

            // Logs only when the chosen video URI changes, once per distinct value.
            LaunchedEffect(videoPreviewUri) {
                Log.d(TAG, "Video preview uri: $videoPreviewUri")
            }

            // Top and bottom padding follow the system bars, keeping the header and Save button
            // clear of them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .padding(
                        top = WindowInsets.systemBars.asPaddingValues().calculateTopPadding(),
                        bottom = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
                    )
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 10.dp)
                ) {
                    // The back button calls onBack directly; any clearing of URIs happens in the
                    // caller's lambda.
                    Observer(
                        onClick = onBack,
                        textColor = "#0D0D0D",
                        backgroundColor = "#666666",
                        drawable = R.drawable.arrow_back_white,
                        iconSize = 14.0f,
                        height = 30.0f,
                        width = 30.0f,
                        alignment = IconPlacement.CENTER,
                        modifier = Modifier.align(Alignment.CenterStart)
                    )

                    Text(
                        text = title,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 18.sp,
                        fontFamily = FontFamilies.loadSohne(700, 2)
                    )
                }

                // This and the spacer below share the free height equally, centring the preview
                // between header and Save.
                Spacer(Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                ) {
                    // When the URI for the given type is missing, or mediaType is null, the gray
                    // placeholder square is shown instead.
                    if (mediaType == ConfigHolder.IMAGE && previewUri != null) {
                        ProfileImage(
                            imageResource = previewUri,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                        )
                    } else if (mediaType == ConfigHolder.VIDEO && videoPreviewUri != null) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                        ) {
                            // The factory runs once per view, so the URI set here stays for the
                            // life of that VideoView; no update lambda is given, so a later URI
                            // change does not reload it.
                            AndroidView(
                                factory = { viewContext ->
                                    VideoView(viewContext).apply {
                                        setVideoURI(videoPreviewUri)
                                        // Completion sets isPlaying back to false, which brings
                                        // the play button back for a replay.
                                        setOnCompletionListener { isPlaying.value = false }
                                        videoViewRef.value = this
                                    }
                                },
                                modifier = Modifier.fillMaxSize()
                            )

                            // The play button stays visible until playback starts
                            if (!isPlaying.value) {
                                // The button shows only while not playing; a tap starts the stored
                                // view and hides the button.
                                IconButton(
                                    onClick = {
                                        videoViewRef.value?.start()
                                        isPlaying.value = true
                                    },
                                    modifier = Modifier.align(Alignment.Center)
                                ) {
                                    Icon(Icons.Filled.PlayArrow, contentDescription = null, tint = Color.White)
                                }
                            }
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color.Gray.copy(alpha = 0.3f))
                                .border(1.dp, Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                        )
                    }
                }

                Spacer(Modifier.weight(1f))

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp, vertical = 20.dp)
                ) {
                    // Width is the screen width minus the 30dp padding on each side, so a 360dp
                    // screen gives a 300dp button.
                    paddedText11(
                        text = LocalizedStrings.format("Save"),
                        width = (LocalConfiguration.current.screenWidthDp - 60).dp,
                        height = 44,
                        backgroundColor = ThemeColors.Primary,
                        textColor = Color.White,
                        fontWeight = 700,
                        fontSize = 14.0f,
                        onClick = onSave
                    )
                }
            }

            // With Unit as key the effect is set up once, and onDispose runs only when
            // RecordMediaPreview leaves the composition, stopping playback of the held view.
            DisposableEffect(Unit) {
                onDispose {
                    videoViewRef.value?.stopPlayback()
                }
            }
        }


        /**
         * Runs the add-media flow from one nullable editStep: null shows the header and library,
         * CHOOSE_* the source sheet, CAMERA_* the camera, ALBUM_* the library picker, PREVIEW the
         * save preview and CONFIRMATION the result. Every URI and flag is remembered here and each
         * branch reads and resets them; primaryTitle and secondaryTitle seed the photo and vlog
         * strings, and onMediaSaved receives both after a save.
         */
        @Composable
        fun EditMediaView(
            primaryTitle: String,
            secondaryTitle: String,
            onDismiss: () -> Unit,
            onMediaSaved: (String, String) -> Unit
        ) {
            val configuration = LocalConfiguration.current
            val screenWidth = configuration.screenWidthDp.dp
            val systemBars = WindowInsets.systemBars
            val topPadding = systemBars.asPaddingValues().calculateTopPadding()
            val bottomPadding = systemBars.asPaddingValues().calculateBottomPadding()

            // Subtracting 56dp matches AddMediaButtons' two 20dp paddings and 16dp gap; a 360dp
            // screen gives (360 − 56) / 2 = 152dp per column.
            val halfOfScreen = (screenWidth - 56.dp) / 2

            val context = LocalContext.current
            val density = LocalDensity.current
            val scope = rememberCoroutineScope()
            val mediaCache = remember { SnapshotStateList<Uri>() }

            // The when below switches on this value; null is the start screen.
            var editStep by remember { mutableStateOf<EditStep?>(null) }
            val mediaUri = remember { mutableStateOf<Uri?>(null) }
            val isVideo = remember { mutableStateOf(false) }
            val isFromCamera = remember { mutableStateOf(false) }
            val editedMediaUri = remember { mutableStateOf<Uri?>(null) }
            val isRecording = remember { mutableStateOf(false) }
            var captureRequested by remember { mutableStateOf(false) }
            val useFrontCamera by remember { mutableStateOf(false) }
            var torchEnabled by remember { mutableStateOf(false) }
            val flashMode = remember { mutableStateOf(FlashMode.AUTO) }
            // remember keeps primaryTitle from the first composition only; a later change of the
            // parameter does not reset title, and the same holds for articleContent.
            var title by remember { mutableStateOf(primaryTitle) }
            var articleContent by remember { mutableStateOf(secondaryTitle) }
            var existingImageUri by remember { mutableStateOf<Uri?>(null) }
            var existingVideoUri by remember { mutableStateOf<Uri?>(null) }
            var showPermissionDialog by remember { mutableStateOf(false) }
            val mediaType = remember { mutableStateOf<ConfigHolder?>(null) }
            val isProcessing = remember { mutableStateOf(false) }
            val captureStage by remember { mutableStateOf(CaptureStage.CAPTURE) }
            val capturedImageUri = remember { mutableStateOf<Uri?>(null) }
            val capturedVideoUri = remember { mutableStateOf<Uri?>(null) }
            val selectedImageUri = remember { mutableStateOf<Uri?>(null) }
            val selectedVideoUri = remember { mutableStateOf<Uri?>(null) }

            // Photo capture asks only CAMERA; when every result is granted the flow moves to
            // CAMERA_PHOTO, otherwise the settings dialog opens.
            val photoPermissionLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { results ->
                if (results.values.all { it }) {
                    mediaType.value = ConfigHolder.IMAGE
                    editStep = EditStep.CAMERA_PHOTO
                } else {
                    showPermissionDialog = true
                }
            }
            // Video asks CAMERA and RECORD_AUDIO and needs both. An empty result map counts as
            // granted, since all() over no values is true.
            val videoPermissionLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { results ->
                if (results.values.all { it }) {
                    mediaType.value = ConfigHolder.VIDEO
                    editStep = EditStep.CAMERA_VIDEO
                } else {
                    showPermissionDialog = true
                }
            }

            // Each of these effects logs when its key changes, including the first value on entry.
            LaunchedEffect(editStep) {
                Log.d("EditMediaView", "editStep=$editStep")
            }
            LaunchedEffect(isProcessing.value) {
                Log.d("EditMediaView", "isProcessing=${isProcessing.value}")
            }
            LaunchedEffect(captureStage) {
                Log.d("EditMediaView", "captureStage=$captureStage")
            }
            LaunchedEffect(mediaType.value) {
                Log.d("EditMediaView", "mediaType=${mediaType.value}")
            }

            Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
                Box(modifier = Modifier.fillMaxSize().padding(top = topPadding, bottom = bottomPadding)) {
                    // The start screen is drawn only while editStep is null; for every other step
                    // the when below draws in its place.
                    if (editStep == null) {
                        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                            Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
                                // The close button leaves the whole flow through onDismiss without
                                // touching any URI state.
                                CloseButton(
                                    true,
                                    20.dp,
                                    30.dp,
                                    30.dp,
                                    {
                                        onDismiss()
                                    },
                                    Modifier.align(Alignment.CenterStart)
                                )
                            }
                            // Uses the SectionDivider overload that takes a modifier, so this
                            // padding insets the line.
                            SectionDivider(Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp))
                            // existingImageUri and existingVideoUri come from the effect at the
                            // end and from saves, title and articleContent from the parameters.
                            EditMediaHeader(
                                halfOfScreen,
                                title,
                                articleContent,
                                existingImageUri,
                                existingVideoUri,
                                {
                                    // Add photo sets the type and opens the source sheet for
                                    // photos; add vlog below does the same for videos.
                                    mediaType.value = ConfigHolder.IMAGE
                                    editStep = EditStep.CHOOSE_PHOTO_METHOD
                                },
                                {
                                    mediaType.value = ConfigHolder.VIDEO
                                    editStep = EditStep.CHOOSE_VIDEO_METHOD
                                }
                            )
                            // The start-screen library passes no mode and goes straight to PREVIEW
                            // without setting mediaUri, so the preview relies on the selected URI
                            // of its kind.
                            MediaLibrary(
                                context,
                                null,
                                { uri, _ ->
                                    mediaType.value = ConfigHolder.IMAGE
                                    selectedImageUri.value = uri
                                    editedMediaUri.value = null
                                    isVideo.value = false
                                    isFromCamera.value = false
                                    editStep = EditStep.PREVIEW
                                },
                                { uri, _ ->
                                    mediaType.value = ConfigHolder.VIDEO
                                    selectedVideoUri.value = uri
                                    editedMediaUri.value = null
                                    isVideo.value = true
                                    isFromCamera.value = false
                                    editStep = EditStep.PREVIEW
                                },
                                null
                            )
                            Spacer(modifier = Modifier.height(40.dp))
                        }
                    }

                    when (editStep) {
                        null -> {
                            Log.d("EditMediaView", "No capture mode selected")
                        }
                        EditStep.CHOOSE_PHOTO_METHOD, EditStep.CHOOSE_VIDEO_METHOD -> {
                            Log.d("EditMediaView", "Showing MediaMethodDialog")
                            Box(modifier = Modifier.fillMaxSize().zIndex(10f)) {
                                Box(modifier = Modifier.padding(20.dp)) {
                                    // Closing here returns to the start screen; mediaType keeps
                                    // the value set when the sheet opened.
                                    ColorIconButton(
                                        onClick = { editStep = null },
                                        backgroundColor = "#FFFFFF",
                                        iconColor = "#666666",
                                        iconRes = R.drawable.close_white,
                                        iconSize = 20f,
                                        showText = false,
                                        width = 30f,
                                        height = 30f,
                                        contentPosition = ContentPosition.CENTER
                                    )
                                }
                                // Choosing the album moves to ALBUM_*; a camera request starts the
                                // matching permission launcher, which moves to CAMERA_* only when
                                // every permission is granted.
                                MediaSourcePicker(
                                    source = if (editStep == EditStep.CHOOSE_PHOTO_METHOD) ConfigHolder.IMAGE else ConfigHolder.VIDEO,
                                    onDismiss = { editStep = null },
                                    onSelect = { type, _ ->
                                        mediaType.value = type
                                        editStep = if (type == ConfigHolder.IMAGE) EditStep.ALBUM_PHOTO else EditStep.ALBUM_VIDEO
                                    },
                                    onRequestCameraPermissions = { type ->
                                        if (type == ConfigHolder.IMAGE) {
                                            photoPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                                        } else {
                                            videoPermissionLauncher.launch(
                                                arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                                            )
                                        }
                                    }
                                )
                            }
                        }
                        EditStep.CAMERA_PHOTO, EditStep.CAMERA_VIDEO -> {
                            Log.d("EditMediaView", "Showing Camera")
                            Box(modifier = Modifier.fillMaxSize()) {
                                // onMediaCaptured stores the URI in mediaUri and in the captured
                                // URI of its kind, marks it as camera media, clears the capture
                                // and recording flags and moves to PREVIEW.
                                CameraCapture(
                                    captureMode = if (editStep == EditStep.CAMERA_PHOTO) CaptureMode.IMAGE else CaptureMode.VIDEO,
                                    isRecording = isRecording.value,
                                    captureRequested = captureRequested,
                                    useFrontCamera = useFrontCamera,
                                    torchEnabled = torchEnabled,
                                    onMediaCaptured = { uri, isVideoCapture ->
                                        mediaUri.value = uri
                                        isVideo.value = isVideoCapture
                                        isFromCamera.value = true
                                        captureRequested = false
                                        isRecording.value = false
                                        if (isVideoCapture) {
                                            capturedVideoUri.value = uri
                                        } else {
                                            capturedImageUri.value = uri
                                        }
                                        editStep = EditStep.PREVIEW
                                    },
                                    onTorchChanged = { enabled ->
                                        torchEnabled = enabled
                                        if (!enabled) {
                                            // Turning the torch off also returns flash to AUTO.
                                            flashMode.value = FlashMode.AUTO
                                        }
                                    },
                                    onPermissionDenied = { _ ->
                                        showPermissionDialog = true
                                    }
                                )
                                Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                                    Box(modifier = Modifier.padding(top = 8.dp)) {
                                        ColorIconButton(
                                            onClick = { editStep = null },
                                            backgroundColor = "#0D0D0D",
                                            iconColor = "#FFFFFF",
                                            borderColor = "#0D0D0D",
                                            pressedColor = "#0D0D0D",
                                            iconRes = R.drawable.close_white,
                                            iconSize = 20f,
                                            showText = false,
                                            width = 30f,
                                            height = 30f,
                                            contentPosition = ContentPosition.CENTER,
                                            modifier = Modifier.align(Alignment.CenterStart)
                                        )
                                        // Title text follows the camera step, photo or vlog.
                                        Text(
                                            text = if (editStep == EditStep.CAMERA_PHOTO) "Take a picture" else "Record a vlog",
                                            modifier = Modifier.align(Alignment.Center),
                                            color = Color.White,
                                            fontSize = 18.sp,
                                            fontFamily = uiThemeAppFontFamily(700, 2, false)
                                        )
                                        if (editStep == EditStep.CAMERA_PHOTO) {
                                            // Each tap moves to the next FlashMode ordinal and
                                            // wraps with modulo; with the three entries, ordinal 2
                                            // goes to 3 % 3 = 0.
                                            LabeledIconButton(
                                                flashModeIcon(flashMode.value),
                                                "Flash mode",
                                                {
                                                    // Steps through the flash modes in declaration order
                                                    flashMode.value = FlashMode.entries[(flashMode.value.ordinal + 1) % FlashMode.entries.size]
                                                    // Picking a flash mode always turns the torch off.
                                                    torchEnabled = false
                                                },
                                                flashModeLabel(flashMode.value),
                                                "#FFFFFF",
                                                0f,
                                                0f,
                                                0f,
                                                Modifier.align(Alignment.CenterEnd)
                                            )
                                        } else {
                                            // In video mode a 30dp spacer holds the flash button's
                                            // place.
                                            Spacer(modifier = Modifier.size(30.dp).align(Alignment.CenterEnd))
                                        }
                                    }
                                    Spacer(modifier = Modifier.weight(1f))
                                    Box(
                                        modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Row(
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Spacer(modifier = Modifier.width(40.dp))
                                            // The shutter is red while a vlog is recording and
                                            // white otherwise.
                                            Box(
                                                modifier = Modifier
                                                    .size(72.dp)
                                                    .background(
                                                        if (editStep == EditStep.CAMERA_VIDEO && isRecording.value) Color.Red else Color.White,
                                                        CircleShape
                                                    )
                                                    .border(2.dp, Color.Black, CircleShape)
                                                    .testTag("camera-shutter")
                                                    .clickable {
                                                        // For video each tap toggles isRecording, so the
                                                        // first tap starts and the second stops; every tap
                                                        // sets captureRequested, which onMediaCaptured
                                                        // resets.
                                                        if (editStep == EditStep.CAMERA_VIDEO) {
                                                            isRecording.value = !isRecording.value
                                                        }
                                                        captureRequested = true
                                                    },
                                                contentAlignment = Alignment.Center
                                            ) {
                                                if (editStep == EditStep.CAMERA_VIDEO && isRecording.value) {
                                                    RecordingIndicator()
                                                }
                                            }
                                            Spacer(modifier = Modifier.width(40.dp))
                                        }
                                    }
                                }
                            }
                        }
                        EditStep.ALBUM_PHOTO, EditStep.ALBUM_VIDEO -> {
                            Log.d("EditMediaView", "Showing Album")
                            Column(modifier = Modifier.fillMaxSize()) {
                                Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp)) {
                                    // Closing the album returns to the start screen, like the
                                    // third MediaLibrary callback below.
                                    ColorIconButton(
                                        onClick = { editStep = null },
                                        backgroundColor = "#FFFFFF",
                                        iconColor = "#666666",
                                        iconRes = R.drawable.close_white,
                                        iconSize = 20f,
                                        showText = false,
                                        width = 30f,
                                        height = 30f,
                                        contentPosition = ContentPosition.CENTER
                                    )
                                    Text(
                                        text = "Select from Library",
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.White,
                                        fontSize = 16.sp,
                                        fontFamily = uiThemeAppFontFamily(700, 2, false)
                                    )
                                }
                                // pickerMode limits the library to photos or videos, matching the
                                // album step.
                                val pickerMode = if (editStep == EditStep.ALBUM_PHOTO)
                                    ConfigHolder.IMAGE else ConfigHolder.VIDEO

                                // Both pick callbacks set mediaUri and the selected URI of their
                                // kind, mark the media as not from the camera and go to PREVIEW;
                                // the third callback returns to the start screen.
                                MediaLibrary(
                                    context,
                                    pickerMode,
                                    { uri, _ ->
                                        mediaUri.value = uri
                                        editedMediaUri.value = null
                                        isVideo.value = false
                                        mediaType.value = ConfigHolder.IMAGE
                                        selectedImageUri.value = uri
                                        isFromCamera.value = false
                                        editStep = EditStep.PREVIEW
                                    },
                                    { uri, _ ->
                                        mediaUri.value = uri
                                        editedMediaUri.value = null
                                        isVideo.value = true
                                        mediaType.value = ConfigHolder.VIDEO
                                        selectedVideoUri.value = uri
                                        isFromCamera.value = false
                                        editStep = EditStep.PREVIEW
                                    },
                                    { editStep = null }
                                )
                            }
                        }
                        EditStep.PREVIEW -> {
                            Log.d(
                                "EditMediaView",
                                "In Preview mode with: mediaUri=${mediaUri.value}, selectedImageUri=${selectedImageUri.value}, selectedVideoUri=${selectedVideoUri.value}"
                            )
                            // With no URI set at all, the PREVIEW step draws nothing.
                            if (mediaUri.value != null || selectedImageUri.value != null || selectedVideoUri.value != null) {
                                // mediaSaved is remembered inside this branch, so it is dropped
                                // when the step changes and starts false on the next preview.
                                val mediaSaved = remember { mutableStateOf(false) }
                                // isVideo, not mediaType, chooses whether the preview shows an
                                // image or a video.
                                RecordMediaPreview(
                                    if (isVideo.value) ConfigHolder.VIDEO else ConfigHolder.IMAGE,
                                    selectedImageUri.value,
                                    selectedVideoUri.value,
                                    capturedImageUri.value,
                                    capturedVideoUri.value,
                                    {
                                        // Discarding clears the captured and picked URIs. Camera media reopens
                                        // the same camera mode and picked media returns to the header.
                                        // isFromCamera is read before it is reset below, so these steps
                                        // must stay in this order.
                                        capturedImageUri.value = null
                                        capturedVideoUri.value = null
                                        selectedImageUri.value = null
                                        selectedVideoUri.value = null
                                        mediaUri.value = null
                                        editStep = if (isFromCamera.value) {
                                            if (isVideo.value) EditStep.CAMERA_VIDEO else EditStep.CAMERA_PHOTO
                                        } else {
                                            null
                                        }
                                        isFromCamera.value = false
                                    },
                                    {
                                        // The save coroutine copies the picked URI, else the
                                        // edited one, else mediaUri, into the existing URI of its
                                        // kind and writes its string into title for a photo or
                                        // articleContent for a vlog, then reports both strings, so
                                        // the other kind's string is passed on unchanged.
                                        scope.launch {
                                            if (isVideo.value) {
                                                existingVideoUri = selectedVideoUri.value ?: editedMediaUri.value ?: mediaUri.value
                                                articleContent = existingVideoUri?.toString().orEmpty()
                                            } else {
                                                existingImageUri = selectedImageUri.value ?: editedMediaUri.value ?: mediaUri.value
                                                title = existingImageUri?.toString().orEmpty()
                                            }
                                            onMediaSaved(title, articleContent)
                                            // Setting mediaSaved lets the effect below move to
                                            // CONFIRMATION after onMediaSaved has returned.
                                            mediaSaved.value = true
                                        }
                                    }
                                )
                                // Keyed on mediaSaved, the effect runs again when the flag turns
                                // true and only then changes the step.
                                LaunchedEffect(mediaSaved.value) {
                                    if (mediaSaved.value) {
                                        editStep = EditStep.CONFIRMATION
                                    }
                                }
                            }
                        }
                        EditStep.CONFIRMATION -> {
                            Log.d("EditMediaView", "Showing confirmation screen")
                            // The !! relies on each route into PREVIEW having set mediaType first,
                            // which the header, album and camera routes here all do.
                            MediaConfirmationScreen(
                                mediaType.value!!,
                                selectedImageUri.value,
                                selectedVideoUri.value,
                                capturedImageUri.value,
                                capturedVideoUri.value,
                                null,
                                {
                                    // Done resets every URI and flag to its start value before
                                    // calling onDismiss, so the flow next opens on the start
                                    // screen with no media.
                                    editStep = null
                                    mediaType.value = null
                                    mediaUri.value = null
                                    isVideo.value = false
                                    isFromCamera.value = false
                                    editedMediaUri.value = null
                                    capturedImageUri.value = null
                                    capturedVideoUri.value = null
                                    selectedImageUri.value = null
                                    selectedVideoUri.value = null
                                    onDismiss()
                                }
                            )
                        }
                    }
                }
            }

            // Turns the incoming media strings into the URIs shown in the header
            LaunchedEffect(Unit) {
                // Blank strings give null, so no existing media shows; with Unit as key this runs
                // once, on the first composition.
                existingImageUri = primaryTitle.takeIf { it.isNotBlank() }?.let(Uri::parse)
                existingVideoUri = secondaryTitle.takeIf { it.isNotBlank() }?.let(Uri::parse)
            }

            // Confirm opens this app's details page in system settings through its package Uri;
            // cancel or a dismiss request only closes the dialog.
            if (showPermissionDialog) {
                AlertDialog(
                    onDismissRequest = { showPermissionDialog = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showPermissionDialog = false
                            context.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", context.packageName, null)
                                )
                            )
                        }) {
                            Text("Open settings")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showPermissionDialog = false }) {
                            Text("Cancel")
                        }
                    },
                    title = { Text("Permission required") },
                    text = { Text("Camera access is needed to capture media.") }
                )
            }
        }

        /** The divider under the edit-media flow's close button, placed by [modifier]. */
        @Composable
        fun SectionDivider(modifier: Modifier) {
            // Unlike the no-argument SectionDivider, the caller's modifier is applied first, so
            // padding placed in it insets the 1dp line from outside.
            Box(modifier.fillMaxWidth().height(1.dp).background(AppColors.CardBackground, RectangleShape))
        }

        /**
         * The edit-media flow's header: the entry's photo and vlog ([title] and [articleContent] are
         * their stored ids, the Uris the ones saved in this flow) with their add buttons, each column
         * [halfOfScreen] wide.
         */
        @Composable
        fun EditMediaHeader(
            halfOfScreen: Dp,
            title: String,
            articleContent: String,
            existingImageUri: Uri?,
            existingVideoUri: Uri?,
            onAddPhoto: () -> Unit,
            onAddVlog: () -> Unit,
        ) {
            // The heading is localized and padded 20dp to line up with the columns below.
            Text(
                LocalizedStrings.format("Your media"), Modifier.padding(horizontal = 20.dp),
                color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.heading(700),
            )
            // Blank strings become null, so the previews fall back to placeholders unless a Uri is
            // given.
            AddMediaButtons(
                halfOfScreen.value, title.takeIf { it.isNotBlank() }, articleContent.takeIf { it.isNotBlank() },
                existingImageUri, existingVideoUri, onAddPhoto, onAddVlog,
            )
        }

        /** The entry's photo ([photoUri], else the stored [photoUrl]) as an [itemWidth] square, or the add-photo placeholder. */
        @Composable
        fun PhotoPreview(itemWidth: Float, photoUrl: String?, photoUri: Uri?) {
            // photoUri wins; otherwise a non-null photoUrl is parsed into a Uri.
            val uri = photoUri ?: photoUrl?.let(Uri::parse)
            // One modifier sizes and rounds both the image and the placeholder, so both take the
            // same square.
            val frame = Modifier.size(itemWidth.dp).clip(RoundedCornerShape(10.dp))
            if (uri != null) {
                ProfileImage(uri, "Photo", frame.testTag("media-photo"))
            } else {
                Box(frame.background(ThemeColors.surface), contentAlignment = Alignment.Center) {
                    // The placeholder icon is 40% of the square, for example 60dp in a 150dp
                    // square.
                    Image(painterResource(R.drawable.add_media_image), null, Modifier.size(itemWidth.dp * 0.4f))
                }
            }
        }

        /** The entry's vlog ([vlogUri], else the stored [vlogUrl]) as an [itemWidth] square with a play mark, or the add-vlog placeholder. */
        @Composable
        fun VlogPreview(itemWidth: Float, vlogUrl: String?, vlogUri: Uri?) {
            // Any non-null Uri or string counts as a vlog; no frame is shown, only a play icon on
            // dark gray.
            val hasVlog = vlogUri != null || vlogUrl != null
            Box(
                Modifier.size(itemWidth.dp).clip(RoundedCornerShape(10.dp)).background(if (hasVlog) Color.DarkGray else ThemeColors.surface)
                    .then(if (hasVlog) Modifier.testTag("media-vlog") else Modifier),
                contentAlignment = Alignment.Center,
            ) {
                // The vlog placeholder uses the same 40% icon size as PhotoPreview.
                if (hasVlog) Icon(Icons.Filled.PlayArrow, "Vlog", tint = Color.White)
                else Image(painterResource(R.drawable.add_media_vlog), null, Modifier.size(itemWidth.dp * 0.4f))
            }
        }

        /** The grab bar at the top of the media method sheet. */
        @Composable
        fun SheetDragHandle() {
            // A 36dp by 4dp bar with 2dp rounded ends in 40% white, padded 10dp above and below.
            Box(Modifier.padding(vertical = 10.dp).size(36.dp, 4.dp).clip(RoundedCornerShape(2.dp)).background(Color.White.copy(alpha = 0.4f)))
        }

        /** The stop mark inside the shutter while a vlog records. */
        @Composable
        fun RecordingIndicator() {
            // A 24dp white square with 4dp corners inside the shutter, tagged for UI tests.
            Box(Modifier.size(24.dp).clip(RoundedCornerShape(4.dp)).background(Color.White).testTag("camera-recording"))
        }

        /** The flash button's icon for [mode]. */
        fun flashModeIcon(mode: FlashMode): ImageVector = when (mode) {
            // The when has no else, so every FlashMode entry must be listed; same mapping as
            // getFlashIcon.
            FlashMode.AUTO -> Icons.Filled.FlashAuto
            FlashMode.ON -> Icons.Filled.FlashOn
            FlashMode.OFF -> Icons.Filled.FlashOff
        }

        /** The flash button's label for [mode]. */
        fun flashModeLabel(mode: FlashMode): String = when (mode) {
            // Labels follow the same entries as flashModeIcon.
            FlashMode.AUTO -> "Auto"
            FlashMode.ON -> "On"
            FlashMode.OFF -> "Off"
        }

        /**
         * The last step of the edit-media flow: the saved photo or vlog (the picked one, else the
         * captured one) with a Done button that closes the flow ([onDone]); [userName] greets the
         * user when known.
         */
        @Composable
        fun MediaConfirmationScreen(
            mediaType: ConfigHolder,
            selectedImageUri: Uri?,
            selectedVideoUri: Uri?,
            capturedImageUri: Uri?,
            capturedVideoUri: Uri?,
            userName: String?,
            onDone: () -> Unit,
        ) {
            // The media label and the preview kind both follow mediaType, picture for IMAGE and
            // vlog otherwise.
            val mediaLabel = if (mediaType == ConfigHolder.IMAGE) "picture" else "vlog"
            // Leaves the 20dp column padding on each side, so a 360dp screen gives 320dp for both
            // the preview and the button.
            val width = LocalConfiguration.current.screenWidthDp - 40
            Column(Modifier.fillMaxSize().background(Color.Black).padding(20.dp).testTag("media-confirmation")) {
                // A null userName drops the name, giving "Well done! You've added today's
                // picture."
                Text(
                    (if (userName != null) "Well done, $userName! " else "Well done! ") + "You've added today's $mediaLabel.",
                    color = Color.White, fontSize = 26.sp, lineHeight = 32.sp, fontFamily = FontFamilies.heading(700),
                )
                Spacer(Modifier.weight(1f))
                // Picked URI first, then captured; the stored-string argument is null here.
                if (mediaType == ConfigHolder.IMAGE) PhotoPreview(width.toFloat(), null, selectedImageUri ?: capturedImageUri)
                else VlogPreview(width.toFloat(), null, selectedVideoUri ?: capturedVideoUri)
                Spacer(Modifier.weight(1f))
                // White button with black 15sp text that calls onDone.
                paddedText11("Done", width.dp, 44, Color.White, Color.Black, 700, 15f, onDone)
            }
        }


        /** Full-screen dialog hosting the Hard Mode confirmation content (ModeDialogContent kind 0). */
        @Composable
        fun HardModeScreen(onBack: () -> Unit, onConfirm: () -> Unit) {
            // The screen width goes to ModeDialogContent as a Float in dp.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
            // usePlatformDefaultWidth false lets the dialog span the full width and
            // decorFitsSystemWindows false lets it draw behind the system bars; dismiss requests
            // call onBack.
            Dialog(onBack, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false), content = { ModeDialogContent(screenWidthDp, onConfirm, onBack, 0)(currentComposer, 0) })
        }

    }
}
