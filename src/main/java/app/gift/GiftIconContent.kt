/*
 * Draws a 20dp gift icon centred in the full space of its row slot. The two flags given at
 * construction choose between the orange and white drawables and set the tint.
 */
package app.gift

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R
import androidx.compose.ui.graphics.Color

class GiftIconContent(val orange: Boolean, val blackTint: Boolean) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val iconRes = if (orange) R.drawable.gift_fill_orange else R.drawable.gift_fill_white
            // orange takes priority and gives the orange icon, untinted. Otherwise the white icon is
            // tinted black when blackTint is true, else white.
            val tint = if (orange) Color.Unspecified else if (blackTint) Color.Black else Color.White
            
            // A tint of Color.Unspecified leaves the orange drawable in its own colours; for
            // example, orange false with blackTint true draws the white drawable tinted black.
            Icon(
                painterResource(iconRes),
                contentDescription = "Gift",
                modifier = Modifier.size(20.dp),
                tint = tint
            )
        }
    }

}
