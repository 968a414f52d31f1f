/*
 * Applies the reward tied to a gift and then records the claim through a coroutine block that
 * receives the gift. claimGift is the entry point: it skips gifts that already have a claim time,
 * runs a side effect chosen by the gift id, then waits for the database write and rethrows any
 * failure. Most side effects are launched on the shared scope and are not awaited. isGiftClaimed
 * reads the claim state back from the repository.
 */
package app.accounts

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import app.billing.AuthenticationManager
import app.effects.GiftCoroutine5
import app.featureflags.DarkModeViewModel
import app.progress.UserViewModel
import app.tasks.GiftCoroutine1
import app.tasks.GiftCoroutine2
import app.wallpapers.GiftCoroutine3
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.gift.GiftRepository
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class GiftClaimManager(
    val context: Context,
    val supabaseClient: SupabaseClient,
    val authenticationManager: AuthenticationManager,
    val darkModeManager: DarkModeViewModel,
    val userManager: UserViewModel,
    val giftRepository: GiftRepository
) {
    /**
     * Background work runs on IO by default, and the SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    public val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The preferences file is opened only when value is first read, not when the manager is built.
     */
    public val sharedPreferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(
            "RISE.life",
            0
        )
    }

    /**
     * Shows a toast from any thread: off the main thread it launches the toast block on Main, and
     * on the main thread it shows the toast directly.
     */
    fun showToastOnMain(message: String) {
        // Main.immediate reports that no dispatch is needed when the caller already runs on the
        // main thread.
        if (Dispatchers.Main.immediate.isDispatchNeeded(scope.coroutineContext)) {
            scope.launch(Dispatchers.Main, block = GiftSideEffectCoroutine(this, message, 1))
        } else {
            Toast.makeText(context, message, 1).show()
        }
    }

    public suspend fun claimGift(gift: Gift) {
        Log.d("GiftClaimManager", "Attempting to claim gift: " + gift.id)
        // A gift that already has a claim time only logs a warning, so no side effect runs and
        // nothing is written.
        if (gift.claimedAt != null) {
            Log.w("GiftClaimManager", "Gift " + gift.id + " is already marked as claimed locally.")
        } else {
            Log.d("GiftClaimManager", "Handling side effect for gift: " + gift.id)
            // Every branch, including an unknown id, still reaches the database write below, and
            // only the dark mode case finishes its work before that write.
            when (gift.id) {
                "gift-dark-mode" -> {
                    darkModeManager.preferences.setDarkMode(2)
                    DarkModeViewModel.applyDefaultNightMode(2)
                    darkModeManager._isDarkMode.value = darkModeManager.isDarkModeEnabled()
                    Log.d("GiftClaimManager", "Dark mode gift side effect completed.")
                }
                "gift-special-icon" -> {
                    Log.d("GiftClaimManager", "Initiating special icon gift side effect.")
                    val packageManager: PackageManager = context.packageManager
                    val packageName: String = context.packageName
                    val defaultAlias = ComponentName(
                        packageName,
                        packageName + ".MainActivityAliasDefault"
                    )
                    val specialAlias = ComponentName(
                        packageName,
                        packageName + ".MainActivityAliasSpecial"
                    )
                    // Both component names go to a block launched on Main, and claimGift does not
                    // wait for it.
                    scope.launch(
                        Dispatchers.Main,
                        block = GiftCoroutine5(packageManager, defaultAlias, specialAlias, this, 4)
                    )
                }
                "gift-rise-hoodie" -> {
                    Log.d("GiftClaimManager", "Initiating hoodie discount gift side effect.")
                    scope.launch(block = GiftCoroutine1(this, 7))
                }
                "gift-name-on-website" -> {
                    Log.d("GiftClaimManager", "Initiating name on website gift side effect.")
                    scope.launch(block = GiftCoroutine2(this, 3))
                }
                "gift-rise-wallpaper-1" -> applyWallpaperGift(1)
                "gift-rise-wallpaper-2" -> applyWallpaperGift(2)
                "gift-rise-wallpaper-3" -> applyWallpaperGift(3)
                "gift-rise-wallpaper-4" -> applyWallpaperGift(4)
                "gift-rise-wallpaper-5" -> applyWallpaperGift(5)
                else -> Log.w(
                    "GiftClaimManager",
                    "Unknown gift type, no side effect handled: " + gift.id
                )
            }

            // A database failure is logged and rethrown, so the caller learns the claim was not
            // saved.
            try {
                withContext(scope.coroutineContext, GiftCoroutine1(gift, this, 6))
            } catch (exception: Exception) {
                Log.e(
                    "GiftClaimManager",
                    "Failed to insert/update gift ${gift.id} in database: ${exception.localizedMessage}",
                    exception
                )
                throw exception
            }
        }
    }

    /**
     * Each wallpaper id passes its trailing digit from 1 to 5 as the variant, and the launched
     * block runs on IO without being awaited.
     */
    fun applyWallpaperGift(variant: Int) {
        Log.d("GiftClaimManager", "Initiating wallpaper gift side effect for variant: $variant")
        scope.launch(block = GiftCoroutine3(variant, this))
    }

    /**
     * Takes only the first list the repository flow emits. Returns false when no gift has the id,
     * when the gift's claim time is null, or when reading throws.
     */
    public suspend fun isGiftClaimed(giftId: String?): Boolean {
        return try {
            val gift = giftRepository.getAllGifts().first().firstOrNull { it?.id == giftId }
            gift?.claimedAt != null
        } catch (exception: Exception) {
            Log.e(
                "GiftClaimManager",
                "Failed to check if gift $giftId is claimed: " + exception.localizedMessage,
                exception
            )
            false
        }
    }
}
