/*
 * Renders a two-column grid of selectable feedback topic cards and previews it under three theme
 * settings. TopicPicker pairs the topics into rows and builds one TopicOption per topic,
 * forwarding a click as the topic id only when that topic is not already selected. TopicOption
 * draws each card with colors read from LocalSemanticColors, tinting the selected one with the
 * accent. Selection state lives with the caller: the picker only compares selectedId and reports
 * clicks.
 */
package app.mood2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.shadow
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.AppTheme.lightColors as LocalSemanticColors
import app.cyvaro.ui.Palette
import app.cyvaro.ui.ThemeStyle

// Preset feedback topics offered by the picker.
val topics = listOf(
    FeedbackTopic(id = "bug", label = "Bug", description = "Something is broken"),
    FeedbackTopic(id = "billing", label = "Billing", description = "Plan or payment"),
    FeedbackTopic(id = "account", label = "Account", description = "Sign-in, data, delete"),
    FeedbackTopic(id = "idea", label = "Feedback", description = "What we should build"),
)

@Composable
fun TopicPicker(modifier: Modifier, selectedId: String, topics: List<FeedbackTopic>, onSelect: (String) -> Unit) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(2) makes full pairs plus, for an odd count, a final single: 4 topics give two
        // rows, 3 give [a, b] and [c]. An empty list draws no rows.
        topics.chunked(2).forEach { pair ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                pair.forEach { topic ->
                    TopicOption(
                        topic = topic,
                        selected = selectedId == topic.id,
                        onClick = { if (selectedId != topic.id) onSelect(topic.id) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // Pad a trailing, unpaired card to a full row width.
                repeat(2 - pair.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

@Composable
fun TopicOption(topic: FeedbackTopic, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val c = LocalSemanticColors.current
    val shape = RoundedCornerShape(4.dp)
    // Modifier order matters: the shadow is drawn before clipping, with clip = false, so it falls
    // outside the card. The background and border follow the rounded shape. clickable comes before
    // padding, so the padded area also takes touches. semantics exposes the selected state to
    // accessibility services.
    Column(
        modifier = modifier
            .shadow(
                elevation = 2.5.dp,
                shape = shape,
                clip = false,
                ambientColor = c.ink,
                spotColor = c.ink
            )
            .clip(shape)
            .background(if (selected) Palette.Accent.copy(alpha = 0.18f) else c.surface)
            .border(1.5.dp, c.ink, shape)
            .clickable(
                onClick = onClick
            )
            .padding(12.dp)
            .semantics { this.selected = selected },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = topic.label.uppercase(),
            color = c.ink,
            fontSize = 11.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 0.109.sp,
        )
        // The description is cut off after two lines.
        Text(
            text = topic.description,
            color = c.ink.copy(alpha = 0.6f),
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 2,
        )
    }
}

/**
 * Each preview passes a no-op onSelect, so "bug" stays selected whichever card is tapped.
 */
@Composable
fun BrutalistDarkPreview() {
    AppTheme(true, ThemeStyle.Brutalist) {
        TopicPicker(Modifier, "bug", topics, {})
    }
}

@Composable
fun BrutalistLightPreview() {
    AppTheme(false, ThemeStyle.Brutalist) {
        TopicPicker(Modifier, "bug", topics, {})
    }
}

/**
 * Dark mode with the Semi style, in contrast to the two Brutalist previews.
 */
@Composable
fun SemiDarkPreview() {
    AppTheme(true, ThemeStyle.Semi) {
        TopicPicker(Modifier, "bug", topics, {})
    }
}
