package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.breathing.ui.ShareChannel
import build.designand.cyvaro.R

/**
 * One round share target of the invite screen: a solid disc in the channel's colour with the share
 * glyph (the channels' own logos are not in the resources), tapping it runs [onClick].
 */
@Composable
fun ShareChannelButton(channel: ShareChannel, onClick: () -> Unit) {
    val background = when (channel) {
        ShareChannel.INSTAGRAM -> Color(0xFFE1306C)
        ShareChannel.WHATSAPP -> Color(0xFF25D366)
        ShareChannel.TWITTER -> Color.Black
        ShareChannel.IMESSAGE -> Color(0xFF34C759)
        ShareChannel.SHARE -> Color(0xFF666666)
    }
    Box(
        Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(background)
            .clickable(onClick = onClick)
            .semantics { contentDescription = channel.name },
        contentAlignment = Alignment.Center,
    ) {
        Image(painterResource(R.drawable.ic_share), null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(Color.White))
    }
}
