/*
 * Renders the dialog content for a revealed quote card: a rarity label, the card itself at the
 * given size and a confirm button. Everything reads quoteState's current value, so a null state
 * still shows the label and button but no card. The button's action is built from the context and
 * the same state.
 */
package app.breathing2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import build.designand.cyvaro.data.model.MotivationalQuoteCardData
import app.analytics7.RarityCard
import app.components.PrimaryButton
import app.schedule.SettingsActionRunner
import app.sheets.rarityColor
import app.theme.buttonBackgroundColor
import app.theme.buttonBorderColor
import app.theme.buttonTextColor

@Composable
fun QuoteCardDialogContent(
    quoteState: MutableState<MotivationalQuoteCardData?>,
    context: Context,
    width: Float,
    height: Float
) {
    val quote = quoteState.value
    // Maps the rarity string to its label. For example, "x-rare" gives "X-Rare Card", while any
    // other value, or null when there is no quote, gives "Common Card".
    val rarityName = when (quote?.rarity) {
        "master-rare" -> "Master-Rare Card"
        "x-rare" -> "X-Rare Card"
        "rare" -> "Rare Card"
        else -> "Common Card"
    }
    // rarityColor receives the rarity before the null check below, so it may be called with null.
    val color = rarityColor(quote?.rarity)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = rarityName,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            color = color
        )
        if (quote != null) {
            val cardColor = rarityColor(quote.rarity)
            // The width and height are used as dp. The shadow has square corners and is tinted
            // with the rarity colour at 20% alpha.
            Box(
                modifier = Modifier
                    .size(width.dp, height.dp)
                    .shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(0),
                        spotColor = cardColor.copy(alpha = 0.2f)
                    )
            ) {
                RarityCard(
                    width = width,
                    height = height,
                    quote = quote,
                    interactive = true
                )
            }
        }
        // The click action is remembered with context as its key, so a new runner is built only
        // when the context changes.
        PrimaryButton(
            text = "Got it",
            width = 142.dp,
            height = 40.dp,
            backgroundColor = buttonBackgroundColor,
            textColor = buttonTextColor,
            borderColor = buttonBorderColor,
            fontWeight = 700,
            fontSize = 14f,
            onClick = remember(context) { SettingsActionRunner(context, quoteState, 4) },
            cornerRadius = 6.dp
        )
    }
}
