/*
 * Draws a rounded, translucent white card holding two centered lines: a dimmed small date above a
 * larger, bolder name. Text sizes go through dpToSp, and fonts come from the AppFonts loaders at
 * weights 500 and 700.
 */
package app.editmedia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.fonts.AppFonts
import io.sentry.config.dpToSp

/**
 * The welcome page's letter (AppUtils.AnimatedMessage): today's date over the name the user is
 * typing, which reads "Your name" while the field is empty.
 */
@Composable
fun MoodRowContent(modifier: Modifier, dateString: String, userName: String) {
    // The caller's modifier comes first, so any size it sets includes the padding. The clip comes
    // before the background so the tint gets rounded corners, and the padding comes after it so
    // the tint covers the 20dp inset.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White.copy(alpha = 0.12f))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = dateString, color = Color.White.copy(alpha = 0.7f), fontSize = dpToSp(12), fontFamily = AppFonts.loadBodyFont(500, 2, false))
        Text(text = userName, color = Color.White, fontSize = dpToSp(22), fontFamily = AppFonts.loadDisplayFont(700, 2, false), textAlign = TextAlign.Center)
    }
}
