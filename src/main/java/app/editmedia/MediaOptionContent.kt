/*
 * Draws the media option's inner content inside a Row, using only the values given to the
 * constructor. When either count text is present, a padded, centred column shows a title above two
 * equal-width columns, one for photos and one for vlogs, with a fixed spacer between them. Each of
 * those columns puts a count label above an icon-and-caption row. With no count text at all, the
 * content is handed to AddMediaSection with iconSize and selected. The selected flag sets the
 * title and count colours, while icons and captions always use contentColor.
 */
package app.editmedia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import build.designand.cyvaro.R
import app.theme.ThemeColors
import app.fonts.AppFonts as FontFamilies
import libbridge.ColorBridge

/**
 * Button content for the media option: a "Your media" title with photo and vlog counts, or the
 * add-media section when neither count is present.
 */
class MediaOptionContent(
    val photoCountText: String?,
    val vlogCountText: String?,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val iconSize: Float,
    val selected: Boolean,
    val spacing: Dp,
    val iconBoxSize: Float,
    val imageSize: Dp,
    val contentColor: Color,
    val secondaryColor: TextUnit
) {
    /**
     * This is a member extension without the operator modifier, so a caller needs both a RowScope
     * and the instance in scope, for example with(content) { invoke() } inside a Row.
     */
    @Composable
    fun RowScope.invoke() {
        // One count is enough to show both columns. With photoCountText set to a value and
        // vlogCountText null, the vlog column still renders and passes its null on to
        // VlogCountLabel.
        if (photoCountText != null || vlogCountText != null) {
            // Padding comes after fillMaxSize, so it insets the content within the full area
            // instead of shrinking that area.
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = horizontalPadding, vertical = verticalPadding),
                verticalArrangement = Arrangement.h,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title colour follows selected. When unselected, the colour comes from
                // Color.Black.
                Text(
                    text = "Your media".formatLiteral,
                    color = (if (selected) ThemeColors.selectedTitle else ColorBridge.getBlack()),
                    fontSize = 11.sp,
                    fontFamily = FontFamilies.loadInstrumentSans(500, 2, false),
                    textAlign = TextAlign.Center
                )
                // Filling the width gives the two weighted columns the whole row to share.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A single line keeps both count labels the same height, so the icon rows
                        // below them stay level.
                        PhotoCountLabel(
                            iconBoxSize,
                            photoCountText,
                            color = if (selected) ThemeColors.selectedCount else ThemeColors.count,
                            maxLines = 1
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.photo_gray),
                                contentDescription = "Photo icon",
                                modifier = Modifier.size(imageSize),
                                tint = contentColor
                            )
                            // The TextUnit named secondaryColor is used here as the caption's font
                            // size.
                            Text(
                                text = "Photo".formatLiteral,
                                color = contentColor,
                                fontSize = secondaryColor
                            )
                        }
                    }
                    // The Row measures this fixed-width spacer before it splits the leftover width
                    // between the two weight(1f) columns. For example, a 200dp row with spacing
                    // 8dp gives each column 96dp.
                    Spacer(Modifier.width(spacing))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same as the photo column, but with the vlog count, drawable and caption.
                        VlogCountLabel(
                            iconBoxSize,
                            vlogCountText,
                            color = if (selected) ThemeColors.selectedCount else ThemeColors.count,
                            maxLines = 1
                        )
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.vlog_gray),
                                contentDescription = "Vlog icon",
                                modifier = Modifier.size(imageSize),
                                tint = contentColor
                            )
                            Text(
                                text = "Vlog".formatLiteral,
                                color = contentColor,
                                fontSize = secondaryColor
                            )
                        }
                    }
                }
            }
        } else AddMediaSection(iconSize, selected)
    }
}
