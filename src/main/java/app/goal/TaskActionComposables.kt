/*
 * Defines four parameterless composables that draw small labels: a translucent pill badge for the
 * day-one task, and three icon-plus-text rows for snooze, edit and delete actions. The three
 * action rows share one layout, with a 10dp gap, a 12dp icon and 13sp text, and differ only in
 * icon, string and colour. Each string goes through localized before display.
 */
package app.goal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as appFontFamily
import app.localization.localized
import app.theme.BadgeAccent
import app.theme.DestructiveColor
import build.designand.cyvaro.R

/**
 * Draws a star icon and a white label inside a rounded badge, inset 8dp from the start and top of
 * a full-width box.
 */
@Composable
fun dayOneTaskContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .background(color = BadgeAccent.copy(alpha = 0.3f), shape = RoundedCornerShape(999.dp))
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.star_2_orange),
                contentDescription = null,
                modifier = Modifier.size(12.dp)
            )
            Text(
                localized("Day 1 Welcoming Task"),
                color = Color.White,
                fontSize = 12.sp,
                fontFamily = appFontFamily(400)
            )
        }
    }
}

@Composable
fun snoozeTaskContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_snooze),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        // No colour is set, so the text takes the caller's content colour while the icon stays
        // tinted white.
        Text(
            localized("Snooze"),
            fontSize = 13.sp,
            fontFamily = appFontFamily(500)
        )
    }
}

@Composable
fun editTaskContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_edit),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(Color.White)
        )
        Text(
            localized("Edit task"),
            fontSize = 13.sp,
            fontFamily = appFontFamily(500)
        )
    }
}

@Composable
fun deleteTaskContent() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.icon_trash),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            colorFilter = ColorFilter.tint(DestructiveColor)
        )
        // Only the delete row colours both the icon tint and the text with DestructiveColor.
        Text(
            localized("Delete from today"),
            color = DestructiveColor,
            fontSize = 13.sp,
            fontFamily = appFontFamily(500)
        )
    }
}
