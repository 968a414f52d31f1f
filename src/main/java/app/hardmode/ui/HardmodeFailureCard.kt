package app.hardmode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.i18n.localize
import app.theme.ThemeColors
import app.ui8.PrimaryButton

/**
 * A hard-mode failure's card over the main screen (MainViewHelpers.renderProgressContent): its
 * title in the warning colour, what happened, and the one button that answers it.
 */
@Composable
fun HardmodeFailureCard(width: Float, title: String, message: String, button: String, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Column(
            Modifier.width((width - 60).dp).clip(RoundedCornerShape(12.dp)).background(ThemeColors.cardBackground)
                .border(2.dp, Palette.warning, RoundedCornerShape(12.dp)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(localize(title), color = Palette.warning, fontSize = 20.sp, textAlign = TextAlign.Center)
            Text(message, color = ThemeColors.onSurface, fontSize = 14.sp, textAlign = TextAlign.Center)
            PrimaryButton(localize(button), onClick)
        }
    }
}
