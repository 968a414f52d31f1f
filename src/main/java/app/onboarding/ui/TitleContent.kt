/*
 * Shows a screen title as 20sp text in etEmail color, with 20dp of space below it, inside an
 * animated content block.
 */
package app.onboarding.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import androidx.compose.material3.Text as Text

@Composable
private fun AnimatedContentScope.TitleContent(title: String) {
    Text(
        text = title,
        color = etEmail,
        fontSize = 20.sp,
        fontFamily = FontFamilies.loadSohne(700),
        modifier = Modifier
            .padding(bottom = 20.dp)
    )
}
