/*
 * Draws two small, stateless feedback widgets from the shared Palette and font loaders: a
 * five-star rating row and an icon tile with an optional count badge. Every value and callback
 * comes from the caller, and neither widget remembers anything between recompositions. Both are
 * compiled into the JVM facade class FeedbackScreens, which the multifile annotation lets other
 * files of that name share.
 */
@file:JvmName("FeedbackScreens")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cyvaro.ui.Palette
import app.fonts.FontFamilies

/**
 * Five stars for a 0-5 [rating]: a star is filled when the rating reaches it, so 3.5 fills three.
 * A disabled bar is drawn faded.
 */
@Composable
fun RatingBar(rating: Double, enabled: Boolean, modifier: Modifier) {
    // The alpha covers the whole row, so filled and outline stars fade together. The row has no
    // click handler, so enabled changes only the look.
    Row(modifier.alpha(if (enabled) 1f else 0.4f), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // Stars are numbered 1 to 5, so each star's number is the threshold the rating has to
        // reach.
        for (star in 1..5) {
            // The rating is compared with each whole star number, so there are no half stars: 0 or
            // below fills none, and 5 or above fills all five.
            val filled = rating >= star
            // One flag chooses both the icon and its tint. The null description keeps the five
            // stars from being read out one by one.
            Icon(
                if (filled) Icons.Filled.Star else Icons.Outlined.StarOutline,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (filled) Palette.highlight else Palette.subtle,
            )
        }
    }
}

/**
 * An icon tile with a count badge on its top-right corner, and the [label] and [subtitle] under
 * it; an empty [value] hides the badge. The paddings place the tile inside its cell.
 */
@Composable
fun showOffsetBadgeButton(
    icon: ImageVector,
    value: String,
    onClick: () -> Unit,
    subtitle: String,
    label: String,
    paddingStart: Float,
    paddingTop: Float,
    paddingEnd: Float,
    modifier: Modifier,
) {
    // Padding comes before clickable, so the padded margin around the cell is not tappable. The
    // three Float paddings are used directly as dp.
    Column(
        modifier
            .padding(start = paddingStart.dp, top = paddingTop.dp, end = paddingEnd.dp)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // This box has no size of its own, so it wraps the 52dp tile. The badge is aligned to the
        // tile's corner.
        Box {
            Box(
                Modifier.size(52.dp).background(Palette.surface2, RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The label doubles as the icon's content description.
                Icon(icon, contentDescription = label, modifier = Modifier.size(26.dp), tint = Palette.ink)
            }
            if (value.isNotEmpty()) {
                // The offset pushes the badge 6dp right and 6dp up, past the tile's corner,
                // without changing the layout size. The background is set before the padding, so
                // the pill's colour also fills the padding.
                Text(
                    value,
                    Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 6.dp, y = (-6).dp)
                        .background(Palette.accent, CircleShape)
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    color = Palette.onAccent,
                    fontSize = 11.sp,
                    fontFamily = FontFamilies.loadInstrumentSans(700),
                )
            }
        }
        // The label is always drawn, even when empty. Only the subtitle below it is optional.
        Text(label, color = Palette.ink, fontSize = 13.sp, fontFamily = FontFamilies.loadSohne(600))
        if (subtitle.isNotEmpty()) {
            Text(subtitle, color = Palette.muted, fontSize = 11.sp, fontFamily = FontFamilies.loadInstrumentSans(500))
        }
    }
}
