/*
 * Checks that IdentityManager stores an edited statement and the onboarded flag so a new instance
 * restores them. It also checks how updateFromUserState turns onboarding answers into statements
 * and pillars. Both tests share one context, so each later manager reads the first one's storage.
 */
package app.progress

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import build.designand.cyvaro.data.model.userState.UserState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdentityManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun aChangedStatementAndTheOnboardedFlagAreRestoredByTheNextManager() {
        val manager = IdentityManager(context)
        manager.updateStatement(StatementType.HABIT, "Someone who reads every evening")
        manager.markOnboarded()

        // A second manager on the same context must read back what the first one stored.
        val restored = IdentityManager(context)
        assertEquals("Someone who reads every evening", restored.habitStatement.value)
        assertTrue(restored.hasIdentityOnboarded.value)
    }

    @Test
    fun onboardingAnswersExpandOnlyByTheirPrefixOrExactText() {
        val manager = IdentityManager(context)
        // Sets a pillar in advance that the update is expected to replace rather than merge with.
        manager.personalityPillars.value = setOf("focus")
        manager.updateFromUserState(
            UserState(
                identityRelationship = "A present and caring dad of two",
                identityPersonality = "Kind and compassionate!",
                identityHabitInterest = "Reading and learning regularly",
            )
        )
        // The answer only starts with the known option, and its trailing "of two" is ignored, so a
        // prefix match is enough.
        assertEquals("A present and caring dad who prioritizes time and attention", manager.relationshipStatement.value)
        // The personality answer matches no option, so it is kept as typed, punctuation included.
        assertEquals("Kind and compassionate!", manager.personalityStatement.value)
        assertEquals("Someone curious and intentional about learning and growth", manager.habitStatement.value)
        // The pillars are now only discipline; the pre-set focus is gone.
        assertEquals(setOf("discipline"), manager.personalityPillars.value)
    }
}
