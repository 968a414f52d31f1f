/*
 * Renders one entry per call by switching on a kind number fixed at construction and casting the
 * element at the given index of the shared items list to the type that kind expects. Kinds 0 to 2
 * draw activity cards, 3 draws a tab icon with its label, 4 and 5 draw a word row, 6 draws a
 * day-count label, and every other kind draws a product offer page. The scope argument is accepted
 * but never read. The index must lie within items and the element must match the kind's type;
 * otherwise the lookup or cast throws during composition.
 */
package app.ui2

import activity.ActivityCardContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.ProductOffer
import build.designand.cyvaro.R
import common.LadderWordRow
import app.strings.LocalizedStrings
import ladder.LearnableLadderWord
import paywall.ProductOfferPage
import tabs.LadderTab
import app.fonts.FontFamilies.loadSohne as primaryFontFamily
import app.fonts.FontFamilies.loadInstrumentSans as secondaryFontFamily
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import libbridge.ColorBridge

/**
 * Item content for lazy lists and grids, the wheel picker and the pager. [kind] selects the
 * slot and [items] is the list the slot reads its entry from by index.
 */
class ComposeSlots(val kind: Int, val items: List<*>) : @Composable (Any, Int) -> Unit {
    @Composable
    override fun invoke(scope: Any, index: Int) {
        // Because kind never changes, one instance always renders the same slot shape, while the
        // element itself is read from items on every call.
        when (kind) {
            0 -> {
                // A non-String element throws ClassCastException here, and the same string serves
                // as the card text, the key for the color lookup and the argument to
                // ActivityCardContent.
                val activity = items[index] as String
                // Names missing from activityListDefault fall back to Color.Gray. Kinds 0, 1 and 2
                // differ only in the second ActivityCardContent argument (6, 7, 8).
                ActivityCard(
                    text = activity,
                    color = activityListDefault[activity] ?: ColorBridge.getGray(),
                    null,
                    null,
                    content = rememberComposableLambda(-128504071, true, ActivityCardContent(activity, 6))
                )
            }
            1 -> {
                val activity = items[index] as String
                ActivityCard(
                    text = activity,
                    color = activityListDefault[activity] ?: ColorBridge.getGray(),
                    null,
                    null,
                    content = rememberComposableLambda(1317251933, true, ActivityCardContent(activity, 7))
                )
            }
            2 -> {
                val activity = items[index] as String
                ActivityCard(
                    text = activity,
                    color = activityListDefault[activity] ?: ColorBridge.getGray(),
                    null,
                    null,
                    content = rememberComposableLambda(635848411, true, ActivityCardContent(activity, 8))
                )
            }
            3 -> {
                val tab = items[index] as LadderTab
                // The icon, its overlay and the enclosing Box all share this one 20 dp size, so
                // the no sign covers the icon exactly.
                val iconSize = 20.dp
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // The Box centers both images, and the overlay is drawn second, so it sits on
                    // top of the icon.
                    Box(Modifier.size(iconSize), contentAlignment = Alignment.Center) {
                        Image(painterResource(tab.iconRes), null, Modifier.size(iconSize))
                        // Blocked tabs get a translucent "no" sign over their icon.
                        if (tab.blocked) {
                            // ColorFilter.tint recolors the drawable's visible pixels to white at
                            // 0.75 alpha, so the black source art shows up against the light label
                            // colour scheme.
                            Image(
                                painterResource(R.drawable.no_sign_black),
                                null,
                                Modifier.size(iconSize),
                                colorFilter = ColorFilter.tint(ColorBridge.getWhite().copy(alpha = 0.75f))
                            )
                        }
                    }
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = tab.title.uppercase(),
                        color = ColorBridge.getWhite(),
                        fontSize = io.sentry.config.a_2.Z(12),
                        fontFamily = secondaryFontFamily(500, 2, false)
                    )
                }
            }
            4 -> {
                // Kinds 4 and 5 render identically, and each field of LearnableLadderWord,
                // including its click handler, is passed through to LadderWordRow unchanged.
                val learnableLadderWord = items[index] as LearnableLadderWord
                LadderWordRow(
                    word = learnableLadderWord.word,
                    pronunciation = learnableLadderWord.pronunciation,
                    translation = learnableLadderWord.translation,
                    accuracy = learnableLadderWord.accuracy,
                    hiddenIcon = learnableLadderWord.hiddenIcon,
                    indexNumber = learnableLadderWord.indexNumber,
                    onClickLambda = learnableLadderWord.onClick
                )
            }
            5 -> {
                val learnableLadderWord = items[index] as LearnableLadderWord
                LadderWordRow(
                    word = learnableLadderWord.word,
                    pronunciation = learnableLadderWord.pronunciation,
                    translation = learnableLadderWord.translation,
                    accuracy = learnableLadderWord.accuracy,
                    hiddenIcon = learnableLadderWord.hiddenIcon,
                    indexNumber = learnableLadderWord.indexNumber,
                    onClickLambda = learnableLadderWord.onClick
                )
            }
            6 -> {
                // The element is not cast, so any type is accepted and its toString is used; for
                // example, 30 becomes "30 " followed by the localized Days text.
                val day = items[index]
                Text(
                    text = "$day ${LocalizedStrings.format("Days")}",
                    color = ColorBridge.getWhite(),
                    fontSize = 18.sp,
                    fontFamily = primaryFontFamily(600, 2, false),
                    textAlign = TextAlign.Center
                )
            }
            else -> {
                // The else branch takes every kind above 6 and any negative kind, so an unexpected
                // kind ends up at this ProductOffer cast; buttonMessage is always passed as null.
                val offer = items[index] as ProductOffer
                ProductOfferPage(
                    productId = offer.productId,
                    productPrice = offer.productPrice,
                    buttonMessage = null
                )
            }
        }
    }
}
