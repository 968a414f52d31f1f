package app.dispatch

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
import app.icons.getCheckIcon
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

@Suppress("unused")
abstract class AppUtil {

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Volatile makes a write from one thread visible to reads on other threads. It does not make
         * read-modify-write updates atomic.
         */
        @Volatile
        var retryCount = 4

        var dismissed = false

        var iconCache: ImageVector? = null

        var secondaryIconCache: ImageVector? = null

        /**
         * Does nothing for a null URI or a file that no longer exists. Only "file" URIs are deleted,
         * because other schemes such as content have no local path that File can remove.
         */
        fun deleteTempUri(uri: Uri?) {
            try {
                if (uri != null) {
                    if (!"file".equals(uri.scheme, ignoreCase = true)) {
                        Log.d("EditMediaView", "Skip deleting non-file URI: $uri")
                        return
                    }
                    val path = uri.path
                    if (!path.isNullOrEmpty()) {
                        val file = File(path)
                        if (file.exists()) {
                            // A false result from delete() is only logged, so callers cannot tell whether
                            // the file is still there.
                            val success = file.delete()
                            Log.d("EditMediaView", "Deleted temp file: ${file.absolutePath}, success=$success")
                            return
                        }
                    }
                }
            } catch (e: Throwable) {
                Log.e("EditMediaView", "Failed deleting temp uri=$uri", e)
            }
        }

        @JvmStatic
        @Composable
        fun AddMediaSection(isTakingPhoto: Float, isInEditMode: Boolean) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The label uses the active colour only in edit mode and is gray otherwise.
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

                Box(
                    Modifier.fillMaxWidth()
                ) {
                    // matchParentSize takes the size of the Column below without changing how the outer
                    // Box is measured. The 2dp inset keeps this fill inside the border.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .padding(horizontal = 2.dp, vertical = 2.dp)
                            .background(ScheduleThemeColors.mediaFrame, shape)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ScheduleThemeColors.mediaCard, shape)
                            .border(2.dp, ScheduleThemeColors.mediaFrame, shape),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painterResource(R.drawable.add_media_icon),
                            contentDescription = "Add Media",
                            modifier = Modifier.height(140.dp)
                        )
                    }
                }
            }
        }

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
                // Each cell gets weight(1f), so the four cells split the width left after the three 1dp
                // dividers into equal parts, whatever the digit counts.
                TitleAndSubtitle(streak.toString(), "STREAK", Modifier.weight(1f))
                Box(Modifier.width(1.dp).height(30.dp).background(ScheduleThemeColors.divider))
                TitleAndSubtitle(day.toString(), "DAY", Modifier.weight(1f))
                Box(Modifier.width(1.dp).height(30.dp).background(ScheduleThemeColors.divider))
                TitleAndSubtitle(0.toString(), "TASKS", Modifier.weight(1f))
                Box(Modifier.width(1.dp).height(30.dp).background(ScheduleThemeColors.divider))
                TitleAndSubtitle(habits.toString(), "HABITS", Modifier.weight(1f))
            }
        }






        @JvmStatic
        @Composable
        fun TitleAndSubtitle(title: String, subText: String, modifier: Modifier) {
            Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = title, style = TextStyle(color = Color.White, fontFamily = FontFamilies.inter(700), fontSize = 19.sp, fontWeight = FontWeight.Bold, letterSpacing = (-0.3).sp))
                // The subtitle is held to one line, while the title may wrap.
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
            // Padding comes before background, so the 1dp line is inset by 12dp on each side rather
            // than spanning the full width.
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
                // Dividers go only between tiles, so there is never one after the last tile.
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
                // This fourth tile always shows "0". No parameter feeds it.
                StatTile(
                    value = "0",
                    label = "Tasks done",
                    tag = "PAUSED"
                )
            }
        }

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
                // Every tag uses the warning colour, whatever its text.
                val tagColor = StatusColors.Warning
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



        @JvmStatic
        @Composable
        fun TimerText() {
            // remember keeps the count across recompositions, but it starts again from 0 whenever
            // TimerText leaves and re-enters composition.
            var seconds by remember { mutableStateOf(0) }
            // Counts the elapsed seconds while the timer is on screen
            LaunchedEffect(Unit) {
                // This loop has no exit of its own. It ends when TimerText leaves composition, because
                // LaunchedEffect then cancels the coroutine and the suspended delay throws. Keying on Unit
                // starts it once, not on every recomposition.
                while (true) {
                    delay(1000)
                    seconds++
                }
            }
            // The format shows minutes:seconds, so 125 s reads "02:05". Minutes are not wrapped into
            // hours: 3600 s reads "60:00". Clip with one line cuts long text instead of wrapping it.
            Text(
                "%02d:%02d".format(seconds / 60, seconds % 60),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White, fontSize = 14.sp,
                fontFamily = InstrumentSans(600),
                overflow = TextOverflow.Clip, maxLines = 1
            )
        }

        @JvmStatic
        @Composable
        fun LabeledValueRow(
            label: String, value: String,
            modifier: Modifier
        ) {
            // The caller's modifier goes first, so any size or padding it sets lies outside the rounded
            // surface and its inner padding.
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
            // The enabled flag only picks colours and the border. The clickable below calls onClick either
            // way.
            val bgColor = when (enabled) {
                true -> enabledColor
                false -> disabledColor
            }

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
                    // The pill is filled with the accent colour at 18% alpha, while the label uses
                    // fontColor.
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
                    // The minus card is always drawn in the disabled style, with the divider fill and an
                    // iconColor border. The plus card at the other end always uses the accent colour.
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
                    // This spacer and the matching one after the value share the leftover width equally,
                    // which keeps the number centred between the two buttons.
                    Spacer(Modifier.weight(1f))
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
                    SelectableWeightCard(
                        enabled = true,
                        onClick = onIncrease,
                        contentColor = textColor,
                        disabledColor = deviderColor,
                        disabledBorderColor = iconColor,
                        enabledColor = color
                    ) {
                        Text("+")
                    }
                }
            }
        }

        @JvmStatic
        @Preview
        @Composable fun PreviewSemiDark()    { AppTheme.ThemeWrapper(dark = true,  style = ThemeStyle.Semi)       {} }
        @Preview
        @Composable fun PreviewBrutalistDark(){ AppTheme.ThemeWrapper(dark = true,  style = ThemeStyle.Brutalist)   {} }
        @Preview
        @Composable fun PreviewBrutalistDarkAlt(){ AppTheme.ThemeWrapper(dark = true,  style = ThemeStyle.Brutalist)   {} }

        @JvmStatic
        @Preview
        @Composable fun PreviewBrutalistLight(){ AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist)  {} }

        @JvmStatic
        @Preview
        @Composable fun PreviewBrutalistLightAlt() { AppTheme.ThemeWrapper(dark = false, style = ThemeStyle.Brutalist) {  } }

        const val ZERO_COUNT: Int = 0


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
            // Only selected rows get a 14% accent tint; unselected rows stay transparent so the parent
            // background shows through.
            val cardBg = if (selected) {
                Palette.Accent.copy(alpha = 0.14f)
            } else {
                Color.Transparent
            }
            Column(modifier.fillMaxWidth()) {
                // clickable comes before background and padding, so the whole padded row, tint
                // included, is the touch target.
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
                    // weight(1f) gives the text column all leftover width, which keeps dateLabel and
                    // the check icon at the end while long text is cut to one line.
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
                        val s1 = buildAnnotatedString {
                            // Both branches show the title in monospace; only a non-empty dateDesc
                            // adds a prefix, so "Morning" and "Run" render as "Morning · Run".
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
                            text = s1,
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
                    if (selected) {
                        Icon(
                            getCheckIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Palette.Accent,
                        )
                    }
                }
                // isNested defaults to true, so the divider is drawn unless a caller turns it off.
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



        @JvmStatic
        @Composable
        fun MediaPreviewIcon(mediaType: ConfigHolder, content: @Composable BoxScope.() -> Unit) {
            Box {
                // Content comes first so the icon after it draws on top.
                content()
                // Only ordinals 0 and 1 have an icon; any other ordinal throws.
                val icon = when (mediaType.ordinal) {
                    0 -> R.drawable.journey_photo_preview_icon
                    1 -> R.drawable.journey_video_preview_icon
                    else -> throw NoWhenBranchMatchedException()
                }
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).offset(x = (-20).dp, y = (-21).dp).size(42.dp),
                )
            }
        }




        fun loadDayRecapPreference(context: Context): DayRecapPreference = DayRecapPreferenceStorage(context).load()

        /** Fast cube-root estimate refined by two Newton steps. */
        fun cbrtApprox(f1: Float): Float {
            val bits = java.lang.Float.floatToRawIntBits(f1)
            // Integer-dividing the raw float bits by 3 roughly divides the exponent by 3, giving a
            // starting guess for the cube root.
            val guess = java.lang.Float.intBitsToFloat(((bits.toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Newton step for x³ = f: x - (x - f/x²)/3, the same as (2x + f/x²)/3. With f = 8 and x =
            // 2 it stays at 2.
            val n1 = guess - (guess - f1 / (guess * guess)) * 0.33333334f
            return n1 - (n1 - f1 / (n1 * n1)) * 0.33333334f
        }

        /** One cell of StatsRow3's two-by-two grid: the number over its label, on a card. */
        @Composable
        fun StatCell(value: String, label: String, modifier: Modifier) {
            Column(
                modifier = modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.CardBackground, RectangleShape)
                    .padding(vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleAndSubtitle(value, label, Modifier)
            }
        }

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

        fun getChevronLeftIcon(): ImageVector {
            // The vector is built on the first call and reused after that.
            cachedChevronLeft?.let { return it }
            cachedChevronLeft = ImageVector.Builder(
                name = "Filled.ChevronLeft",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            ).apply {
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
            // This cannot be null, because it was assigned just above.
            return cachedChevronLeft!!
        }


        /**
         * These readers cast without checking, so a state holding another type throws
         * ClassCastException.
         */
        fun readBoolean(state: MutableState<*>) = state.value as Boolean

        /**
         * Fraction 0 gives start exactly and 1 gives stop exactly. For example, 10 to 20 at 0.25 gives
         * 12.5.
         */
        fun lerp(
            start: Float,
            stop: Float,
            fraction: Float,
        ) = (start * (1 - fraction) + stop * fraction)

        @JvmStatic
        fun clearUris(uris: SnapshotStateList<*>) {
            // Every element must be a Uri or the cast throws. If a delete throws, the collection is
            // left uncleared.
            for (uri in uris) {
                deleteTempUri(uri as Uri)
            }

            // Clearing happens only after the loop, so every entry is visited first.
            uris.clear()
        }


        fun setBooleanValue(
            state: MutableState<Boolean>,
            value: Boolean,
        ) {
            state.value = value
        }

        /**
         * AUTO and ON share one colour. The exhaustive when forces a new branch whenever FlashMode
         * gains a value.
         */
        fun toHexColor(flashMode: FlashMode): String =
            when (flashMode) {
                FlashMode.AUTO, FlashMode.ON -> "#FFD700"
                FlashMode.OFF -> "#666666"
            }


        /**
         * Rounds the scaled difference instead of truncating it. For example, start 0, stop 3 and
         * fraction 0.5 gives round(1.5) = 2. A fraction outside 0..1 extrapolates past the ends.
         */
        fun lerpInt(
            fraction: Float,
            start: Int,
            stop: Int,
        ) = start + Math.round((stop - start).toDouble() * fraction).toInt()

        /**
         * Folds the two 32-bit halves together. For example, 0x0000000100000002 gives 1 xor 2 = 3, and
         * -1L gives 0.
         */
        fun hashLong(value: Long): Int {
            val upper = (value shr 32).toInt()
            val lower = value.toInt()

            return upper xor lower
        }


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
                FlashMode.AUTO -> Icons.Filled.FlashAuto
                FlashMode.ON -> Icons.Filled.FlashOn
                FlashMode.OFF -> Icons.Filled.FlashOff
            }

        fun readUri(state: MutableState<*>) = state.value as Uri

        fun readUriValue(state: MutableState<*>) = state.value as Uri

        fun saveDayRecapPreference(
            context: Context,
            pref: DayRecapPreference,
        ) {
            // A new storage instance is created on every call.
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

        fun readFlag(state: MutableState<*>) = state.value as Boolean


        fun readStringValue(state: MutableState<*>) = state.value as String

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
            val lt = LocalLumonColors.current
            // An explicit tint replaces the default, which is onSurface at 65% alpha. It affects only
            // the top value line.
            val heroColor = tint ?: lt.onSurface.copy(alpha = 0.65f)

            // The shadow uses clip = false and the clip comes right after, so the shadow spreads
            // outside the rounded shape while the background and content stay inside it. The border
            // follows the background so it draws over the fill, and the padding comes last so it
            // insets the content inside the border.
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
                // Despite its name, value is drawn as the small uppercase caption on top (9sp, up to
                // two lines, in heroColor), while label below is the most prominent text at full
                // onSurface colour.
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
                        // The prefix is drawn after the label, not before it, with only 1dp of
                        // spacing. An empty prefix adds no Text and no gap.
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
                    // A null or empty suffix adds nothing, so the hint stands alone. The check above
                    // means suffix!! cannot throw here.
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
            val shape = RoundedCornerShape(14.dp)

            val borderColor = if (highlighted) highlightBorderColor else stroke

            val borderWidth = if (highlighted) 2.dp else 1.dp

            val cardColor = if (highlighted) highlightCard else card

            val baseModifier = Modifier
                .fillMaxWidth()

            // soft glow around the highlighted entry
            val accentModifier = if (highlighted) {
                Modifier.shadow(
                    elevation = 6.dp,
                    shape = shape,
                    ambientColor = highlightBorderColor.copy(alpha = 0.4f)
                )
            } else {
                Modifier
            }

            // Order matters here. The shadow comes before clip so the glow is drawn outside the clipped
            // shape. The clip comes before background so the fill follows the 14dp corners.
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

                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color(item.accent.toULong())),
                    contentAlignment = Alignment.Center
                ) {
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

                // The arrow badge appears only on the highlighted entry. Other entries keep that slot
                // empty, so their text column gets the extra width.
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

        @JvmStatic
        @Composable
        fun LoseSection() {
            // This state lives only while the section stays in composition and returns to "lose" and
            // 72 when it re-enters.
            var goalData by remember { mutableStateOf("lose") }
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

        @JvmStatic
        @Composable
        fun GainSection() {
            // Same pattern as LoseSection, but without baseline, so showGoalSelector falls back to its
            // default for that argument.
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

        @JvmStatic
        @Composable
        fun GoalPicker() {
            var selected by remember { mutableStateOf("maintain") }
            var target by remember { mutableStateOf(72) }

            Box(modifier = Modifier.padding(18.dp)) {
                showGoalSelector(selected, { selected = it }, goalOptions(), target, { target = it })
            }
        }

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
         * Goal selector. It shows a target picker above a list of goal cards, and the picker only
         * appears while the selected goal asks for a target.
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
            // Light and dark palettes, chosen by isDark and passed to the picker and to every card.
            val bg         = if (isDark) Color(0xFF1A1613) else Color(0xFFEDE4D1)
            val bg2        = if (isDark) Color(0xFF26211C) else Color(0xFFF6EFDD)
            val fg         = if (isDark) Color(0xFFEDE4D1) else Color(0xFF0A0806)
            val fg1        = if (isDark) Color(0xFFB0A089) else Color(0xFF8A7660)
            val border     = if (isDark) Color(0xFFEDE4D1).copy(alpha = 0.5f) else Color(0xFF0A0806).copy(alpha = 0.14f)
            val accent     = if (isDark) Color(0xFFE5B458) else Color(0xFFD9A441)
            val accentDark = if (isDark) Color(0xFFD9A441) else Color(0xFFB07A12)

            // Falls back to the first item when no item has selectedId. With an empty list this is
            // null, so hasTarget is false and the target picker stays hidden.
            val selectedItem = items.find { it.itemId == selectedId } ?: items.firstOrNull()
            // The picker is shown only for a goal that asks for a target value.
            val hasTarget    = selectedItem != null && selectedItem.asksTarget
            // Label shown before the target value, depending on the goal's direction
            val arrowWord    = when (selectedItem?.direction) {
                GoalDirection.Deficit  -> "CUT TO"
                GoalDirection.Surplus -> "BULK TO"
                else              -> "STAY AT"
            }

            Column(modifier = modifier.fillMaxWidth()) {
                // Collapsing the picker does not reset target, so the caller's value is still there
                // when the picker is shown again.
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

                Text("FITNESS GOAL", fontSize = 11.sp, color = fg1,
                    letterSpacing = 1.sp, fontWeight = FontWeight.W700,
                    fontFamily = FontFamilies.heading(700))
                Spacer(Modifier.height(10.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A card is highlighted only on an exact itemId match. When selectedId matches
                    // nothing, no card shows as selected, even though the picker above follows the
                    // first item.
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
            // This list is rebuilt on every recomposition. Selection still survives because only the
            // id string is remembered. Deficit and Surplus goals set asksTarget to true, and the two
            // Maintain goals set it to false.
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
            // The selection is stored by itemId, so each itemId must stay unique. The default is the
            // first entry, "lose_fat_keep_muscle". items.first() would throw on an empty list, but the
            // literal above always has six entries.
            var selectedId by remember { mutableStateOf(items.first().itemId) }
            // The starting value 72 is held across recompositions by remember and changes only through
            // onTargetChange. It is not reset when the selected goal changes.
            var selectedIndex by remember { mutableStateOf(72) }
            Box(Modifier.padding(18.dp)) {
                // The selector keeps no state of its own. Both the selected id and the target value
                // live here and are updated through the two callbacks.
                showGoalSelector(
                    selectedId = selectedId,
                    onSelect = { selectedId = it },
                    items = items,
                    target = selectedIndex,
                    onTargetChange = { selectedIndex = it },
                )
            }
        }

        @JvmStatic
        @Composable
        fun MediaPrivacyNotice(modifier: Modifier) {
            val shape = RoundedCornerShape(10.dp)
            val gradient = Brush.verticalGradient(listOf(NoticeColors.gradientStart, NoticeColors.gradientEnd))
            // An alpha of 0.502f is about 128/255, so the outline is drawn at roughly half opacity.
            val borderColor = NoticeColors.outline.copy(alpha = 0.502f)
            val text = LocalizedStrings.format("⚠️  Media are stored locally on your phone for privacy. Life Reset will never access or store them. Deleting media in Album might remove media here.")
            // The shadow comes before the background so it appears behind the card. The padding is
            // applied last, so the text sits 12dp inside the 1dp border.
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
            // These when expressions have no else branch, so adding a ChurnTone fails to compile until
            // each mapping in this card handles it.
            val accent = when (tone) {
                ChurnTone.BALANCED -> ThemeColors.Accent
                ChurnTone.WARMER   -> AccentColors.WarmerAccent
                ChurnTone.DIRECT   -> AccentColors.DirectAccent
                ChurnTone.URGENCY  -> AccentColors.UrgencyAccent
            }

            // The bottom navigation-bar inset is applied before the fixed padding, so the card sits
            // 20dp above the system bar rather than under it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 20.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // Every tone maps to CardBackground, so the vertical gradient below draws one flat
                // color; giving a tone a different top color only requires changing its branch here.
                val gradientTop = when (tone) {
                    ChurnTone.BALANCED -> ThemeColors.CardBackground
                    ChurnTone.WARMER   -> ThemeColors.CardBackground
                    ChurnTone.DIRECT   -> ThemeColors.CardBackground
                    ChurnTone.URGENCY  -> ThemeColors.CardBackground
                }

                // Modifier order matters: clip comes before background so the gradient follows the
                // 22dp corners, and padding comes after border so content is inset inside the outline.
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
                        // This 5dp dot is always drawn in the full accent color, while the pill around
                        // it uses the same accent at lower alpha.
                        Box(
                            modifier = Modifier
                                .size(5.dp)
                                .clip(CircleShape)
                                .background(accent)
                        )

                        // This label is the only text in the pill; its color follows the tone's
                        // accent.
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

                    // An empty name gives an empty suffix, so no stray comma appears: "A" yields
                    // "Welcome back, A." and "" yields "Welcome back.". The DIRECT headline never uses
                    // the name.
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
                        // BALANCED emits no child, and spacedBy only adds gaps between children that
                        // exist, so no extra 12dp space appears in place of the missing row.
                        ChurnTone.BALANCED -> {}
                        ChurnTone.WARMER -> {
                            StatsRow(streak, habitsDone, program)
                        }
                        ChurnTone.DIRECT -> {
                            StatsRow2(streak, habitsDone, program)
                        }
                        ChurnTone.URGENCY -> {
                            // This call passes program before habitsDone, unlike the WARMER and DIRECT
                            // rows, so reordering parameters on either side needs both kept in step.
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
                        // The button background is always ThemeColors.Accent whatever the tone; only
                        // this label varies.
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
                        // The restore link is shown for every tone and calls onRestore independently
                        // of the primary CTA.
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
    }
}
