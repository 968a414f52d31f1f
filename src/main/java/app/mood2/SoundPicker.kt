/*
 * Renders a radio-style picker of four focus-sound options as a two-column grid of tiles.
 * LofiSection and ForestSection each keep the selected id in remembered state, starting on a
 * different option, and pass it to OptionGrid. OptionGrid marks the tile whose id equals that
 * value, and a tile click reports the tile's id back through onChange, which updates the caller's
 * state and recomposes the grid. Each tile and its radio dot animate over 280ms toward colours and
 * a dot scale chosen from the selected flag.
 */
package app.mood2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as instrumentSansFont
/**
 * List order fixes the grid layout: chunked(2) yields rows [silence, lofi] and [rain, forest].
 * Selection compares ids, so two options sharing an id would both appear selected.
 */
private val options: List<FocusMusicOption> =
    listOf(
        FocusMusicOption("silence", "Silence", "No audio"),
        FocusMusicOption("lofi", "Lo-fi", "Mellow study loop"),
        FocusMusicOption("rain", "Rain", "Soft rain on a window"),
        FocusMusicOption("forest", "Forest", "Birds + leaves"),
    )

/**
 * cubic-bezier(0.25, 0.1, 0.25, 1). Used for the radio ring + tile colour transitions (280ms).
 */
private val easeOut = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1f)

/**
 * cubic-bezier(0.34, 1.56, 0.64, 1) — slight overshoot, used for the dot scale.
 */
private val overshootEasing = CubicBezierEasing(0.34f, 1.56f, 0.64f, 1f)

@Composable
fun LofiSection() {
    // The state lives only while this composable stays in composition. The initial "lofi" matches
    // an option id, so that tile starts selected; a value matching no id would leave every tile
    // unselected.
    var value by androidx.compose.runtime.remember { mutableStateOf("lofi") }
    Box(
        modifier =
            Modifier
                .padding(22.dp),
    ) {
        OptionGrid(value = value, options = options, onChange = { value = it })
    }
}

@Composable
fun ForestSection() {
    // Same as LofiSection except the "forest" tile starts selected.
    var value by androidx.compose.runtime.remember { mutableStateOf("forest") }
    Box(
        modifier =
            Modifier
                .padding(22.dp),
    ) {
        OptionGrid(value = value, options = options, onChange = { value = it })
    }
}

/**
 * 2-column wrap of radio tiles.
 */
@Composable
private fun OptionGrid(
    value: String,
    options: List<FocusMusicOption>,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 6dp vertical gap between rows matches the 6dp horizontal gap between cells, so spacing
    // is even both ways.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Four options give two full rows; five would leave a last row of one tile, handled by the
        // Spacer below.
        options.chunked(2).forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                row.forEach { option ->
                    Box(modifier = Modifier.weight(1f)) {
                        OptionTile(
                            option = option,
                            selected = option.id == value,
                            onClick = { onChange(option.id) },
                        )
                    }
                }
                // Pad single-cell rows so the lone tile keeps its 50% width.
                if (row.size == 1) Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun OptionTile(
    option: FocusMusicOption,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // When selected flips, each animated colour retargets from its current value, so a quick
    // second tap reverses smoothly instead of jumping.
    val bg by
        animateColorAsState(
            targetValue =
                if (selected) {
                    Color(0xFFFFFFFF).copy(alpha = 0.22f)
                } else {
                    Color(0xFFFFFFFF).copy(alpha = 0.04f)
                },
            animationSpec = tween(280, easing = easeOut),
            label = "tile-bg",
        )
    val border by
        animateColorAsState(
            targetValue =
                if (selected) {
                    Color(0xFFFFFFFF).copy(alpha = 0.55f)
                } else {
                    Color(0xFFFFFFFF).copy(alpha = 0.10f)
                },
            animationSpec = tween(280, easing = easeOut),
            label = "tile-border",
        )
    val labelColor by
        animateColorAsState(
            targetValue =
                if (selected) {
                    Color(0xFFFFFFFF).copy(alpha = 1f)
                } else {
                    Color(0xFFFFFFFF).copy(alpha = 0.92f)
                },
            animationSpec = tween(280, easing = easeOut),
            label = "tile-label",
        )
    // clip comes before background so the fill follows the 12dp rounded shape and the click ripple
    // stays inside it. clickable comes before padding so the padded area is also tappable.
    // heightIn keeps tiles at least 56dp tall even when the text is short.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .clip(shape)
                .background(bg)
                .border(1.dp, border, shape)
                .clickable(onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioDot(selected = selected)
        // weight(1f) gives the text column the width left after the 14dp dot and the 8dp gap, so a
        // long sub-line is cut off with an ellipsis instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = option.label,
                color = labelColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = instrumentSansFont(700),
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The sub-line keeps a fixed 55% white whether or not the tile is selected; only the
            // label colour animates.
            Text(
                text = option.sub,
                color = Color(0xFFFFFFFF).copy(alpha = 0.55f),
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = instrumentSansFont(500),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun RadioDot(selected: Boolean) {
    // 14dp ring with a 1.5dp border; the inner dot scales 0 → 1 with a slight overshoot.
    val ringColor by
        animateColorAsState(
            targetValue =
                if (selected) {
                    Color(0xFFFFFFFF).copy(alpha = 1f)
                } else {
                    Color(0xFFFFFFFF).copy(alpha = 0.28f)
                },
            animationSpec = tween(280, easing = easeOut),
            label = "radio-ring",
        )
    // overshootEasing has a control-point y of 1.56, so when a tile is selected the scale briefly
    // passes above 1 before settling at 1.
    val dotScale by
        animateFloatAsState(
            targetValue = if (selected) 1f else 0f,
            animationSpec = tween(280, easing = overshootEasing),
            label = "radio-dot-scale",
        )
    // The 6dp inner dot sits centred in the 14dp ring; at scale 0 it has no size, so an unselected
    // tile shows only the faint ring.
    Box(
        modifier =
            Modifier
                .size(14.dp)
                .border(1.5.dp, ringColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .size(6.dp)
                    .scale(dotScale)
                    .clip(CircleShape)
                    .background(Color(0xFFFFFFFF)),
        )
    }
}
