package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts

/**
 * One line of an explanation card: a tinted icon beside [text], whose `**` parts are drawn in
 * [highlightColor] and the rest in [textColor].
 */
@Composable
fun InfoRow(iconRes: Int, iconTint: Color, text: String, textColor: Color, highlightColor: Color) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp), tint = iconTint)
        Text(highlighted(text, textColor, highlightColor), fontSize = 15.sp, fontFamily = AppFonts.body(500))
    }
}

/** [text] with its `**`-wrapped runs bold in [highlightColor], the rest in [textColor]; the markers are dropped. */
fun highlighted(text: String, textColor: Color, highlightColor: Color): AnnotatedString = buildAnnotatedString {
    text.split("**").forEachIndexed { index, part ->
        // Odd pieces lie between a pair of markers.
        val style = if (index % 2 == 1) SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold) else SpanStyle(color = textColor)
        withStyle(style) { append(part) }
    }
}
