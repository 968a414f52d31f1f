/*
 * Renders two stacked, equally styled tappable cards, each with an icon above a bold white 22sp
 * title. The first card reports a tap straight to onSelect, while the second builds a
 * LibraryItemAction from source, context and both callbacks and runs it, so the outcome of that
 * tap is decided there. The caller supplies both icons and the second card's text, and the first
 * card's title comes from LocalizedStrings. As a ColumnScope extension, it must be called from
 * inside a Column's content.
 */
package app.editmedia

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.media.ConfigHolder
import app.schedule.LibraryItemAction
import app.strings.LocalizedStrings
import app.fonts.AppFonts as FontFamilies
import app.theme.AppColors

/**
 * iconRes and secondIconRes must be resource ids that painterResource can load, or composition
 * fails. In the code shown here, context is only handed on to LibraryItemAction.
 */
@Composable
internal fun ColumnScope.LibrarySheetContent(
    onSelect: (ConfigHolder, Int) -> Unit,
    source: ConfigHolder,
    context: Context,
    onItemClick: (ConfigHolder) -> Unit,
    iconRes: Int,
    secondIconRes: Int,
    label: String
) {
    // spacedBy puts 20dp between each child: card, card and the trailing spacer.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            // keeps the sheet content above the navigation bar
            .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {

        // Tapping this card calls onSelect directly with source and 8, unlike the card below,
        // which goes through LibraryItemAction.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.cardColor)
                .border(1.dp, AppColors.cardColor, RoundedCornerShape(10.dp))
                .clickable {
                    onSelect(source, 8)
                }
        ) {
            // The 12dp padding inside the 120dp card leaves 96dp of height for the icon, gap and
            // title.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This spacer and the one after the title have equal weight, so they split the
                // leftover height evenly and keep the block centred. For example, if the title
                // measures 28dp, then 96 - 44 - 12 - 28 = 12dp is left, giving 6dp above and 6dp
                // below.
                Spacer(modifier = Modifier.weight(1f))
                // With a null contentDescription, accessibility services skip the icon, and the
                // title beside it is what gets announced.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.height(44.dp)
                )
                // This is a fixed gap, so it does not shrink when the card is tight on space; only
                // the weighted spacers do.
                Spacer(modifier = Modifier.height(12.dp))
                // This title is passed through BaseDecoder.formatLiteral; the second card shows label
                // exactly as given.
                Text(
                    text = LocalizedStrings.format("Your Library"),
                    color = Color.White,
                    fontFamily = FontFamilies.loadInstrumentSans(700, 2),
                    fontSize = 22.sp
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // This card repeats the first card's shape, colours and sizes, so the two cards stay
        // visually identical and differ only in icon, text and tap handling.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.cardColor)
                .border(1.dp, AppColors.cardColor, RoundedCornerShape(10.dp))
                .clickable {
                    // A new LibraryItemAction is created on each tap and invoked at once. It is
                    // given both onSelect and onItemClick, so it can report through either
                    // callback.
                    LibraryItemAction(source, context, onSelect, onItemClick)()
                }
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(secondIconRes),
                    contentDescription = null,
                    modifier = Modifier.height(44.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The label is shown exactly as the caller passes it, with no LocalizedStrings
                // formatting.
                Text(
                    text = label,
                    color = Color.White,
                    fontFamily = FontFamilies.loadInstrumentSans(700, 2),
                    fontSize = 22.sp
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // Together with the 20dp spacing before it, this leaves 52dp between the second card and
        // the navigation-bar padding.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
