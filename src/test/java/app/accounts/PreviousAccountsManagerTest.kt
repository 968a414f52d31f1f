/*
 * Tests PreviousAccountsManager's list of past sign-ins in a Robolectric context. After five
 * saves, with one email used twice, the list keeps only the three newest distinct emails, newest
 * first, and clearing empties it.
 */
package app.accounts

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreviousAccountsManagerTest {

    @Test
    fun keepsTheThreeLatestAccountsNewestFirstOncePerEmail() {
        val context: Context = ApplicationProvider.getApplicationContext()
        PreviousAccountsManager.savePreviousAccount(context, "a@x.io", "google")
        PreviousAccountsManager.savePreviousAccount(context, "b@x.io", "email")
        PreviousAccountsManager.savePreviousAccount(context, "c@x.io", "email")
        PreviousAccountsManager.savePreviousAccount(context, "a@x.io", "email")
        PreviousAccountsManager.savePreviousAccount(context, "d@x.io", "google")
        val accounts = PreviousAccountsManager.getPreviousAccounts(context)
        assertEquals(listOf("d@x.io", "a@x.io", "c@x.io"), accounts.map { it.email })
        assertEquals("email", accounts[1].provider)
        PreviousAccountsManager.clearPreviousAccounts(context)
        assertEquals(emptyList<PreviousAccount>(), PreviousAccountsManager.getPreviousAccounts(context))
    }
}
