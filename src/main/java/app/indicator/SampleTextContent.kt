/*
 * Renders one of a fixed set of preview blocks chosen by an integer variant. The companion holds
 * one ready-made instance per variant, and calling an instance as a function inside composition
 * dispatches on that number. Variants 0 to 3 centre one AnimatedText quote in a padded, full-width
 * Box; they differ only in the quote text and the set argument. The other variants stack calls to
 * BaseDecoder.renderMarkdownText in a spaced Column. Instances hold no mutable state, so the
 * output depends only on variant and on what composition supplies.
 */
package app.indicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.strings.LocalizedStrings
import app.cyvaro.ui.AppTheme.lightColors as LocalSemanticColors
import app.cyvaro.ui.Palette
import app.typography.textSp

/**
 * Sample content blocks: centred quote boxes (variants 0-3) and columns of
 * markdown-styled text samples (variants 4 and 5).
 */
class SampleTextContent(val variant: Int) {
    /**
     * Each preview is built once with a fixed variant. Constructing SampleTextContent directly
     * with any other number is allowed and falls through to the else branch.
     */
    companion object {
        val progressQuotePreview = SampleTextContent(0)
        val speakingQuotePreview = SampleTextContent(1)
        val setQuotePreview = SampleTextContent(2)
        val spacePermissionPreview = SampleTextContent(3)
        val markdownTasksPreview = SampleTextContent(4)
        val styledTextPreview = SampleTextContent(5)
    }

    /**
     * This must be called from composable code because it emits layout nodes, and the operator
     * form lets callers write progressQuotePreview().
     */
    @Composable
    operator fun invoke() {
        // Dispatch is by exact value, so 4 gets its own column and every unmatched number, such as
        // 5, 6 or -1, renders the same column as styledTextPreview.
        when (variant) {
            // Variant 0 omits set, so AnimatedText falls back to that parameter's default.
            // Variants 1 and 2 repeat the same quote with DefaultLambda.Speaking and
            // DefaultLambda.Set for side-by-side comparison.
            0 -> Box(
                Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                AnimatedText("“Progress over perfection.”")
            }

            1 -> Box(
                Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                AnimatedText("“Progress over perfection.”", set = DefaultLambda.Speaking)
            }

            2 -> Box(
                Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                AnimatedText("“Progress over perfection.”", set = DefaultLambda.Set)
            }

            3 -> Box(
                Modifier.fillMaxWidth().padding(24.dp),
                contentAlignment = Alignment.Center
            ) {
                AnimatedText("“I am allowed to take up space today.”")
            }

            // The samples step through sizes 12, 14 and 12 with 16.dp between them, and only the
            // middle one overrides line height, weight and accent.
            4 -> Column(
                Modifier.fillMaxWidth().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                BaseDecoder.renderMarkdownText(
                    text = "Tide is **6K XP** behind Ember. ~300 member tasks. Doable.",
                    size = 12.textSp
                )
                BaseDecoder.renderMarkdownText(
                    text = "**Streak day 30** — keep the chain alive. **3 tasks** left today.",
                    size = 14.textSp,
                    lineHeight = 16.textSp,
                    weight = FontWeight.p0,
                    accent = Palette.terracotta,
                )
                // Plain takeaway for the absence-of-bold case.
                BaseDecoder.renderMarkdownText(
                    text = "No bold here, just plain rendered with the v6 defaults.",
                    size = 12.textSp,
                )
            }

            else -> Column(
                Modifier.fillMaxWidth().padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                BaseDecoder.renderMarkdownText(
                    text = "Vale leads by **3K XP** over Ember. ~150 member tasks of breathing room.",
                    size = 12.textSp
                )
                BaseDecoder.renderMarkdownText(
                    text = "**Welcome** to the Life Reset design system.",
                    size = 16.textSp,
                    accent = Palette.terracotta
                )
                // Edge-case input: empty bold pair and consecutive bold spans.
                BaseDecoder.renderMarkdownText(
                    text = "Edge case: ** empty bold ** and **a** **b** consecutive.",
                    size = 12.textSp
                )
                // The colours are read through LocalSemanticColors.current inside composition.
                // bonusColor is the foreground colour at 65 percent alpha, and spans pairs that
                // foreground with Palette.spotlight.
                BaseDecoder.renderMarkdownText(
                    text = "You're **10 days in**. Deactivating will **archive your streak** and drop the strict ruleset.",
                    size = 13.textSp,
                    weight = FontWeight.q0,
                    bonusWeight = FontWeight.s0,
                    bonusColor = LocalSemanticColors.current.fg.copy(alpha = 0.65f),
                    spans = listOf(LocalSemanticColors.current.fg, Palette.spotlight),
                )
            }
        }
    }
}
