// The part of AuthScreens' R8 merge that waits on own pieces not yet in the build, or is library code
// (see its line in sources-not-built.txt). Its members go back into AuthScreens as they compile.

package app.quote.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.lifereset.ui.AuthHolder
import app.billing.AuthenticationManager
import app.progress.DataSyncManager
import app.coroutines.tasks.AppSurfaceContainer
import app.cyvaro.ui.Dimens
import app.cyvaro.ui.AppTheme.lightColors as LocalSemanticColors
import app.cyvaro.ui.SpacingScale
import app.cyvaro.ui.ThemeStyle
import app.cyvaro.ui.TypeStyles
import app.home3.MainViewModel
import app.fonts.FontFamilies.loadSohne as primaryFontFamily
import app.fonts.FontFamilies.loadInstrumentSans as secondaryFontFamily
import backup.Timestamp
import build.designand.cyvaro.R
import i18n.localized
import app.theme.ThemeColors as PaletteThemeColors
import android.database.Cursor
import android.util.Log
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.lifereset.ui.i_2
import io.sentry.SentryLevel
import java.util.concurrent.ExecutorService
import app.fonts.AppFonts as FontFamilies
import app.theme.ThemeColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import app.animation.ActionLabelColor
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.IconTileBackground
import app.cyvaro.ui.AppTheme.lightColors as LocalThemeColors
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.BrandColors
import app.components.AppButton
import app.featureflags.UnitFormatter
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.layout.LayoutNodeFactory
import app.cyvaro.ui.Dimens as BorderWidths
import app.cyvaro.ui.AppTheme.lightColors as LocalAppColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.Dimens as Radii
import app.cyvaro.ui.Dimens as Spacing
import app.viewmodel2.AppViewModel
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import androidx.compose.material3.HorizontalDivider
import build.designand.cyvaro.data.playerprogress.MasteryTier
import app.chapters.ChapterStatus
import app.focus.ProgressStyle
import app.quote.style.QuoteCardTitle
import app.quote.text.LocalizedString
import app.cyvaro.ui.Dimens as Strokes
import java.util.Locale
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontStyle
import kotlinx.serialization.internal.CacheEntry
import components.GradientText
import app.theme.QuoteAttributionText
import app.theme.QuoteGradientEnd
import app.theme.QuoteGradientStart
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.json.Json

/**
 * Reads the string through LocalResources, so it can only be called inside a composition. resId
 * must name a string resource, or Resources.getString throws Resources.NotFoundException.
 */
@Composable
fun getStringResource(resId: Int): String {
    return LocalResources.current.getString(resId)
}

/**
 * A Kotlin object, so there is one instance, and every var field declared in it is shared by all
 * callers. It groups the quote-feed overlay composables, the pause sheet, the chapter and progress
 * rows, the settings rows, unit conversion and a cached vector icon.
 */
object AuthScreensPending {

    /**
     * Draws one feed item's body. The branch is picked from the runtime type of item.body. Each
     * branch wraps its content in a full-size Box at zIndex 1000, so it draws over the scrim,
     * backdrop and tap layer that QuoteListItem places earlier in the same parent.
     */
    @JvmStatic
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
        // Binding the subject to body lets each branch use the smart-cast subtype's own members
        // (text, content) with no explicit cast.
        when (val body = item.body) {

            is QuoteFeedBody.Quote -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1000f),
                ) {
                    // splashFrameBounds is what QuoteListItem chose: the animation frame if one
                    // exists, otherwise the splash frame. frameBounds is the padded rectangle that
                    // the backdrop is drawn around.
                    QuoteCard(index, itemCount, body.text, item.cardStyle, splashFrameBounds, frameBounds)
                }
            }

            is QuoteFeedBody.CoachMark -> {
                // A tap detector is added only when item.clickableForPurchase is true. Otherwise
                // the bare Modifier leaves the chain unchanged, and this box adds no tap handling
                // of its own.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(1000f)
                        .then(
                            if (item.clickableForPurchase) {
                                // Keyed on Unit, so the gesture block starts once for this node
                                // and is not restarted on recomposition.
                                Modifier.pointerInput(Unit) {
                                    detectTapGestures { onCoachMarkClick() }
                                }
                            } else {
                                Modifier
                            },
                        ),
                ) {
                    // Coach-mark content takes no arguments, which matches the Rect.Zero bounds
                    // QuoteListItem passes for coach marks.
                    body.content()
                }
            }

            is QuoteFeedBody.Custom -> {
                // BoxWithConstraints gives the custom content access to the incoming size
                // constraints. The splash bounds and the purchase callback are handed to it
                // directly.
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

    /**
     * Renders the overlay for the entry at index. A coach mark gets a dimming scrim. Any other
     * body gets a backdrop around its frame plus a tap layer, with QuoteItemBody on top. Frame
     * rectangles come from frameInfo's three maps, all keyed by item.key. listState is used only
     * to scroll the frame fully on screen.
     */
    @JvmStatic
    @Composable
    fun QuoteListItem(
        items: List<QuoteFeedItem>,
        index: Int,
        frameInfo: QuoteFeedFrameInfo,
        listState: LazyListState,
        onPurchaseClick: () -> Unit,
    ) {
        // An out-of-range index renders nothing instead of throwing.
        val item = items.getOrNull(index) ?: return
        val itemBody = item.body
        val itemKey = item.key
        val isCoachMark = itemBody is QuoteFeedBody.CoachMark
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current

        // Scrolls the list so that the item's frame is not cut off at the bottom of the screen.
        LaunchedEffect(index) {
            // The effect is keyed on index. It runs on first composition and again whenever this
            // slot shows a different index. Coach marks have no frame, so they skip the scroll.
            if (isCoachMark) return@LaunchedEffect
            val bounds = frameInfo.splashFrameBoundsById[item.key] ?: return@LaunchedEffect
            // The screen height is turned from dp into pixels so it is in the same units as
            // bounds.bottom, which is compared with it on the next line.
            val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }
            // Example: on a screen 2000 px tall, a frame with its bottom at 2150 gives an overflow
            // of 150, and the list scrolls by 150 px. A frame ending at or above 2000 gives 0 or
            // less and no scroll.
            val overflow = bounds.bottom - screenHeightPx
            if (overflow > 0f) {
                // animateScrollBy suspends until the animation ends. If index changes first,
                // LaunchedEffect cancels this coroutine and the scroll stops where it is.
                listState.animateScrollBy(overflow)
            }
        }

        // Invariant for the chain below: quoteBounds and animationBounds are looked up only when a
        // splash frame exists. So if either of them is non-null, splashBounds is non-null too.
        val splashBounds = if (!isCoachMark) frameInfo.splashFrameBoundsById[itemKey] else null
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
        // The normal frame wins over the splash frame when both exist.
        val visibleFrameBounds = quoteBounds ?: splashBounds
        val renderedFrameBounds = visibleFrameBounds?.let {
            // Grows the frame by 24 on the left and right and by 8 on the top and bottom, in the
            // units of the frame maps. Example: (100, 200)–(500, 400) becomes (76, 192)–(524,
            // 408). With no frame the value falls back to Rect.Zero, and no branch draws with that
            // value.
            Rect(
                left = it.left - 24f,
                top = it.top - 8f,
                right = it.right + 24f,
                bottom = it.bottom + 8f,
            )
        } ?: Rect.Zero
        // Shared by the scrim, the frame tap layer and the coach-mark body. A tap reaches
        // onPurchaseClick only when the item is marked clickableForPurchase; otherwise it is
        // ignored.
        val handleCoachMarkClick: () -> Unit = {
            if (item.clickableForPurchase) {
                onPurchaseClick()
            }
        }

        // zIndex 999 lifts the whole overlay above its siblings. Inside it, QuoteItemBody's own
        // zIndex 1000 keeps the body above the scrim or backdrop drawn before it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(999f),
        ) {
            // Order matters here. Coach marks must be tested first, because their
            // visibleFrameBounds is always null and would otherwise land in the empty branch.
            when {
                isCoachMark -> {
                    // A full-screen black layer at 80 % alpha. It dims everything below and
                    // catches taps anywhere the coach-mark body does not.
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

                // A non-coach-mark item whose key has no splash frame yet shows no overlay at all,
                // not even a scrim.
                visibleFrameBounds == null -> {
                    // Nothing to render
                }

                else -> {
                    // The backdrop receives the padded frame, not the raw one, along with a 12 dp
                    // spotlightCutoutRadius.
                    QuoteBackdrop(
                        content = renderedFrameBounds,
                        spotlightCutoutRadius = 12.dp,
                    )
                    // Transparent layer that catches taps on the card frame.
                    Canvas(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(item.clickableForPurchase) {
                                // Only taps whose offset lies inside the padded frame count.
                                // Rect.contains includes the left and top edges and excludes the
                                // right and bottom ones. Because pointerInput is keyed on
                                // clickableForPurchase, the detector restarts when that flag
                                // changes.
                                detectTapGestures { offset ->
                                    if (renderedFrameBounds.contains(offset)) {
                                        handleCoachMarkClick()
                                    }
                                }
                            },
                    ) { }
                    // The !! cannot fail here. This branch requires visibleFrameBounds to be
                    // non-null, and quoteBounds is looked up only when splashBounds is non-null,
                    // so splashBounds is non-null whenever the animation frame is missing.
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

    var cachedValue: i_2? = null

    var cachedInstance: hb.i_2? = null

    /**
     * The message takes all the width left over. A white action chip follows it only when both
     * actionText and onActionClick are given; passing just one of them shows the message alone.
     */
    @Composable
    fun MessageWithAction(
        message: String,
        actionText: String? = null,
        onActionClick: (() -> Unit)? = null,
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 13.sp,
                fontFamily = primaryFontFamily(600),
            )
            if (actionText != null && onActionClick != null) {
                Spacer(Modifier.width(12.dp))
                // The chip is clickable with indication set to null, so a tap shows no ripple or
                // press highlight. The remembered MutableInteractionSource keeps the same instance
                // across recompositions.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color.White)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onActionClick() },
                        )
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                ) {
                    Text(
                        actionText,
                        color = ActionLabelColor,
                        fontSize = 13.sp,
                        fontFamily = primaryFontFamily(700),
                    )
                }
            }
        }
    }

    /**
     * A 44 dp tile with 12 dp corners and a 1.5 dp border in the given color. The pause image is
     * always tinted white, whatever color is passed.
     */
    @Composable
    fun PauseIcon(color: Color) {
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(IconTileBackground)
                .border(1.5.dp, color, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = R.drawable.pause_icon),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                colorFilter = ColorFilter.tint(Color.White),
            )
        }
    }

    /**
     * Builds a new JsonImpl in this order: copy from's configuration and serializers module into a
     * fresh JsonBuilder, run builderAction on it, check the indent rule, then construct the
     * configuration and the instance. Validation failures surface as IllegalArgumentException.
     */
    @JvmStatic
    fun createJson(from: Json, builderAction: (JsonBuilder) -> Unit): JsonImpl {
        // Each builder field is seeded from the source configuration before builderAction runs, so
        // the action only needs to set what differs. The indent is also kept in a local, which is
        // the value the checks below read.
        val builder = JsonBuilder()
        val configuration = from.a
        builder.a = configuration.a
        builder.b = configuration.f
        builder.c = configuration.b
        builder.d = configuration.c
        builder.e = configuration.e
        val indent = configuration.g
        builder.f = indent
        builder.g = configuration.h
        builder.h = configuration.i
        builder.i = configuration.l
        builder.j = configuration.k
        builder.k = configuration.j
        builder.l = configuration.d
        builder.m = from.serializersModule
        // builderAction runs once, after all fields are seeded and before the checks and the
        // build.
        builderAction(builder)
        // The rule has two cases, keyed on builder.e. If it is false, any indent other than the
        // four-space default throws with the first message. If it is true, a non-default indent
        // may hold only space, tab, carriage return or newline. So "\t" passes, while "--" throws
        // on its first character.
        if (!builder.e) {
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
        } else if (indent != "    ") {
            for (symbol in indent) {
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                    )
                }
            }
        }
        // Kept in a local so the same value reaches iv.k_2 and the module step further down.
        val classDiscriminator = builder.h
        // The positional order here differs from the builder's letters: c, d and l come before e,
        // and b comes after it. Positions are what count, so reordering these arguments changes
        // which setting lands where.
        val builtConfiguration = iv.k_2(
            builder.a,
            builder.c,
            builder.d,
            builder.l,
            builder.e,
            builder.b,
            builder.f,
            builder.g,
            classDiscriminator,
            builder.k,
            builder.j,
            builder.i,
        )
        val module = builder.m
        // The instance is built before the module check, so both return paths hand back the same
        // object.
        val json = JsonImpl(builtConfiguration, module)
        // Only a module other than the empty serializers module receives the ds.z_2 built from the class discriminator.
        // The Json instance is returned either way.
        if (module == kotlinx.serialization.modules.EmptySerializersModule()) {
            return json
        }
        module.i(ds.z_2(classDiscriminator))
        return json
    }

    /**
     * A panel with rounded top corners and square bottom corners, drawn in the theme's background
     * and foreground colors. It stacks, in order: a sectionBackground strip, the paused banner,
     * the message, then PauseResumeButtons. onDismiss and onResume go straight to
     * PauseResumeButtons.
     */
    @Composable
    fun ResumeDialog(
        modifier: Modifier = Modifier,
        title: String = "Your program is paused",
        pausedSince: String?,
        message: String = "To complete tasks or change today's plan, you'll need to exit pause first. Your day picks up right where it stopped.",
        stayLabel: String = "Stay paused",
        resumeLabel: String = "Resume program",
        onDismiss: () -> Unit = {},
        onResume: () -> Unit = {},
    ) {
        // Colors are read from the composition local, so the panel follows whichever AppTheme
        // wraps it; the dark and light previews below rely on this.
        val colors = LocalThemeColors.current
        val shape = RoundedCornerShape(22.dp, 22.dp, 0.dp, 0.dp)
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(shape)
                .background(colors.background)
                .border(1.5.dp, colors.foreground, shape)
                .padding(start = 20.dp, top = 18.dp, end = 20.dp, bottom = 28.dp),
        ) {
            sectionBackground(colors.foreground.copy(alpha = 0.16f))
            Spacer(Modifier.height(18.dp))
            // pausedSince is passed through as is; null drops the "Paused since" line in
            // PausedBanner.
            PausedBanner(pausedSince, colors.foreground)
            Spacer(Modifier.height(14.dp))
            Text(
                message,
                modifier = Modifier.padding(top = 4.dp),
                color = colors.foreground,
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = secondaryFontFamily(500),
            )
            Spacer(Modifier.height(20.dp))
            PauseResumeButtons(colors.foreground, onDismiss, onResume)
        }
    }

    var layoutNodeFactory: LayoutNodeFactory? = null

    /**
     * Unit conversion content.
     */
    @Composable
    fun UnitConversionContent(
        viewModel: AppViewModel = hiltViewModel(),
        unitConversionManager: UnitFormatter
    ) {
        // Both switches are backed by flows from the formatter. collectAsState recomposes this
        // card when either flow emits, so a switch shows its new position only after the formatter
        // publishes the new value.
        val kmToMilesEnabled by unitConversionManager.kmToMilesEnabledFlow.collectAsState()
        val litersToOuncesEnabled by unitConversionManager.litersToOuncesEnabledFlow.collectAsState()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .background(Color.Transparent, RectangleShape)
                    .padding(20.dp)
                    .systemBarsPadding()
            ) {
                // Column measures weighted children after the others, so this spacer takes the
                // column's leftover height and pushes the card to the bottom of the available
                // space.
                Spacer(modifier = Modifier.weight(1f))
                // With no offsets, Brush.linearGradient runs from the card's top-left to its
                // bottom-right, from BrandColors.primary to BrandColors.secondary, each at 98 %
                // alpha.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .shadow(10.dp)
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    BrandColors.primary.copy(alpha = 0.98f),
                                    BrandColors.secondary.copy(alpha = 0.98f)
                                )
                            )
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .padding(vertical = 40.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "Metric unit conversion",
                            color = Color.Black,
                            fontFamily = appFontFamily(700, 2, false),
                            fontSize = io.sentry.config.a_2.Z(18),
                            textAlign = TextAlign.Center
                        )

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .padding(vertical = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // Passing the setter by reference means a tap on the row, or on its
                            // switch, writes the negated current value through the formatter. The
                            // subtitles are fixed example text, not computed conversions.
                            toggleSettingRow(
                                title = "KM to Miles",
                                subtitle = "5 km → 3.1 miles",
                                checked = kmToMilesEnabled,
                                onCheckedChange = unitConversionManager::setKmToMilesEnabled
                            )

                            toggleSettingRow(
                                title = "Liters to Ounces",
                                subtitle = "2 L → 68 oz",
                                checked = litersToOuncesEnabled,
                                onCheckedChange = unitConversionManager::setLitersToOuncesEnabled
                            )
                        }

                        // Actions
                        AppButton(
                            text = "Got it",
                            width = 240.dp,
                            height = 40.dp,
                            containerColor = BrandColors.background,
                            contentColor = BrandColors.primary,
                            onClick = { viewModel.onGotIt() }
                        )
                        // Both buttons only report to the view model (onGotIt, onCancel). Neither
                        // touches the toggles, which are already written through on each tap.
                        AppButton(
                            text = "Cancel",
                            width = 240.dp,
                            height = 40.dp,
                            onClick = { viewModel.onCancel() }
                        )
                    }
                }
            }
        }
    }

    /** "From → To" row with an optional signed "XP" suffix. */
    @Composable
    internal fun drawProgressRow(from: String, to: String, xpDelta: Int? = null, style: ProgressStyle = ProgressStyle.Promote, modifier: Modifier = Modifier) {
        // The sign is added only for zero or positive values, because negatives already carry
        // their minus sign. "%,d" groups digits per the default locale. In an English locale, 1234
        // gives "+1,234 XP", -50 gives "-50 XP" and 0 gives "+0 XP".
        val xp = xpDelta?.let { "${if (it >= 0) "+" else ""}${"%,d".format(it)} XP" }
        val colors = AppTheme.lightColors.current

        // The arrow color depends on the style's position in the enum.
        val arrowColor = when (style.ordinal) {
            // Ordinal 0 gets the primary arrow and ordinal 1 the secondary. Any ProgressStyle
            // entry at ordinal 2 or later reaches the throw, so adding an entry needs a branch
            // here.
            0 -> Palette.primaryArrow
            1 -> Palette.secondaryArrow
            else -> throw NoWhenBranchMatchedException()
        }

        // The from label and the XP suffix share the same 65 % foreground. Only the destination
        // label is drawn at full strength.
        val fromColor = colors.fg.copy(alpha = 0.65f)
        val xpColor = colors.fg.copy(alpha = 0.65f)

        // Background and border come before padding, so both cover the padded area. No shape is
        // given, so the border is a plain rectangle.
        Row(
            modifier = Modifier.background(colors.fg.copy(alpha = 0.05f)).border(1.dp, colors.fg.copy(alpha = 0.22f)).padding(horizontal = 9.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(from, fontSize = 10.sp, fontWeight = FontWeight.W800, fontFamily = FontFamilies.primary(800), color = fromColor, letterSpacing = 0.4.sp)
            Text("→", fontSize = 10.sp, fontWeight = FontWeight.W900, fontFamily = FontFamilies.primary(900), color = arrowColor)
            Text(to, fontSize = 10.sp, fontWeight = FontWeight.W800, fontFamily = FontFamilies.primary(800), color = colors.fg, letterSpacing = 0.4.sp)
            xp?.let { Text(it, modifier = Modifier.padding(start = 2.dp), fontSize = 10.sp, fontWeight = FontWeight.W800, fontFamily = FontFamilies.primary(800), color = xpColor, letterSpacing = 0.4.sp) }
        }
    }

    /**
     * A chapter row made of three parts: a square badge, a text column, and a trailing spacer.
     * Status picks the badge content, the colors, the label suffix and whether a progress bar
     * appears.
     */
    @Composable
    internal fun chapterCard(
        number: Int, title: String, duration: Int = 5, subtitle: String,
        status: ChapterStatus, progress: Float = 0.6f, accent: Color,
        modifier: Modifier = Modifier,
    ) {
        val colors = AppTheme.lightColors.current
        val cardShape = RoundedCornerShape(Radii.card)
        val badgeShape = RoundedCornerShape(Radii.badge)
        // Clamped once and reused for both the percent text and the bar. For example, 1.3 shows
        // 100% with a full bar, and -0.2 shows 0%.
        val clamped = progress.coerceIn(0f, 1f)
        val activeColor = if (status == ChapterStatus.Done) Palette.doneBadge else accent
        val subtitleColor = if (status == ChapterStatus.Done) colors.fg.copy(alpha = 0.45f) else accent

        // Example: number 3, duration 5, InProgress at 0.25 gives "Ch 03 · 5 min · 25%". Done ends
        // in " · done" instead, and Pending has no suffix. padStart only pads single digits, so 12
        // stays "12" and 123 stays "123".
        val label = buildString {
            append("Ch ")
            append(number.toString().padStart(2, '0'))
            append(" · ")
            append(duration)
            append(" min")
            when (status) {
                ChapterStatus.InProgress -> append(" · ${(100 * clamped).toInt()}%")
                ChapterStatus.Done -> append(" · done")
                ChapterStatus.Pending -> Unit
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().shadow(1.dp, cardShape).clip(cardShape).background(colors.surface).border(Strokes.hairline, colors.fg.copy(alpha = 0.1f), cardShape).padding(horizontal = Spacing.medium + 2.dp, vertical = Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A Done chapter shows DoneIcon on Palette.doneBadge. Every other status shows
            // subtitle as the badge text, on the accent color.
            Box(Modifier.size(38.dp).clip(badgeShape).background(activeColor), contentAlignment = Alignment.Center) {
                if (status == ChapterStatus.Done) {
                    DoneIcon(Palette.badgeContent)
                } else {
                    Text(subtitle, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = FontFamilies.primary(900), color = Palette.badgeContent, letterSpacing = (-0.01875f).em)
                }
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Uppercasing with Locale.ROOT keeps the label the same on every device locale. A
                // Turkish locale, for example, would otherwise turn "i" into a dotted capital I.
                Text(label.uppercase(Locale.ROOT), fontSize = 9.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamilies.secondary(700), color = subtitleColor, letterSpacing = 0.11111111f.em)
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamilies.primary(800), color = colors.fg, letterSpacing = (-0.014285714f).em, maxLines = 1)
                // Only in-progress chapters get a bar, and it shows the clamped value.
                if (status == ChapterStatus.InProgress) {
                    Spacer(Modifier.height(2.dp))
                    ProgressBar(clamped, accent)
                }
            }
            ColoredSpacerSmall(colors.fg.copy(alpha = 0.5f))
        }
    }

    /**
     * The sizes are plain Floats turned into dp and sp here, so callers pass numbers in those
     * units. The header row sits at the top, and the weighted spacer fills the rest of the height.
     */
    @JvmStatic
    @Composable
    fun drawQuoteCard(renderedQuoteResult: MotivationalQuoteCardData, typeFontSize: Float, topPadding: Float, horizontalPadding: Float, signatureHeight: Float) {
        Column(Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = topPadding.dp).padding(horizontal = horizontalPadding.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(renderedQuoteResult.type.uppercase(Locale.ROOT), fontSize = typeFontSize.sp, fontWeight = FontWeight.Normal, fontFamily = LocalizedString.fontFamily(400), color = QuoteCardTitle.color)
                Image(painterResource(R.drawable.master_rare_signature), contentDescription = null, modifier = Modifier.height(signatureHeight.dp))
            }
            Spacer(Modifier.weight(1f))
        }
    }

    var cacheEntry: CacheEntry<Any?>? = null

    // ── Quote Card ────────────────────────────────────────────────────────────
    @JvmStatic
    @Composable
    fun QuoteCard(
        data: MotivationalQuoteCardData,
        iconSize: Dp,
        textSize: Dp,
        horizontalPadding: Dp,
        verticalOffset: Dp
    ) {
        // The content is centred in the full area, then shifted by verticalOffset. offset moves
        // drawing without changing measured size, so surrounding layout does not move.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .offset(y = verticalOffset),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier.padding(horizontal = horizontalPadding),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Quote icon
                Image(
                    painter = painterResource(R.drawable.quote_yellow),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize)
                )

                // The gap between icon and text stays at 12 dp whatever iconSize is.
                Spacer(modifier = Modifier.height(12.dp))

                // Quote text with a horizontal gradient
                GradientText(
                    data.content,
                    listOf(QuoteGradientStart, QuoteGradientEnd),
                    textSize,
                    Offset(0.0f, 0.0f),
                    Offset(1.0f, 0.0f),
                    1.15f * textSize
                )
            }
        }
    }


    // Composables for the settings screens: the cloud-sync row, theme previews,
    // the setting item and the toggle row.
        var authHolder: AuthHolder? = null
        var accentColors: ImageVector? = null
        var cachedIcon: ImageVector? = null
        ////Cloud Sync
        @Composable
        fun cloudSyncRow(
            viewModel: MainViewModel,
            modifier: Modifier = Modifier
        ) {
            // Starts at false until the flow emits, so the first frame uses the light colors.
            val isDarkState by viewModel.darkModeManager.isDarkMode.collectAsState(initial = false)

            val dataSyncManager: DataSyncManager = viewModel.dataSyncManager
            val authManager: AuthenticationManager = viewModel.authenticationManager

            // True while a sync started from this row is running
            var status by remember { mutableStateOf(false)}
            // Both values live only as long as this row is in composition; they reset to null and
            // false when it re-enters.
            var lastBackup by remember { mutableStateOf<Timestamp?>(null) }
            var hasBackupData by remember { mutableStateOf(false) }

            val textColor = if (isDarkState) Color.White else PaletteThemeColors.contentOnLight
            val dateColor = if (isDarkState) PaletteThemeColors.iconOnDark else PaletteThemeColors.contentOnLight

            // Keyed on Unit, so it runs once per entry into composition. It reads the last backup
            // timestamp and hasBackupData a single time; later changes to hasBackupData are not
            // picked up while the row stays composed.
            LaunchedEffect(Unit){
                lastBackup = dataSyncManager.getLastBackupTimestamp()
                hasBackupData = dataSyncManager.hasBackupData
            }

            Row(modifier = modifier.fillMaxWidth().height(36.dp).padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.settings_cloud_sync),
                    contentDescription = "Cloud Sync",
                    modifier = Modifier.size(20.dp),
                    tint = dateColor
                )
                // Three texts are possible. Without backup data it shows "Retrieving backup
                // data...". With data but no timestamp it shows "No backup found". Otherwise it
                // shows the timestamp formatted as "d MMM yyyy, HH:mm" in the default locale and
                // time zone. localized() is applied to the whole string, date included.
                Text(
                    text = if (hasBackupData) {
                        val backupText = lastBackup?.let {
                            val formatter = java.text.SimpleDateFormat("d MMM yyyy, HH:mm", java.util.Locale.getDefault())
                            "Last backup: ${formatter.format(java.util.Date(it.toEpochMillis()))}"
                        } ?: "No backup found"
                        backupText
                    } else {
                        "Retrieving backup data..."
                    }.localized(),
                    color = textColor,
                    fontSize = 14.sp,
                    fontFamily = primaryFontFamily(400)
                )

                Spacer(Modifier.weight(1f))

                // The Sync button shows only when no sync from this row is running and backup data
                // is known. In every other case the spinner shows, including while the initial
                // read has not yet reported any backup data.
                if (!status && hasBackupData) {
                    Text("Sync",
                        modifier = Modifier
                            .clickable {
                                // status is set before the call, so the button is swapped for the
                                // spinner at once. The callback stores the returned timestamp and
                                // clears status; until it runs, the spinner stays.
                                status = true
                                dataSyncManager.preformSignOutWipe2(authManager) { timestamp ->
                                    lastBackup = timestamp
                                    status = false
                                }
                            }
                            .background(
                                color = if (isDarkState) Color.White else Color.Black,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp),
                        fontSize = 12.sp,
                        fontFamily = primaryFontFamily(500),
                        color = if (isDarkState) Color.Black else Color.White)
                }else {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(20.dp),
                        strokeWidth = 2.dp,
                    )
                }
            }
        }

        /**
         * Each preview wraps one fixed control in AppSurfaceContainer with a style and dark flag.
         * Callbacks are no-ops, so the controls never change.
         */
        @Composable
        fun previewBrutalistSwitchOn() {
            AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = true) { Switch(checked = true, onCheckedChange = {}) }
        }

        @Composable
        fun previewBrutalistSwitchOff() {
            AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = false) { Switch(checked = false, onCheckedChange = {}) }
        }

        @Composable
        fun previewSemiSwitchOn() {
            AppSurfaceContainer(style = ThemeStyle.Semi, isDark = true) { Switch(checked = true, onCheckedChange = {}) }
        }

        @Composable
        fun previewSectionLightOn() {
            AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = true) { SettingItem(title = "SECURITY") }
        }

        @Composable
        fun previewSectionLightOff() {
            AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = false) { SettingItem(title = "SECURITY") }
        }

        @Composable
        fun previewSectionSemi() {
            AppSurfaceContainer(style = ThemeStyle.Semi, isDark = true) { SettingItem(title = "SECURITY") }
        }

        @Composable
        fun previewIconBrutalistOn() {
            AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = true) {
                Icon(Icons.Default.Lock, contentDescription = null)
            }
        }

        @Composable
        fun previewIconBrutalistOff() {
            AppSurfaceContainer(style = ThemeStyle.Brutalist, isDark = false) {
                Icon(Icons.Default.Lock, contentDescription = null)
            }
        }

        @Composable
        fun previewIconSemi() {
            AppSurfaceContainer(style = ThemeStyle.Semi, isDark = true) {
                Icon(Icons.Default.Lock, contentDescription = null)
            }
        }

        /**
         * A section header block with a large top padding of 52 dp. It shows an optional eyebrow,
         * a 32 sp title with an optional trailing tile, and an optional subtitle. Colors come from
         * LocalSemanticColors.
         */
        @Composable
        fun SettingItem(
            style: ThemeStyle = ThemeStyle.Brutalist,
            title: String,
            modifier: Modifier = Modifier,
            eyebrow: String? = null,
            subtitle: String? = null,
            trailing: (@Composable () -> Unit)? = null
        ) {
            val c = LocalSemanticColors.current

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(c.background)
                    .padding(start = 18.dp, top = 52.dp, end = 18.dp, bottom = 10.dp)
            ) {
                // The eyebrow and its spacer are both skipped when eyebrow is null, so the title
                // moves up.
                if (eyebrow != null) {
                    Text(
                        text = eyebrow,
                        color = c.muted,
                        fontFamily = secondaryFontFamily(400),
                        style = toTextStyle(TypeStyles.eyebrowStyle)
                    )
                    Spacer(modifier = Modifier.size(Dimens.spacingSmall))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Starts from figureStyle and overrides size, weight and letter spacing. The
                    // weight of 1f lets the title take all width not used by the trailing tile.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f),
                        color = c.content,
                        fontFamily = secondaryFontFamily(400),
                        style = toTextStyle(TypeStyles.figureStyle).copy(
                            fontSize = 32.sp,
                            fontWeight = FontWeight.u0,
                            letterSpacing = (-0.03).em
                        )
                    )

                    // Square tile holding the trailing content
                    if (trailing != null) {
                        // A 30 dp square tile with 0 dp corners, so it is clipped and bordered as
                        // a sharp rectangle.
                        Box(
                            modifier = Modifier
                                .size(30.dp)
                                .clip(RoundedCornerShape(0.dp))
                                .background(c.content.copy(alpha = 0.05f))
                                .border(SpacingScale.hairline, c.border, RoundedCornerShape(0.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Providing LocalContentColor makes an Icon inside, whose default tint
                            // reads that local, use the title's content color.
                            CompositionLocalProvider(
                                LocalContentColor provides c.content
                            ) {
                                trailing()
                            }
                        }
                    }
                }

                // The subtitle is capped at 320 dp wide, so on wide screens it wraps instead of
                // running full width.
                if (subtitle != null) {
                    Spacer(modifier = Modifier.size(6.dp))

                    Text(
                        text = subtitle,
                        modifier = Modifier.widthIn(max = 320.dp),
                        color = c.content.copy(alpha = 0.65f),
                        fontFamily = secondaryFontFamily(400),
                        style = toTextStyle(TypeStyles.bodySmallStyle).copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.q0
                        )
                    )
                }
            }
        }

        // A row with a title, a subtitle and a switch; tapping the row toggles the switch.
        @Composable
        fun toggleSettingRow(
            title: String,
            subtitle: String,
            checked: Boolean,
            onCheckedChange: (Boolean) -> Unit
        ) {

        // The row is controlled by the caller. A row tap sends !checked, and the Switch sends its
        // own new value, which is the same value. The switch moves only when the caller passes a
        // new checked.
        Row(modifier = Modifier.fillMaxWidth().clickable { onCheckedChange(!checked) }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = Color.Black,
                    fontFamily = secondaryFontFamily(600),
                    fontSize = io.sentry.config.a_2.Z(16)
                )

                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = 2.dp),
                    color = Color.Gray,
                    fontFamily = secondaryFontFamily(400),
                    fontSize = io.sentry.config.a_2.Z(12)
                )
            }

            // The thumb is white in both states; only the track color tells on from off.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = PaletteThemeColors.switchTrackOn,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = PaletteThemeColors.switchTrackOff
                )
            )
        }
    }

    var cachedAutoAwesome: ImageVector? = null

    var cachedImageVector: ImageVector? = null

    /**
     * Built on first read and stored in cachedAutoAwesome, so every later read returns the same
     * ImageVector. It draws three closed four-pointed stars in a 24 by 24 viewport.
     */
    val AutoAwesome: ImageVector
        get() {
            cachedAutoAwesome?.let { return it }
            val builder = ImageVector.Builder(
                name = "Filled.AutoAwesome",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            )

            // An opaque black fill. When drawn through Icon, the tint color filter replaces it.
            val fillPaint = SolidColor(Color(0xFF000000))
            builder.path(fill = fillPaint) {
                // Small star centred at (19, 5); its points reach (23, 5), (19, 1), (15, 5) and
                // (19, 9).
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
                // Large star centred at (9, 12); its points reach (9, 4), (1, 12), (9, 20) and
                // (17, 12), with inner corners 2.5 from the centre on each axis.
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
                // Small star centred at (19, 19): the top-right star moved down by 14.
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
            // also stores the built vector before returning it, so the builder work runs only on
            // the first read.
            return builder.build().also { cachedAutoAwesome = it }
        }

    @Composable
    fun PausedBanner(pausedSince: String?, color: Color) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The banner's color is passed on as the tile border, so it matches the banner text.
            PauseIcon(color)
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    "Your program is paused",
                    color = color,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = primaryFontFamily(800),
                    letterSpacing = (-0.024f).em,
                )
                // The "Paused since" line is only for a non-null pausedSince, at 55 % of the
                // banner color. The previews below pass null, so they show only the title line.
                if (pausedSince != null) {
                    Text(
                        "Paused since $pausedSince",
                        color = color.copy(alpha = 0.55f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = secondaryFontFamily(500),
                    )
                }
            }
        }
    }

    /**
     * Shows ResumeDialog with its defaults under the Brutalist style in dark mode; the two
     * previews after it use light mode.
     */
    @Composable
    fun BrutalistDarkPreview() {
        AppTheme(true, ThemeStyle.Brutalist) {
            ResumeDialog(pausedSince = null)
        }
    }

    @Composable
    fun BrutalistLightPreview() {
        AppTheme(false, ThemeStyle.Brutalist) {
            ResumeDialog(pausedSince = null)
        }
    }

    @Composable
    fun BrutalistLightAltPreview() {
        AppTheme(false, ThemeStyle.Brutalist) {
            ResumeDialog(pausedSince = null)
        }
    }

}
