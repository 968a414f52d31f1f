/*
 * Fills a toast box with a prompt about a named subject. A close icon is pinned to the top-right
 * corner. A centred row holds a tinted icon, a two-line header with a fixed subline, and a
 * pill-shaped button. The close icon calls onDismiss and the button calls onAction, and neither
 * hides anything by itself, so the caller decides what each does. Both children align through the
 * BoxScope receiver, so this can only be called inside a Box.
 */
package app.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.theme.AppColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
fun BoxScope.StrugglingTipsContent(
    onDismiss: () -> Unit,
    iconRes: Int,
    onAction: () -> Unit,
    tipSubject: String,
    textColor: Color,
) {
    val header = "Struggling with $tipSubject?"

    // The icon is declared before the Row, so the Row is drawn over it wherever the two overlap.
    // The size comes before clickable, so the touch area is only 14dp square.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Dismiss",
        modifier = Modifier
            .align(Alignment.TopEnd)
            .padding(top = 6.dp, end = 6.dp)
            .size(14.dp)
            .clickable { onDismiss() },
        tint = Color.White,
    )

    // align(Center) centres the row vertically within the Box. The 14dp horizontal padding sits
    // inside the full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            colorFilter = ColorFilter.tint(AppColors.accent),
        )

        // weight(1f) gives the text column all the width left after the icon, the button and the
        // two 12dp gaps. A long subject therefore wraps instead of pushing the button out. Beyond
        // the two lines the header is cut off.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = header,
                color = textColor,
                fontFamily = FontFamilies.loadSohne(700, 2, false),
                fontSize = 12.sp,
                lineHeight = 14.sp,
                maxLines = 2,
            )

            Text(
                text = "We've got some personalized tips for you",
                color = AppColors.mutedText,
                fontFamily = FontFamilies.loadSohneText(400, 2, false),
                fontSize = 10.sp,
                lineHeight = 12.sp,
            )
        }

        // This contentPadding is smaller than the Material default, which keeps the pill compact
        // beside the text.
        Button(
            onClick = onAction,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.accent,
                contentColor = Color.White,
            ),
            contentPadding = PaddingValues(horizontal = 10.dp, vertical = 4.dp),
        ) {
            CheckTipsButtonContent()
        }
    }
}
