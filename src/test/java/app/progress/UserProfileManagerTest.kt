/*
 * Checks that loadCurrentUserProfile always ends with profileReady true, both with no user and
 * with a persisted user whose profile the kit's back end does not return. In neither case is a
 * profile made up.
 */
package app.progress

import androidx.test.core.app.ApplicationProvider

import build.designand.cyvaro.data.AppUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserProfileManagerTest {
    private val kit = ProgressTestKit(ApplicationProvider.getApplicationContext())

    @Test
    fun aProfileLoadIsReadyWithOrWithoutAUserAndNeverInventsAProfile() = runBlocking {
        val signedOut = UserProfileManager(kit.context, kit.auth(), kit.supabase)
        signedOut.loadCurrentUserProfile()
        assertTrue(signedOut.profileReady.value)
        assertNull(signedOut.profileFlow.value)

        // The user is persisted before the second manager is built; the first manager saw no user
        // at all.
        kit.auth().persistAppUser(AppUser(id = "user-1"))
        val profiles = UserProfileManager(kit.context, kit.auth(), kit.supabase)
        profiles.loadCurrentUserProfile()
        assertTrue(profiles.profileReady.value)
        assertNull(profiles.profileFlow.value)
    }
}
