package app.home3

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.AuthenticationManager
import app.journal.UserJournalManager
import app.tabs.AnimatedTabBar
import app.tabs.IdentityViewModel
import build.designand.cyvaro.data.PreferencesHelper

/**
 * The main screen of a user with a program (the dashboard's content): the page of the selected
 * tab above the tab bar, which the tab bar manager shows or hides. It starts the screen's background work once (journal migration, then the
 * widget refresh the activity hands in as refreshWidgets), keeps the history of visited tabs, and
 * Back returns to the previous tab. Without a view model from the caller, it comes from the DI
 * component.
 */
@Composable
fun MainScreen(
    viewModel: MainViewModel = hiltViewModel(),
    refreshWidgets: suspend () -> Unit,
) {
    val selectedTab = remember { mutableStateOf(HomeTab.HOME) }
    val tabHistory = remember { mutableStateListOf(HomeTab.HOME) }
    val isNavigatingBack = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        MainViewHelpers.migrateJournalsIfNeeded(viewModel.authenticationManager, viewModel.userJournalManager)
        MainViewHelpers.refreshWidgetsSafely(refreshWidgets)
    }

    LaunchedEffect(selectedTab.value) {
        // Skips recording when the change came from popping the history. Otherwise a tab is
        // appended only when it differs from the last entry, so repeated selections of one tab
        // leave a single entry.
        if (isNavigatingBack.value) {
            isNavigatingBack.value = false
        } else if (tabHistory.lastOrNull() != selectedTab.value) {
            tabHistory.add(selectedTab.value)
        }
    }

    // Back pops the tab history while there is a tab to go back to.
    BackHandler(tabHistory.size > 1) {
        tabHistory.removeAt(tabHistory.lastIndex)
        // Set before the tab changes, so the selectedTab effect consumes the flag and does not
        // push the popped tab back onto the history.
        isNavigatingBack.value = true
        selectedTab.value = tabHistory.last()
    }

    // The bar's buttons write their HomeTab through StateSetterAction, which takes a state of Any?.
    @Suppress("UNCHECKED_CAST")
    val tabState = selectedTab as MutableState<Any?>
    val identityViewModel: IdentityViewModel = hiltViewModel()
    val tabsVisible by viewModel.tabBarManager.visibleFlow.collectAsState()
    val isDarkMode by viewModel.darkModeManager.getDarkModeFlow().collectAsState()
    val identityOnboarded by viewModel.identityManager.hasIdentityOnboarded.collectAsState()

    Column(Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The selected tab's page is MainViewPage (called by MainTabContent in
            // MainViewHelpers.kt), whose body is nowhere in the tree; it comes in with its pages.
        }
        AnimatedVisibility(
            visible = tabsVisible == true,
            enter = slideInVertically(),
            exit = slideOutVertically(),
            // The progress badge dot and the goal-streak icon follow the reduced-ads experiment,
            // which the bar's other host (AppUtils.ProgressScreen) holds at false; the bar does
            // not read its last argument.
            content = AnimatedTabBar(Modifier, isDarkMode, tabState, identityOnboarded, identityViewModel, false, false, false),
        )
    }
}

/**
 * The main screen's helpers that its tasks call as MainViewHelpers.x (Kotlin and Java alike). The
 * rest of app/home3/MainViewHelpers.kt is MainView, a variant of MainScreen whose MainViewModel
 * members are nowhere; its members move here as the built screen uses them.
 */
object MainViewHelpers {
    @JvmStatic
    suspend fun migrateJournalsIfNeeded(
        authManager: AuthenticationManager,
        journalManager: UserJournalManager
    ) {
        // Any exception, including one from the migration itself, is logged and swallowed, so the
        // steps after it in the startup effect still run.
        try {
            val preferencesHelper = PreferencesHelper(journalManager.context)
            // This function only reads the completion flag. The success value is logged and not stored
            // here.
            val isCompleted = preferencesHelper.getBoolean("journals_migration_completed", false)
            if (!isCompleted) {
                Log.d("MainView", "Starting journal migration...")
                val success = journalManager.migrateJournalsToLocalDatabase(authManager)
                Log.d("MainView", "Journal migration completed with success: $success")
            } else {
                Log.d("MainView", "Journal migration already completed")
            }
        } catch (e: Exception) {
            Log.e("MainView", "Error during journal migration: ${e.message}", e)
        }
    }

    @JvmStatic
    suspend fun refreshWidgetsSafely(
        refresh: suspend () -> Unit
    ) {
        // Failures are logged so callers in startup and resume continue with their other work.
        try {
            refresh.invoke()
        } catch (e: Exception) {
            Log.e("MainView", "Error refreshing widgets: ${e.message}", e)
        }
    }
}
