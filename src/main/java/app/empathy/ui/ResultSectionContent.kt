/*
 * Renders one of three result sections from computed results, picked by variant, as a composable
 * that can be passed to an animated-visibility slot. Every branch tints its content with the given
 * color.
 */
package app.empathy.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.data.program.v6.V6ComputedResults
import components.RestatementSection
import components.SuggestionItem
import app.fonts.FontFamilies.loadSohne as appFontFamily
import formatting.cleanText
import app.theme.ThemeColors

// Variant 0 shows the restatement, 1 the validation line, any other the first three suggestions.
class ResultSectionContent(
    private val results: V6ComputedResults,
    private val color: Color,
    private val variant: Int
)
{
    /**
     * Swaps the argument order and fixes the variant at 1, the validation line.
     */
    constructor(color: Color, results: V6ComputedResults) : this(results, color, 1)

    @Composable
    operator fun invoke(
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    when (variant) {
        0 -> Column {
            Spacer(Modifier.height(20.dp))
            RestatementSection(results.restatement, color)
        }

        1 -> Column(
            Modifier
                .fillMaxWidth()
        ) {
            Spacer(Modifier.height(32.dp))
            // This 1dp divider fades from 60% alpha at the start to fully transparent at the end.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        Brush.horizontalGradient(listOf(color.copy(alpha = 0.6f), color.copy(alpha = 0.0f)))
                    )
            )
            Spacer(Modifier.height(24.dp))
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // The 8dp dot is pushed 6dp down so it sits beside the text's first line rather
                // than at the row's top edge.
                Box(
                    Modifier
                        .padding(top = 6.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(color)
                )
                Spacer(Modifier.width(8.dp))
                // The validation text is passed through cleanText before display.
                val text2 = cleanText(results.empathyValidate)
                // weight(1f) gives the text all width left after the dot and spacer, so long text
                // wraps instead of pushing past the row.
                Text(
                    text = text2,
                    modifier = Modifier.weight(1f),
                    color = ThemeColors.bodyText,
                    fontSize = 14.sp,
                    fontFamily = appFontFamily(400, 2, false),
                    lineHeight = 20.sp
                )
            }
        }

        else -> Column {
            Spacer(Modifier.height(20.dp))
            // Consecutive suggestions are separated by 10dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // When fewer than three suggestions exist, all of them are shown; when the list is
                // empty, only the top spacer is drawn.
                val first = results.immediateSuggestions.take(3)
                for (suggestion in first) {
                    SuggestionItem(suggestion.icon, suggestion.title, suggestion.explanation, color)
                }
            }
        }

    }
}
}
