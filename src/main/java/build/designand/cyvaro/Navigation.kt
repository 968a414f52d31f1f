package build.designand.cyvaro

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import app.analytics3.MasteryLevelManager
import app.analytics7.NavGraphHost
import app.auth.HomePageViewModel
import app.billing.AuthenticationManager
import app.billing.ChurnedReactivationManager
import app.billing.SubscriptionStatus
import app.billing.SubscriptionViewModel
import app.cyvaro.ui.AppTheme
import app.dashboard.DashboardViewModel
import app.featureflags.DarkModeViewModel
import app.featureflags.FeatureFlagManager
import app.journal.NavigationViewModel
import app.login.LoginScreen
import app.progress.BeginnerQuestManager
import app.progress.DayItemManager
import app.progress.ShareProcessor
import app.progress.StreaksManager
import app.progress.WelcomeBackManager
import app.progress.ProgramDayManager
import app.journal.NavigationState
import app.journal.RoutinesManager
import app.dispatch.CommonUtils
import app.welcomeback.WelcomeBackContent
import app.welcomeback.welcomeBackContent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.startup.initializeAppEarly
import app.ui8.AppUtils
import build.designand.cyvaro.data.model.userState.UserStateDao
import build.designand.cyvaro.notifications.sessiontracking.BehavioralNotificationManager
import hf.AchievementManager
import initialization.AppInitializer

/**
 * Root UI of MainActivity. The subscription status picks the screen: the start-up sequence while
 * it is LOADING, the intro for a new or signed-out user, the onboarding flow (also when the program
 * is reset), and the app's navigation graph for every status that has a program.
 */
@Composable
fun Navigation(
    authenticationManager: AuthenticationManager,
    shareProcessor: ShareProcessor,
    beginnerQuestManager: BeginnerQuestManager,
    welcomeBackManager: WelcomeBackManager,
    featureFlagManager: FeatureFlagManager,
    appConfigProvider: DayItemManager,
    streaksManager: StreaksManager,
    userStateDao: UserStateDao,
    behavioralNotificationManager: BehavioralNotificationManager,
    churnedReactivationManager: ChurnedReactivationManager,
    navigationViewModel: NavigationViewModel,
    achievementManager: AchievementManager,
    mainActivity: MainActivity,
    startDestination: Boolean?,
    masteryLevelManager: MasteryLevelManager,
    programDayManager: ProgramDayManager? = null,
) {
    // Both are singletons of the application component, handed out through the view model map.
    val subscriptionViewModel: SubscriptionViewModel = hiltViewModel()
    val darkModeViewModel: DarkModeViewModel = hiltViewModel()
    val isDarkMode by darkModeViewModel.getDarkModeFlow().collectAsState()
    val navController = rememberNavController()
    // Read during composition, so a new status recomposes the root and swaps the screen.
    val status = subscriptionViewModel.getSubscriptionStatus()

    AppTheme(darkTheme = isDarkMode) {
        when (status) {
            SubscriptionStatus.LOADING -> InitializationView(mainActivity)
            SubscriptionStatus.INTRO -> LoginScreen(hiltViewModel<HomePageViewModel>())
            SubscriptionStatus.ONBOARDING -> AppUtils._showOnboarding()
            // A reset program is built again through the onboarding flow.
            SubscriptionStatus.RESET_TRANSITION -> AppUtils._showOnboarding(isResetting = true)
            else -> Box(Modifier.fillMaxSize()) {
                // The server's status reaches the running app: AppRootContent's sync on each new
                // app user row (SideEffectRunner kind 14; that file is listed, its creator nowhere).
                val appUser by authenticationManager.appUser.collectAsState()
                LaunchedEffect(appUser) {
                    val serverStatus = appUser?.status ?: return@LaunchedEffect
                    val mapped = when (serverStatus) {
                        "LIFETIME_ACTIVE", "SUBSCRIPTION_ACTIVE" -> SubscriptionStatus.SUBSCRIBED
                        "FREE_USAGE_ACTIVE" -> SubscriptionStatus.FREE_USAGE_ACTIVE
                        "EXPIRED" -> {
                            val hasDayItems = appConfigProvider.repository.getAllDayItems().first().isNotEmpty()
                            if (churnedReactivationManager.shouldShowOverlay(serverStatus, hasDayItems, subscriptionViewModel.currentStatus())) {
                                SubscriptionStatus.CHURNED_REACTIVATION
                            } else {
                                SubscriptionStatus.FREE_TRIAL_EXPIRED
                            }
                        }
                        else -> null
                    }
                    if (mapped != null && mapped != subscriptionViewModel.currentStatus()) subscriptionViewModel.setStatus(mapped)
                }
                NavGraphHost(
                    navController,
                    { refreshWidgetsOnStartup(mainActivity) },
                    hiltViewModel<DashboardViewModel>(),
                )
                // The welcome-back modal and its celebration stand over the graph while they top
                // the popup stack (WelcomeBackManager.maybeShowWelcomeBack pushes the modal).
                WelcomeBackHost(welcomeBackManager, navigationViewModel, authenticationManager, programDayManager, mainActivity)
            }
        }
    }
}

/**
 * The welcome-back modal (WELCOME_BACK_RESTART) and the celebration after a restart
 * (WELCOME_BACK_CELEBRATION). Both block a normal pop, so each choice pops by force. Restarting
 * runs WinbackRestartWorker.restart's steps (that file waits in the list for its analytics call):
 * regression allowed, the restart prepared, the morning ritual marked for day 1, the program set to
 * day 1, then the celebration.
 */
@Composable
private fun WelcomeBackHost(
    welcomeBack: WelcomeBackManager,
    navigation: NavigationViewModel,
    authenticationManager: AuthenticationManager,
    programDayManager: ProgramDayManager?,
    context: Context,
) {
    val popup by navigation.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    when (popup) {
        NavigationState.WELCOME_BACK_RESTART -> welcomeBackContent(
            welcomeBack,
            onRestart = {
                scope.launch {
                    programDayManager?.regressionAllowed = true
                    welcomeBack.prepareRestart()
                    RoutinesManager.getInstance(context).markMorningRitualTriggered(1)
                    try {
                        programDayManager?.setCurrentDay(1, false)
                    } catch (e: Exception) {
                        CommonUtils.logError("updateProgramDay(1) failed: ", e.message, "WelcomeBackManager", e)
                    }
                    welcomeBack.finishRestart(
                        welcomeBack.variantFlow.value,
                        WelcomeBackManager.computeDaysLeft(authenticationManager) ?: 0,
                        navigation,
                    )
                }
            },
            onContinue = {
                welcomeBack._welcomeBackVisible.value = false
                navigation.pop(force = true)
            },
        )
        NavigationState.WELCOME_BACK_CELEBRATION -> WelcomeBackContent(welcomeBack) { navigation.pop(force = true) }
        else -> {}
    }
}

/**
 * Shown while the status is still LOADING: runs the early start-up sequence, which ends by setting
 * the resolved status, and shows the app icon meanwhile.
 */
@Composable
private fun InitializationView(context: Context) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        AppInitializer.fromApplication(context).initializeAppEarly(context, scope)
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.icon_white),
            contentDescription = "App Icon",
            modifier = Modifier.size(48.dp),
        )
    }
}
