/*
 * Robolectric tests of GiftClaimManager, built over the billing test kit's database, Supabase
 * client and auth, with a real dark mode view model and gift repository. One test claims the dark
 * mode gift. It checks that the claim is recorded, that night mode is on, and that claiming the
 * same gift again leaves a later preference untouched. The other test claims the special icon gift
 * and checks which launcher entry remains.
 */
package app.accounts

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingTestKit
import app.featureflags.DarkModeViewModel
import app.progress.UserViewModel
import build.designand.cyvaro.data.model.gift.Gift
import build.designand.cyvaro.data.model.gift.GiftRepository
import hf.UserPreferenceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GiftClaimManagerTest {
    /**
     * JUnit makes a new instance for each test method, so these fields are built afresh for each
     * test.
     */
    private val kit = BillingTestKit(ApplicationProvider.getApplicationContext())
    private val gifts = GiftRepository(kit.db.giftDao())
    private val darkMode = DarkModeViewModel(kit.context, UserPreferenceManager(kit.context))
    private val manager = GiftClaimManager(kit.context, kit.supabase, kit.auth(), darkMode, UserViewModel(kit.userRepository), gifts)

    @Test
    fun claimingTheDarkModeGiftSwitchesToDarkAndRecordsTheClaimOnce() = runBlocking {
        assertFalse(manager.isGiftClaimed("gift-dark-mode"))
        manager.claimGift(Gift(id = "gift-dark-mode", day = 3, unlockedAt = LocalDate.now()))

        assertTrue(manager.isGiftClaimed("gift-dark-mode"))
        assertNotNull(gifts.getGift("gift-dark-mode").first()?.claimedAt)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(darkMode.isDarkMode.value)

        // A gift already claimed gets no second side effect.
        UserPreferenceManager(kit.context).setDarkMode(1)
        // The gift is read back from the repository, so it already carries its claimedAt. The
        // check below passes only if the preference still holds the 1 written just above.
        manager.claimGift(gifts.getGift("gift-dark-mode").first()!!)
        assertEquals(1, UserPreferenceManager(kit.context).getPreferences().darkModeSetting)
    }

    /** The special icon gift puts the launcher's special icon in place of the default one. */
    @Test
    fun claimingTheSpecialIconGiftSwapsTheLauncherIcon() = runBlocking {
        manager.claimGift(Gift(id = "gift-special-icon", day = 10, unlockedAt = LocalDate.now()))
        // The icon switch runs on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // Lists the package's activities that answer a launcher intent. The test expects the
        // special alias and nothing else, so the default launcher entry must have been turned off,
        // not just the alias turned on.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(kit.context.packageName)
        val shown = kit.context.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf("build.designand.cyvaro.MainActivityAliasSpecial"), shown)
    }
}
