package app.mood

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import client.Client
import event.ClientEvent
import fonts.sohneFont
import kotlinx.coroutines.withContext
import pipeline.Handler
import pipeline.HandlerBuilder
import theme.MkAngry
import theme.MkMint
import theme.MkMuted
import theme.MkSurface
import theme.MoodAnxious
import theme.MoodHigh
import theme.MoodLow
import typography.instrumentSansFont
import util.Helpers
import libbridge.ColorBridge

abstract class EntrySuggestionComposables : Handler {

    // Applies the configuration, then runs the work on the client's context.
    override suspend fun handle(client: Client, clientEvent: ClientEvent, configure: (HandlerBuilder) -> Unit) {
        // The builder is fully configured before the context switch, so perform never sees a
        // partly set-up builder.
        val builder = HandlerBuilder()
        configure(builder)
        // perform runs inside the client's context and handle suspends until it returns.
        withContext(Helpers.contextOf(client)) {
            perform(client, builder)
        }
    }

    companion object {

        // Cached vector returned by skipIcon()
        var skipIconCache: ImageVector? = null

        @Composable
        fun renderMoodSection(
            expanded: Boolean, mood: String, moods: List<String>, scale: Float,
            isToday: Boolean, accent: Color
        ) {
            // The mood row box is cellSize * 1.4 tall, e.g. 34 * 1.4 = 47.6dp, leaving headroom
            // above and below the 34-unit cells.
            val cellSize = 34f
            val gap = 4f

            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.CenterHorizontally) {

                // The header is MkMint only for today. Other days use Color.Black.
                Text(
                    Helpers.displayText("Today's Mood"), modifier = Modifier.padding(top = 12.dp),
                    color = if (isToday) MkMint else ColorBridge.getBlack(), fontSize = 11.sp,
                    fontFamily = instrumentSansFont(500)
                )

                Spacer(Modifier.height(5.dp))
// Single row of moods
                Box(modifier = Modifier.fillMaxWidth().height((cellSize * 1.4f).dp), contentAlignment = Alignment.Center) {
                    MoodRowContent(moods, mood, cellSize, gap, isToday)
                }
                Spacer(Modifier.height(5.dp))

// Label
                Text(
                    mood, modifier = Modifier.padding(bottom = 12.dp),
                    color = if (isToday) {
                        // Both "Neutral" and "Sad" share MoodLow, and both "Good" and "Happy"
                        // share MoodHigh. Any other mood string falls back to MkMint. On other
                        // days every mood shows as MkMuted.
                        when (mood) {
                            "Neutral" -> MoodLow
                            "Sad" -> MoodLow
                            "Good" -> MoodHigh
                            "Angry" -> MkAngry
                            "Happy" -> MoodHigh
                            "Anxious" -> MoodAnxious
                            else -> MkMint
                        }
                    } else MkMuted, fontSize = 11.sp,
                    fontFamily = instrumentSansFont(500)
                )

            }
        }

        @Composable
        fun renderSkipButton(containerColor: Color, contentColor: Color, onSkip: () -> Unit) {
            // clickable comes before padding, so the 9dp vertical padding is inside the tappable
            // area. The border uses the container colour, so no separate outline shows.
            Row(
                modifier = Modifier.background(containerColor, RectangleShape).border(1.5f.dp, containerColor, RectangleShape)
                    .clickable { onSkip() }.padding(vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically
            ) {
                Text("SKIP", color = contentColor, fontSize = 9.sp, fontWeight = FontWeight.W800, fontFamily = sohneFont(900, 2, false), letterSpacing = 1.4.sp)
                // The icon has no content description because the "SKIP" text already labels the
                // button. It is 9dp to match the 9sp text.
                Icon(skipIcon(), null, modifier = Modifier.size(9.dp), tint = contentColor)
            }
        }

        @Composable
        fun renderPlaceholder() {
            Box(modifier = Modifier.padding(20.dp)) {
                // Both placeholders use the same 20dp padding and differ only in their timerRing
                // arguments.
                timerRing(90, 28, 0.31f, true)
            }
        }

        @Composable
        fun renderPlaceholderAlt() {
            Box(modifier = Modifier.padding(20.dp)) {
                timerRing(120, 45, 0.375f, true, true)
            }
        }

        @Composable
        fun renderMoodQuestion(isToday: Boolean) {
            // The six moods are split into two rows. The first row always takes indices 0..2 and
            // the second takes the rest, so adding moods only lengthens the second row.
            val moods = listOf("😁", "🙂", "😐", "😔", "😡", "😰")
            Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(Helpers.displayText("How are you feeling today?"), color = if (isToday) MkMint else ColorBridge.getBlack(), fontSize = 11.sp, fontFamily = instrumentSansFont(500),
                    textAlign = TextAlign.Center, lineHeight = 16.sp, modifier = Modifier)
                Spacer(Modifier.height(8.dp))
                // Each slot gets weight 1f, so the 32dp circles sit centred in equal-width
                // columns.
                Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    (0..2).forEach { i ->
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            Box(
                                modifier = Modifier.size(32.dp).background(MkSurface, CircleShape).border(1.5f.dp, MkMuted, CircleShape),
                                contentAlignment = Alignment.Center
                            ) { Text(moods[i], fontSize = 16.sp, textAlign = TextAlign.Center) }
                        }
                    }
                }
                Spacer(Modifier.height(4.dp))
                // With three items per row, the columns line up with the row above.
                Row(modifier = Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    (3 until moods.size).forEach { i ->
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                            Box(
                                modifier = Modifier.size(32.dp).background(MkSurface, CircleShape)
                                    .border(1.5f.dp, MkMuted, CircleShape), contentAlignment = Alignment.Center
                            ) { Text(moods[i], fontSize = 16.sp, textAlign = TextAlign.Center) }
                        }
                    }
                }
            }
        }

    }
}
