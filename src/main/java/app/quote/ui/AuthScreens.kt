/*
 * Builds Compose UI pieces and small helpers held in one object: an email screen and an OTP screen
 * for sign-in, a swipe-to-dismiss toast container, an animated six-axis score hexagon, a dimmed
 * backdrop with a rounded cutout, tier gradients, a thin progress bar and a quote attribution
 * block. The sign-in screens keep typed text in local remembered state and hand it out only
 * through their submit and back callbacks. The OTP screen receives the email as a parameter for
 * its hint. Other helpers look up cursor columns, compute a progression's last value, shut down or
 * feed executors with Sentry logging, change ASCII case and format one decimal.
 */
package app.quote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.components.PrimaryButton
import app.fonts.AppFonts as FontFamilies
import app.strings.LocalizedStrings
import app.theme.ThemeColors
import io.sentry.config.dpToSp
import subscription.PromptState
import app.cyvaro.ui.ThemeStyle
import build.designand.cyvaro.R
import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import io.sentry.SentryOptions
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.sin
import androidx.compose.foundation.layout.width
import androidx.compose.ui.platform.LocalContext
import io.sentry.SentryLevel
import java.util.concurrent.ExecutorService
import app.cyvaro.ui.AppTheme
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.IntOffset
import app.cyvaro.ui.Dimens as BorderWidths
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.Dimens as Radii
import app.cyvaro.ui.Dimens as Spacing
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.material3.HorizontalDivider
import build.designand.cyvaro.data.playerprogress.MasteryTier
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontStyle
import app.theme.QuoteAttributionText

/**
 * Must be called during composition because it reads LocalContext. It resolves the id against that
 * context's resources, so the string follows the current locale and configuration, and an id that
 * is not a string resource makes getString throw Resources.NotFoundException.
 */
@Composable
fun getStringResource(resId: Int): String {
    return LocalContext.current.resources.getString(resId)
}

object AuthScreens {

    @JvmStatic
    @Composable
    fun MasterRareCardFrame(
        colors: MotivationalQuoteCardData,
        topBleed: Dp,
        bottomBleed: Dp,
    ) {
        // The first argument to size is the width and the second the height, so topBleed sets the
        // width and bottomBleed the height. Because size fixes the constraints first, the
        // following fillMaxSize can only fill that same box. FillBounds stretches the drawable to
        // it without keeping its aspect ratio, and a null contentDescription keeps the image out
        // of accessibility.
        Image(
            painter = painterResource(id = R.drawable.master_rare_card_frame),
            contentDescription = null,
            modifier = Modifier
                .size(topBleed, bottomBleed)
                .fillMaxSize(),
            contentScale = ContentScale.FillBounds,
            alignment = Alignment.Center,
        )
    }

    fun Cursor.findColumnIndex(columnName: String): Int {
        // Tries the plain name first, then the same name wrapped in backticks, so a lookup for id
        // also matches a column reported as `id`. getColumnIndex gives -1 for a missing name, and
        // -1 is returned when both forms miss.
        val exactIndex = getColumnIndex(columnName)
        if (exactIndex >= 0) {
            return exactIndex
        }

        val quotedIndex = getColumnIndex("`$columnName`")
        if (quotedIndex >= 0) {
            return quotedIndex
        }

        return -1
    }


    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, columnName: String): Int {
        // Delegates to findColumnIndex, so backtick-quoted columns are accepted too; only when
        // both forms miss does it go on to build an error message.
        val index = cursor.findColumnIndex(columnName)
        if (index >= 0) {
            return index
        }

        // Column names are collected only for the exception text. If reading them throws, that
        // failure is logged at debug level and the message says unknown, so the caller still gets
        // the IllegalArgumentException rather than the secondary error.
        val availableColumns = try {
            cursor.columnNames.joinToString()
        } catch (throwable: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", throwable)
            "unknown"
        }

        throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $availableColumns")
    }


    // Last element reached when stepping from first towards last by step.
    fun lastProgressionValue(first: Int, last: Int, step: Int): Int {
        // Returns last unchanged when the range is empty or has one element in the step direction.
        // Otherwise it subtracts the remainder mismatch, computed from the two mod values so that
        // last - first is never formed and cannot overflow. Example: first 0, last 10, step 3
        // gives 10.mod(3) - 0.mod(3) = 1, lastRem 1, result 9 (0, 3, 6, 9). First 1, last 10 gives
        // difference 0 and result 10.
        return when {
            step > 0 -> {
                if (first >= last) {
                    last
                } else {
                    val difference = last.mod(step) - first.mod(step)
                    val lastRem = difference.mod(step)
                    last - lastRem
                }
            }

            // Mirror case for descending steps, measured with the positive -step. Example: first
            // 10, last 0, step -3 gives 10.mod(3) - 0.mod(3) = 1, so the result is 0 + 1 = 1,
            // matching 10, 7, 4, 1.
            step < 0 -> {
                if (first <= last) {
                    last
                } else {
                    val difference = first.mod(-step) - last.mod(-step)
                    val lastRem = difference.mod(-step)
                    last + lastRem
                }
            }

            else -> throw IllegalArgumentException("Step is zero.")
        }
    }

    @Composable
    fun QuoteBackdrop(
        content: Rect,
        spotlightCutoutRadius: Dp,
    ) {
        // content is in this canvas's pixel coordinates. The cutout radius is converted from Dp
        // inside the draw scope, so it follows screen density.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val clipPathCutout = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = content,
                        cornerRadius = CornerRadius(spotlightCutoutRadius.toPx())
                    )
                )
            }
            // ClipOp.Difference limits drawing to everything outside the rounded rectangle. The
            // 80% black scrim therefore covers the whole canvas except the cutout, which stays
            // fully clear.
            clipPath(clipPathCutout, ClipOp.Difference) {
                drawRect(Color.Black.copy(alpha = 0.8f))
            }
        }
    }

    fun shutdownExecutor(
        scheduledExecutor: ScheduledExecutorService,
        options: SentryOptions,
    ) {
        // Locking on the executor itself makes concurrent calls run one after another, so only one
        // caller performs the shutdown and wait at a time. The isShutdown check skips a repeated
        // shutdown call.
        synchronized(scheduledExecutor) {
            if (!scheduledExecutor.isShutdown) {
                scheduledExecutor.shutdown()
            }

            try {
                // Waits up to options.shutdownTimeoutMillis for queued and running tasks. If they
                // are still running after that, shutdownNow interrupts the workers and drops tasks
                // that have not started.
                val terminated =
                    scheduledExecutor.awaitTermination(
                        options.shutdownTimeoutMillis,
                        TimeUnit.MILLISECONDS
                    )
                if (!terminated) {
                    scheduledExecutor.shutdownNow()
                }
            } catch (e: InterruptedException) {
                // If the waiting thread is interrupted, the executor is forced down at once. The
                // interrupt flag is then set again, so code higher up the stack still sees the
                // interruption.
                scheduledExecutor.shutdownNow()
                Thread.currentThread().interrupt()
            }
        }
    }

    @JvmField
    var cachedVector: ImageVector? = null

    /**
     * Same kind of shared nullable static field as cachedVector, starting null.
     */
    @JvmField
    var otherCachedVector: ImageVector? = null


    /**
     * Case-sensitive test on the literal prefix: custom_icon matches, while Custom_icon and custom
     * do not.
     */
    fun String.startsWithCustomPrefix(): Boolean = startsWith("custom_")


    @JvmStatic
    @Composable
    fun sectionBackground(color: Color) {
        // The outer full-width Box only centres the inner bar. The bar is 38 by 4 dp, and a 999 dp
        // corner radius is far above half its height, so both ends become semicircles filled with
        // color.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.width(38.dp).height(4.dp).clip(RoundedCornerShape(999.dp)).background(color)
            )
        }
    }

    fun submitSafely(service: ExecutorService, options: SentryOptions, taskName: String, runnable: Runnable) {
        // The thread name decides between inline and queued execution; the check is a prefix match
        // on the name alone.
        val threadName = Thread.currentThread().name
        // Already running on the replay worker thread, so run inline.
        if (threadName.startsWith("SentryReplayIntegration")) {
            // Inline runs are not wrapped in the try below, so an exception from runnable here
            // propagates to the caller instead of being logged.
            runnable.run()
            return
        }
        try {
            // The wrapper catches every Throwable, logs it at ERROR with taskName through
            // options.logger and swallows it. As a result, the discarded Future never carries the
            // task's failure.
            service.submit(Runnable {
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    options.logger.log(SentryLevel.ERROR, "Task " + taskName + " failed", e)
                }
            })
        } catch (e: Throwable) {
            // Submission failures are logged and not rethrown, for example a
            // RejectedExecutionException from an executor that has been shut down. In that case
            // the task does not run and the caller sees no exception.
            options.logger.log(SentryLevel.ERROR, "Failed to submit task " + taskName + " to executor", e)
        }
    }

    /**
     * Another shared nullable static field, starting null; nothing in this object assigns it.
     */
    @JvmField
    var firstCachedVector: ImageVector? = null

    @JvmField
    var secondCachedVector: ImageVector? = null


    /** ASCII-only lower-casing; returns the same instance when nothing changes. */
    fun toLowerCaseAscii(string: String): String {
        val length = string.length
        var index = 0
        // The first pass only scans. A char array is allocated only when the first A to Z letter
        // is found, so input that is already lowercase costs no copy.
        while (index < length) {
            if (string[index] in 'A'..'Z') {
                val chars = string.toCharArray()
                // Conversion resumes at the index of that first uppercase letter, because
                // everything before it needed no change. Example: abC is left as is up to index 2,
                // where C (0x43) becomes c (0x63). Letters outside A to Z, such as accented
                // capitals, are left as they are.
                while (index < length) {
                    val c = chars[index]
                    if (c in 'A'..'Z') {
                        // Flipping bit 0x20 switches an ASCII letter's case.
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            index++
        }
        return string
    }


    /** Rounds half up to one decimal place and formats the result. */
    fun formatOneDecimal(value: Float): String {
        // NaN and the infinities return early with text matching Float.toString, because
        // scaled.toInt() below would turn NaN into 0 and clamp infinities instead of keeping them.
        if (value.isNaN()) {
            return "NaN"
        }
        if (value.isInfinite()) {
            if (value < 0f) {
                return "-Infinity"
            }
            return "Infinity"
        }
        // maxOf(1, 0) is 1, so factor is 10 and one decimal digit is kept.
        val decimals = maxOf(1, 0)
        val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
        val scaled = value * factor
        val truncated = scaled.toInt()
        // Rounds the scaled value away from zero when its fractional part is at least 0.5, so
        // halves go up for positive numbers and down for negative ones. Example: 1.25 gives scaled
        // 12.5 and truncated 12, the remainder is 0.5, so the result is 13 / 10 = 1.3. For -1.25
        // the steps are -12.5, -12, then -13, so -1.3. Values not exact in binary, such as 0.15f,
        // may land just below a half and round down.
        val rounded = (if (abs(scaled - truncated) >= 0.5f) truncated + (if (scaled < 0f) -1 else 1) else truncated) / factor
        if (decimals > 0) {
            // Float.toString produces the text. Whole results keep a trailing .0 (2.0), and very
            // large magnitudes switch to exponent form such as 1.0E7.
            return rounded.toString()
        }
        return rounded.toInt().toString()
    }


    /** ASCII-only upper-casing; returns the same instance when nothing changes. */
    fun toUpperCaseAscii(string: String): String {
        val length = string.length
        var index = 0
        while (index < length) {
            if (string[index] in 'a'..'z') {
                val chars = string.toCharArray()
                // Same two-phase scan as toLowerCaseAscii but over a to z: abc becomes ABC by
                // flipping 0x20 on each letter, and non-ASCII characters stay as they are.
                while (index < length) {
                    val c = chars[index]
                    if (c in 'a'..'z') {
                        // Flipping bit 0x20 switches an ASCII letter's case.
                        chars[index] = (c.code xor 0x20).toChar()
                    }
                    index++
                }
                return String(chars)
            }
            index++
        }
        return string
    }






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
        // Colours come from the composition local imported as LocalAppColors. The screen width in
        // pixels is the off-screen target for a dismissed toast, and 40 dp is the distance a drag
        // must exceed to dismiss it.
        val colors = LocalAppColors.current
        val density = LocalDensity.current
        val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
        val dismissThresholdPx = with(density) { 40.dp.toPx() }
        val scope = rememberCoroutineScope()
        // dragOffset is the target position, fed directly by drag deltas. animatedOffset follows
        // it with a 200 ms tween, so the toast trails the finger slightly during a drag and glides
        // to its final position on release.
        var dragOffset by remember { mutableFloatStateOf(0f) }
        val animatedOffset by animateFloatAsState(
            targetValue = dragOffset,
            animationSpec = tween(200),
            label = "toast-drag"
        )

        // Color.Unspecified selects the default surface look. Any other colour becomes the
        // background and switches the content colour to Palette.onAccent.
        val isDefaultColor = color == Color.Unspecified
        val contentColor = if (isDefaultColor) colors.textPrimary else Palette.onAccent
        val backgroundColor = if (isDefaultColor) colors.surface else color
        // Brutalist uses small corners, a visible border and a 3 dp shadow tinted with the border
        // colour. Every other style gets large corners, zero border width and an 8 dp soft black
        // shadow.
        val isBrutalist = style == ThemeStyle.Brutalist
        val cornerRadius = if (isBrutalist) Radii.small else Radii.large
        val borderWidth = if (isBrutalist) BorderWidths.brutalist else 0.dp
        val borderColor = if (isBrutalist) colors.border else Color.Transparent
        val elevation = if (isBrutalist) 3.dp else 8.dp
        val shape = RoundedCornerShape(cornerRadius)
        // Deltas add up with no bounds, so the offset can go past either screen edge while
        // dragging.
        val dragState = rememberDraggableState { delta -> dragOffset += delta }

        // offset is applied before shadow, background and border, so all of them move with the
        // drag. padding comes last and pads only the content.
        Row(
            modifier = modifier
                .offset { IntOffset(animatedOffset.roundToInt(), 0) }
                .draggable(
                    state = dragState,
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        // Past the threshold the toast slides off screen and is dismissed; otherwise it snaps back.
                        if (abs(dragOffset) > dismissThresholdPx) {
                            // Example: with a 40 dp threshold at density 3 (120 px), a release at
                            // -150 px sets the target to minus the screen width. It then calls
                            // onDismiss at once, without waiting for the slide, so whether the
                            // slide is seen depends on how long the caller keeps the toast on
                            // screen.
                            scope.launch {
                                dragOffset = if (dragOffset > 0f) screenWidthPx else -screenWidthPx
                                onDismiss()
                            }
                        } else {
                            // At or under the threshold the target returns to 0, and the tween
                            // animates the snap back.
                            dragOffset = 0f
                        }
                    }
                )
                .shadow(
                    elevation = elevation,
                    shape = shape,
                    clip = false,
                    ambientColor = if (isBrutalist) colors.border else Color.Black.copy(alpha = 0.25f),
                    spotColor = if (isBrutalist) colors.border else Color.Black.copy(alpha = 0.25f)
                )
                .background(backgroundColor, shape)
                .border(borderWidth, borderColor, shape)
                .padding(horizontal = Spacing.lg, vertical = Spacing.md),
            horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children that read LocalContentColor, such as a Text without an explicit colour,
            // pick up the colour chosen above.
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                content()
            }
        }
    }




    @Composable
    internal fun drawTierBackground(tier: MasteryTier, faded: Boolean, modifier: Modifier) {
        // The when lists every MasteryTier value with no else. Because it is used as an
        // expression, a new tier must get a colour here before the code compiles again. All
        // colours are dark, low-brightness tints.
        val tierColor = when (tier) {
            MasteryTier.BRONZE -> Color(0.4f, 0.17f, 0f)
            MasteryTier.SILVER -> Color(0.26f, 0.26f, 0.26f)
            MasteryTier.GOLD -> Color(0.32f, 0.22f, 0f)
            MasteryTier.PLATINUM -> Color(0f, 0.25f, 0.24f)
            MasteryTier.EMERALD -> Color(0f, 0.31f, 0.2f)
            MasteryTier.DIAMOND -> Color(0f, 0.23f, 0.33f)
            MasteryTier.MASTER -> Color(0.18f, 0f, 0.24f)
            MasteryTier.LEGEND -> Color(0.33f, 0.03f, 0f)
        }
        // The gradient ends in near-black (0.1) when faded and near-white (0.95) otherwise.
        val flatC = if (faded) 0.1f else 0.95f
        val fadeColor = Color(flatC, flatC, flatC)

        // Divider, tier-to-grey vertical gradient, divider.
        Column(modifier) {
            // Both dividers use full tierColor when faded and 60% alpha otherwise; the bottom one
            // writes the same condition inverted.
            HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, if (faded) tierColor else tierColor.copy(alpha = 0.6f))
            // weight(1f) gives the gradient all the height left after the two 1 dp dividers, so
            // its size comes from the modifier passed in.
            Box(Modifier.fillMaxWidth().weight(1f).background(Brush.verticalGradient(0f to tierColor, 1f to fadeColor)))
            HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, if (!faded) tierColor.copy(alpha = 0.6f) else tierColor)
        }
    }


    /**
     * Shared nullable static field, starting null; no member of this object assigns it.
     */
    @JvmField
    var cachedIconVariant: ImageVector? = null

    /**
     * Thin rounded progress bar: a faint full-width track with a filled part
     * covering [fraction] of the width.
     */
    @JvmStatic
    @Composable
    fun drawQuoteDot(
        fraction: Float,
        color: Color
    ) {
        // The track is the theme accent at 8% alpha, taken from AppTheme.lightColors, across the
        // full width. The inner bar is clipped to the same circle shape, so both ends of the fill
        // are round. Example: fraction 0.25 in a 200 dp wide parent fills 50 dp with color.
        val colors = AppTheme.lightColors.current
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(3.dp)
                .clip(CircleShape)
                .background(colors.accent.copy(alpha = 0.08f))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction)
                    .height(3.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }


    @JvmStatic
    @Composable
    fun QuoteAttribution(
        data: MotivationalQuoteCardData,
        fontSize: Float,
        bottomPadding: Dp,
        spacing: Dp,
        lineHeight: Float
    ) {
        // fillMaxSize plus the weighted Spacer pins the attribution to the bottom of whatever
        // space the parent gives, lifted by bottomPadding.
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Pushes the attribution to the bottom
            Spacer(modifier = Modifier.weight(1.0f))

            // fontSize and lineHeight arrive as plain floats and are read as sp, so they scale
            // with the user's font size setting. Both lines share them, with the italic source
            // above the author and spacing between them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding),
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Source label
                Text(
                    text = data.source,
                    color = QuoteAttributionText,
                    fontSize = fontSize.sp,
                    fontStyle = FontStyle.Italic,
                    lineHeight = lineHeight.sp
                )

                // Author
                Text(
                    text = data.author,
                    color = QuoteAttributionText,
                    fontSize = fontSize.sp,
                    lineHeight = lineHeight.sp
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun ScoreHexagon(
        size: Dp,
        score1: Float,
        score2: Float,
        score3: Float,
        score4: Float,
        score5: Float,
        score6: Float,
        color: Color,
        fillColor: Color?,
        modifier: Modifier = Modifier,
        animDurationMs: Int = 500,
        labels: List<@Composable () -> Unit>
    ) {
        // Animated values for each vertex
        val anim1 = animateFloatAsState(targetValue = score1, animationSpec = tween(durationMillis = animDurationMs), label = "score1")
        // Each score has its own animation state with the same duration, so only vertices whose
        // score changed move.
        val anim2 = animateFloatAsState(targetValue = score2, animationSpec = tween(durationMillis = animDurationMs), label = "score2")
        val anim3 = animateFloatAsState(targetValue = score3, animationSpec = tween(durationMillis = animDurationMs), label = "score3")
        val anim4 = animateFloatAsState(targetValue = score4, animationSpec = tween(durationMillis = animDurationMs), label = "score4")
        val anim5 = animateFloatAsState(targetValue = score5, animationSpec = tween(durationMillis = animDurationMs), label = "score5")
        val anim6 = animateFloatAsState(targetValue = score6, animationSpec = tween(durationMillis = animDurationMs), label = "score6")

        // Convert Dp to Px for Canvas calculations
        val density = LocalDensity.current
        // A score is a fraction of size. At 0 its vertex sits at the centre, at 1 on the outer
        // hexagon and above 1 beyond it, while a negative score lands on the opposite side of the
        // centre.
        val sizePx = with(density) { size.toPx() }
        val labelWidthPx = with(density) { 80.dp.toPx() }

        // Labels sit on a ring 1.3 times the hexagon radius. Example at density 1 with size 100
        // dp: labelRadiusPx is 130, and boxSize below is 2 × 130 + 80 = 340 dp.
        val labelRadiusPx = 1.3f * sizePx

        // Enough to fit the label radius on both sides plus the label width
        val boxSize = with(density) { (2 * labelRadiusPx + labelWidthPx).toDp() }

        // 60 degree steps, starting at the top
        val vertexAngles = (0 until 6).map { i -> i * Math.PI.toFloat() / 3.0f }

        // Vertex i uses x = centre + r·sin and y = centre − r·cos; the minus is needed because
        // canvas y grows downward. Angle 0 is therefore straight up and the order runs clockwise:
        // score1 top, score2 upper right, score3 lower right, score4 bottom, score5 lower left,
        // score6 upper left.
        Box(modifier = modifier.size(boxSize)) {

            // 1. Draw the hexagon in the center of the layout
            Canvas(modifier = Modifier.fillMaxSize()) {
                // The animated values are read inside the draw block, so animation frames
                // invalidate only the drawing of this canvas.
                val values = listOf(anim1.value, anim2.value, anim3.value, anim4.value, anim5.value, anim6.value)
                val outline = Path()
                val scoreShape = Path()
                vertexAngles.forEachIndexed { index, angle ->
                    val outerX = center.x + sizePx * sin(angle)
                    val outerY = center.y - sizePx * cos(angle)
                    val scoreRadius = sizePx * values[index]
                    val scoreX = center.x + scoreRadius * sin(angle)
                    val scoreY = center.y - scoreRadius * cos(angle)
                    // The first vertex starts each path and the others connect to it; close() adds
                    // the sixth edge back to the start.
                    if (index == 0) {
                        outline.moveTo(outerX, outerY)
                        scoreShape.moveTo(scoreX, scoreY)
                    } else {
                        outline.lineTo(outerX, outerY)
                        scoreShape.lineTo(scoreX, scoreY)
                    }
                }
                outline.close()
                scoreShape.close()
                // Draw order matters: the faint 1 dp outline first, then the fill, then the 2 dp
                // edge on top so the fill does not cover it. A null fillColor falls back to color
                // at 30% alpha.
                drawPath(outline, color = color.copy(alpha = 0.3f), style = Stroke(width = 1.dp.toPx()))
                drawPath(scoreShape, color = fillColor ?: color.copy(alpha = 0.3f))
                drawPath(scoreShape, color = color, style = Stroke(width = 2.dp.toPx()))
            }

            // 2. Place labels at each vertex
            if (labels.size == 6) {
                // Labels are placed only when exactly six are given; any other count draws none.
                // Each label is centred in the box and shifted by the same sin and cos as its
                // vertex at labelRadiusPx, converted back to dp, so label i sits outward from
                // score i+1.
                labels.forEachIndexed { index, labelComposable ->
                    val angle = vertexAngles[index]
                    val xOffset = sin(angle) * labelRadiusPx
                    val yOffset = -labelRadiusPx * cos(angle)

                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .offset(
                                x = with(density) { xOffset.toDp() },
                                y = with(density) { yOffset.toDp() }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        labelComposable()
                    }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun emailEntryScreen(prompt: PromptState, onEmailSubmit: (String) -> Unit, error: String?) {
        // The typed email lives in remember, so it survives recomposition. It resets if the
        // composable leaves the composition or the activity is recreated.
        val email = remember { mutableStateOf("") }
        val fieldBackground = Color.White
        val textColor = Color.Black
        val spacing = 24.dp

        Column(
            modifier = Modifier.fillMaxSize().padding(spacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header row with the logo image and the fixed brand text, built the same way in
            // otpEntryScreen.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_white),
                    contentDescription = "Rise Logo",
                    modifier = Modifier.size(38.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Rise",
                    fontFamily = FontFamilies.byWeight(600, 2, false),
                    fontSize = dpToSp(20f),
                    color = ThemeColors.brand
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            // Box stacks its children, so the hint Text is drawn over the input in the same
            // rounded white area. The hint disappears as soon as the field holds any character.
            Box(
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(fieldBackground)
            ) {
                // border is applied before padding, so the typed text sits 16 dp and 12 dp inside
                // the 1 dp black outline. The testTag values identify the controls in UI tests.
                BasicTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    modifier = Modifier.testTag("auth-email-input").fillMaxWidth()
                        .border(1.dp, textColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    textStyle = TextStyle(color = textColor, fontSize = 13.sp),
                    cursorBrush = SolidColor(textColor)
                )
                if (email.value.isEmpty()) {
                    Text(
                        text = LocalizedStrings.format("Enter your email"),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        style = TextStyle(
                            fontFamily = FontFamilies.byWeight(600, 2, false),
                            fontSize = dpToSp(12f),
                            color = ThemeColors.hint
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(spacing))
            // The raw field value is passed as typed. No trimming or format check happens here, so
            // an empty string can be submitted.
            PrimaryButton(
                modifier = Modifier.testTag("auth-send-otp-button"),
                height = 40.dp,
                text = LocalizedStrings.format("Send OTP"),
                width = 200.dp,
                onClick = { onEmailSubmit(email.value) }
            )
            // An error line appears only for a non-null, non-empty message, which is inserted into
            // the %1$s slot of the localised format.
            if (error != null && error.isNotEmpty()) {
                Spacer(modifier = Modifier.height(spacing))
                Text(
                    text = LocalizedStrings.format("Error: %1\$s", error),
                    color = Color.Red
                )
            }
        }
    }

    @Composable
    fun otpEntryScreen(prompt: PromptState, email: String, onOtpSubmit: (String) -> Unit, error: String?, onBack: () -> Unit) {
        // Holds its own remembered OTP text, with the same lifetime as the email field.
        val otp = remember { mutableStateOf("") }
        val fieldBackground = Color.White
        val textColor = Color.Black
        val spacing = 24.dp

        Column(
            modifier = Modifier.fillMaxSize().padding(spacing),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_white),
                    contentDescription = "Rise Logo",
                    modifier = Modifier.size(38.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "Rise",
                    fontFamily = FontFamilies.byWeight(600, 2, false),
                    fontSize = dpToSp(20f),
                    color = ThemeColors.brand
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            Box(
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .padding(horizontal = 20.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(fieldBackground)
            ) {
                BasicTextField(
                    value = otp.value,
                    onValueChange = { otp.value = it },
                    modifier = Modifier.testTag("auth-otp-input").fillMaxWidth()
                        .border(1.dp, textColor, RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    textStyle = TextStyle(color = textColor, fontSize = 13.sp),
                    cursorBrush = SolidColor(textColor)
                )
                if (otp.value.isEmpty()) {
                    // The hint embeds the email and is kept to one line with an ellipsis, so a
                    // long address is cut off instead of wrapping over the field.
                    Text(
                        text = LocalizedStrings.format("Enter the OTP sent to %1\$s", email),
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontFamily = FontFamilies.byWeight(600, 2, false),
                            fontSize = dpToSp(12f),
                            color = ThemeColors.hint
                        )
                    )
                }
            }
            Spacer(modifier = Modifier.height(spacing))
            // Verify is the only button with an accent background and brand text. It passes the
            // OTP exactly as typed, with no length or digit check here.
            PrimaryButton(
                modifier = Modifier.testTag("auth-verify-otp-button"),
                height = 40.dp,
                text = LocalizedStrings.format("Verify OTP"),
                backgroundColor = ThemeColors.accent,
                width = 200.dp,
                textColor = ThemeColors.brand,
                onClick = { onOtpSubmit(otp.value) },
                // The highlighted action stands raised on a shadow of the brand colour.
                shadowColor = ThemeColors.brand
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Back only invokes onBack. The typed OTP is not passed on and is lost if the caller
            // removes this screen.
            PrimaryButton(
                modifier = Modifier.testTag("auth-otp-back-button"),
                height = 40.dp,
                text = LocalizedStrings.format("Back"),
                width = 200.dp,
                onClick = { onBack() }
            )
            // Same error rule as the email screen, but with 32 dp above the message instead of 24.
            if (error != null && error.isNotEmpty()) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = LocalizedStrings.format("Error: %1\$s", error),
                    color = Color.Red
                )
            }
        }
    }
}
