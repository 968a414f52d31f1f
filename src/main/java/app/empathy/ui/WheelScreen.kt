/*
 * Shows computed wheel results: a profile pill, a circular chart of area badges, a tappable list
 * of areas with score pills, an insight card and a Continue button. WheelScreen drives the screen.
 * It takes at most six areas from the results and runs a one-time reveal that animates a shared
 * progress value. It passes that value to WheelChart, which fades and scales the badges with it.
 * Tapping a row stores the area in selectedArea and opens a modal sheet showing AreaDetail, and
 * dismissing the sheet clears it. areaIcon maps area ids to icons and falls back to disc vectors
 * that are built on first use and cached in missingAreaIcons.
 */
package app.empathy.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bedtime
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Equalizer
import androidx.compose.material.icons.outlined.Lightbulb
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.Restaurant
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import build.designand.cyvaro.data.program.v6.WheelArea
import app.fonts.FontFamilies.loadInstrumentSans as bodyFont
import app.fonts.FontFamilies.loadSohne as headingFont
import app.strings.LocalizedStrings.format as localize
import kotlinx.coroutines.launch
import app.cyvaro.ui.Palette
import app.theme.BrandColors
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A score equal to this value fills none of AreaRow's pills because the pill loop starts at 1.
 * AreaDetail still prints it as the number before "/5".
 */
const val NO_SCORE = 0

val WheelBackground: Color = BrandColors.Background
val WheelAccent: Color = BrandColors.Accent
val ProfileBadgeBackground: Color = Palette.BadgeBackground
/**
 * These are the two pill states in AreaRow. ScoreFilled is the accent colour itself, so filled
 * pills match the accent used for the large score number in AreaDetail.
 */
val ScoreFilled: Color = WheelAccent
val ScoreEmpty: Color = BrandColors.Inactive

@Composable
fun AreaRow(area: WheelArea, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row including its padding responds to a tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.02f), RoundedCornerShape(12.dp))
            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(areaIcon(area.id), contentDescription = null, modifier = Modifier.size(18.dp), tint = Color.White)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column the space left after the icon and the pills, so a long
        // label wraps rather than pushing the pills off the row.
        Column(Modifier.weight(1f)) {
            Text(
                text = localize(area.label),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = headingFont(600),
                lineHeight = 18.sp,
            )
            // The habit count is passed to localize as a format argument for the %d slot. An area
            // with no habits still shows a count of 0 here.
            Text(
                text = localize("%d habits suggested", area.suggestedHabits.size),
                color = Color.White.copy(alpha = 0.35f),
                fontSize = 11.sp,
                fontFamily = bodyFont(400),
                lineHeight = 14.sp,
            )
        }
        // One pill per score step, filled up to the area's score
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            // i runs from 1 to 5, which gives five pills, and pill i is filled when i <= score.
            // For example, a score of 3 fills the first three pills and leaves two empty. A score
            // of 0 or below fills none, and any score above 5 fills all five.
            for (i in 1 until 6) {
                Box(
                    Modifier
                        .width(4.dp)
                        .height(20.dp)
                        .background(if (i <= area.score) ScoreFilled else ScoreEmpty, RoundedCornerShape(3.dp)),
                )
            }
        }
    }
}

/**
 * Lays the area badges on a circle of radius 133dp. progress, expected from 0 to 1, is applied
 * through graphicsLayer as alpha and both scales. The badges therefore fade and grow in place
 * without changing how they are measured or placed.
 */
@Composable
fun WheelChart(areas: List<WheelArea>, progress: Float) {
    val density = LocalDensity.current
    val radius = 133.dp
    Layout(
        content = {
            areas.forEach { area ->
                Box(
                    Modifier.graphicsLayer {
                        alpha = progress
                        scaleX = progress
                        scaleY = progress
                    },
                ) {
                    AreaBadge(area.id, area.label)
                }
            }
        },
        measurePolicy = remember(density, radius) {
            // Places the area badges evenly on a circle, starting at the top
            MeasurePolicy { measurables, constraints ->
                val radiusPx = with(density) { radius.toPx() }
                // Minimum constraints are dropped so each badge measures at its natural size and
                // is not stretched to a minimum passed down by the parent.
                val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                // The largest side of any badge pads the square. With no areas this is 0, and the
                // layout is just the circle's diameter.
                val badgeSize = placeables.maxOfOrNull { maxOf(it.width, it.height) } ?: 0
                // Adding one badge size, half on each side, keeps edge badges inside the bounds.
                // For example, at density 2 radiusPx is 266, and with a largest badge of 60px the
                // square is 592px with its centre at 296.
                val size = (radiusPx * 2).roundToInt() + badgeSize
                layout(size, size) {
                    val center = size / 2f
                    placeables.forEachIndexed { index, placeable ->
                        val angle = -PI / 2 + 2 * PI * index / placeables.size
                        // Subtracting half of each badge's size centres the badge on its point of
                        // the circle instead of putting its top-left corner there.
                        placeable.place(
                            (center + radiusPx * cos(angle) - placeable.width / 2f).roundToInt(),
                            (center + radiusPx * sin(angle) - placeable.height / 2f).roundToInt(),
                        )
                    }
                }
            }
        },
    )
}

/**
 * Reads the areas and insight text from results, sequences their reveal and owns the selected-area
 * sheet. onProceed is called only by the Continue button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WheelScreen(results: V6ComputedResults, onProceed: () -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val statusBarPadding = WindowInsets.statusBars.asPaddingValues()
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val scope = rememberCoroutineScope()
    // take(6) caps both the chart and the list at six areas. Fewer areas are fine, and the chart
    // spaces whatever count it receives evenly.
    val areas = results.wheelAreas.take(6)
    val insight = results.wheelInsightText
    // progress moves from 0 to 1 once. Its value is read during composition below, so each
    // animation frame recomposes and passes the new value into WheelChart.
    val progress = remember { Animatable(0f) }
    var showWheel by remember { mutableStateOf(false) }
    var showAreas by remember { mutableStateOf(false) }
    var showInsight by remember { mutableStateOf(false) }
    var showButton by remember { mutableStateOf(false) }
    // Null means no sheet is shown. A non-null area both puts the ModalBottomSheet into
    // composition and supplies the sheet's content.
    var selectedArea by remember { mutableStateOf<WheelArea?>(null) }
    // With skipPartiallyExpanded set, show() opens the sheet fully rather than stopping at a
    // half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Reveals the sections one after another
    LaunchedEffect(Unit) {
        // Keyed on Unit, this block runs once when the screen enters composition. animateTo
        // suspends until the wheel animation ends. Only then do the area, insight and button flags
        // flip, all in the same step, so those three sections fade in together.
        showWheel = true
        progress.animateTo(1f)
        showAreas = true
        showInsight = true
        showButton = true
    }

    Box(Modifier.fillMaxSize().background(WheelBackground)) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(top = statusBarPadding.calculateTopPadding()),
        ) {
            Spacer(Modifier.height(40.dp))
            // The profile pill and the chart share showWheel, so both fade in over 400ms at the
            // start while progress scales the badges.
            AnimatedVisibility(visible = showWheel, enter = fadeIn(tween(400))) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ProfileHeader()
                }
            }
            Spacer(Modifier.height(24.dp))
            AnimatedVisibility(visible = showWheel, enter = fadeIn(tween(400))) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    WheelChart(areas, progress.value)
                }
            }
            Spacer(Modifier.height(24.dp))
            AnimatedVisibility(visible = showAreas, enter = fadeIn(tween(400))) {
                Column(
                    Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // selectedArea is set first so the sheet enters composition. show() then
                    // animates it open in the screen's coroutine scope.
                    areas.forEach { area ->
                        AreaRow(area) {
                            selectedArea = area
                            scope.launch { sheetState.show() }
                        }
                    }
                }
            }
            Spacer(Modifier.height(24.dp))
            AnimatedVisibility(visible = showInsight, enter = fadeIn(tween(400))) {
                InsightCard(insight, Modifier.padding(horizontal = 24.dp))
            }
            Spacer(Modifier.height(32.dp))
            AnimatedVisibility(
                visible = showButton,
                modifier = Modifier.padding(horizontal = 24.dp),
                enter = fadeIn(tween(400)),
            ) {
                Button(
                    onClick = onProceed,
                    modifier = Modifier.fillMaxWidth().widthIn(max = screenWidth.dp),
                ) {
                    Text(localize("Continue"))
                }
            }
            // The navigation bar height is added to the bottom gap so the button can scroll clear
            // of the system bar. The top padding on the column does the same for the status bar.
            Spacer(Modifier.height(40.dp + bottomInset))
        }
        // Dismissing the sheet sets selectedArea to null, which removes the sheet from
        // composition. Tapping another row later composes it again.
        if (selectedArea != null) {
            ModalBottomSheet(
                onDismissRequest = { selectedArea = null },
                sheetState = sheetState,
                containerColor = BrandColors.Background,
                contentColor = Color.White,
            ) {
                // selectedArea is read again with ?.let because a delegated var cannot be
                // smart-cast from the null check above.
                selectedArea?.let { AreaDetail(it) }
            }
        }
    }
}

/**
 * Draws a small icon above a label as one chart item. Its measured size feeds the padding that
 * WheelChart adds around the circle.
 */
@Composable
fun AreaBadge(id: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(areaIcon(id), contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
        Spacer(Modifier.height(2.dp))
        Text(
            text = localize(label),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 10.sp,
            fontFamily = headingFont(500),
        )
    }
}

/**
 * The ids "purpose", "body" and "mind" use missingAreaIcon. Any unrecognised id shares the
 * "purpose" key, so it gets exactly the same cached vector.
 */
fun areaIcon(id: String): ImageVector = when (id) {
    "connection" -> Icons.Outlined.People
    "purpose" -> missingAreaIcon("purpose")
    "body" -> missingAreaIcon("body")
    "fuel" -> Icons.Outlined.Restaurant
    "mind" -> missingAreaIcon("mind")
    "rest" -> Icons.Outlined.Bedtime
    else -> missingAreaIcon("purpose")
}

/**
 * Each key is filled on its first request through getOrPut. Later requests for the same key return
 * the stored vector.
 */
private val missingAreaIcons = HashMap<String, ImageVector>()

/**
 * The "purpose", "body" and "mind" icons came from icon getters whose artwork is missing (an
 * unmapped, R8-merged icon facade), so each is a plain placeholder: one solid disc in the 24-unit
 * viewport, tinted by the caller like the other area icons. Built once per area.
 */
private fun missingAreaIcon(area: String): ImageVector = missingAreaIcons.getOrPut(area) {
    ImageVector.Builder(
        name = "WheelArea.$area",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).path(fill = SolidColor(Color.Black)) {
        // Two 180° arcs of radius 8 run from the top point (12,4) to the bottom (12,20) and back,
        // tracing a full circle centred at (12,12). This leaves a 4-unit margin inside the
        // viewport. The black fill is replaced by the tint each Icon call passes.
        moveTo(12f, 4f)
        arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 20f)
        arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 12f, y1 = 4f)
        close()
    }.build()
}

/**
 * Fills the sheet for one area with a large icon, the label, the identity line, the score out of
 * 5, an optional habit list and a quote card that repeats the identity text.
 */
@Composable
fun AreaDetail(area: WheelArea) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .padding(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(areaIcon(area.id), contentDescription = null, modifier = Modifier.size(48.dp), tint = Color.White)
        Spacer(Modifier.height(8.dp))
        Text(
            text = localize(area.label),
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = headingFont(700),
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = localize(area.identity),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = BrandColors.TextSecondary,
            fontSize = 14.sp,
            fontFamily = bodyFont(400),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(24.dp))
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom) {
            // The score is printed as the raw integer beside a fixed "/5", matching the five pills
            // in AreaRow. It is not clamped here.
            Text(
                text = area.score.toString(),
                color = WheelAccent,
                fontSize = 44.sp,
                fontFamily = headingFont(700),
            )
            Text(
                text = "/5",
                modifier = Modifier.padding(bottom = 6.dp),
                color = Color.White.copy(alpha = 0.35f),
                fontSize = 18.sp,
                fontFamily = headingFont(600),
            )
        }
        Spacer(Modifier.height(32.dp))
        // When the habit list is empty, the whole block is skipped, including its header and the
        // trailing 24dp gap, so the quote card moves up.
        if (area.suggestedHabits.isNotEmpty()) {
            Column(Modifier.fillMaxWidth()) {
                Text(
                    text = localize("SUGGESTED HABITS"),
                    color = Color.White.copy(alpha = 0.35f),
                    fontSize = 11.sp,
                    fontFamily = headingFont(700),
                    letterSpacing = 1.5.sp,
                )
                Spacer(Modifier.height(12.dp))
                // Each habit string is localized and drawn as its own bordered row followed by an
                // 8dp gap. The last habit's gap therefore sits just before the 24dp spacer.
                for (habit in area.suggestedHabits) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White.copy(alpha = 0.02f), RoundedCornerShape(10.dp))
                            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            Icons.Outlined.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = WheelAccent,
                        )
                        Text(
                            text = localize(habit),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontFamily = headingFont(500),
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }
            Spacer(Modifier.height(24.dp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(WheelAccent.copy(alpha = 0.04f), RoundedCornerShape(16.dp))
                .border(
                    1.dp,
                    Brush.linearGradient(listOf(WheelAccent.copy(alpha = 0.3f), WheelAccent.copy(alpha = 0.08f))),
                    RoundedCornerShape(16.dp),
                )
                .padding(horizontal = 20.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "\u201c",
                color = WheelAccent.copy(alpha = 0.6f),
                fontSize = 36.sp,
                lineHeight = 40.sp,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = localize(area.identity),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 15.sp,
                fontFamily = bodyFont(500),
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }
    }
}

/**
 * Shows a fixed pill with an equalizer icon and the "YOUR PROFILE" text. The text is uppercased
 * after localization, so a translated string also displays in capitals.
 */
@Composable
fun ProfileHeader() {
    Row(
        modifier = Modifier
            .background(ProfileBadgeBackground, CircleShape)
            .border(1.dp, WheelAccent.copy(alpha = 0.2f), CircleShape)
            .padding(horizontal = 14.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Outlined.Equalizer, contentDescription = null, tint = WheelAccent, modifier = Modifier.size(10.dp))
        Text(
            text = localize("YOUR PROFILE").uppercase(),
            color = WheelAccent.copy(alpha = 0.8f),
            fontSize = 9.sp,
            fontFamily = headingFont(600),
            letterSpacing = 2.sp,
            lineHeight = 12.sp,
        )
    }
}

// ── Insight card (parses **bold** markdown) ───────────────────────────────────
@Composable
fun InsightCard(text: String, modifier: Modifier) {
    // The caller's modifier is applied first, so its horizontal padding sits outside the card's
    // background and border.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(listOf(WheelAccent.copy(alpha = 0.08f), WheelAccent.copy(alpha = 0.02f))),
                RoundedCornerShape(16.dp),
            )
            .border(1.dp, WheelAccent.copy(alpha = 0.12f), RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 18.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Outlined.Lightbulb, contentDescription = null, tint = WheelAccent, modifier = Modifier.size(12.dp))
            Text(
                text = localize("YOUR INSIGHT"),
                color = WheelAccent,
                fontSize = 10.sp,
                fontFamily = headingFont(600),
                letterSpacing = 1.5.sp,
            )
        }
        Spacer(Modifier.height(8.dp))
        // Parse **bold** markdown
        val annotated = buildAnnotatedString {
            // localize runs before parsing, so the ** markers are searched for in the translated
            // string. Tracing "You **thrive** on rest": "You " is appended plain, "thrive" bold,
            // and " on rest" is appended plain by the check after the loop.
            var remaining = localize(text)
            while (remaining.contains("**")) {
                val start = remaining.indexOf("**")
                // When start is 0, the text begins with a marker and no empty plain span is added.
                if (start > 0) {
                    pushStyle(SpanStyle(color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, fontWeight = FontWeight.Normal))
                    append(remaining.substring(0, start))
                    pop()
                }
                val rest = remaining.substring(start + 2)
                val end = rest.indexOf("**")
                // With an unmatched opening marker, as in "a **b", the code appends "a " plain and
                // then "b" plain, dropping the marker. remaining is then emptied, so both the loop
                // and the trailing check end. An empty pair, as in "****", appends an empty bold
                // span.
                if (end >= 0) {
                    pushStyle(SpanStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold))
                    append(rest.substring(0, end))
                    pop()
                    remaining = rest.substring(end + 2)
                    continue
                }
                pushStyle(SpanStyle(color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, fontWeight = FontWeight.Normal))
                append(rest)
                pop()
                remaining = ""
            }
            if (remaining.isNotEmpty()) {
                pushStyle(SpanStyle(color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp, fontWeight = FontWeight.Normal))
                append(remaining)
                pop()
            }
        }
        // lineHeight 20sp applies to the whole string, while every span sets 14sp text, so plain
        // and bold runs share one line rhythm.
        Text(annotated, lineHeight = 20.sp)
    }
}
