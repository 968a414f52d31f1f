/*
 * Draws a bottom sheet over a half-transparent scrim, with its body text and main button label
 * chosen by whether any question has been answered. The composable keeps no state; the caller
 * decides when it shows and learns of taps only through onStart and onDismiss. Tapping the scrim
 * or Close calls onDismiss.
 */
package app.identity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.LocalizedStrings

/**
 * One-time sheet over the identity excavation screen. It tells a new user how the seven questions
 * work, or a returning user where they left off; both buttons close it.
 */
@Composable
fun IdentityIntroSheet(
    isDarkMode: Boolean,
    lastAnsweredIndex: Int,
    answeredCount: Int,
    onStart: () -> Unit,
    onDismiss: () -> Unit,
) {
    val textColor = if (isDarkMode) Color.White else Color.Black
    // The scrim fills the screen and anchors the sheet to its bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable { onDismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The disabled clickable takes taps on the sheet's body, so they do not fall through to
        // the scrim's onDismiss.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (isDarkMode) Color(0xFF1C1C1E) else Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .clickable(enabled = false) {}
                .padding(24.dp)
        ) {
            Text(
                text = LocalizedStrings.format("Identity excavation"),
                color = textColor,
                fontSize = 22.sp
            )
            // An answeredCount of 0 picks the new-user text, and any other count shows progress.
            Text(
                text = if (answeredCount == 0) {
                    LocalizedStrings.format("One question unlocks each day. Answer honestly.")
                } else {
                    // lastAnsweredIndex is zero-based, so it is shown plus one. For example,
                    // answeredCount 3 and lastAnsweredIndex 2 give, in English, "3 of 7 answered.
                    // Last answered: question 3."
                    LocalizedStrings.format("%1\$d of 7 answered. Last answered: question %2\$d.", answeredCount, lastAnsweredIndex + 1)
                },
                color = textColor.copy(alpha = 0.6f),
                fontSize = 15.sp,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp)
            )
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(LocalizedStrings.format("Close")) }
                Button(onClick = onStart) {
                    // This uses the same answeredCount test as the body text, so the label always
                    // matches the message above it.
                    Text(if (answeredCount == 0) LocalizedStrings.format("Start") else LocalizedStrings.format("Continue"))
                }
            }
        }
    }
}
