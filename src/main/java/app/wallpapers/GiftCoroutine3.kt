package app.wallpapers

import app.accounts.GiftClaimManager
import app.season.ui.setWallpaperFromVariant
import kotlinx.coroutines.CoroutineScope

/**
 * The wallpaper gift: saves wallpaper number [variant] to the user's pictures.
 */
class GiftCoroutine3(
    private val variant: Int,
    private val giftClaimManager: GiftClaimManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setWallpaperFromVariant(giftClaimManager.context, variant)
    }
}
