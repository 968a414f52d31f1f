/*
 * Provides picker grids through which a user chooses a widget's colour tone or journey style. Each
 * entry is a composable lambda that takes the current selection and a callback. It renders one
 * previewItem per enum entry, marks the entry equal to the current value as selected, and passes
 * the tapped entry to the callback. Selection state is never kept here, so the caller must store
 * the new value and recompose for the highlight to move.
 */
package app.widget2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.preview.get
import app.preview.previewItem
import app.widget.ColorTone
import app.widget.JourneyType

object WidgetPreviewContent {

    /**
     * Small lays the tones out as a centred grid, two per row. Each tile is a 120.dp square.
     */
    val Small: @Composable (ColorTone, (ColorTone) -> Unit) -> Unit = { colorTone, updateSelection ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // Two 120.dp previews with 16.dp spacing per row
            Column(
                modifier = Modifier.width(256.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                // chunked(2) splits the entries into rows in declaration order. For six tones this
                // gives three full rows.
                ColorTone.entries.chunked(2).forEach { types ->
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The when expressions have no else branch, so they must cover every
                        // ColorTone entry. Adding an entry to the enum will not compile until an
                        // image name is added here and in Medium.
                        types.forEach { type ->
                            previewItem(
                                iconImage = when (type) {
                                    ColorTone.Red -> "widget_red_small_preview"
                                    ColorTone.Black -> "widget_black_small_preview"
                                    ColorTone.Orange -> "widget_orange_small_preview"
                                    ColorTone.Blue -> "widget_blue_small_preview"
                                    ColorTone.Green -> "widget_green_small_preview"
                                    ColorTone.OffWhite -> "widget_off_white_small_preview"
                                },
                                label = type.get(),
                                itemWidth = 120.dp,
                                itemHeight = 120.dp,
                                isSelected = colorTone == type,
                                onClick = { updateSelection(type) }
                            )
                        }

                        // Fill the empty slot of an incomplete row
                        if (types.size < 2) {
                            // The spacer matches a tile's size, so an odd last row still spans
                            // 256.dp and its single tile stays at the left.
                            Spacer(modifier = Modifier
                                .width(120.dp)
                                .height(120.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Medium stacks one wide 300 by 150.dp preview per tone in a single centred column, reusing
     * the same selection and callback contract as Small.
     */
    val Medium: @Composable (ColorTone, (ColorTone) -> Unit) -> Unit = { colorTone, updateSelection ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ColorTone.entries.forEach { type ->
                previewItem(
                    iconImage = when (type) {
                        ColorTone.Red -> "widget_red_medium_preview"
                        ColorTone.Black -> "widget_black_medium_preview"
                        ColorTone.Orange -> "widget_orange_medium_preview"
                        ColorTone.Blue -> "widget_blue_medium_preview"
                        ColorTone.Green -> "widget_green_medium_preview"
                        ColorTone.OffWhite -> "widget_off_white_medium_preview"
                    },
                    label = type.get(),
                    itemWidth = 300.dp,
                    itemHeight = 150.dp,
                    isSelected = colorTone == type,
                    onClick = { updateSelection(type) }
                )
            }
        }
    }

    /**
     * Offers the two journey styles in the same stacked 300 by 150.dp layout, with the JourneyType
     * value as the selection.
     */
    val WidgetJourney: @Composable (JourneyType, (JourneyType) -> Unit) -> Unit = { journeyType, updateSelection ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the colour pickers, the labels here come from a when expression rather than
            // type.get(), so they are fixed text.
            JourneyType.entries.forEach { type ->
                previewItem(
                    iconImage = when (type) {
                        JourneyType.PROGRESS -> "widget_journey_image_preview"
                        JourneyType.JOURNEY -> "widget_journey_no_image_preview"
                    },
                    label = when (type) {
                        // PROGRESS is shown as the variant with an image and JOURNEY as the one
                        // without, matching the image names chosen just above.
                        JourneyType.PROGRESS -> "With Image"
                        JourneyType.JOURNEY -> "Without Image"
                    },
                    itemWidth = 300.dp,
                    itemHeight = 150.dp,
                    isSelected = journeyType == type,
                    onClick = { updateSelection(type) }
                )
            }
        }
    }
}
