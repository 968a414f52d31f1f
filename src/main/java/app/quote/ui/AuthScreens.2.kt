package app.quote.ui

import android.database.Cursor
import android.util.Log

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import build.designand.cyvaro.R
import build.designand.cyvaro.data.model.MotivationalQuoteCardData

import feed.QuoteFeedBody
import feed.QuoteFeedFrameInfo
import feed.QuoteFeedItem

import io.sentry.SentryOptions
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlin.math.cos
import kotlin.math.sin

import quotes.QuoteCard

object AuthScreens {
    var cachedAutoAwesome: ImageVector? = null

    var cachedImageVector: ImageVector? = null

    val AutoAwesome: ImageVector
        get() {
            // After the first build, reads return the cached vector.
            cachedAutoAwesome?.let { return it }
            // The viewport matches the 24 dp default size, so path coordinates map 1:1 to dp.
            val builder = ImageVector.Builder(
                name = "Filled.AutoAwesome",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            )

            val fillPaint = SolidColor(Color(0xFF000000))
            builder.path(fill = fillPaint) {
                moveTo(19f, 9f)
                lineToRelative(1.25f, -2.75f)
                lineTo(23f, 5f)
                lineToRelative(-2.75f, -1.25f)
                lineTo(19f, 1f)
                lineToRelative(-1.25f, 2.75f)
                lineTo(15f, 5f)
                lineToRelative(2.75f, 1.25f)
                lineTo(19f, 9f)
                close()
                moveTo(11.5f, 9.5f)
                lineTo(9f, 4f)
                lineTo(6.5f, 9.5f)
                lineTo(1f, 12f)
                lineToRelative(5.5f, 2.5f)
                lineTo(9f, 20f)
                lineToRelative(2.5f, -5.5f)
                lineTo(17f, 12f)
                lineToRelative(-5.5f, -2.5f)
                close()
                moveTo(19f, 15f)
                lineToRelative(-1.25f, 2.75f)
                lineTo(15f, 19f)
                lineToRelative(2.75f, 1.25f)
                lineTo(19f, 23f)
                lineToRelative(1.25f, -2.75f)
                lineTo(23f, 19f)
                lineToRelative(-2.75f, -1.25f)
                lineTo(19f, 15f)
                close()
            }
            return builder.build().also { cachedAutoAwesome = it }
        }

    @Composable
    fun MasterRareCardFrame(
        colors: MotivationalQuoteCardData,
        topBleed: Dp,
        bottomBleed: Dp,
    ) {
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
        // getColumnIndex returns -1 when the name is absent. If neither the plain name nor the
        // backtick-quoted name matches, the result is -1.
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

    @Composable
    fun QuoteItemBody(
        index: Int,
        itemCount: Int,
        item: QuoteFeedItem,
        splashFrameBounds: Rect,
        frameBounds: Rect,
        onCoachMarkClick: () -> Unit,
        onPurchaseClick: () -> Unit,
    ) {
        when (val body = item.body) {

            is QuoteFeedBody.Quote -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1000f),
                ) {
                    QuoteCard(index, itemCount, body.text, item.cardStyle, splashFrameBounds, frameBounds)
                }
            }

            is QuoteFeedBody.CoachMark -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1000f)
                        .then(
                            if (item.clickableForPurchase) {
                                // Tap detection is attached only when the item is clickable for
                                // purchase.
                                Modifier.pointerInput(Unit) {
                                    detectTapGestures { onCoachMarkClick() }
                                }
                            } else {
                                Modifier
                            },
                        ),
                ) {
                    body.content()
                }
            }

            is QuoteFeedBody.Custom -> {
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1000f),
                ) {
                    body.content(splashFrameBounds, onPurchaseClick)
                }
            }
        }
    }

    fun getColumnIndexOrThrow(cursor: Cursor, columnName: String): Int {
        val index = cursor.findColumnIndex(columnName)
        if (index >= 0) {
            return index
        }

        // Column names are gathered only for the message. If reading them fails, the failure is
        // logged and "unknown" is used, so the IllegalArgumentException is still thrown.
        val availableColumns = try {
            cursor.columnNames.joinToString()
        } catch (throwable: Exception) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", throwable)
            "unknown"
        }

        throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $availableColumns")
    }

    @Composable
    fun QuoteListItem(
        items: List<QuoteFeedItem>,
        index: Int,
        frameInfo: QuoteFeedFrameInfo,
        listState: LazyListState,
        onPurchaseClick: () -> Unit,
    ) {
        val item = items.getOrNull(index) ?: return
        val itemBody = item.body
        val itemKey = item.key
        val isCoachMark = itemBody is QuoteFeedBody.CoachMark
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current

        // Scrolls the list so that the item's frame is not cut off at the bottom of the screen.
        LaunchedEffect(index) {
            if (isCoachMark) return@LaunchedEffect
            val bounds = frameInfo.splashFrameBoundsById[item.key] ?: return@LaunchedEffect
            val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
            // Example: a frame bottom at 2100 px on a 2000 px screen scrolls the list by 100 px. A
            // frame that fits causes no scroll.
            val overflow = bounds.bottom - screenHeightPx
            if (overflow > 0f) {
                listState.animateScrollBy(overflow)
            }
        }

        val splashBounds = if (!isCoachMark) frameInfo.splashFrameBoundsById[itemKey] else null
        // Normal and animation bounds are read only when splash bounds exist. So a non-null
        // visibleFrameBounds implies a non-null splashBounds, and that keeps the !! below from
        // failing.
        val quoteBounds = if (!isCoachMark && splashBounds != null) {
            frameInfo.normalFrameBoundsById[itemKey]
        } else {
            null
        }
        val animationBounds = if (!isCoachMark && splashBounds != null) {
            frameInfo.animationFrameBoundsById[itemKey]
        } else {
            null
        }
        val visibleFrameBounds = quoteBounds ?: splashBounds
        // The frame is widened by 24 px on each side and 8 px above and below. Example: (100, 200,
        // 500, 600) becomes (76, 192, 524, 608).
        val renderedFrameBounds = visibleFrameBounds?.let {
            Rect(
                left = it.left - 24f,
                top = it.top - 8f,
                right = it.right + 24f,
                bottom = it.bottom + 8f,
            )
        } ?: Rect.Zero
        // Taps are forwarded only for items marked clickableForPurchase. Otherwise they are
        // consumed and ignored.
        val handleCoachMarkClick: () -> Unit = {
            if (item.clickableForPurchase) {
                onPurchaseClick()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(999f),
        ) {
            when {
                isCoachMark -> {
                    // A full-screen dim layer that routes a tap anywhere to the coach-mark
                    // handler. The body below it gets zero bounds.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.8f), RectangleShape)
                            .pointerInput(Unit) {
                                detectTapGestures { handleCoachMarkClick() }
                            },
                    )
                    QuoteItemBody(
                        index = index,
                        itemCount = items.size,
                        item = item,
                        splashFrameBounds = Rect.Zero,
                        frameBounds = Rect.Zero,
                        onCoachMarkClick = handleCoachMarkClick,
                        onPurchaseClick = onPurchaseClick,
                    )
                }

                visibleFrameBounds == null -> {
                    // Nothing to render
                }

                else -> {
                    QuoteBackdrop(
                        content = renderedFrameBounds,
                        spotlightCutoutRadius = 12.dp,
                    )
                    // Transparent layer that catches taps on the card frame.
                    Canvas(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(item.clickableForPurchase) {
                                detectTapGestures { offset ->
                                    if (renderedFrameBounds.contains(offset)) {
                                        handleCoachMarkClick()
                                    }
                                }
                            },
                    ) { }
                    QuoteItemBody(
                        index = index,
                        itemCount = items.size,
                        item = item,
                        splashFrameBounds = animationBounds ?: splashBounds!!,
                        frameBounds = renderedFrameBounds,
                        onCoachMarkClick = handleCoachMarkClick,
                        onPurchaseClick = onPurchaseClick,
                    )
                }
            }
        }
    }

    // Returns the packed point at distance x from the packed point angleRad, in direction y (radians).
    fun rotatePoint(x: Float, y: Float, angleRad: Long): Long {
        // The high 32 bits of angleRad hold the raw bits of the x coordinate, and the low 32 bits
        // hold the y coordinate.
        val i = Float.fromBits((angleRad shr 32).toInt())
        val r = Float.fromBits((angleRad and 0xFFFFFFFFL).toInt())

        // With y = 0 the point moves straight to a smaller y (newY = r - x). With y = π/2 it moves
        // to a larger x (newX = i + x).
        val newX = i + x * sin(y.toDouble()).toFloat()
        val newY = r - x * cos(y.toDouble()).toFloat()

        // The low word is masked because toLong() sign-extends a negative raw float, which would
        // otherwise overwrite the high word.
        return (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    // Last element reached when stepping from first towards last by step.
    fun lastProgressionValue(first: Int, last: Int, step: Int): Int {
        return when {
            step > 0 -> {
                // A progression that is empty or has one element returns last unchanged.
                if (first >= last) {
                    last
                } else {
                    // mod, unlike %, is never negative, so negative bounds work. Example: first 0,
                    // last 10, step 3 gives 1 - 0 = 1, and the result is 10 - 1 = 9.
                    val difference = last.mod(step) - first.mod(step)
                    val lastRem = difference.mod(step)
                    last - lastRem
                }
            }

            step < 0 -> {
                if (first <= last) {
                    last
                } else {
                    // Example: first 10, last 0, step -3 gives 1 - 0 = 1, and the result is 0 + 1
                    // = 1, the last of 10, 7, 4, 1.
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
        Canvas(modifier = Modifier.fillMaxSize()) {
            val clipPathCutout = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = content,
                        cornerRadius = CornerRadius(spotlightCutoutRadius.toPx())
                    )
                )
            }
            // Difference clipping dims everything except the rounded rectangle, so the card shows
            // through undimmed.
            clipPath(clipPathCutout, ClipOp.Difference) {
                drawRect(Color.Black.copy(alpha = 0.8f))
            }
        }
    }

    fun shutdownExecutor(
        scheduledExecutor: ScheduledExecutorService,
        options: SentryOptions,
    ) {
        // Holding the executor's lock serialises concurrent shutdown calls on the same executor.
        synchronized(scheduledExecutor) {
            if (!scheduledExecutor.isShutdown) {
                scheduledExecutor.shutdown()
            }

            try {
                // Waits up to shutdownTimeoutMillis. If tasks are still running after that,
                // shutdownNow stops waiting for them.
                val terminated =
                    scheduledExecutor.awaitTermination(
                        options.shutdownTimeoutMillis,
                        TimeUnit.MILLISECONDS
                    )
                if (!terminated) {
                    scheduledExecutor.shutdownNow()
                }
            } catch (e: InterruptedException) {
                scheduledExecutor.shutdownNow()
                // The interrupt flag is restored so callers up the stack still see the
                // interruption.
                Thread.currentThread().interrupt()
            }
        }
    }

}
