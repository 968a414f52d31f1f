/*
 * Shows the confirmation screen once the program is set up: a check mark that springs in, confetti
 * falling over the whole screen, a list of tomorrow's tasks, a Continue button and a reminder
 * toggle. One LaunchedEffect starts four entrance animations and then counts milliseconds on every
 * frame into elapsedMillis. The confetti Canvas reads that count to place each particle, and the
 * text blocks read contentAlpha. Continue first schedules the start reminder if the toggle is on,
 * then calls onContinue and then onDismiss. taskItem draws one row of the task list.
 */
package app.home

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.PrimaryButton
import app.fonts.AppFonts as FontFamilies
import app.localization.localized
import app.reminders.scheduleProgramStartReminder
import app.theme.AppColors
import app.ui.streak.StreakColors
import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.dayItem.DayItem
import build.designand.cyvaro.data.program.v5.getIconName
import java.time.LocalDate
import kotlin.random.Random
import kotlinx.coroutines.launch

// Palette the confetti particles pick their colors from
val gradientColors = listOf(
    StreakColors.primary,
    AppColors.accent,
    AchievementColors.first,
    AchievementColors.second,
    AchievementColors.third,
    AchievementColors.fourth
)

/**
 * Draws one row for a DayItem: a tinted round icon badge followed by a single-line title.
 */
@Composable
fun taskItem(item: DayItem) {
    val taskName = item.title
    val context = LocalContext.current
    // Looks up the drawable by the name that getIconName builds from the item key. getIdentifier
    // returns 0 when no drawable has that name.
    val iconResId = context.resources.getIdentifier(getIconName(item.key), "drawable", context.packageName)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.04f), RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(AppColors.accent.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            // If the lookup returned 0, the transparent pixel is drawn instead, so the badge shows
            // as an empty tinted circle.
            Image(
                painter = painterResource(
                    id = if (iconResId != 0) iconResId
                    else R.drawable.transparent_pixel
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(AppColors.accent)
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // A null title falls back to the raw item key. maxLines = 1 cuts off long titles instead
        // of letting the row grow.
        Text(
            text = taskName ?: item.key,
            color = Color.White,
            fontSize = 14.sp,
            fontFamily = FontFamilies.bold(600),
            maxLines = 1
        )
    }
}

/**
 * startDate and startHour are used only to schedule the reminder and to build the time label.
 * tomorrowItems controls whether the task card appears.
 */
@Composable
fun DayReadyScreen(
    tomorrowItems: ArrayList<DayItem>,
    startDate: LocalDate,
    startHour: Int,
    onDismiss: () -> Unit,
    onContinue: () -> Unit
) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Screen size in pixels, because the confetti works in Canvas pixels. Width sets the starting
    // x range and height is the floor each particle falls to.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }

    // Start values of the entrance animations: the check begins at 30% scale and invisible, and
    // the text begins invisible and 20 dp below its resting place.
    val checkScale = remember { Animatable(0.3f) }
    val checkAlpha = remember { Animatable(0.0f) }
    val contentAlpha = remember { Animatable(0.0f) }
    val contentOffset = remember { Animatable(20.0f) }
    var remindMe by remember { mutableStateOf(true) }
    // Milliseconds since the first animation frame. The Canvas reads it inside its draw block, so
    // each new value redraws the confetti.
    var elapsedMillis by remember { mutableLongStateOf(0L) }

    // Confetti particles, randomized once for the lifetime of the screen
    val particles = remember {
        // Sixty particles are built in the remember block on first composition, using the screen
        // width measured at that time.
        List(60) {
            // Random values, in order: a palette color stored as the Long bits of Color.value, a
            // value in 4–8, an x anywhere across the width, a y 10–60 px above the top edge, a
            // value in −60..60, and two millisecond values in 0–800 and 1500–3000.
            ConfettiParticle(
                gradientColors.random().value.toLong(),
                Random.nextFloat() * 4.0f + 4.0f,
                Random.nextFloat() * screenWidthPx,
                -(Random.nextFloat() * 50.0f + 10.0f),
                Random.nextFloat() * 120.0f - 60.0f,
                (Random.nextFloat() * 800.0f).toLong(),
                (Random.nextFloat() * 1500.0f + 1500.0f).toLong()
            )
        }
    }

    // The four animateTo calls are launched as child coroutines, so they run together with the
    // default spring while the frame loop below keeps running.
    LaunchedEffect(Unit) {
        launch { checkScale.animateTo(1f) }
        launch { checkAlpha.animateTo(1f) }
        launch { contentAlpha.animateTo(1f) }
        launch { contentOffset.animateTo(0f) }
        // The first frame's timestamp becomes time zero, so elapsedMillis measures from when the
        // screen first drew, not from the clock's own origin.
        val startTime = withFrameMillis { it }
        while (true) {
            // Each frame suspends until the next vsync and then updates elapsedMillis. The loop
            // runs for as long as the screen stays composed.
            withFrameMillis { frameTime -> elapsedMillis = frameTime - startTime }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
    ) {
        // Drawn behind the Column, so particles fall under the content.
        Canvas(modifier = Modifier.fillMaxSize()) {
            particles.forEach { particle ->
                val progress = ((elapsedMillis - particle.delayMs).toFloat() / particle.durationMs).coerceIn(0f, 1f)
                // A particle is hidden before its delay ends and after it reaches the bottom.
                // Since delay + duration is at most 3800 ms, no confetti is left after that.
                if (progress > 0f && progress < 1f) {
                    drawCircle(
                        color = Color(particle.color.toULong()),
                        radius = particle.size,
                        center = Offset(
                            particle.startX + particle.driftX * progress,
                            particle.startY + (screenHeightPx - particle.startY) * progress
                        )
                    )
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(60.dp))

            // Two see-through circles of 120 and 90 dp are stacked behind the check glyph. Only
            // the glyph is scaled and faded.
            Box(contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier
                        .size(120.dp)
                        .clip(CircleShape)
                        .background(StreakColors.primary.copy(alpha = 0.1f))
                )
                Box(
                    modifier = Modifier
                        .size(90.dp)
                        .clip(CircleShape)
                        .background(StreakColors.primary.copy(alpha = 0.2f))
                )
                Text(
                    text = "\u2713",
                    modifier = Modifier.graphicsLayer(
                        scaleX = checkScale.value,
                        scaleY = checkScale.value,
                        alpha = checkAlpha.value
                    ),
                    color = StreakColors.primary,
                    fontSize = 48.sp
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Column(
                modifier = Modifier.graphicsLayer(
                    alpha = contentAlpha.value,
                    translationY = with(density) { contentOffset.value.dp.toPx() }
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = localized("Great job!"),
                    color = Color.White,
                    fontSize = 28.sp,
                    fontFamily = FontFamilies.bold(700)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = localized("You are now fully ready for Day 1"),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.bold(400),
                    textAlign = TextAlign.Center
                )
            }

            // The whole card, spacer included, is left out when there are no items, so the gap
            // closes up.
            if (tomorrowItems.isNotEmpty()) {
                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer(alpha = contentAlpha.value)
                        .background(Color.White.copy(alpha = 0.06f), RoundedCornerShape(14.dp))
                        .padding(16.dp)
                ) {
                    Text(
                        text = localized("Tomorrow's Tasks"),
                        modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 12.dp),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.bold(700)
                    )
                    // At most six rows are shown. Each is followed by an 8 dp gap, including the
                    // last one.
                    tomorrowItems.take(6).forEach { item ->
                        taskItem(item)
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    if (tomorrowItems.size > 6) {
                        // Counts the hidden items. With nine items, six rows are shown and this
                        // reads "+3 more tasks".
                        Text(
                            text = "+${tomorrowItems.size - 6} more tasks",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp),
                            color = Color.White.copy(alpha = 0.5f),
                            fontSize = 13.sp,
                            fontFamily = FontFamilies.bold(500),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(alpha = contentAlpha.value)
            ) {
                PrimaryButton(
                    text = localized("Continue"),
                    width = (configuration.screenWidthDp - 48).dp,
                    height = 50.dp,
                    shadowColor = Color(0xFF803905),
                    backgroundColor = AppColors.accent,
                    borderColor = AppColors.accentDark,
                    textColor = AppColors.onAccent,
                    fontWeight = 700,
                    fontSize = 16.0f,
                    onClick = {
                        if (remindMe) {
                            // Runs only while the toggle is on. It runs before onContinue and
                            // onDismiss, so the reminder is set up before the screen is closed.
                            scheduleProgramStartReminder(context, startDate, startHour)
                        }
                        onContinue()
                        onDismiss()
                    }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The whole row toggles remindMe, which starts as on. The glyph and its color below
            // follow the same state.
            Row(
                modifier = Modifier
                    .graphicsLayer(alpha = contentAlpha.value)
                    .clickable { remindMe = !remindMe }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (remindMe) "\u2611" else "\u2610",
                    color = if (remindMe) AppColors.accent else Color.White.copy(alpha = 0.4f),
                    fontSize = 20.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = localized("Remind me when program starts"),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.bold(500)
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            // 12-hour clock label such as "7:00 AM"
            val startTimeLabel = remember(startHour) {
                (if (startHour == 0) 12 else if (startHour > 12) startHour - 12 else startHour).toString() +
                    ":00 " + (if (startHour < 12) "AM" else "PM")
            }

            Text(
                text = localized(
                    "Your Day 1 starts tomorrow at %@, but you can come back at anytime later than that to start your day.",
                    startTimeLabel
                ),
                modifier = Modifier
                    .graphicsLayer(alpha = contentAlpha.value)
                    .padding(bottom = 32.dp)
                    .padding(horizontal = 24.dp),
                color = Color.White.copy(alpha = 0.4f),
                fontSize = 12.sp,
                fontFamily = FontFamilies.regular(400),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

// The confetti's achievement colours (their art is not in the tree: the palette's own).
private object AchievementColors {
    val first = AppColors.accentDark
    /**
     * Lower-alpha copies of the theme colors add lighter shades to the confetti palette.
     */
    val second = StreakColors.primary.copy(alpha = 0.7f)
    val third = AppColors.accent.copy(alpha = 0.5f)
    val fourth = Color.White
}
