/*
 * Draws the share block as two stacked rows in white on translucent fills. The first is a
 * copy-link row whose caption follows the copied flag. The second is a strip that counts the
 * remaining guest passes out of a fixed three. Nothing is remembered here, so the caller must
 * recompose with new values for the caption or dots to change.
 */
package app.pledge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The bottom sheet's share block: the copy-link row, whose label switches to
 * "COPIED TO CLIPBOARD" once [copied], above a strip showing how many of the
 * three guest passes are left.
 */
@Composable
internal fun GuestPassPanel(
    copied: Boolean,
    passesLeft: Int,
) {
    Column {
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
        ) {
            // This is a 52dp tile with 12dp rounded corners. The clip is applied before the
            // background so the translucent fill follows the rounded shape.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFFFFFFF).copy(alpha = 0.2f), RectangleShape),
            ) {
                // The content description is null, which marks the icon as decorative; the caption
                // text beside it carries the meaning.
                Icon(Icons.Filled.ContentCopy, null, Modifier.size(26.dp), tint = Color.White)
            }
            // weight(1f) gives the text column all the width left after the tile and spacing. The
            // one-line link text then ellipsizes instead of widening the row.
            Column(Modifier.weight(1f)) {
                Text(if (copied) "COPIED TO CLIPBOARD" else "TAP TO COPY LINK", color = Color.White.copy(alpha = 0.82f), fontSize = 11.sp, fontWeight = FontWeight.Light)
                Spacer(Modifier.height(6.dp))
                Text("share.example/guestpass/WKBQR", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Normal, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.18f), RectangleShape)
                .padding(horizontal = 16.dp, vertical = 10.dp),
        ) {
            Text("GUEST PASSES", color = Color.White.copy(alpha = 0.92f), fontSize = 10.5.sp, fontWeight = FontWeight.Light)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Three dots are always drawn, and dot i is filled when i < passesLeft. For
                // example, passesLeft = 2 fills dots 0 and 1 and dims dot 2. Zero or less dims all
                // three, three or more fills all three, and the label still prints the raw number.
                repeat(3) { i ->
                    val filled = i < passesLeft
                    Box(
                        Modifier
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(if (filled) Color.White else Color.White.copy(alpha = 0.28f), RectangleShape)
                    )
                }
                Text("$passesLeft of 3 left", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
