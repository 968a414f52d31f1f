/*
 * Loads a gift by id and lets the user claim it once. The gift and its claimed flag are read in a
 * LaunchedEffect keyed on the id, and nothing is drawn until the gift is known. A tap sets
 * claiming, which disables the button, then runs the claim in a coroutine tied to this screen.
 * Success sets claimed and calls onClaimed; a thrown exception clears claiming so the button can
 * be tapped again.
 */
package app.giftclaim

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gift.GiftClaimViewModel
import build.designand.cyvaro.data.gift.getAllAvailableGifts
import build.designand.cyvaro.data.model.gift.Gift
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The gift claim screen (its restart lambda is app/ui2/DispatchLambda4 case 13: the gift's id, the
 * action after the claim, the gift view model). The gift is the stored one when the gift table
 * holds it, else the catalogue's entry (data/gift/AllAvailableGifts.kt). Claim hands it to
 * GiftClaimManager.claimGift, which runs the gift's side effect and records the claim, then runs
 * onClaimed; a gift already claimed offers no claim (system back leaves).
 */
@Composable
fun GiftClaimScreen(giftId: String, onClaimed: () -> Unit, viewModel: GiftClaimViewModel) {
    val manager = viewModel.giftClaimManager
    val scope = rememberCoroutineScope()
    // All three states are remembered with giftId as the key. A new id therefore starts with no
    // gift, claimed false and claiming false, instead of keeping the previous gift's values.
    var gift by remember(giftId) { mutableStateOf<Gift?>(null) }
    var claimed by remember(giftId) { mutableStateOf(false) }
    var claiming by remember(giftId) { mutableStateOf(false) }
    // The effect reruns when giftId changes. first() takes only the repository flow's first
    // emission and then stops collecting, so later changes to the stored gift don't update the
    // screen.
    LaunchedEffect(giftId) {
        gift = manager.giftRepository.getGift(giftId).first()
            ?: getAllAvailableGifts().firstOrNull { it.id == giftId }
        // While the gift is still null the button isn't drawn, so claimed being false before this
        // line shows nothing wrong.
        claimed = manager.isGiftClaimed(giftId)
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFF101014)).padding(24.dp).testTag("gift-claim"),
        contentAlignment = Alignment.Center,
    ) {
        // The early return leaves the Box empty until the gift loads. If neither the repository
        // nor the catalogue has the id, the Box stays empty.
        val shown = gift ?: return@Box
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text("DAY ${shown.day} GIFT", color = Color.White.copy(alpha = 0.5f), fontSize = 12.sp, letterSpacing = 1.5.sp)
            Spacer(Modifier.height(12.dp))
            Text(shown.desc, color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(Modifier.height(32.dp))
            val label = if (claimed) "Claimed" else "Claim gift"
            Text(
                label,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (claimed) Color(0xFF8A8A8A) else Color(0xFFFFC940))
                    .clickable(enabled = !claimed && !claiming) {
                        // Setting claiming before the launch disables the clickable on the next
                        // recomposition. A quick second tap then can't start a second claimGift.
                        claiming = true
                        scope.launch {
                            // A claim that could not be saved throws; the button is offered again.
                            try {
                                manager.claimGift(shown)
                            } catch (e: Exception) {
                                claiming = false
                                return@launch
                            }
                            // claimed is set before onClaimed, so the button reads "Claimed" while
                            // the screen is still shown. The route passes popBackStack as
                            // onClaimed.
                            claimed = true
                            onClaimed()
                        }
                    }
                    .padding(vertical = 14.dp)
                    .testTag("gift-claim-button"),
            )
        }
    }
}
