package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.fonts.FontFamilies
import app.strings.LocalizedStrings
import app.theme.PanelColor
import app.theme.SubtitleColor
import build.designand.cyvaro.data.model.dayItem.DayItem

/**
 * The end of a tool session: the amount done ([value] [unit], e.g. "5 min"; [unitLong] in the
 * sentence under it) and, when today's program holds the tool's task ([item], shown by [title]),
 * that task. Confirming logs the session ([onConfirm]); dismissing closes without it.
 */
@Composable
fun ToolCompletionDialog(
    toolId: String,
    value: Float,
    unit: String,
    unitLong: String,
    item: DayItem?,
    title: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Whole amounts show without a fraction: 5.0 shows "5", 2.5 shows "2.5".
    val amount = if (value % 1f == 0f) value.toInt().toString() else value.toString()
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .testTag("tool-completion-$toolId")
                .background(PanelColor, RoundedCornerShape(16.dp))
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(LocalizedStrings.format("Completed"), color = Color.White, fontSize = 22.sp, fontFamily = FontFamilies.loadSohne(700))
            Text("$amount $unit", color = Color.White, fontSize = 32.sp, fontFamily = FontFamilies.loadSohne(700))
            Text(
                "$amount $unitLong",
                color = SubtitleColor,
                fontSize = 14.sp,
                fontFamily = FontFamilies.loadInstrumentSans(400),
                textAlign = TextAlign.Center,
            )
            // The task line shows only when the day holds the tool's task under a title.
            if (item != null && title != null) {
                Text(title, color = Color.White, fontSize = 15.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
            }
            ShadowButton(
                text = LocalizedStrings.format("Continue"),
                width = 220.dp,
                height = 40.dp,
                backgroundColor = Color.White,
                textColor = Color.Black,
                fontWeight = 700,
                fontSize = 14f,
                onClick = onConfirm,
            )
            Text(
                LocalizedStrings.format("Close"),
                modifier = Modifier.clickable(onClick = onDismiss).padding(8.dp),
                color = SubtitleColor,
                fontSize = 14.sp,
            )
        }
    }
}
