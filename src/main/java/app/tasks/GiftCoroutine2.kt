/*
 * Runs as a suspend block that writes one hall-of-fame row stamped with the current instant. The
 * scope argument is unused, and kind appears only in the error log.
 */
package app.tasks

import android.util.Log
import app.accounts.GiftClaimManager
import app.accounts.HallOfFame
import io.github.jan.supabase.postgrest.from
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

/**
 * The name-on-website gift ([kind] 3): adds the user's name to the hall of fame on the back end.
 */
class GiftCoroutine2(
    private val giftClaimManager: GiftClaimManager,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = giftClaimManager.authenticationManager.getUserId()
        // A blank user name counts as missing, so no row is ever written with an empty name.
        val name = giftClaimManager.userManager.currentUser.value?.userName?.takeIf { it.isNotBlank() }
        // One message covers both a signed-out user and a missing name.
        if (userId == null || name == null) {
            giftClaimManager.showToastOnMain("Add your name in the profile to appear on our website.")
            return
        }
        try {
            giftClaimManager.supabaseClient.from("hall_of_fame")
                .insert(HallOfFame(userId, name, Clock.System.now()))
            giftClaimManager.showToastOnMain("Your name will appear on our website.")
        } catch (e: Exception) {
            // A failed insert is logged and reported to the user, and nothing here retries it.
            Log.e("GiftClaimManager", "Failed to add the name to the hall of fame (kind $kind): ${e.message}", e)
            giftClaimManager.showToastOnMain("Could not add your name. Please try again later.")
        }
    }
}
