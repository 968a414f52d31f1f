/*
 * Renders the identity tab. It collects the three statement flows and the dark-mode flag as
 * Compose state, and keeps the screen's own state: which statement is open, its draft text, the
 * three pillar sets and the info-button flag. All of it goes into IdentityTabContent, and the
 * result drives an AnimatedContent.
 */
package app.util

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.featureflags.DarkModeViewModel
import app.identity.IdentityTabContent
import app.progress.IdentityManager
import app.tabs.VisibilityState
import app.theme.AppColors
import appdata.IdentityStatementType

/** The screens the main screen's pages call as AppUtils.x. */
object AppUtils {

    /**
     * The identity tab's statements (habit, occupation, relationship) as cards; a tap on one opens
     * its editor in their place (IdentityTabContent draws either), whose Save writes the statement
     * through [identityManager].
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderIdentityScreen(
        identityManager: IdentityManager,
        tabBarManager: VisibilityState,
        darkModeViewModel: DarkModeViewModel,
        modifier: Modifier = Modifier,
    ) {
        val relationship = identityManager.relationshipStatement.collectAsState()
        val habit = identityManager.habitStatement.collectAsState()
        // The occupation statement is read from personalityStatement, and its pillars below from
        // personalityPillars.
        val occupation = identityManager.personalityStatement.collectAsState()
        val isDarkMode = darkModeViewModel.isDarkMode.collectAsState()
        // A null here means no statement is open, so the cards show.
        val selectedStatement = remember { mutableStateOf<IdentityStatementType?>(null) }
        val currentEditingText = remember { mutableStateOf<String?>(null) }
        // Each pillar set is seeded from the manager's value only on first composition. Later
        // changes in the manager do not reach these copies on recomposition.
        val habitPillars = remember { mutableStateOf<Set<*>>(identityManager.habitPillars.value) }
        val occupationPillars = remember { mutableStateOf<Set<*>>(identityManager.personalityPillars.value) }
        val relationshipPillars = remember { mutableStateOf<Set<*>>(identityManager.relationshipPillars.value) }
        val showPillarsInfoButton = remember { mutableStateOf(false) }
        // Dark mode gives a white border, otherwise the accent. The colour is passed on as its
        // packed value converted to a Long.
        val borderColor = if (isDarkMode.value) Color.White else AppColors.accent
        val content = IdentityTabContent(
            identityManager,
            listOf(IdentityStatementType.HABIT, IdentityStatementType.OCCUPATION, IdentityStatementType.RELATIONSHIP),
            relationship, habit, occupation,
            borderColor.value.toLong(),
            selectedStatement, currentEditingText,
            habitPillars, occupationPillars, relationshipPillars,
            showPillarsInfoButton,
        )
        // The target is true while a statement is selected, so setting or clearing
        // selectedStatement animates between cards and editor.
        AnimatedContent(selectedStatement.value != null, modifier, label = "identity statements", content = content as @Composable AnimatedContentScope.(Boolean) -> Unit)
    }
}
