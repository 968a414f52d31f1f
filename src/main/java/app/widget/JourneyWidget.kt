/*
 * Builds the home-screen widget UI with Glance: card backgrounds, day counters, item icon grids
 * and Canvas-drawn bitmaps (a stepping-stone scene, a status grid, rotated text). It also has
 * plain functions that turn the first User and a list of DayItem into per-day status codes and
 * summary data. buildJourneySummary produces the PhotosWidgetData that HeaderContent and
 * JourneySummaryContent render. Bitmaps are built inside remember, so recompositions with the same
 * keys reuse them. Bitmap builders log any exception and return null, and callers then skip that
 * Image. saveColorTone stores the tone and then asks every JourneyWidgetUpdater instance to
 * redraw.
 */
package app.widget

import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color as AndroidColor
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.updateAll
import androidx.glance.background
import androidx.glance.color.ColorProvider as DayNightColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.util.drawableIdForName
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.model.user.User
import build.designand.cyvaro.data.program.v5.getIconName
import build.designand.cyvaro.data.utils.getCurrentDay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/**
 * Action parameter key named "source"; openAppAction sends the value "widget" under it when it
 * starts the activity.
 */
val sourceKey = ActionParameters.Key<String>("source")

// True when the day has items and every one of them is completed, partial or skipped.
fun isDayFinished(items: ArrayList<DayItem>): Boolean =
    items.isNotEmpty() && items.all {
        it.status == "completed" || it.status == "partial" || it.status == "skipped"
    }

/**
 * Stores the enum name lowercased with Locale.ROOT, so the stored string is the same on every
 * device locale. apply() writes asynchronously but updates the in-memory preferences at once, so
 * the widget refresh launched below reads the new value in this process.
 */
fun saveColorTone(context: Context, colorTone: ColorTone) {
    val sharedPreferences = context.getSharedPreferences("RisePreferences", 0)
    val editor = sharedPreferences.edit()
    editor.putString("widget_color_tone_preference", colorTone.name.lowercase(Locale.ROOT)).apply()
    Log.d("WidgetColorTonePreferences", "Saving color tone preference: colorTone=$colorTone")
    // updateAll is a suspend function, so it runs in a new IO coroutine; saveColorTone returns
    // without waiting for the redraw.
    CoroutineScope(Dispatchers.IO).launch {
        JourneyWidgetUpdater().updateAll(context)
    }
}

// The following helpers scale a dp value by the system font scale.
fun scaledForEmptyCard(value: Float): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    // scaledDensity / density equals the user's font scale; e.g. density 2.0 and scaledDensity 2.6
    // give a factor of 1.3, so 16 becomes 20.8. It reads system-wide metrics, not the widget
    // context's. The three helpers below compute the same value.
    return value * displayMetrics.scaledDensity / displayMetrics.density
}

fun scaledForToneCard(value: Float): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    return value * displayMetrics.scaledDensity / displayMetrics.density
}

fun scaledForJourney(value: Float): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    return value * displayMetrics.scaledDensity / displayMetrics.density
}

fun scaledForSummary(value: Float): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    return value * displayMetrics.scaledDensity / displayMetrics.density
}

// Opens MainActivity with source=widget, which MainActivity.trackWidgetOpen reports.
fun openAppAction() = actionStartActivity(
    ComponentName("build.designand.cyvaro", "build.designand.cyvaro.MainActivity"),
    actionParametersOf(sourceKey to "widget")
)

/**
 * Renders the text into a bitmap with drawIsometricText and shows it at its exact pixel size,
 * offset from the top-start by shiftX and shiftY. When the bitmap is null, only an empty padded
 * Box remains.
 */
@Composable
fun IsometricTextLabel(
    text: String,
    fontSize: TextUnit,
    textColor: Color,
    fontWeightValue: Int,
    shiftX: Dp,
    shiftY: Dp,
    context: Context
) {
    // Cached per weight and text; the bitmap is built again only when one of these keys changes.
    val bitmap = remember(fontWeightValue, text) {
        drawIsometricText(text, fontSize, textColor, fontWeightValue)
    }
    Box(modifier = GlanceModifier.padding(start = shiftX, top = shiftY)) {
        if (bitmap != null) {
            // Pixels are converted back to dp so Glance does not resample the image; e.g. a 300 px
            // wide bitmap at density 3 becomes 100.dp.
            val density = context.resources.displayMetrics.density
            Image(
                provider = ImageProvider(bitmap),
                contentDescription = text,
                modifier = GlanceModifier
                    .width((bitmap.width / density).dp)
                    .height((bitmap.height / density).dp)
            )
        }
    }
}

@Composable
fun JourneyWidgetContent(journeyType: JourneyType, context: Context) {
    // PROGRESS gets a grayscale base under the two cropped overlays; JOURNEY gets the two overlays
    // only.
    when (journeyType) {
        JourneyType.PROGRESS -> DesaturatedBackground(context)
        JourneyType.JOURNEY -> ShiftedBackground(context)
    }
}

@Composable
fun DesaturatedBackground(context: Context) {
    // Decodes journey_background and draws it through a color matrix with saturation 0 into a new
    // ARGB_8888 bitmap, which gives a grayscale copy. The decoded source is recycled once it has
    // been copied. If decoding fails, or anything throws, the result is null and this layer is
    // left out.
    val desaturated = remember {
        var result: Bitmap? = null
        try {
            val source = BitmapFactory.decodeResource(context.resources, R.drawable.journey_background)
            if (source != null) {
                val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(output)
                val matrix = ColorMatrix()
                matrix.setSaturation(0f.coerceIn(0f, 1f))
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.colorFilter = ColorMatrixColorFilter(matrix)
                canvas.drawBitmap(source, 0f, 0f, paint)
                if (output != source) source.recycle()
                result = output
            }
        } catch (e: Exception) {
            Log.e("RiseJourneyWidget", "Error desaturating bitmap", e)
        }
        result
    }
    val bgBitmap = remember { loadShiftedBitmap(context, R.drawable.journey_bg_2) }
    val emptyBgBmp = remember { loadShiftedBitmap(context, R.drawable.journey_bg) }
    Box(modifier = GlanceModifier.fillMaxSize()) {
        // listOfNotNull drops layers that failed to load. Later children of a Box draw on top, so
        // the stacking from bottom to top is grayscale base, journey_bg_2, journey_bg.
        listOfNotNull(desaturated, bgBitmap, emptyBgBmp).forEach { layer ->
            Image(
                provider = ImageProvider(layer),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun ShiftedBackground(context: Context) {
    val bgBitmap = remember { loadShiftedBitmap(context, R.drawable.journey_bg_2) }
    val emptyBgBmp = remember { loadShiftedBitmap(context, R.drawable.journey_bg) }
    Box(modifier = GlanceModifier.fillMaxSize()) {
        listOfNotNull(bgBitmap, emptyBgBmp).forEach { layer ->
            Image(
                provider = ImageProvider(layer),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Composable
fun renderJourneyStones(progress: ArrayList<Boolean?>, context: Context, modifier: GlanceModifier) {
    // Rebuilt only when progress is no longer equal to the previous key; ArrayList equality
    // compares elements, so a new list with the same values reuses the bitmap.
    val bitmap = remember(progress) { drawJumpStoneScene(progress, context) }
    // The box height is 200 dp scaled by font scale, while the scene bitmap is drawn at a fixed
    // 350×200 dp.
    Box(modifier = modifier.fillMaxWidth().height(scaledForJourney(200.0f).dp)) {
        if (bitmap != null) {
            Image(
                provider = ImageProvider(bitmap),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxSize()
            )
        }
    }
}

@Composable
fun renderJourneyEntry(state: LoggedInState, journeyType: JourneyType, context: Context) {
    // Rounded card that opens the app on tap. The card colour is the same in day and night mode,
    // and the background layers sit under the day-counter header.
    Box(
        modifier = GlanceModifier.fillMaxSize()
            .cornerRadius(scaledForJourney(16.0f).dp)
            .clickable(openAppAction())
            .background(DayNightColorProvider(day = JourneyCardBackground, night = JourneyCardBackground))
    ) {
        JourneyWidgetContent(journeyType, context)
        // Passes the GlanceModifier companion, i.e. an empty modifier, so the header carries no
        // inherited padding or size.
        renderJourneyHeader(state, GlanceModifier)
    }
}

@Composable
fun renderJourneyProgressRow(day: Int, progress: ArrayList<Boolean?>, context: Context, modifier: GlanceModifier) {
    Box(modifier = modifier.fillMaxSize()) {
        // Fills the space it is given and passes a fresh empty modifier to the stones.
        renderJourneyStones(progress, context, GlanceModifier)
    }
}

@Composable
fun renderJourneyHeader(state: LoggedInState, modifier: GlanceModifier) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        // Always the large variant, with current and total day read from the logged-in state.
        DayCounter(state.currentDay, false, state.programDuration)
    }
}

@Composable
fun JourneyStateContent(state: JourneyState, journeyType: JourneyType, context: Context) {
    when (state) {
        // The empty state always uses the large empty card (isSmall false).
        JourneyEmptyState -> renderEmptyJourney(false)
        is LoggedInState -> renderJourneyEntry(state, journeyType, context)
    }
}

@Composable
fun renderWidgetBackground(
    data: PhotosWidgetData,
    style: BadgeType,
    bitmap: Bitmap?,
    context: Context,
    isSmall: Boolean
) {
    // A supplied bitmap takes priority; otherwise the all-completed drawable is chosen by widget
    // size.
    val resId = if (isSmall) R.drawable.widget_bg_all_completed_small else R.drawable.widget_bg_all_completed_medium
    val backgroundProvider = if (bitmap != null) ImageProvider(bitmap) else ImageProvider(resId)
    Box(
        modifier = GlanceModifier.fillMaxSize()
            .cornerRadius(scaledForSummary(16.0f).dp)
            .clickable(openAppAction())
            .background(backgroundProvider, ContentScale.Crop)
    ) {
        HeaderContent(data, isSmall)
    }
}

@Composable
fun HeaderContent(data: PhotosWidgetData, isSmall: Boolean) {
    // Small and large layouts differ only in these sizes; the column shows a star icon above the
    // current day number.
    val iconSize = if (!isSmall) 40.0f else 20.0f
    val topPadding = if (isSmall) 12.0f else 20.0f
    val spacing = if (isSmall) 12.0f else 64.0f
    val fontSize = if (isSmall) 16.sp else 32.sp
    val badgeSize = if (isSmall) 20.0f else 40.0f
    val labelPadding = if (!isSmall) 24.0f else 12.0f
    Column(
        modifier = GlanceModifier.fillMaxSize().padding(top = scaledForSummary(topPadding).dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            provider = ImageProvider(R.drawable.journey_star),
            contentDescription = null,
            modifier = GlanceModifier.size(iconSize.dp)
        )
        Spacer(modifier = GlanceModifier.height(labelPadding.dp))
        Box(modifier = GlanceModifier.height(badgeSize.dp).padding(horizontal = spacing.dp)) {
            Text(text = data.day.toString(), style = TextStyle(fontSize = fontSize))
        }
    }
}

@Composable
fun DayCounter(currentDay: Int, isSmall: Boolean, totalDays: Int) {
    // Small uses an 18 sp font, a 28 dp badge and a 6 dp gap; large uses 48 sp, 50 dp and 16 dp.
    // The row is pinned to the bottom-start, above a bottom padding scaled by font size.
    val badgeSize = if (isSmall) 28.0f else 50.0f
    val fontSize = (if (isSmall) 18 else 48).sp
    val spacing = if (isSmall) 6.0f else 16.0f
    val bottomPadding = if (!isSmall) 48.0f else 16.0f
    Box(
        modifier = GlanceModifier.fillMaxSize().padding(bottom = scaledForSummary(bottomPadding).dp),
        contentAlignment = Alignment.BottomStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = GlanceModifier.size(badgeSize.dp), contentAlignment = Alignment.Center) {
                Text(text = currentDay.toString(), style = TextStyle(fontSize = fontSize))
            }
            Spacer(modifier = GlanceModifier.width(spacing.dp))
            Text(text = totalDays.toString(), style = TextStyle(fontSize = fontSize))
        }
    }
}

@Composable
fun renderDayStatusIcon(item: DayItem, context: Context, size: Dp, borderWidth: Dp = 1.5.dp) {
    val key = item.key
    // Key to icon name, cached per key. A blank key or any exception from getIconName leaves the
    // name null.
    val iconName = remember(key) {
        var name: String? = null
        try {
            if (item.key.isNotEmpty()) {
                name = getIconName(item.key)
            }
        } catch (e: Exception) {
        }
        name
    }
    // Icon name to drawable id, cached per name and context. 0 means no icon: the Image is then
    // skipped, but the translucent square is still drawn.
    val iconRes = remember(iconName, context) {
        if (iconName != null) {
            try {
                drawableIdForName(context, iconName)
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }
    // Completed and partial count as done: a 0.22-alpha white square and a fully opaque white
    // tint. Any other status gets a 0.08 square and a half-transparent tint.
    val isDone = item.status == "completed" || item.status == "partial"
    val backgroundAlpha = if (isDone) 0.22f else 0.08f
    val iconAlpha = if (isDone) 1.0f else 0.5f
    // The icon takes 60 % of the cell; e.g. a 30 dp cell gives an 18 dp icon.
    val iconSize = remember(size) { size * 0.6f }
    Box(
        modifier = GlanceModifier.width(size).height(size),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = GlanceModifier.fillMaxSize()
                .background(ColorProvider(Color.White.copy(alpha = backgroundAlpha)))
        ) {}
        if (iconRes != 0) {
            Image(
                provider = ImageProvider(iconRes),
                contentDescription = null,
                modifier = GlanceModifier.size(iconSize),
                colorFilter = ColorFilter.tint(ColorProvider(Color.White.copy(alpha = iconAlpha)))
            )
        }
    }
}

@Composable
fun ColorToneToggleButton(colorTone: ColorTone, isSmall: Boolean) {
    Box(
        modifier = GlanceModifier.fillMaxSize(),
        contentAlignment = if (isSmall) Alignment.BottomStart else Alignment.CenterEnd
    ) {
        // Shows the enum name as it stands, at bottom-start on small widgets and center-end on
        // large ones.
        Text(text = colorTone.name)
    }
}

@Composable
fun renderEmptyJourney(isSmall: Boolean) {
    Box(
        modifier = GlanceModifier.fillMaxSize()
            .cornerRadius(scaledForEmptyCard(16.0f).dp)
            .clickable(openAppAction())
            .background(ColorProvider(Color(AndroidColor.parseColor("#0D0D0D")))),
        contentAlignment = Alignment.Center
    ) {
        Image(
            provider = ImageProvider(R.drawable.journey_start),
            contentDescription = null,
            modifier = GlanceModifier.size(if (isSmall) 40.dp else 64.dp)
        )
    }
}

@Composable
fun renderProgressGrid(statuses: ArrayList<Int>, totalDays: Int, isSmall: Boolean, color: Color) {
    // Drawn once per statuses and color pair into a fixed 1200×460 px bitmap. Glance then scales
    // it to 160×55 dp (small) or 240×85 dp (large).
    val bitmap = remember(statuses, color) {
        val gridBitmap = Bitmap.createBitmap(1200, 460, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(gridBitmap)
        val count = statuses.size
        // 14 cells and 13 gaps of 28 px fill the width exactly: (1200 − 364) / 14 ≈ 59.71 px per
        // cell. Five rows then take 5 × 59.71 + 4 × 28 ≈ 410.6 px of the 460 px height.
        val cellSize = (1200 - 13 * 28.0f) / 14
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        val activeColor = color.toArgb()
        // Inactive cells are 20 % alpha (51 of 255): black when the accent is black, otherwise
        // near-white.
        val inactiveColor = if (color == Color.Black) {
            AndroidColor.argb(51, 0, 0, 0)
        } else {
            AndroidColor.argb(51, 252, 252, 252)
        }
        // 5 rows of 14 cells; 1: partly done, 2: done, anything else: inactive
        for (row in 0 until 5) {
            for (column in 0 until 14) {
                val index = row * 14 + column
                // Only the first statuses.size cells are drawn, and at most 70. Cells past the
                // list stay transparent, and entries past index 69 never appear.
                if (index < count) {
                    val status = statuses.getOrNull(index) ?: 3
                    paint.color = when (status) {
                        // Partly done keeps the accent's RGB at 40 % of its alpha; e.g. an opaque
                        // accent (255) becomes 102.
                        1 -> AndroidColor.argb(
                            (AndroidColor.alpha(activeColor) * 0.4).toInt(),
                            AndroidColor.red(activeColor),
                            AndroidColor.green(activeColor),
                            AndroidColor.blue(activeColor)
                        )
                        2 -> activeColor
                        else -> inactiveColor
                    }
                    val step = cellSize + 28.0f
                    val left = column * step
                    val top = row * step
                    canvas.drawRoundRect(RectF(left, top, left + cellSize, top + cellSize), 12.0f, 12.0f, paint)
                }
            }
        }
        gridBitmap
    }
    val width = if (isSmall) 160 else 240
    Box(
        modifier = GlanceModifier.width(width.dp).height((if (isSmall) 55 else 85).dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Image(
            provider = ImageProvider(bitmap),
            contentDescription = null,
            modifier = GlanceModifier.fillMaxSize()
        )
    }
}

@Composable
fun ToneCard(colorTone: ColorTone, isSmall: Boolean, content: @Composable () -> Unit) {
    // parseColor throws IllegalArgumentException for a string it cannot parse, so backgroundHex
    // must be a valid colour string. The content is drawn first and the tone label on top of it.
    Box(
        modifier = GlanceModifier.fillMaxSize()
            .cornerRadius(scaledForToneCard(16.0f).dp)
            .clickable(openAppAction())
            .background(ColorProvider(Color(AndroidColor.parseColor(colorTone.backgroundHex))))
    ) {
        content()
        ColorToneToggleButton(colorTone, isSmall)
    }
}

// Day statuses: 2 = all done, 1 = partly done, 0 = nothing done, 3 = not reached yet.
fun computeStreakStatuses(
    totalDays: Int,
    programs: List<User>,
    items: List<DayItem>
): WidgetProgressData {
    val statuses = ArrayList<Int>(totalDays)
    repeat(totalDays) { statuses.add(3) }
    val emptyProgress = WidgetProgressData(statuses, 1, 0)

    val user = programs.firstOrNull() ?: return emptyProgress

    val currentDay = getCurrentDay(user, programDuration = totalDays)
    val todoCount = itemsForProgressDay(currentDay, items).count { it.status == "todo" }

    val weekStatuses = ArrayList<Int>(totalDays)
    var day = 0
    // day is incremented before use, so it runs from 1 to totalDays. Days up to the current one
    // that have items get 2 when all are completed, 1 when any is completed or partial, else 0. A
    // day with no items gets 3 if it is the current day, else 0. Later days get 3. E.g. with
    // current day 3: day 1 all completed gives 2, day 2 empty gives 0, days 3 and after give 3.
    while (day < totalDays) {
        day++
        val status = if (day <= currentDay) {
            val dayItems = itemsForProgressDay(day, items)
            if (dayItems.isNotEmpty()) {
                when {
                    // A day whose items are all "partial" is not all completed, so it falls to 1.
                    dayItems.all { it.status == "completed" } -> 2
                    dayItems.any { it.status == "completed" || it.status == "partial" } -> 1
                    else -> 0
                }
            } else if (day >= currentDay) {
                3
            } else {
                0
            }
        } else {
            3
        }
        weekStatuses.add(status)
    }
    return WidgetProgressData(weekStatuses, currentDay, todoCount)
}

fun scaleBitmapToDp(context: Context, src: Bitmap, widthDp: Float): Bitmap {
    // Converts the target width to pixels and keeps the source aspect ratio, truncating both
    // values. E.g. 45 dp at density 3 is 135 px, and a 90×120 source gets height 180.
    val widthPx = dpToPx(widthDp, context).toInt()
    val heightPx = (widthPx * (src.height.toFloat() / src.width)).toInt()
    return Bitmap.createScaledBitmap(src, widthPx, heightPx, true)
}

fun loadShiftedBitmap(context: Context, resId: Int): Bitmap? {
    return try {
        val bitmap = BitmapFactory.decodeResource(context.resources, resId) ?: return null
        // Crops away a 20 dp strip from the right edge and keeps the left part. E.g. at density
        // 2.75 the offset is 55 px, so a 1080 px wide image becomes 1025 px. The width never goes
        // below 1 px.
        val offsetPx = (20f * context.resources.displayMetrics.density).toInt()
        val newWidth = bitmap.width - offsetPx

        val result = Bitmap.createBitmap(bitmap, 0, 0, if (newWidth < 1) 1 else newWidth, bitmap.height)
        // createBitmap can return the source itself when nothing changes, so the decoded bitmap is
        // recycled only when a new one was made.
        if (result != bitmap) bitmap.recycle()
        result
    } catch (e: Exception) {
        Log.e("RiseJourneyWidget", "Error shifting bitmap", e)
        null
    }
}

fun dpToPx(dp: Float, context: Context): Float =
    dp * context.resources.displayMetrics.density

// Items of the given day without extras, or all of that day's items when only extras exist.
fun filterItemsForDay(day: Int, items: List<DayItem>): ArrayList<DayItem> {
    val dayItems = ArrayList(items.filter { it.day == day })
    // isExtra != true keeps items whose flag is false or null. E.g. a day with two base items and
    // one extra gives the two; a day with only one extra gives that one.
    val base = dayItems.filter { it.isExtra != true }
    return if (base.isNotEmpty()) ArrayList(base) else dayItems
}

fun itemsForProgressDay(day: Int, items: List<DayItem>): ArrayList<DayItem> {
    val dayItems = ArrayList(items.filter { it.day == day })
    val base = dayItems.filter { it.isExtra != true }
    return if (base.isNotEmpty()) ArrayList(base) else dayItems
}

/**
 * Same selection again; buildJourneySummary uses it for the items shown today and for each day's
 * status.
 */
fun itemsForSummaryDay(day: Int, items: List<DayItem>): ArrayList<DayItem> {
    val dayItems = ArrayList(items.filter { it.day == day })
    val base = dayItems.filter { it.isExtra != true }
    return if (base.isNotEmpty()) ArrayList(base) else dayItems
}

fun buildJourneySummary(
    totalDays: Int,
    users: List<User>,
    dayItems: List<DayItem>
): PhotosWidgetData {
    val user = users.firstOrNull()
    // With no user, day 1 is assumed and statuses are still computed from the items.
    // computeStreakStatuses instead returns all 3s in that case.
    val day = if (user != null) getCurrentDay(user, programDuration = totalDays) else 1
    val todayItems = itemsForSummaryDay(day, dayItems)
    val allDayItems = ArrayList(dayItems.filter { it.day == day })

    val weekStatuses = ArrayList<Int>(totalDays)
    var index = 0
    // Same rules as computeStreakStatuses: past days with no items give 0, the current day with no
    // items gives 3, later days give 3.
    while (index < totalDays) {
        index++
        val status = if (index <= day) {
            val itemsOfDay = itemsForSummaryDay(index, dayItems)
            if (itemsOfDay.isNotEmpty()) {
                when {
                    itemsOfDay.all { it.status == "completed" } -> 2
                    itemsOfDay.any { it.status == "completed" || it.status == "partial" } -> 1
                    else -> 0
                }
            } else if (index < day) {
                0
            } else {
                3
            }
        } else {
            3
        }
        weekStatuses.add(status)
    }

    return PhotosWidgetData(day, todayItems, allDayItems, weekStatuses, totalDays)
}

@Composable
fun JourneySummaryContent(data: PhotosWidgetData, context: Context, isSmall: Boolean) {
    // The as-casts throw ClassCastException unless the lists are ArrayList instances, as
    // buildJourneySummary supplies them.
    val dayItems = data.todayItems as ArrayList<DayItem>
    val allDayItems = data.allTodayItems as ArrayList<DayItem>
    // Keeps only items with a non-blank key that resolves to a drawable; an exception from
    // getIconName drops that item.
    val visibleItems = dayItems.filter { item ->
        val iconName = try {
            if (item.key.isNotEmpty()) getIconName(item.key) else null
        } catch (e: Exception) {
            null
        }
        val iconRes = if (iconName != null) drawableIdForName(context, iconName) else 0
        iconRes != 0 && item.key.isNotEmpty()
    }
    val statusOrder = mapOf("todo" to 0, "skipped" to 1, "completed" to 2, "partial" to 2)
    val sortedItems = visibleItems.sortedWith(compareBy { statusOrder[it.status] })
    // Up to 7 icons on small widgets or 24 on large ones, one fewer when more than 8 qualify, and
    // the rest is counted in "+N". E.g. 10 items on a small widget show 6 icons and "+4"; 8 items
    // on a large one show all 8. Icons are laid out four per row.
    var maxVisible = if (isSmall) 7 else 24
    if (sortedItems.size > 8) maxVisible--
    val shownItems = sortedItems.take(maxVisible)
    val overflowCount = maxOf(0, sortedItems.size - maxVisible)
    val rows = shownItems.chunked(4)

    val iconSize = if (isSmall) 30.0f else 32.0f
    val countFontSize = if (isSmall) 16.sp else 32.sp
    val countBoxSize = if (isSmall) 22.0f else 44.0f
    val rowSpacing = if (isSmall) 4.0f else 12.0f
    val headerSpacing = if (isSmall) 6.0f else 12.0f
    val sectionSpacing = if (isSmall) 12.0f else 16.0f
    val overflowFontSize = (if (isSmall) 14 else 32).sp
    val iconSpacing = if (isSmall) 4.0f else 8.0f

    val allDone = allDayItems.isNotEmpty() &&
        allDayItems.all { it.status == "completed" || it.status == "partial" }
    val todoCount = allDayItems.count { it.status == "todo" }

    Column(
        modifier = GlanceModifier.fillMaxSize()
            .padding(horizontal = scaledForSummary(12.0f).dp)
            .padding(vertical = scaledForSummary(14.0f).dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.Start
    ) {
        if (!allDone) {
            Box(modifier = GlanceModifier.size(countBoxSize.dp), contentAlignment = Alignment.Center) {
                Text(text = todoCount.toString(), style = TextStyle(fontSize = countFontSize))
            }
            Spacer(modifier = GlanceModifier.height(headerSpacing.dp))
        }
        rows.forEach { row ->
            Row(modifier = GlanceModifier.padding(bottom = rowSpacing.dp)) {
                row.forEach { item ->
                    renderDayStatusIcon(item, context, iconSize.dp)
                    // A spacer follows every icon, including the last one in a row.
                    Spacer(modifier = GlanceModifier.width(iconSpacing.dp))
                }
            }
        }
        if (overflowCount > 0) {
            Text(
                text = "+$overflowCount",
                style = TextStyle(fontSize = overflowFontSize),
                modifier = GlanceModifier.padding(top = sectionSpacing.dp)
            )
        }
    }
}

/**
 * Draws a 350×200 dp scene of eight spots. Spot 0 shows the start or completed icon depending on
 * progress[0]; spots 1–6 show a stone or the completed icon by their own progress entry; spot 7
 * always shows a stone. A missing drawable makes scaleBitmapToDp fail with a NullPointerException,
 * and any exception is logged and gives null.
 */
private fun drawJumpStoneScene(progress: ArrayList<Boolean?>, context: Context): Bitmap? {
    return try {
        val bitmap = Bitmap.createBitmap(
            dpToPx(350f, context).toInt(),
            dpToPx(200f, context).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        val startRaw = BitmapFactory.decodeResource(context.resources, R.drawable.journey_start)
        val completedRaw = BitmapFactory.decodeResource(context.resources, R.drawable.journey_completed)
        val jumpStoneRaw = BitmapFactory.decodeResource(context.resources, R.drawable.journey_jump_stone)
        val finishRaw = BitmapFactory.decodeResource(context.resources, R.drawable.journey_completed)
        val starRaw = BitmapFactory.decodeResource(context.resources, R.drawable.journey_star)

        val startBmp = scaleBitmapToDp(context, startRaw, 45f)
        val completedBmp = scaleBitmapToDp(context, completedRaw, 45f)
        val jumpStoneBmp = scaleBitmapToDp(context, jumpStoneRaw, 45f)
        val finishBmp = scaleBitmapToDp(context, finishRaw, 45f)
        val starBmp = scaleBitmapToDp(context, starRaw, 30f)

        val stonePositions = listOf(
            OffsetDp(170f, 55f),
            OffsetDp(210f, 28f),
            OffsetDp(238f, 9f),
            OffsetDp(210f, -10f),
            OffsetDp(182f, -30f),
            OffsetDp(210f, -48f),
            OffsetDp(238f, -65f),
            OffsetDp(270f, -85f)
        )

        stonePositions.forEachIndexed { i, pos ->
            val isDone = when {
                i == 0 -> progress.getOrNull(0) == true
                i in 1..6 -> progress.getOrNull(i) == true
                else -> false
            }

            val xOffset = 25f
            val startPadding = if (i > 0) 20f else 30f

            // Each spot is x = pos.x + padding (30 dp for spot 0, 20 dp for the others) + 25 dp
            // and y = 90 dp + pos.y. E.g. spot 0 is at (225, 145) dp and spot 7 at (315, 5) dp.
            val xPx = dpToPx(pos.xOffset + startPadding + xOffset, context)
            val yPx = dpToPx(90f + pos.yOffset, context)

            if (i == 0) {
                val icon = if (isDone) completedBmp else startBmp
                canvas.drawBitmap(icon, xPx, yPx, paint)
            } else {
                val boxSizePx = dpToPx(40f, context)
                val jumpIcon = if (isDone) finishBmp else jumpStoneBmp
                // Centres the 45 dp wide icon in a 40 dp slot, which puts it 2.5 dp to the left,
                // and moves it 8 dp down.
                val jumpXPx = xPx + (boxSizePx - jumpIcon.width) / 2f
                val jumpYPx = yPx + dpToPx(8f, context)

                canvas.drawBitmap(jumpIcon, jumpXPx, jumpYPx, paint)

                // The star sits on spot 6 until that entry of progress is true.
                if (i == 6 && progress.getOrNull(6) != true) {
                    val starWidth = starBmp.width
                    val starXPx = xPx + (boxSizePx - starWidth) / 2f
                    val starYPx = yPx + dpToPx(0f, context)
                    canvas.drawBitmap(starBmp, starXPx, starYPx, paint)
                }
            }
        }

        startRaw.recycle()
        completedRaw.recycle()
        jumpStoneRaw.recycle()
        finishRaw.recycle()
        starRaw.recycle()

        bitmap
    } catch (e: Exception) {
        Log.e("RiseJourneyWidget", "Error creating jump stone scene bitmap", e)
        null
    }
}

/**
 * The text size is the sp value × scaledDensity × 3; e.g. 14 sp at scaledDensity 3 gives 126 px.
 * Weight 700 gives bold, and every other value gives regular. The text is drawn rotated 45°,
 * squashed to 70 % height and centred in a bitmap padded by twice the text size on each axis.
 */
private fun drawIsometricText(
    text: String,
    fontSize: TextUnit,
    textColor: Color,
    fontWeightValue: Int
): Bitmap? {
    return try {
        val displayMetrics = Resources.getSystem().displayMetrics

        // Text size in pixels from the font size, enlarged three times
        val finalTextSizePx = fontSize.value * displayMetrics.scaledDensity * 3.0f

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = textColor.toArgb()
            this.textSize = finalTextSizePx

            typeface = when (fontWeightValue) {
                700 -> Typeface.DEFAULT_BOLD
                500 -> Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                else -> Typeface.DEFAULT
            }

            textAlign = Paint.Align.LEFT
            isSubpixelText = true
            isLinearText = true
        }

        val bounds = Rect()
        paint.getTextBounds(text, 0, text.length, bounds)
        val textWidth = paint.measureText(text)
        val textHeight = bounds.height().toFloat()
        val angle = 45.0f

        val cosAngle = cos(Math.PI / 4).toFloat()
        val sinAngle = sin(Math.PI / 4).toFloat()

        // cos and sin of 45° are both ≈ 0.7071, so both extents are (h + w) × 0.7071. E.g. w 400
        // and h 90 give 346.5. For 126 px text that makes a bitmap of 598 × 494 px.
        val rotatedWidth = Math.abs(textHeight * sinAngle + textWidth * cosAngle)
        val rotatedHeight = Math.abs(textHeight * cosAngle + sinAngle * textWidth)
        val scaleY = 0.7f

        val bitmapWidth = (rotatedWidth + (finalTextSizePx * 2)).toInt()
        val bitmapHeight = ((rotatedHeight * scaleY) + (finalTextSizePx * 2)).toInt()

        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val transformationMatrix = Matrix()
        val fontMetrics = paint.fontMetrics
        val ascent = -fontMetrics.ascent
        // pre-calls apply to drawn points in reverse order. The text is first centred horizontally
        // and moved down by half the ascent, then rotated, then squashed vertically, then moved to
        // the bitmap centre. Changing the order changes the resulting shape.
        transformationMatrix.apply {
            reset()
            preTranslate(bitmapWidth / 2f, bitmapHeight / 2f)
            preScale(1.0f, scaleY)
            preRotate(angle)
            preTranslate(-textWidth / 2f, ascent / 2f)
        }
        canvas.setMatrix(transformationMatrix)
        // Drawn at the origin, because the matrix already places the baseline.
        canvas.drawText(text, 0f, 0f, paint)
        bitmap
    } catch (e: Exception) {
        Log.e("RiseJourneyWidget", "Error creating isometric text bitmap", e)
        null
    }
}
