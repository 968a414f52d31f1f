/*
 * Provides the content for task menu and dialog rows: plain labels drawn through LabelText, plus
 * icon-and-text rows for snooze, edit and delete. All three icon rows share one layout: a 10dp
 * gap, vertical centering, a 12dp icon and 13sp text from the app font loader with identical
 * arguments. The delete row colors both its icon and its text with the destructive color. The
 * other icon rows tint only the icon white and leave the text color at its default.
 */
package app.schedule

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.LocalizedStrings
import app.theme.AppColors
import app.fonts.FontFamilies.loadSohne as appFontFamily
import build.designand.cyvaro.R
import libbridge.ColorBridge

/**
 * Unlike the label functions that follow, this one calls Text directly instead of LabelText, so it
 * does not get LabelText's styling.
 */
@Composable
internal fun applyToAllDaysDialog() {
    Text(
        text = LocalizedStrings.format("Apply to all days?"),
    )
}

@Composable
internal fun setTimeContent() {
    LabelText(LocalizedStrings.format("Set Time"))
}

@Composable
internal fun resetContent() {
    LabelText(LocalizedStrings.format("Reset"))
}

@Composable
internal fun removeTimeContent() {
    LabelText(LocalizedStrings.format("Remove Time"))
}

@Composable
internal fun taskInfoContent() {
    LabelText(LocalizedStrings.format("Task Info"))
}

@Composable
internal fun snoozeContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription means accessibility services skip the icon, and the Text
        // beside it supplies the spoken label.
        Image(
            painter = painterResource(id = R.drawable.icon_snooze),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(Color(ColorBridge.getWhite().toULong()))
        )
        Text(
            text = LocalizedStrings.format("Snooze"),
            fontSize = 13.sp,
            fontFamily = appFontFamily(500, 2, false)
        )
    }
}

@Composable
internal fun editTaskContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_edit),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(Color(ColorBridge.getWhite().toULong()))
        )
        Text(
            text = LocalizedStrings.format("Edit task"),
            fontSize = 13.sp,
            fontFamily = appFontFamily(500, 2, false)
        )
    }
}

@Composable
internal fun deleteFromTodayContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_trash),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(AppColors.destructive)
        )
        // Only this row sets the text color explicitly, so the label matches its
        // destructive-tinted icon.
        Text(
            text = LocalizedStrings.format("Delete from today"),
            fontSize = 13.sp,
            color = AppColors.destructive,
            fontFamily = appFontFamily(500, 2, false)
        )
    }
}
