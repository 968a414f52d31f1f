/*
 * Draws one pager page from the shared cards list. A live card gets statementCard, a 16 dp gap and
 * a button. A card with an empty statement that is not selected gets a translucent "Card removed"
 * box of the same 1.37 aspect ratio instead. Whether the card's type equals selectedType drives
 * the badge, the selection label, the button color and the arguments of the button's
 * ActionCallback, which is rebuilt only when one of its remember keys changes.
 */
package app.cards

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts as FontFamilies
import app.habit.ActionCallback
import app.login.statementCard
import app.progress.CardType
import app.schedule.DayItemNextStepLambda
import app.strings.LocalizedStrings.format as formatLiteral
import app.theme.ThemeColors

/**
 * Renders a single pager page: the statement card with its button, or a placeholder for a removed card.
 */
class CardPagerContent(
    val cards: MutableList<CardData>,
    val selectedType: CardType?,
    val selectedLabel: String,
    val onSelect: (CardType) -> Unit,
    val view: View,
    val onClick: (CardType) -> Unit,
    val onDismiss: (CardType) -> Unit,
) {
    @Composable
    fun renderItem(pagerScope: PagerScope, page: Int) {
        // A page index past the list end draws nothing rather than throwing; for example, page 3
        // of a three-card list renders an empty page.
        val card = cards.getOrNull(page) ?: return
        val cardType = card.type
        val isSelected = selectedType == cardType
        // Both conditions must hold: a selected card with an empty statement still renders in
        // full, so a selection never points at a placeholder.
        val isDismissed = card.statement.length <= 0 && !isSelected

        val mod = Modifier

        if (!isDismissed) {
            Column(
                modifier = mod.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the selected card receives selectedLabel; every other card gets an empty
                // string.
                val label = if (isSelected) selectedLabel else ""

                // The 1.37 aspect ratio matches the placeholder Box below, so a card keeps the
                // same height when it switches to its removed state.
                statementCard(
                    imageRes = card.backgroundImage,
                    statement = card.statement,
                    badgeLabel = 0,
                    aspectRatio = 1.37f,
                    isLast = false,
                    subtitle = cardType.displayName,
                    isCardSelected = isSelected,
                    selectionLabel = label,
                    onSelect = onSelect,
                    showBadge = isSelected,
                    modifier = mod.fillMaxWidth(1f),
                )

                Spacer(mod.height(16.dp))

                // Button below card
                val containerColor = if (isSelected) ThemeColors.selectedButton else ThemeColors.unselectedButton
                // Only the container color is overridden; the other button colors keep the
                // ButtonDefaults values.
                val buttonColors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                )
                val shape = RoundedCornerShape(10.dp)
                val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)

                Button(
                    onClick = remember(
                        view,
                        isSelected,
                        onClick,
                        card,
                        onDismiss,
                    ) {
                        ActionCallback(
                            clearRef = view,
                            forceEnable = isSelected,
                            onClick = onClick,
                            card = card,
                            onDismiss = onDismiss,
                            kind = 1,
                        )
                    },
                    shape = shape,
                    colors = buttonColors,
                    contentPadding = contentPadding,
                    content = DayItemNextStepLambda(
                        kind = 4,
                        value = isSelected,
                    ),
                )
            }
        } else {
            // Dismissed placeholder
            Box(
                modifier = mod.fillMaxWidth(1f)
                    .aspectRatio(1.37f)
                    .background(
                        color = ThemeColors.removedCardBackground,
                        shape = RoundedCornerShape(2.5.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The placeholder label goes through formatLiteral, and its white text is drawn at
                // half opacity over the removed-card background.
                Text(
                    text = formatLiteral("Card removed"),
                    color = Color.White.copy(alpha = 0.5f),
                    fontFamily = FontFamilies.loadSohne(400, 2, false),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
