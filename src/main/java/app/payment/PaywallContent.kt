/*
 * Provides ready-made composable lambdas for paywall slots: a localized purchase message, a gift
 * card image, a small header bar and a zero inset provider. Each is a single stored value, so
 * every use shares the same lambda instance.
 */
package app.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import build.designand.cyvaro.R
import app.strings.LocalizedStrings

/** Composable slot contents for the paywall. */
object PaywallContent {
    @JvmField val purchaseMessageContent: @Composable () -> Unit = {
        Text(text = LocalizedStrings.format("Purchase Message"))
    }

    /**
     * Fit scales the gift card so it lies wholly within the full available size while keeping its
     * aspect ratio.
     */
    @JvmField val specialGiftContent: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.rise_special_gift_card),
            contentDescription = "Special Gift",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }

    /**
     * Draws only a centred 36 by 4 dp bar in 40 percent white, with 12 dp above it and 8 dp below
     * it.
     */
    @JvmField val productListContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // Clipping before the background gives the bar rounded 2 dp ends, even though the
            // background itself is drawn as a rectangle.
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(Color.White.copy(alpha = 0.4f), RectangleShape)
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    /**
     * Returns insets of zero on every side, so anything that applies them adds no padding.
     */
    val emptyStateContent: @Composable () -> WindowInsets = {
        WindowInsets(0, 0, 0, 0)
    }
}
