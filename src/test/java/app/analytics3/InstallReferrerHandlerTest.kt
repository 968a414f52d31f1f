/*
 * Feeds referrer strings to InstallReferrerHandler.parseReferrer and reads back the
 * "rise_attribution" shared preferences it writes. An organic medium leaves acquisition_source
 * unset.
 */
package app.analytics3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Only a paid medium's UTM source is kept as the acquisition source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InstallReferrerHandlerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("rise_attribution", Context.MODE_PRIVATE)

    @Test
    fun anOrganicReferrerStoresNothingAndAPaidOneStoresItsDecodedSource() {
        InstallReferrerHandler.parseReferrer(context, "utm_source=google-play&utm_medium=organic", null)
        assertNull(prefs.getString("acquisition_source", null))

        // With a paid medium, the source is stored URL-decoded ("tik%20tok" becomes "tik tok"),
        // along with the medium and campaign. The referrer has no utm_content, so no content key
        // is written.
        InstallReferrerHandler.parseReferrer(context, "utm_source=tik%20tok&utm_medium=PaidSocial&utm_campaign=spring", "user-1")
        assertEquals("tik tok", prefs.getString("acquisition_source", null))
        assertEquals("PaidSocial", prefs.getString("acquisition_medium", null))
        assertEquals("spring", prefs.getString("acquisition_campaign", null))
        assertNull(prefs.getString("acquisition_content", null))
    }
}
