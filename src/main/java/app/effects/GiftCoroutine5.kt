package app.effects

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import app.accounts.GiftClaimManager
import kotlinx.coroutines.CoroutineScope

/**
 * The special icon gift ([kind] 4): the launcher shows the special alias instead of the default
 * one, and the choice is remembered for the settings screen.
 */
class GiftCoroutine5(
    private val packageManager: PackageManager,
    private val defaultAlias: ComponentName,
    private val specialAlias: ComponentName,
    private val giftClaimManager: GiftClaimManager,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            packageManager.setComponentEnabledSetting(
                specialAlias,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP,
            )
            packageManager.setComponentEnabledSetting(
                defaultAlias,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP,
            )
            giftClaimManager.context.getSharedPreferences("GiftClaimPrefs", Context.MODE_PRIVATE)
                .edit().putString("currentAppIcon", specialAlias.className).apply()
            giftClaimManager.showToastOnMain("Special app icon activated")
        } catch (e: Exception) {
            // The aliases are missing from the manifest or the change was refused.
            Log.e("GiftClaimManager", "Failed to switch the app icon (kind $kind): ${e.message}", e)
        }
    }
}
