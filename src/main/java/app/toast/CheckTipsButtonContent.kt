/*
 * Label text for the tips button. No colour is set, so it takes the enclosing Button's
 * contentColor.
 */
package app.toast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
@Composable
fun RowScope.CheckTipsButtonContent() {
    Text(
        text = "Check tips",
        fontFamily = FontFamilies.loadSohne(700, 2, false),
        fontSize = 12.sp,
        lineHeight = 14.sp,
    )
}
