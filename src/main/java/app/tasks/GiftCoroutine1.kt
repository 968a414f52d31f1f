/*
 * Runs as a suspend block whose path depends on kind alone: 6 takes the claim path and every other
 * value takes the discount path. The scope argument is unused, and all user feedback goes through
 * the manager's showToastOnMain.
 */
package app.tasks

import android.util.Log
import app.accounts.GiftClaimManager
import app.accounts.GiftSideEffectCoroutine
import app.accounts.HoodieDiscount
import build.designand.cyvaro.data.model.gift.Gift
import io.github.jan.supabase.postgrest.from
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Gift claim work of [GiftClaimManager]. Kind 6 stores the claim of [gift] in the local database;
 * kind 7 creates the user's hoodie discount code, records it on the back end and keeps it on the
 * device.
 */
class GiftCoroutine1(
    private val gift: Gift?,
    private val giftClaimManager: GiftClaimManager,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Leaves gift null, so objects built this way suit only the discount path. Kind 6 would fail
     * at checkNotNull with an IllegalStateException.
     */
    constructor(giftClaimManager: GiftClaimManager, kind: Int) : this(null, giftClaimManager, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> {
                // The claim date is today's date in the device's default time zone.
                val claimed = checkNotNull(gift).copy(claimedAt = LocalDate.now())
                // first() takes one emission of the gift flow, so the choice between insert and
                // update reflects the stored row as it stands at that moment.
                val repository = giftClaimManager.giftRepository
                // A gift that was never unlocked into the database is inserted with its claim.
                if (repository.getGift(claimed.id).first() == null) {
                    repository.insertGift(claimed)
                } else {
                    repository.updateGift(claimed)
                }
                Log.d("GiftClaimManager", "Gift ${claimed.id} marked as claimed.")
            }
            else -> {
                val userId = giftClaimManager.authenticationManager.getUserId()
                if (userId == null) {
                    giftClaimManager.showToastOnMain("Sign in to receive your hoodie discount code.")
                    return
                }
                // Eight characters are drawn independently from the 32-symbol set, giving 32^8
                // (about 1.1 trillion) possible codes.
                val code = (1..8).map { CODE_CHARACTERS.random() }.joinToString("")
                try {
                    // The row is inserted before the Main-thread step and the success toast. If
                    // the insert throws, both are skipped and only the failure toast is shown.
                    giftClaimManager.supabaseClient.from("hoodie_discounts")
                        .insert(HoodieDiscount(userId, code, Clock.System.now()))
                    withContext(Dispatchers.Main, GiftSideEffectCoroutine(giftClaimManager, code, 0))
                    giftClaimManager.showToastOnMain("Your hoodie discount code: $code")
                } catch (e: Exception) {
                    Log.e("GiftClaimManager", "Failed to create the hoodie discount: ${e.message}", e)
                    giftClaimManager.showToastOnMain("Could not create your discount code. Please try again later.")
                }
            }
        }
    }

    private companion object {
        const val CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}
