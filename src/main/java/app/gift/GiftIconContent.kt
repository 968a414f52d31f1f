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

class GiftIconContent(val endIconPx: Boolean, val progressBarHeightPx: Boolean) {
    @Composable
    operator fun invoke(viewModel: RowScope) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            val iconRes = if (endIconPx) R.drawable.gift_fill_orange else R.drawable.gift_fill_white
            // endIconPx takes priority and gives the orange icon with tint k. Otherwise the white
            // icon is tinted b when progressBarHeightPx is true, else f.
            val tint = if (endIconPx) Color.Unspecified else if (progressBarHeightPx) Color.Black else Color.White
            
            // The tint replaces the drawable's own colours. The content description is what
            // accessibility services read out.
            Icon(
                painterResource(iconRes),
                contentDescription = "Gift",
                modifier = Modifier.size(20.dp),
                tint = tint
            )
        }
    }

}
