/*
 * Renders the body of a level-progress toast inside an enclosing Box: a header with a label and a
 * message badge, a row with the level, the XP count and a tinted triangle icon, and a thin
 * progress bar. The class holds fixed display values plus two State holders, xp and progress.
 * Because their values are read during composition, the toast recomposes when they change.
 */
package app.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.fonts.FontFamilies.loadSohne as displayFont
import app.fonts.FontFamilies.loadInstrumentSans as textFont
import app.ui.BadgeContainer
import app.ui.BadgeContent
import app.ui.ProgressGradientEnd
import app.ui.ProgressGradientStart
import app.ui.ProgressTrack
import app.ui.ProgressTrackHighlighted
import app.ui.SubtleText

class LevelToastContent(private val highlighted: Boolean, private val message: String, private val level: Int,
                        private val textColor: Color, private val tint: Color, private val xp: State<Int>,
                        private val progress: State<Float>) {
    /**
     * Declared as a BoxScope extension, so it can only be called from inside a Box content lambda.
     */
    @Composable
    operator fun BoxScope.invoke() {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 14.dp).padding(top = 6.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight(1f), this only child of the row takes all the width left after the
            // horizontal padding.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Level progress", color = SubtleText, fontSize = 14.sp, fontFamily = textFont(600))
                    // Clipping before the background makes the badge pill-shaped, and the padding
                    // after the background keeps the spacing inside the colored area.
                    Text(message, Modifier.clip(CircleShape).background(BadgeContainer.copy(alpha = 0.85f))
                        .padding(horizontal = 6.dp, vertical = 2.dp), color = BadgeContent, fontSize = 12.sp,
                        fontFamily = textFont(700), lineHeight = 14.sp)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Baseline alignment puts the 20sp level text and the 13sp XP text on one
                    // shared baseline despite their different sizes.
                    Text("Lvl $level", Modifier.alignByBaseline(), color = textColor, fontSize = 20.sp,
                        fontFamily = displayFont(900))
                    Text("${xp.value} XP", Modifier.alignByBaseline(), color = SubtleText, fontSize = 13.sp,
                        fontFamily = textFont(600))
                    // An image has no text baseline, so alignBy uses its measured height as the
                    // line. That puts the icon's bottom edge on the text baseline.
                    Image(painterResource(R.drawable.rating_up_triangle), null,
                        Modifier.size(10.dp).alignBy { it.measuredHeight }, colorFilter = ColorFilter.tint(tint))
                }
                // Progress track with a gradient fill sized by the current progress
                Box(Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp))
                    .background(if (highlighted) ProgressTrackHighlighted else ProgressTrack)) {
                    // progress.value is a fraction of the track width, expected between 0 and 1.
                    // For example, 0.4 fills 40% of the track.
                    Box(Modifier.fillMaxHeight().fillMaxWidth(progress.value).clip(RoundedCornerShape(3.dp))
                        .background(Brush.horizontalGradient(listOf(ProgressGradientStart, ProgressGradientEnd))))
                }
            }
        }
    }
}
