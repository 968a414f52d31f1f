/*
 * Draws the detail view of one achievement, picked from a list by a shared selected-index state:
 * the title, a badge on a white backing square, a card with the quoted description and the unlock
 * condition, and the unlock date when there is one. The caller owns both the list and the index.
 * The index is a Compose state read during composition, so changing it redraws this view with the
 * new achievement. Sizes, corner radius, card color and border width come from the constructor, so
 * they stay the same across selections.
 */
package app.achievements

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadInstrumentSans as bodyFontFamily
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.i18n.localize
import app.image.BadgeImage
import app.modifiers.surfaceBackground
import app.theme.SecondaryTextColor
import build.designand.cyvaro.R
import build.designand.cyvaro.data.database.Achievement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.toJavaInstant

/**
 * Holds the data and styling. imageSize and cornerRadius are plain floats turned into dp at each
 * use, and borderWidth goes only to the description card, never to the badge.
 */
class AchievementItemContent(
    private val achievements: List<Achievement>,
    private val selectedIndex: MutableState<Int>,
    private val backgroundColor: Color,
    private val borderWidth: Float,
    private val imageSize: Float,
    private val cornerRadius: Float
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // An index outside the list, including any index into an empty list, makes getOrNull yield
        // null, so the view draws nothing instead of throwing.
        val achievement = achievements.getOrNull(selectedIndex.value) ?: return

        Column(
            modifier = Modifier.padding(top = 30.dp),
            verticalArrangement = Arrangement.spacedBy(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three weighted spacers split the Column's leftover height equally: above the
            // title, below the badge and below the card. The 25 dp spacing also applies on each
            // side of every spacer.
            Spacer(modifier = Modifier.weight(1f))
            // Title
            Text(
                text = achievement.title,
                color = Color.White,
                fontSize = 20.sp,
                fontFamily = displayFontFamily(700, 2)
            )
            // Badge Image
            Box {
                // Drawn first, so it sits under the image. Shifted 6 dp right and down, it shows
                // as a white edge past the badge's bottom-right corner. The offset moves only the
                // drawing, so the Box still takes imageSize in layout.
                Box(
                    modifier = Modifier
                        .size(imageSize.dp)
                        .offset(x = 6.dp, y = 6.dp)
                        .background(Color.White.copy(alpha = 0.9f), RoundedCornerShape(cornerRadius.dp))
                )
                // Clipping before the border keeps the cropped image inside the rounded shape, and
                // the fixed 3 dp border is then drawn on that same shape.
                BadgeImage(
                    painter = painterResource(achievement.image),
                    contentDescription = achievement.title,
                    modifier = Modifier
                        .size(imageSize.dp)
                        .clip(RoundedCornerShape(cornerRadius.dp))
                        .border(3.dp, Color.White, RoundedCornerShape(cornerRadius.dp)),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = surfaceBackground(
                    borderWidth,
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    backgroundColor,
                    20.dp
                ),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Description
                Text(
                    text = "\u201c ${localize(achievement.description)}\u201d",
                    color = Color.White,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                    fontFamily = displayFontFamily(700, 2),
                    textAlign = TextAlign.Center
                )
                // Condition
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The star is decorative, so it has no content description.
                    BadgeImage(
                        painter = painterResource(R.drawable.achievements_star),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp)
                    )
                    Text(
                        text = localize(achievement.condition),
                        color = Color.Gray,
                        fontSize = 14.sp,
                        fontFamily = bodyFontFamily(500, 2),
                        textAlign = TextAlign.Center
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Unlock date (if unlocked)
            achievement.unlockedAt?.let { date ->
                val formattedDate = SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(Date.from(date.toJavaInstant()))
                // Shown only when unlockedAt is non-null, so locked achievements get no date line.
                // The date uses the device's default locale and time zone and reads as full month
                // name, day without a leading zero, and four-digit year.
                Text(
                    text = buildAnnotatedString {
                        // The localized prompt ends in a line break, so the date always starts on
                        // its own line.
                        append(localize("You unlocked this achievement on\n"))
                        // Only the date span overrides color and font. The prompt keeps
                        // SecondaryTextColor and the Text's own font.
                        withStyle(SpanStyle(color = Color.White, fontFamily = bodyFontFamily(700, 2))) {
                            append(formattedDate)
                        }
                    },
                    modifier = Modifier.padding(horizontal = 30.dp),
                    color = SecondaryTextColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
