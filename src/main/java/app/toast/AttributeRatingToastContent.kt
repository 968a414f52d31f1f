/*
 * Draws the body of a rating toast for one attribute. The top row holds an icon and a label chosen
 * from the attribute, and the bottom row holds an up-triangle beside an animated number taken from
 * countState. When a CalendarStateHolder is given, the column joins a shared-toast transition
 * under one fixed key. When onRate is given, a tap on the column calls it. The two are optional
 * and independent of each other.
 */
package app.toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.dimens.Attribute
import app.calendar.CalendarStateHolder
import counter.AnimatedCount
import app.fonts.AppFonts as FontFamilies
import transition.sharedToastBounds
import transition.sharedToastElement

@Composable
fun BoxScope.AttributeRatingToastContent(
    toast: CalendarStateHolder?,
    onRate: (() -> Unit)?,
    rating: Attribute,
    iconTint: Color,
    textColor: Color,
    arrowTint: Color,
    countState: State<Int>,
) {
    // Both lookups are when-expressions with no else branch, so every Attribute value must be
    // listed here. A new constant will not compile until it gets both an icon and a label.
    val iconRes = when (rating) {
        // Only OVERALL uses a white asset. The ColorFilter tint on the Image below recolours every
        // icon with iconTint, so the asset's own colour does not show.
        Attribute.OVERALL -> R.drawable.star_white
        Attribute.WISDOM -> R.drawable.brain_black
        Attribute.STRENGTH -> R.drawable.weight_lifter_black
        Attribute.FOCUS -> R.drawable.donut_black
        Attribute.CONFIDENCE -> R.drawable.sunrise_black_2
        Attribute.DISCIPLINE -> R.drawable.lock_black
    }
    val attributeName = when (rating) {
        Attribute.OVERALL -> "Overall"
        Attribute.WISDOM -> "Wisdom"
        Attribute.STRENGTH -> "Strength"
        Attribute.FOCUS -> "Focus"
        Attribute.CONFIDENCE -> "Confidence"
        Attribute.DISCIPLINE -> "Discipline"
    }

    // Every branch below builds on this modifier. Because the padding comes before pointerInput,
    // the tap area is the padded inner region, not the outer margin.
    val baseModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 14.dp)
        .padding(top = 8.dp, bottom = 12.dp)

    // The four branches cover each combination of toast and onRate being null or set. Where a
    // toast is present, both shared-toast calls get the same key string and the same holder.
    Column(
        modifier = if (toast != null && onRate != null) {
            // pointerInput is keyed on onRate, so passing a new lambda restarts the tap detector
            // instead of leaving it calling the old one.
            baseModifier
                .pointerInput(onRate) { detectTapGestures { onRate() } }
                .sharedToastBounds("attribute-rating-toast", toast, true)
                .sharedToastElement("attribute-rating-toast", toast)
        } else if (toast != null) {
            baseModifier
                .sharedToastBounds("attribute-rating-toast", toast, true)
                .sharedToastElement("attribute-rating-toast", toast)
        } else if (onRate != null) {
            baseModifier
                .pointerInput(onRate) { detectTapGestures { onRate() } }
        } else {
            baseModifier
        },
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(iconTint),
            )
            Text(
                text = attributeName,
                color = textColor,
                fontFamily = FontFamilies.loadSohne(800, 2, false),
                fontSize = 14.sp,
            )
        }

        // Bottom alignment lines the small arrow up with the base of the 28sp count. The negative
        // offset then lifts it 5dp without changing the row's measured size.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Image(
                painter = painterResource(id = R.drawable.rating_up_triangle),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .offset(y = (-5).dp),
                colorFilter = ColorFilter.tint(arrowTint),
            )
            // countState.value is read during composition, so each change to the count recomposes
            // this toast and hands AnimatedCount the new value.
            AnimatedCount(
                countState.value,
                TextStyle(
                    color = textColor,
                    fontSize = 28.sp,
                    fontFamily = FontFamilies.loadSohne(900, 2, false),
                ),
                null,
            )
        }
    }
}
