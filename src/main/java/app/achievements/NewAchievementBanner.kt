/*
 * Draws a fixed pill-shaped label for a new achievement: a small white icon next to the localized
 * "New Achievement" text. It takes no inputs and holds no state, so every call renders the same
 * thing.
 */
package app.achievements

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.FontFamilies.loadSohne as displayFontFamily
import app.i18n.localize
import app.image.BadgeImage
import build.designand.cyvaro.R

object NewAchievementBanner {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        // Background and border come before padding, so both cover the padded area. The 20 dp
        // rounded outline therefore wraps the content plus its 12 by 8 dp inset.
        Row(
            modifier = Modifier
                .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(20.dp))
                .border(1.dp, Color.White.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative icon; the text beside it carries the meaning, so it has no content
            // description.
            BadgeImage(
                painter = painterResource(R.drawable.icon_white),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            // The label text is passed through localize, like the app's other visible strings.
            Text(
                text = localize("New Achievement"),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = displayFontFamily(700, 2)
            )
        }
    }
}
